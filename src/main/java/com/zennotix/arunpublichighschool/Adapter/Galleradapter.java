/*
 * Shows each gallery entry as a thumbnail with an HTML title. Tapping one opens ShowPhotodActivity
 * with its category id and title.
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
import com.zennotix.arunpublichighschool.JasonActivity.GallerActivity;
import com.zennotix.arunpublichighschool.JasonActivity.ShowPhotodActivity;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Galleradapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> datalist;
    Context contet;
    /**
     * Accepts only a GallerActivity, kept as a plain Context for loading images and starting
     * screens.
     */
    public Galleradapter(GallerActivity contet, ArrayList<Datum> datalist) {
        this.datalist=datalist;
        this.contet=contet;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_gallryimage_data,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {

            // The thumbnail URL is the image path joined directly with the first image's file
            // name. An album with no first image loads no thumbnail.
            Glide.with(contet).load(datalist.get(position).getFirstImage() == null ? null : datalist.get(position).getImagePath()+datalist.get(position).getFirstImage().getImage()).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            // A null title renders as empty text.
            holder.tvTitle.setText(Html.fromHtml(Objects.toString(datalist.get(position).getGalleryTitle(), "")));

            holder.fmlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The intent is built from the tapped view's context but started through the
                    // adapter's context.
                    Intent i=new Intent(view.getContext(), ShowPhotodActivity.class);
                    // The category id travels under the "img" key and the title under "CATNAME";
                    // these key names and the ones read by the receiving screen have to match.
                    i.putExtra("img",datalist.get(position).getCatId());
                    i.putExtra("CATNAME",datalist.get(position).getGalleryTitle());
                    contet.startActivity(i);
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
