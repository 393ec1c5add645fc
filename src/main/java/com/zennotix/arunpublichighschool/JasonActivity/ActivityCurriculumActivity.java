package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Curriculumadapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;

/**
 * The curriculum list (GetCurriculum): an image and a description a row; the image opens full
 * screen, the text opens ShowDescription.
 */
public class ActivityCurriculumActivity extends Screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.title_curriculum), apiService.GetCurriculum(), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new Curriculumadapter(ActivityCurriculumActivity.this, items);
            }
        });
    }
}
