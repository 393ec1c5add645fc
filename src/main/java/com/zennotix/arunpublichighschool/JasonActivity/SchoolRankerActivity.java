/*
 * Lists the school rankers from GetSchoolRanker, with SchoolRankeradapter building each card.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.SchoolRankeradapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;

/**
 * The school rankers (GetSchoolRanker): photo, name, standard, percentage and year a card.
 */
public class SchoolRankerActivity extends Screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.title_rankers), apiService.GetSchoolRanker(), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new SchoolRankeradapter(SchoolRankerActivity.this, items);
            }
        });
    }
}
