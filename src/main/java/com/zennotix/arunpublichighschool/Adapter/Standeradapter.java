/*
 * Lists school standards by name, and a tap opens the homework screen for the chosen standard. The
 * standard's id and name travel as the STDID and STDNAME intent extras, so the receiving screen
 * must read those exact keys.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.JasonActivity.HomeworkInfoActivity;
import com.zennotix.arunpublichighschool.JasonActivity.StanderActivity;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;
import java.util.List;

public class Standeradapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> datalist;
    /**
     * The hosting activity, used both to supply a context and to start the next screen.
     */
    Context contet;

    public Standeradapter(StanderActivity standerActivity, ArrayList<Datum> datalist) {
        this.datalist=datalist;
        this.contet=standerActivity;
    }
    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_midium_info, parent, false);
        return new View_Holder(v);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
            holder.tvTitle.setText(datalist.get(position).getStdName());
            // A new listener is set on every bind, so a recycled holder never keeps the click
            // target of its earlier row.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(contet, HomeworkInfoActivity.class);
                    // These keys are the contract with the homework screen, and renaming them on
                    // one side alone loses the values.
                    intent.putExtra("STDID",datalist.get(position).getStdId());
                    intent.putExtra("STDNAME",datalist.get(position).getStdName());
                    // The new screen starts from the activity context, so it joins the current
                    // task without needing extra flags.
                    contet.startActivity(intent);
                }
            });
        }catch (Exception e){

        }
    }
    @Override
    public int getItemCount() {
        return datalist.size();
    }
}
