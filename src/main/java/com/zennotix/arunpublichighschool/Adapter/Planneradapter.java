/*
 * Lists downloadable items by title in single_download_data rows. Tapping a card builds a URI from
 * the image path and PDF file name and fires an ACTION_VIEW intent, so whichever installed app
 * handles that URI opens the file. Exceptions while binding are caught and ignored.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.List;

public class Planneradapter extends RecyclerView.Adapter<View_Holder>{
    List<Datum> datalist;
    Context contet;

public Planneradapter(Context context, List<Datum> data) {
        this.datalist=data;
        contet=context;
        }

@Override
public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_download_data, parent, false);
        return new View_Holder(view);
        }
@SuppressLint("SetTextI18n")
@Override
public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
        // Plain text from getTitle, with no HTML parsing.
        holder.tvTitle.setText(datalist.get(position).getTitle());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
             @Override
            public void onClick(View view) {
                  // Built at tap time from the item captured at bind; the URI is the path and the
                  // file name joined directly.
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(datalist.get(position).getImagePath()+datalist.get(position).getPdfFile()));
                  contet.startActivity(intent);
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
