/*
 * Shows student result entries as cards, with name, standard, percentage and year as labelled text
 * and a photo loaded with Glide. Each bind slides the card in from the left using one offset that
 * all rows share and advance. Tapping the card opens the same photo full screen through Picasso.
 * Anything thrown while binding is caught and ignored.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.annotation.SuppressLint;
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
import com.zennotix.arunpublichighschool.JasonActivity.SchoolRankerActivity;
import com.zennotix.arunpublichighschool.Model.TouchImageView;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SchoolRankeradapter extends RecyclerView.Adapter<View_Holder>{
    List<Datum> datalist;
    Context contet;
    /**
     * Start offset of the slide-in, as a fraction of the card's width. All rows share it and it
     * advances once per bind, so the offset a card gets depends on bind order, not on its
     * position.
     */
    float slideOffset=0.5f;

    public SchoolRankeradapter(SchoolRankerActivity context, ArrayList<Datum> data) {
        this.datalist=data;
        contet=context;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_studentresult, parent, false);
      return new View_Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
          // each bound row slides in from a bit further left, cycling back to the start offset
          if (slideOffset>=1.1){ slideOffset=0.5f;}
          else{ slideOffset=(float) (slideOffset+0.1);}
          // An offset of 0.7 starts the card 70% of its width left of its place. It slides to zero
          // over 300 ms, and fill-after holds it there.
          Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF,-slideOffset,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF,0.0f);
          translate.setDuration(300);
          translate.setFillAfter(true);
          translate.setFillEnabled(true);
          holder.cardView.startAnimation(translate);

          holder.tvTitle.setText(datalist.get(position).getName());
          // Labels are joined by string concatenation, so a null field shows as the text null
          // after its label.
          holder.tv_std.setText("STD : "+datalist.get(position).getStandard());
          holder.tv_per.setText("Per : "+datalist.get(position).getPercentage());
          holder.tv_year.setText("Year : "+datalist.get(position).getYear());
          Glide.with(contet).load(datalist.get(position).getImagePath()+datalist.get(position).getImage())
                  .placeholder(R.raw.loader).dontAnimate().into(holder.imageview);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the card image, the full-screen copy is loaded with Picasso and uses the
                // school logo as placeholder. The dialog is cancelable, so back closes it.
                final Dialog nagDialog = new Dialog(contet, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                nagDialog.setCancelable(true);
                nagDialog.setContentView(R.layout.show_fullscreen_image);
                TouchImageView ivPreview = nagDialog.findViewById(R.id.IMAGEID);
                Picasso.get().load(datalist.get(position).getImagePath()+datalist.get(position).getImage())
                        .placeholder(R.mipmap.school_logo).into(ivPreview);
                nagDialog.show();
            }
        });
        } catch (Exception e) {}
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }
}
