/*
 * Lists staff members as cards showing name, education, designation and a photo, and a tap opens
 * the photo in a full-screen zoomable dialog. Every bind also slides its card in from the left.
 * The slide distance comes from one counter shared by all binds, so it depends on the order of
 * binding rather than on list position. Thumbnails load with Glide and the full-screen image with
 * Picasso, and both use the entry's image path joined to its image field.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.JasonActivity.StaffActivity;
import com.zennotix.arunpublichighschool.Model.TouchImageView;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Staffadapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> datalist;
    Context contet;
    /**
     * Reassigned on every tap, so it refers only to the most recently opened dialog.
     */
    public Dialog dialog;
    /**
     * Shared by all binds and increased before use, so the first card binds with 0.6 and a bind
     * right after a reset uses 0.5.
     */
    float slideOffset = 0.5f;

    public Staffadapter(StaffActivity staffActivity, ArrayList<Datum> datalist) {
        this.datalist = datalist;
        this.contet = staffActivity;
    }


    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_staff_data, parent, false);
        return new View_Holder(v);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
            // Slide-in offset cycles from 0.5 up to 1.1 of the card width
            if (slideOffset >= 1.1f) {
                slideOffset = 0.5f;
            } else {
                // The sum is computed as a double and then narrowed back to float.
                slideOffset = (float) (slideOffset + 0.1);

            }
            // The card starts slideOffset of its own width to the left and slides back to its
            // laid-out position over 300 ms.
            Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -slideOffset, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
            animation.setDuration(300);
            // Fill-after keeps the card at its end position once the animation stops.
            animation.setFillAfter(true);
            animation.setFillEnabled(true);
            holder.cardView.startAnimation(animation);

            holder.tvTitle.setText(datalist.get(position).getName());
            holder.txt_qua.setText(datalist.get(position).getEducation());
            holder.txt_designation.setText(datalist.get(position).getDesignation());
            // Glide shows the raw loader resource until the photo arrives, and dontAnimate turns
            // off its transition into the real image.
            Glide.with(contet).load(datalist.get(position).getImagePath() + datalist.get(position).getImage()).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new full-screen dialog is built on every tap, reading the entry at the
                    // position captured when this row was bound.
                    dialog = new Dialog(contet, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Cancelable, so the back button closes the dialog.
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.show_fullscreen_image);
                    TouchImageView fullimageID = dialog.findViewById(R.id.IMAGEID);
                    Picasso.get().load(datalist.get(position).getImagePath() + datalist.get(position).getImage()).placeholder(R.mipmap.school_logo).into(fullimageID);
                    dialog.show();

                }
            });

        } catch (Exception e) {

        }
    }


    @Override
    public int getItemCount() {
        return datalist.size();
    }
}
