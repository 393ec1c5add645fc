/*
 * Lists events, each with a day and month badge taken from the event date, an HTML name and
 * description, and an image. Tapping the image opens it full-screen in a zoomable dialog kept in a
 * public field. Tapping the text area opens ShowDescription with the raw description.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Eventadapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> datalist;
    Context contet;
    /**
     * Holds the most recently opened image dialog; each image tap replaces it.
     */
    public Dialog dialog;

    public Eventadapter(Context contet, List<Datum> datalist) {
        this.datalist=datalist;
        this.contet=contet;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_eventt_data,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            // The input is expected in yyyy-MM-dd form. It yields a two-digit day and a
            // three-letter English month abbreviation. Only the input format uses the device's
            // default locale. A missing or other date leaves the badge blank.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            // parse reads only a leading date, so trailing text such as a time is ignored; by
            // default it is lenient, so an out-of-range month or day rolls over instead of
            // failing.
            Date date = null;
            String event_date=datalist.get(position).getEventDate();
            try {
                date = inputFormat.parse(Objects.toString(event_date, ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // For example, month 08 and day 5 give day "05" and month "Aug".
            String day = date == null ? "" : dayFormat.format(date);
            System.out.println("Date :"+day);
            String month = date == null ? "" : monthFormat.format(date);
            System.out.println("Month :"+month);
            holder.tv_month.setText(month);
            holder.tv_day.setText(day);


            // Null name and description render as empty text.
            holder.tvTitle.setText(Html.fromHtml(Objects.toString(datalist.get(position).getEventName(), "")));
            holder.txt_des.setText(Html.fromHtml(Objects.toString(datalist.get(position).getEventDescription(), "")));
            // Lets links inside the rendered description be followed by tapping them in the row.
            holder.txt_des.setMovementMethod(LinkMovementMethod.getInstance());
            // Glide shows the animated loader until the event image, joined from path and file
            // name, arrives; dontAnimate swaps it in without a fade.
            Glide.with(contet).load(datalist.get(position).getImagePath()+datalist.get(position).getEventImage()).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog=new Dialog(contet, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.show_fullscreen_image);
                    TouchImageView iv = dialog.findViewById(R.id.IMAGEID);
                     // No placeholder here, so the zoomable view stays empty until the image
                     // loads.
                     Picasso.get().load(datalist.get(position).getImagePath()+datalist.get(position).getEventImage()).into(iv);
                    dialog.show();
                }
            });

            holder.rllayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The raw description, markup included, goes to ShowDescription under "des"; a
                    // null one leaves the tap with no effect.
                    String content= datalist.get(position).getEventDescription();
                    if (content != null) {
                        Intent intent = new Intent(contet, ShowDescription.class);
                        intent.putExtra("des", content);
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
