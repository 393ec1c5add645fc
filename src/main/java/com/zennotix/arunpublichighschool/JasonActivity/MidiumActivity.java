/*
 * Lists the school's media through GetMedium as the first step of the homework screens, with
 * Midumdapter building the rows.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Midumdapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;

/**
 * Homework, first step: the school's media. A tap opens that medium's standards.
 */
public class MidiumActivity extends Screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.homework), apiService.GetMedium(), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new Midumdapter(MidiumActivity.this, items);
            }
        });
    }
}
