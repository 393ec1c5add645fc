/*
 * Shows one category's videos as thumbnails only, and a tap plays the chosen video. Thumbnails
 * come from YouTube's image service using the video code as it is stored. The click handler strips
 * an embed-URL prefix from the code and passes the result on as the VIDEO extra.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.JasonActivity.ShowVideoActivity;
import com.zennotix.arunpublichighschool.JasonActivity.VideoActivity;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;
import java.util.List;

public class Videoadapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> videolist;
    Context contet;

    public Videoadapter(VideoActivity videoActivity, ArrayList<Datum> datalist) {
        this.videolist=datalist;
        this.contet=videoActivity;
    }
    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_gallryimage_data, parent, false);
        return new View_Holder(v);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, int position) {
        try {
            // Video tiles reuse the gallery layout but show no title, only the thumbnail.
            holder.tvTitle.setVisibility(View.GONE);
            // The stored code goes unchanged between "/vi/" and "/0.jpg" to form the thumbnail
            // address.
            Glide.with(contet).load("https://img.youtube.com/vi/"+videolist.get(position).getVideoCode()+"/0.jpg").placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            holder.fmlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String videoCode= videolist.get(position).getVideoCode().replace("https://www.youtube.com/embed/","");
                    Intent intent = new Intent(contet, ShowVideoActivity.class);
                    // The player screen reads the code under the "VIDEO" key.
                    intent.putExtra("VIDEO", videoCode);

                    // Starts from the stored activity context, so the player joins the current
                    // task.
                    contet.startActivity(intent);
                }
            });
        }catch (Exception e){

        }
    }
    @Override
    public int getItemCount() {
        return videolist.size();
    }
}
