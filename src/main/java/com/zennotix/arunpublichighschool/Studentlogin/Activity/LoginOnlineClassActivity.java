/*
 * Lists online class links for the logged-in student's class. It reads section type, standard and
 * division from myPref and hands them to GetOnlineClassList. showList then loads the reply and
 * fills a LoginOnlineClassAdapter.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LoginOnlineClassAdapter;

import java.util.ArrayList;

/**
 * Lists the online class links of the stored section type, standard and division.
 */
public class LoginOnlineClassActivity extends StudentScreen {
    String USERCURSTD, USERDIV, USERSECTIONTYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        // These keys are saved at login by LoginMainActivity. A missing key yields null, which is
        // passed on unchanged.
        USERSECTIONTYPE = prefs.getString("USERSECTIONTYPE", null);
        USERCURSTD = prefs.getString("USERCURSTD", null);
        USERDIV = prefs.getString("USERDIV", null);
        showList(getString(R.string.online_classes), apiService.GetOnlineClassList(USERSECTIONTYPE, USERCURSTD, USERDIV), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new LoginOnlineClassAdapter(LoginOnlineClassActivity.this, items);
            }
        });
    }
}
