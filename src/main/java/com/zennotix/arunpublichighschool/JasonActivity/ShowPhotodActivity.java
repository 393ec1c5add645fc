package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;
import android.text.Html;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.ShowPhotoadapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;

/**
 * The photos of one album (extra "img", its cat_id; extra "CATNAME", its title) in a grid. A tap
 * opens the swipe pager, which fetches the album again by image_id.
 */
public class ShowPhotodActivity extends Screen {
    public static String image_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image_id = getIntent().getStringExtra("img");
        showList(Html.fromHtml(getIntent().getStringExtra("CATNAME")), apiService.GetGallerImage(image_id), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new ShowPhotoadapter(ShowPhotodActivity.this, items);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }
}
