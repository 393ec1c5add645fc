package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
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
public class LoginSubjectListActivity extends AppCompatActivity {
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

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.logout:
                // As in LoginClassTimeTables: the session is cleared before the login screen
                // starts, and the cleared task keeps back from reopening this screen.
                getSharedPreferences("myPref", 0).edit().clear().commit();
                Intent intent = new Intent(this, LoginMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
