package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Facilityadapter;
import com.zennotix.arunpublichighschool.Fragment.FacilityActivity;
import com.zennotix.arunpublichighschool.Fragment.TabPage;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * School activities and facilities, each under its own tab. Activities come in the facility
 * item shape (image, title, description), so they share Facilityadapter; the Facility tab is the
 * FacilityActivity fragment.
 */
public class Activity_FacilityActivity extends AppCompatActivity implements TabPage.Host {
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.title_activities);
        apiService = RetroClient.getClient().create(ApiService.class);
        TabPage.show(this, new String[]{getString(R.string.tab_activity), getString(R.string.tab_facility)},
                TabPage.newInstance(0), new FacilityActivity());
    }

    @Override
    public Call<Example> call(int page) {
        return apiService.GetActivity();
    }

    @Override
    public RecyclerView.Adapter<?> adapter(int page, ArrayList<Datum> items) {
        return new Facilityadapter(this, items);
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
