package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Curriculumadapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.RetroClient;

import java.util.ArrayList;

/**
 * The curriculum list (GetCurriculum): an image and a description a row; the image opens full
 * screen, the text opens ShowDescription.
 */
public class ActivityCurriculumActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.title_curriculum);
        ApiService apiService = RetroClient.getClient().create(ApiService.class);
        ListLoader.load(findViewById(android.R.id.content), apiService.GetCurriculum(), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new Curriculumadapter(ActivityCurriculumActivity.this, items);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
