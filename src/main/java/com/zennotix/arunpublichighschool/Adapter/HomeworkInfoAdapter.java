/*
 * Binds a list of Datum homework records to RecyclerView rows. Date, subject, note and description
 * are rendered from HTML, and the attached image is loaded from the image path joined to the file
 * name. Each bind also plays a short slide-in animation driven by one offset that every row
 * shares. Tapping the row opens ShowDescription with the raw description, and tapping the image
 * opens it full screen in a dialog. Any exception while binding is caught and dropped, so that row
 * keeps whatever its recycled views already held.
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
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.JasonActivity.HomeworkInfoActivity;
import com.zennotix.arunpublichighschool.Model.TouchImageView;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.ShowDescription;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class HomeworkInfoAdapter extends RecyclerView.Adapter<View_Holder> {

    /**
     * This is the caller's list itself, not a copy: getItemCount and every bind read it directly,
     * so the caller must notify the adapter after changing it.
     */
    List<Datum> dataset;
    Context context;
    /**
     * Horizontal start offset as a fraction of the row's own width. There is one value for the
     * whole adapter, so it advances once per bind call, not once per position.
     */
    float slideOffset=0.5f;


    public HomeworkInfoAdapter(HomeworkInfoActivity activity, List<Datum> data) {
        context=activity;
        dataset=data;
    }


    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.single_homedtail_data,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder ,final int position) {
        try{
            // each bound row slides in from a bit further left, cycling back to the start offset
            if (slideOffset>=1.1){ slideOffset=0.5f;}
            else{ slideOffset=(float) (slideOffset+0.1);}
            // With slideOffset at 0.6 the row starts 60% of its width to the left and moves to its
            // resting place. Fill-after keeps it at that end position once the 300 ms run
            // finishes.
            Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF,-slideOffset,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF,0.0f);
            translate.setDuration(300);
            translate.setFillAfter(true);
            translate.setFillEnabled(true);
            holder.anima_rela.startAnimation(translate);

            // Objects.toString turns a null field into empty text, so Html.fromHtml never receives
            // null and renders markup such as bold tags instead of showing them.
            holder.txt_date.setText(Html.fromHtml(Objects.toString(dataset.get(position).getHomeworkDate(), "")));
            holder.tvSubject.setText(Html.fromHtml(Objects.toString(dataset.get(position).getSubjectName(), "")));
            holder.tvTitle.setText(Html.fromHtml(Objects.toString(dataset.get(position).getHomeworkNote(), "")));
            holder.txt_des.setText(Html.fromHtml(Objects.toString(dataset.get(position).getHomeworkDescription(), "")));

            Glide.with(context).load(dataset.get(position).getImagePath()+dataset.get(position).getHomeworkImage())
                    .placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            holder.rllayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the item at the position captured when the row was bound.
                    // A null description makes the tap do nothing.
                    String data = dataset.get(position).getHomeworkDescription();
                    if(data != null){

                        Intent intent = new Intent(context, ShowDescription.class);
                        intent.putExtra("des",data);
                        context.startActivity(intent);
                    }
                }
            });

            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Builds a full-screen, title-less dialog that back closes. It reloads the
                    // same URL with Picasso into the TouchImageView, using the school logo as
                    // placeholder instead of the list's loader.
                    final Dialog nagDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    nagDialog.setCancelable(true);
                    nagDialog.setContentView(R.layout.show_fullscreen_image);
                    TouchImageView ivPreview = nagDialog.findViewById(R.id.IMAGEID);
                    Picasso.get().load(dataset.get(position).getImagePath()+dataset.get(position).getHomeworkImage())
                            .placeholder(R.mipmap.school_logo).into(ivPreview);
                    nagDialog.show();
                }
            });
        }catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }
}
