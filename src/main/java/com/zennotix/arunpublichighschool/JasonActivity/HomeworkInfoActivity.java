/*
 * Lists the homework of one standard, taking the standard id for the GetHWork call and the name
 * for the title from the extras STDID and STDNAME.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.HomeworkInfoAdapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;

/**
 * Homework, last step: the homework of the standard in extras STDID and STDNAME (the title).
 */
public class HomeworkInfoActivity extends Screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read once at creation; a missing extra gives null as the title or as the
        // call's argument.
        showList(getIntent().getStringExtra("STDNAME"), apiService.GetHWork(getIntent().getStringExtra("STDID")), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new HomeworkInfoAdapter(HomeworkInfoActivity.this, items);
            }
        });
    }
}
