/*
 * Lists media by name and lets the user pick one. Tapping a row's card starts StanderActivity and
 * passes the chosen medium's id and name as the MIDIUMID and MIDIUMNAME extras. The adapter keeps
 * the caller's list, and errors while binding are caught and ignored.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.JasonActivity.MidiumActivity;
import com.zennotix.arunpublichighschool.JasonActivity.StanderActivity;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;
import java.util.List;

public class Midumdapter extends RecyclerView.Adapter<View_Holder>{
    List<Datum> datalist;
    Context contet;

/**
 * Takes a MidiumActivity, so only that screen can build this adapter. The activity also serves as
 * the Context that starts the next screen.
 */
public Midumdapter(MidiumActivity contet, ArrayList<Datum> data) {
        this.datalist=data;
        this.contet=contet;
        }

@Override
public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_midium_info, parent, false);
        return new View_Holder(view);
        }
@SuppressLint("SetTextI18n")
@Override
public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
        // Set as plain text, with no HTML rendering as in the other adapters.
        holder.tvTitle.setText(datalist.get(position).getMediumName());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
                Intent intent = new Intent(contet,StanderActivity.class);
                // Both extras come from the item at the position captured when the row was bound.
                intent.putExtra("MIDIUMID",datalist.get(position).getMediumId());
                intent.putExtra("MIDIUMNAME",datalist.get(position).getMediumName());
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
