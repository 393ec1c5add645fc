package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.RetroClient;
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LoginSubjectListAdapter;

import java.util.ArrayList;

/**
 * Lists the subjects of the stored section type and standard; a tap opens that subject's study
 * material.
 */
public class LoginSubjectListActivity extends StudentScreen {
    String USERCURSTD, USERSECTIONTYPE;
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.subjects);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        USERSECTIONTYPE = prefs.getString("USERSECTIONTYPE", null);
        USERCURSTD = prefs.getString("USERCURSTD", null);
        apiService = RetroClient.getClient().create(ApiService.class);
        ListLoader.load(findViewById(android.R.id.content), apiService.GetSubjectList(USERSECTIONTYPE, USERCURSTD), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new LoginSubjectListAdapter(LoginSubjectListActivity.this, items);
            }
        });
    }
}
