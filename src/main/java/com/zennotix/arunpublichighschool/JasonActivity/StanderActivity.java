package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Standeradapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;

/**
 * Homework, second step: the standards of the medium in extras MIDIUMID and MIDIUMNAME (the
 * title). A tap opens that standard's homework.
 */
public class StanderActivity extends Screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getIntent().getStringExtra("MIDIUMNAME"), apiService.GetStandard(getIntent().getStringExtra("MIDIUMID")), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new Standeradapter(StanderActivity.this, items);
            }
        });
    }
}
