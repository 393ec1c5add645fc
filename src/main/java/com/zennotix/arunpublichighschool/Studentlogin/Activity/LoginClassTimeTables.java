/*
 * Loads the class timetable for the student's section type, standard and division, all read from
 * myPref, and lists it with LoginClassTimeTableAdapter. onCreate asks for storage permissions,
 * reads the session values and finds the list and not-found views. bindview then sets up the
 * loader and list and starts the request at once. An empty or unreadable reply shows the not-found
 * image, and a network failure shows a short toast.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LoginClassTimeTableAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginClassTimeTables extends AppCompatActivity {
    String USERCURSTD, USERDIV, USERSECTIONTYPE;
    ApiService apiService;
    RecyclerView recyclerView;
    ImageView ivnotfound, imageView;
    /**
     * Storage permissions, requested with code 112 every time the screen opens.
     */
    private static final String[] PERMISSIONS =
            {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.
                            WRITE_EXTERNAL_STORAGE};
    Integer EXAMTYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_examlist);
        // The permission request is asynchronous, so the timetable fetch below starts without
        // waiting for the user's answer.
        ActivityCompat.requestPermissions(this, PERMISSIONS, 112);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.class_time_table);
        // The EXAM extra is read with a default of 0.
        EXAMTYPE=getIntent().getIntExtra("EXAM",0);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        USERSECTIONTYPE = prefs.getString("USERSECTIONTYPE", null);
        USERCURSTD = prefs.getString("USERCURSTD", null);
        USERDIV = prefs.getString("USERDIV", null);
        apiService = RetroClient.getClient().create(ApiService.class);
        // The list and the not-found image are found before bindview because the request callback
        // toggles both.
        recyclerView = findViewById(R.id.detail_recyle);
        recyclerView.setVisibility(View.GONE);
        ivnotfound = findViewById(R.id.iv_notfound);
        bindview();
    }

    private void bindview() {
        imageView = findViewById(R.id.imageView);
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.GONE);
        // A vertical list with one row per timetable entry.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fetched once per creation; nothing on this screen reloads it.
        getClassTimeTable(USERSECTIONTYPE, USERCURSTD, USERDIV);
    }

    private void getClassTimeTable(String sectionType, String standard, String division) {
        imageView.setVisibility(View.VISIBLE);
        try {
            // Arguments go in section, standard, division order; null preference values are passed
            // as they are.
            Call<Example> call = apiService.GetClassTimeTable(sectionType, standard, division);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    try {
                        // The loader is hidden before the body is read, so it still clears when a
                        // missing body throws into the catch, which shows the not-found image.
                        imageView.setVisibility(View.GONE);
                        List<Datum> timetable = response.body().getData();
                        // An empty list shows the not-found image. A non-empty one attaches a new
                        // adapter that holds the returned list.
                        if (response.body().getData().size() == 0) {
                            ivnotfound.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setAdapter(new LoginClassTimeTableAdapter(LoginClassTimeTables.this, timetable));
                        }
                    } catch (Exception e) {
                        ivnotfound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    // A failure hides the loader but leaves the list hidden, so only the toast
                    // tells the user.
                    imageView.setVisibility(View.GONE);
                    Toast.makeText(LoginClassTimeTables.this, "Try..", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    /**
     * Home finishes the screen, while logout wipes myPref and starts the login screen in a cleared
     * task.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.logout:
                getSharedPreferences("myPref", MODE_PRIVATE).edit().clear().commit();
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
