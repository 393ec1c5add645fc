/*
 * Shows the photo albums in a two-column grid, loaded from GetGaller through showList with
 * Galleradapter building the rows.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Galleradapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;

/**
 * The photo albums in a grid, each shown with its first photo; a tap opens the album's photos.
 */
public class GallerActivity extends Screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.photos), apiService.GetGaller(), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new Galleradapter(GallerActivity.this, items);
            }
        });
        // Looked up after showList, so the layout holding rv_list is already in place; the grid
        // gives two columns a row.
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }
}
