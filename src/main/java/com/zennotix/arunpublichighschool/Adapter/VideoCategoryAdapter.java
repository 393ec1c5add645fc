/*
 * Shows video categories as tiles, each with its title and a thumbnail of its first video taken
 * from YouTube's image service. A tap opens the video list for that category, and the category id
 * and name are passed as the "img" and "cat_name" extras. Each row is bound inside a try block, so
 * an exception leaves that row bound only as far as it got.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.JasonActivity.VideoActivity;
import com.zennotix.arunpublichighschool.JasonActivity.VideoCategoryActivity;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;
import java.util.List;

public class VideoCategoryAdapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> datalist;
    /**
     * The hosting activity, used for Glide and to start the next screen.
     */
    Context contet;

    public VideoCategoryAdapter(VideoCategoryActivity videoCategoryActivity, ArrayList<Datum> datalist) {
        this.datalist=datalist;
        this.contet=videoCategoryActivity;
    }
    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_gallryimage_data, parent, false);
        return new View_Holder(v);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, int position) {
        try {
  // The video code is inserted unchanged between "/vi/" and "/0.jpg". A category with no first
  // video loads no thumbnail.
  Glide.with(contet).load(datalist.get(position).getFirstVideoCode() == null ? null : "https://img.youtube.com/vi/"+datalist.get(position).getFirstVideoCode().getVideoCode()+"/0.jpg").placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            // Html.fromHtml renders markup and entities in the category name, so "A &amp; B" shows
            // as "A & B".
            holder.tvTitle.setText(Html.fromHtml(datalist.get(position).getVideoCategoryName()));

            // The whole tile frame takes the tap, not only the image.
            holder.fmlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent is built with the clicked view's context but started from the
                    // stored activity.
                    Intent in = new Intent(v.getContext(), VideoActivity.class);
                    // Despite its name, the "img" key carries the category id, and the video
                    // screen has to read it under that key.
                    in.putExtra("img", datalist.get(position).getVideoCategoryId());
                    in.putExtra("cat_name", datalist.get(position).getVideoCategoryName());
                    contet.startActivity(in);

                }
            });
        }catch (Exception e){

        }
    }
    @Override
    public int getItemCount() {
        return datalist.size();
    }
}
