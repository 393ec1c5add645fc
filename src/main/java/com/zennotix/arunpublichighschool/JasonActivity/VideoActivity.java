/*
 * Opens one category's video grid: the category id from the intent picks the GetCategoryWiseVideo
 * request, Screen.showList runs it through ListLoader, and the Rows callback wraps the loaded
 * items in a Videoadapter.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;
import android.text.Html;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Videoadapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;

/**
 * The videos of one category (extra "img", its id; extra "cat_name", its name) in a grid; a tap
 * plays the video.
 */
public class VideoActivity extends Screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name goes through Html.fromHtml, so markup or entities in it show as formatted text
        // in the title.
        showList(Html.fromHtml(getIntent().getStringExtra("cat_name")), apiService.GetCategoryWiseVideo(getIntent().getStringExtra("img")), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new Videoadapter(VideoActivity.this, items);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // showList has already set a LinearLayoutManager; replacing it here, before onCreate
        // returns and any reply can arrive, gives two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }
}
