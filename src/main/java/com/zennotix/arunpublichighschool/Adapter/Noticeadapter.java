/*
 * Shows notices in the same single_news_item layout used for news. Name, date and description come
 * from the notice fields and are rendered from HTML, next to a Glide-loaded notice image. Tapping
 * the image opens a full-screen dialog with the same picture, and tapping the row hands the
 * description to ShowDescription when it is not null. Exceptions during binding are caught and
 * discarded.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Noticeadapter extends RecyclerView.Adapter<View_Holder>{
    List<Datum> datalist;
     Context contet;

    public Noticeadapter(Context context, ArrayList<Datum> data) {
        this.datalist=data;
        this.contet=context;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because this is the news row layout, the View_Holder fields tvTitle, txt_date and
        // txt_des hold the notice name, date and description here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_news_item, parent, false);
        return new View_Holder(view);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
            Glide.with(contet).load(datalist.get(position).getImagePath()+datalist.get(position).getNoticeImage())
                    .placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            holder.tvTitle.setText(Html.fromHtml(Objects.toString(datalist.get(position).getNoticeName(), "")));
            // Joining the prefix to the Spanned result turns it into a plain String, so any
            // styling from the date markup is dropped while its text stays. A null date shows only
            // the prefix.
            holder.txt_date.setText("Date : "+Html.fromHtml(Objects.toString(datalist.get(position).getNoticeDate(), "")));
            holder.txt_des.setText(Html.fromHtml(Objects.toString(datalist.get(position).getNoticeDescription(), "")));
            // Lets links in the rendered description open when tapped in the list.
            holder.txt_des.setMovementMethod(LinkMovementMethod.getInstance());

            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final Dialog nagDialog = new Dialog(contet, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    nagDialog.setCancelable(true);
                    nagDialog.setContentView(R.layout.show_fullscreen_image);
                    TouchImageView ivPreview = nagDialog.findViewById(R.id.IMAGEID);
                    // Loads the same URL as the row thumbnail again with Glide, this time into the
                    // dialog's TouchImageView. The dialog is cancelable, so back closes it.
                    Glide.with(contet).load(datalist.get(position).getImagePath()+datalist.get(position).getNoticeImage())
                            .placeholder(R.raw.loader).dontAnimate().into(ivPreview);
                    nagDialog.show();
                }
            });

            holder.rllayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String data = datalist.get(position).getNoticeDescription();

                    // The raw HTML string is passed as the des extra. With no description, the tap
                    // is ignored.
                    if(data != null){
                        Intent intent = new Intent(contet, ShowDescription.class);
                        intent.putExtra("des",data);
                        contet.startActivity(intent);
                    }
                }
            });

        } catch (Exception e) { }
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }
}
