package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Facilityadapter;
import com.zennotix.arunpublichighschool.Fragment.FacilityActivity;
import com.zennotix.arunpublichighschool.Fragment.TabPage;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * School activities and facilities, each under its own tab. Activities come in the facility
 * item shape (image, title, description), so they share Facilityadapter; the Facility tab is the
 * FacilityActivity fragment.
 */
public class Activity_FacilityActivity extends Screen implements TabPage.Host {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_activities);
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
}
