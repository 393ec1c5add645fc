/*
 * Posts the two stored source strings, without a GrNo, to GetBirthdate. The reply is shown through
 * showStudentList, one LogintodayBirthdateAdapter row per student.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LogintodayBirthdateAdapter;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginApiService;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginDatum;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginExample;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginRetroClient;

import java.util.List;

/**
 * Lists the students of the stored school whose birthday is today; none shows the not-found image.
 */
public class LoginTodayBirthdateActivity extends StudentScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.birthdays);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        // Only Source and Mainsource are set and no GrNo is sent, so the request is the same for
        // every student of one school.
        LoginExample example = new LoginExample();
        example.setSource(prefs.getString("USER_DATASCREPT", null));
        example.setMainsource(prefs.getString("USER_MAINSCREPT", null));
        showStudentList(LoginRetroClient.getClient().create(LoginApiService.class).GetBirthdate(example), new Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(List<LoginDatum> data) {
                return new LogintodayBirthdateAdapter(LoginTodayBirthdateActivity.this, data);
            }
        });
    }
}
