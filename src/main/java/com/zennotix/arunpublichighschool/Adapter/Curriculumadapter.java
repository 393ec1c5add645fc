/*
 * Lists curriculum entries, each with an image and its HTML description. A tap on the card opens
 * the image full-screen in a zoomable dialog, while a tap on the text area opens ShowDescription
 * with the raw description. Each row shows an animated loader until the 800 by 800 image from
 * Picasso replaces it.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.zennotix.arunpublichighschool.Studentlogin.Activity.ShowDescription;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Curriculumadapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> datalist;
    Context contet;
    public Curriculumadapter(Context contet, ArrayList<Datum> datalist) {
        this.contet=contet;
        this.datalist=datalist;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_curriculum_data,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
            // Loader first, replaced by the next line's Picasso load once it arrives; the URL
            // joins path and file name with nothing between them.
            Glide.with(contet).load(R.raw.loader).asGif().into(holder.imageview);
            Picasso.get().load(datalist.get(position).getImagePath()+datalist.get(position).getImage()).resize(800,800).into(holder.imageview);
            // A null description renders as empty text.
            holder.txt_des.setText(Html.fromHtml(Objects.toString(datalist.get(position).getDescription(), "")));
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap builds a new cancelable full-screen dialog around the same image
                    // URL, with the school logo as placeholder.
                    final Dialog dialog = new Dialog(contet, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.show_fullscreen_image);
                    TouchImageView iv = dialog.findViewById(R.id.IMAGEID);
                    Picasso.get().load(datalist.get(position).getImagePath()+datalist.get(position).getImage()).placeholder(R.mipmap.school_logo).into(iv);
                    dialog.show();
                }
            });
            holder.rllayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The raw description, markup included, is passed under the "des" key; a null
                    // description makes the tap do nothing.
                    String content= datalist.get(position).getDescription();
                    if (content != null) {
                        Intent intent = new Intent(contet, ShowDescription.class);
                        intent.putExtra("des", content);
                        // Started through the adapter's context, not the tapped view's.
                        contet.startActivity(intent);
                    }

                }
            });
        }catch (Exception ex){

        }

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }


}
