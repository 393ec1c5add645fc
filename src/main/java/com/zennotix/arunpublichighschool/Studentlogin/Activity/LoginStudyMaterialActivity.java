/*
 * Loads one subject's study material. The subject name from the SUBNAME extra both titles the
 * screen and filters GetStudyMaterial, together with the class keys from myPref. showList fills a
 * LoginStudyMaterialAdapter with the reply. Storage permission is requested first.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LoginStudyMaterialAdapter;

import java.util.ArrayList;

/**
 * Lists the study material of one subject (extra "SUBNAME") for the stored section type, standard
 * and division. A PDF is downloaded, so storage access is asked for when the screen opens.
 */
public class LoginStudyMaterialActivity extends StudentScreen {
    String USERCURSTD, USERDIV, USERSECTIONTYPE, SUBNAME;
    private static final String[] PERMISSIONS =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is not awaited, so the list loads whatever the answer. 112 is the same
        // request code the homework screen uses.
        ActivityCompat.requestPermissions(this, PERMISSIONS, 112);
        // A missing extra leaves SUBNAME null for both the title and the query.
        SUBNAME = getIntent().getStringExtra("SUBNAME");
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        USERSECTIONTYPE = prefs.getString("USERSECTIONTYPE", null);
        USERCURSTD = prefs.getString("USERCURSTD", null);
        USERDIV = prefs.getString("USERDIV", null);
        showList(SUBNAME, apiService.GetStudyMaterial(USERSECTIONTYPE, USERCURSTD, USERDIV, SUBNAME), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return new LoginStudyMaterialAdapter(LoginStudyMaterialActivity.this, items);
            }
        });
    }
}
