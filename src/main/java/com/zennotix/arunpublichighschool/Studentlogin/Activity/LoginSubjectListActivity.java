/*
 * Reads section type and standard from myPref, asks GetSubjectList for that class's subjects, and
 * has showList display them in a LoginSubjectListAdapter. No division is sent, so every division
 * of one standard gets the same list.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LoginSubjectListAdapter;

import java.util.ArrayList;

/**
 * Lists the subjects of the stored section type and standard; a tap opens that subject's study
 * material.
 */
public class LoginSubjectListActivity extends StudentScreen {
    /**
     * Both come from keys written at login and are null when absent.
     */
    String USERCURSTD, USERSECTIONTYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        USERSECTIONTYPE = prefs.getString("USERSECTIONTYPE", null);
        USERCURSTD = prefs.getString("USERCURSTD", null);
        showList(getString(R.string.subjects), apiService.GetSubjectList(USERSECTIONTYPE, USERCURSTD), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new LoginSubjectListAdapter(LoginSubjectListActivity.this, items);
            }
        });
    }
}
