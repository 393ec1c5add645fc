/*
 * Caches a row's views for RecyclerView adapters: the lookups happen once per holder, in the
 * constructor, and every adapter then binds data straight through the public fields instead of
 * searching the row again.
 */
package com.zennotix.arunpublichighschool.Model;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.R;

/**
 * One holder for every row layout that the adapters inflate. Each field is found by the id of the
 * same name; a row layout that lacks the view leaves the field null.
 */
public class View_Holder extends RecyclerView.ViewHolder {
    /**
     * Each field's type must match the view its id names in every row layout, or the assignment
     * fails with a ClassCastException at runtime.
     */
    public CardView cardView;
    public ImageView imageview;
    public FrameLayout fmlayout;
    public RelativeLayout rllayout, rllayout_subject, anima_rela;
    public CheckBox attendanceCheckBox;
    public TextView tvTitle, tvDate, tvSubject, tv_day, tv_month, tv_per, tv_std, tv_year,
            txt_ans, txt_date, txt_day, txt_des, txt_designation, txt_name, txt_qua,
            roll_no_txt, full_name_txt;

    /**
     * findViewById searches only this row's tree, so the same id in different row layouts fills
     * the same field.
     */
    public View_Holder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView);
        imageview = itemView.findViewById(R.id.imageview);
        fmlayout = itemView.findViewById(R.id.fmlayout);
        rllayout = itemView.findViewById(R.id.rllayout);
        rllayout_subject = itemView.findViewById(R.id.rllayout_subject);
        anima_rela = itemView.findViewById(R.id.anima_rela);
        // Holders are recycled between rows, so whatever checked state a binding gives this
        // CheckBox must be set again on every bind.
        attendanceCheckBox = itemView.findViewById(R.id.attendanceCheckBox);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvDate = itemView.findViewById(R.id.tvDate);
        tvSubject = itemView.findViewById(R.id.tvSubject);
        tv_day = itemView.findViewById(R.id.tv_day);
        tv_month = itemView.findViewById(R.id.tv_month);
        tv_per = itemView.findViewById(R.id.tv_per);
        tv_std = itemView.findViewById(R.id.tv_std);
        tv_year = itemView.findViewById(R.id.tv_year);
        txt_ans = itemView.findViewById(R.id.txt_ans);
        txt_date = itemView.findViewById(R.id.txt_date);
        txt_day = itemView.findViewById(R.id.txt_day);
        txt_des = itemView.findViewById(R.id.txt_des);
        txt_designation = itemView.findViewById(R.id.txt_designation);
        txt_name = itemView.findViewById(R.id.txt_name);
        txt_qua = itemView.findViewById(R.id.txt_qua);
        roll_no_txt = itemView.findViewById(R.id.roll_no_txt);
        full_name_txt = itemView.findViewById(R.id.full_name_txt);
    }
}
