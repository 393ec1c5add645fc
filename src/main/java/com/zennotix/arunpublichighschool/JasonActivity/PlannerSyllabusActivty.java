/*
 * Shows the planner, syllabus and assignment files of one class under three tabs. The section
 * type, standard and division are read from the "myPref" preferences before the tabs are built,
 * and every page's call is filtered by those three values. All three tabs use Planneradapter rows.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Planneradapter;
import com.zennotix.arunpublichighschool.Fragment.TabPage;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Planner, syllabus and assignment files of the class stored in "myPref" (by the student login
 * or a homework notification), each list under its own tab; a row opens its file.
 */
public class PlannerSyllabusActivty extends Screen implements TabPage.Host {
    /**
     * Set in onCreate before any page can ask for its call, and read again each time a page's view
     * is created.
     */
    String sectionType, std, div;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_syllabus);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        // Any missing key gives null, which is passed to the calls unchanged.
        sectionType = prefs.getString("USERSECTIONTYPE", null);
        std = prefs.getString("USERCURSTD", null);
        div = prefs.getString("USERDIV", null);
        TabPage.show(this, new String[]{getString(R.string.tab_planner),
                        getString(R.string.tab_syllabus), getString(R.string.tab_assignment)},
                TabPage.newInstance(0), TabPage.newInstance(1), TabPage.newInstance(2));
    }

    /**
     * Page 0 gets the planner and page 1 the syllabus; page 2, and any other number, gets the
     * assignments.
     */
    @Override
    public Call<Example> call(int page) {
        if (page == 0) {
            return apiService.GetPlanner(sectionType, std, div);
        } else if (page == 1) {
            return apiService.GetSyllabus(sectionType, std, div);
        }
        return apiService.GetAssimant(sectionType, std, div);
    }

    @Override
    public RecyclerView.Adapter<?> adapter(int page, ArrayList<Datum> items) {
        return new Planneradapter(this, items);
    }
}
