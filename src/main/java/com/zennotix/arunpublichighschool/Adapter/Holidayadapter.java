/*
 * Lists holidays with a day and month badge parsed from each date, an HTML title and an image.
 * Tapping the image opens it full-screen in a zoomable dialog. The row layout's description and
 * its container are hidden, so only the badge, title and image show.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Holidayadapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> datalist;
    Context contet;
    /**
     * The most recently opened image dialog; each image tap replaces it.
     */
    public Dialog dialog;
    public Holidayadapter(Context contet, List<Datum> datalist) {
        this.datalist=datalist;
        this.contet=contet;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_event_data,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            // The date is expected as yyyy-MM-dd, which becomes a two-digit day and a three-letter
            // English month. A missing or other date leaves the badge blank.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            String holidayDate=datalist.get(position).getDate();
            try {
                // A null date becomes "", which fails to parse and leaves the badge blank; parse
                // is lenient and reads only a leading date, so trailing text is ignored.
                date = inputFormat.parse(Objects.toString(holidayDate, ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // For example, month 12 and day 1 give day "01" and month "Dec".
            String day = date == null ? "" : dayFormat.format(date);
            System.out.println("Date :"+day);
            String month = date == null ? "" : monthFormat.format(date);
            System.out.println("Month :"+month);
            holder.tv_month.setText(month);
            holder.tv_day.setText(day);
            // A null title renders as empty text.
            holder.tvTitle.setText(Html.fromHtml(Objects.toString(datalist.get(position).getTitle(), "")));
            // The image URL joins path and file name with nothing between them; the animated
            // loader shows until the image arrives.
            Glide.with(contet).load(datalist.get(position).getImagePath()+datalist.get(position).getImage()).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog=new Dialog(contet, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.show_fullscreen_image);
                    TouchImageView iv = dialog.findViewById(R.id.IMAGEID);
                    // The demo drawable shows until the full-size image loads.
                    Picasso.get().load(datalist.get(position).getImagePath()+datalist.get(position).getImage()).placeholder(R.drawable.demo).into(iv);
                    dialog.show();


                }


            });
            // Both are hidden on every bind, so a recycled row never shows them.
            holder.txt_des.setVisibility(View.GONE);
            holder.rllayout.setVisibility(View.GONE);


        }catch (Exception ex){

        }

    }
    @Override
    public int getItemCount() {
        return datalist.size();
    }





}
