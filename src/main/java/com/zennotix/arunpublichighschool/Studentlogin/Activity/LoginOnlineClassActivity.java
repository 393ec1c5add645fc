package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.RetroClient;
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LoginOnlineClassAdapter;

import java.util.ArrayList;

/**
 * Lists the online class links of the stored section type, standard and division.
 */
public class LoginOnlineClassActivity extends StudentScreen {
    String USERCURSTD, USERDIV, USERSECTIONTYPE;
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.online_classes);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        USERSECTIONTYPE = prefs.getString("USERSECTIONTYPE", null);
        USERCURSTD = prefs.getString("USERCURSTD", null);
        USERDIV = prefs.getString("USERDIV", null);
        apiService = RetroClient.getClient().create(ApiService.class);
        ListLoader.load(findViewById(android.R.id.content), apiService.GetOnlineClassList(USERSECTIONTYPE, USERCURSTD, USERDIV), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new LoginOnlineClassAdapter(LoginOnlineClassActivity.this, items);
            }
        });
    }
}
