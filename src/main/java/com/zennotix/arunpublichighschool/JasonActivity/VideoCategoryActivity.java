/*
 * Lists the video categories: Screen.showList sends GetVideoCategory through ListLoader, whose
 * Rows callback builds a VideoCategoryAdapter from the reply's items, and the list is then
 * switched to a grid.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.VideoCategoryAdapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;

/**
 * The video categories in a grid, each shown with its first video's thumbnail; a tap opens the
 * category's videos.
 */
public class VideoCategoryActivity extends Screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before showList, since Screen.onCreate is where apiService is created.
        super.onCreate(savedInstanceState);
        showList(getString(R.string.videos), apiService.GetVideoCategory(), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new VideoCategoryAdapter(VideoCategoryActivity.this, items);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // Two columns; set after showList so it replaces the linear manager that ListLoader
        // installs when none is set.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }
}
