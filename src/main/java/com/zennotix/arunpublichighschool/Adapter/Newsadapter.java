/*
 * Shows news items in single_news_item rows. Each row has a Glide-loaded image with the loader
 * animation as placeholder, plus title, date and description rendered from HTML. Links inside the
 * description stay tappable, tapping the image opens it full screen in a dialog, and tapping the
 * row passes the raw description to ShowDescription. Binding errors are caught and ignored, so a
 * failing row keeps its recycled content.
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

public class Newsadapter extends RecyclerView.Adapter<View_Holder>{
    List<Datum> datalist;
    Context contet;

public Newsadapter(Context context, ArrayList<Datum> data) {
        this.datalist=data;
        contet=context;
        }

@Override
public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_news_item, parent, false);
        return new View_Holder(view);
        }
@SuppressLint("SetTextI18n")
@Override
public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
            // dontAnimate turns off Glide's transition, so the image replaces the placeholder at
            // once. The URL is the image path and the news file name joined directly.
            Glide.with(contet).load(datalist.get(position).getImagePath()+datalist.get(position).getNewsImage())
                    .placeholder(R.raw.loader).dontAnimate().into(holder.imageview);

            holder.tvTitle.setText(Html.fromHtml(Objects.toString(datalist.get(position).getNewsTitle(), "")));
            holder.txt_date.setText(Html.fromHtml(Objects.toString(datalist.get(position).getNewsDate(), "")));
            holder.txt_des.setText(Html.fromHtml(Objects.toString(datalist.get(position).getNewsDescription(), "")));
            // LinkMovementMethod makes the URL spans produced by fromHtml respond to taps. Without
            // it, links would still render but do nothing.
            holder.txt_des.setMovementMethod(LinkMovementMethod.getInstance());
            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each tap builds a new full-screen, title-less dialog that back closes, then
                    // reloads the same URL with Glide into its TouchImageView.
                    final Dialog nagDialog = new Dialog(contet, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    nagDialog.setCancelable(true);
                    nagDialog.setContentView(R.layout.show_fullscreen_image);
                    TouchImageView ivPreview = nagDialog.findViewById(R.id.IMAGEID);
                    Glide.with(contet).load(datalist.get(position).getImagePath()+datalist.get(position).getNewsImage())
                            .placeholder(R.raw.loader).dontAnimate().into(ivPreview);
                    nagDialog.show();
                }
            });
            holder.rllayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extra carries the original markup string, not the rendered text, so
                    // ShowDescription receives the HTML as the server sent it. A null description
                    // skips the launch.
                    String data = datalist.get(position).getNewsDescription();

                    if(data != null){

                        Intent intent = new Intent(contet, ShowDescription.class);
                        intent.putExtra("des",data);
                        contet.startActivity(intent);
                    }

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
