/*
 * Fills single_user_info rows from a list of Datum records with a picture loaded by Picasso from
 * the image path joined to the file name. Name, qualification, message and designation are
 * rendered from HTML. There is no click handling, and any exception while binding is swallowed, so
 * the row keeps its recycled content.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Listadapter extends RecyclerView.Adapter<View_Holder>{
    List<Datum> datalist;
    Context contet;

public Listadapter(Context context, ArrayList<Datum> data) {
        this.datalist=data;
        contet=context;
        }

@Override
public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_user_info, parent, false);
        return new View_Holder(view);
        }
@SuppressLint("SetTextI18n")
@Override
public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
        // The school logo shows until Picasso finishes. The URL is the two strings joined directly
        // with no separator, so the path must end exactly where the file name begins.
        Picasso.get().load(datalist.get(position).getImagePath()+datalist.get(position).getImage()).placeholder(R.mipmap.school_logo).into(holder.imageview);
        // A null field becomes empty text before HTML parsing, so a missing value leaves the view
        // blank instead of failing the bind.
        holder.tvTitle.setText(Html.fromHtml(Objects.toString(datalist.get(position).getName(), "")));
        holder.txt_qua.setText(Html.fromHtml(Objects.toString(datalist.get(position).getQualification(), "")));
        holder.txt_des.setText(Html.fromHtml(Objects.toString(datalist.get(position).getMessage(), "")));
        holder.txt_designation.setText(Html.fromHtml(Objects.toString(datalist.get(position).getDesignation(), "")));


        } catch (Exception e) {

        }
        }

@Override
public int getItemCount() {
        return datalist.size();
        }

@Override
public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        }
}
