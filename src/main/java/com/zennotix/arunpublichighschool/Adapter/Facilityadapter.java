/*
 * Lists items with an image, an HTML title and an optional HTML description. Tapping the card
 * opens the image full-screen in a zoomable dialog.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.Model.TouchImageView;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Facilityadapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> datalist;
    Context contet;
    public Facilityadapter(Context contet, ArrayList<Datum> datalist) {
        this.datalist=datalist;
        this.contet=contet;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_facility_item,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
            // The URL is image path plus file name with nothing between; the animated loader shows
            // until it loads, and dontAnimate swaps it in without a fade.
            Glide.with(contet).load(datalist.get(position).getImagePath()+datalist.get(position).getImage()).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            // A null title renders as empty text.
            holder.tvTitle.setText(Html.fromHtml(Objects.toString(datalist.get(position).getTitle(), "")));
            // Rows with an empty or no description hide the text view instead of showing blank
            // space; a recycled row shows it again.
            if(datalist.get(position).getDescription() != null && !datalist.get(position).getDescription().isEmpty() && !datalist.get(position).getDescription().equals("")){
                // Reached only for a description with text; the null test comes first in the
                // condition, so isEmpty is never called on null.
                holder.txt_des.setText(Html.fromHtml(datalist.get(position).getDescription()));
                holder.txt_des.setVisibility(View.VISIBLE);
            }
            else {
                holder.txt_des.setVisibility(View.GONE);
            }
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new cancelable full-screen dialog for each tap, built around the same
                    // image URL.
                    final Dialog dialog = new Dialog(contet, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.show_fullscreen_image);
                    TouchImageView iv = dialog.findViewById(R.id.IMAGEID);
                    // No placeholder, so the zoomable view is empty until the image arrives.
                    Picasso.get().load(datalist.get(position).getImagePath()+datalist.get(position).getImage()).into(iv);
                    dialog.show();
                }
            });
        }catch (Exception ex){

        }

    }
    @Override
    public int getItemCount() {
        // One row per entry in the list given to the constructor.
        return datalist.size();
    }




}
