/*
 * Shows calendar images with titles. Each row first shows an animated loader, then the remote
 * image resized to 800 by 800. Tapping the card opens that image full-screen in a zoomable view.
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

public class Calendaradapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> datalist;
    Context contet;
    public Calendaradapter(Context contet, ArrayList<Datum> datalist) {
        this.contet=contet;
        this.datalist=datalist;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_calendar_data,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
            // Glide puts the loader into the view at once; the Picasso load on the next line
            // replaces it when the image arrives.
            Glide.with(contet).load(R.raw.loader).asGif().into(holder.imageview);
            // The URL is the image path and file name joined with nothing between them.
            Picasso.get().load(datalist.get(position).getImagePath()+datalist.get(position).getImage()).resize(800,800).into(holder.imageview);
            // A null title becomes "" before rendering, and the leading "" + turns the rendered
            // text into a plain String, so only its text, not its formatting, is shown.
            holder.tvTitle.setText(""+Html.fromHtml(Objects.toString(datalist.get(position).getTitle(), "")));
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new full-screen dialog on each tap; being cancelable, the back key closes
                    // it.
                    final Dialog dialog = new Dialog(contet, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.show_fullscreen_image);
                    TouchImageView iv = dialog.findViewById(R.id.IMAGEID);
                    // The school logo shows until the full-size image loads.
                    Picasso.get().load(datalist.get(position).getImagePath()+datalist.get(position).getImage()).placeholder(R.mipmap.school_logo).into(iv);
                    dialog.show();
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
