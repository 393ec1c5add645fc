package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LogintodayBirthdateAdapter;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginApiService;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginExample;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginRetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the students of the stored school whose birthday is today; none shows the not-found image.
 */
public class LoginTodayBirthdateActivity extends StudentScreen {
    String CONSTRIN, USER_MAINSCREPT;
    RecyclerView recyclerView;
    ImageView iv_noInternet, imageView;
    LoginApiService loginApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_examlist);
        setTitle(R.string.birthdays);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        CONSTRIN = prefs.getString("USER_DATASCREPT", null);
        USER_MAINSCREPT = prefs.getString("USER_MAINSCREPT", null);
        loginApiService = LoginRetroClient.getClient().create(LoginApiService.class);
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setVisibility(View.GONE);
        iv_noInternet = (ImageView) findViewById(R.id.iv_notfound);
        imageView = (ImageView) findViewById(R.id.imageView);
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        getBirthdate();
    }

    private void getBirthdate() {
        imageView.setVisibility(View.VISIBLE);
        LoginExample example = new LoginExample();
        example.setSource(CONSTRIN);
        example.setMainsource(USER_MAINSCREPT);
        loginApiService.GetBirthdate(example).enqueue(new Callback<LoginExample>() {
            @Override
            public void onResponse(Call<LoginExample> call, Response<LoginExample> response) {
                imageView.setVisibility(View.GONE);
                // "0" means nobody has a birthday today.
                if (response.body() == null || response.body().getSucess().equals("0")) {
                    iv_noInternet.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(new LogintodayBirthdateAdapter(LoginTodayBirthdateActivity.this, response.body().getData()));
                }
            }

            @Override
            public void onFailure(Call<LoginExample> call, Throwable t) {
                imageView.setVisibility(View.GONE);
                Toast.makeText(LoginTodayBirthdateActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
