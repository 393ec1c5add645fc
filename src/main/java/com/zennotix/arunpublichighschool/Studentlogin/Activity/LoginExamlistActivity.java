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
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LoginSTDExamResults_Adapter;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginApiService;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginExample;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginRetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the stored student's exams: extra "EXAM" 0 the exams, 1 the FA/SA exams. A tap opens that
 * exam's result.
 */
public class LoginExamlistActivity extends StudentScreen {
    String CONSTRIN, GRNO, USER_MAINSCREPT;
    Integer EXAMTYPE;
    RecyclerView recyclerView;
    ImageView iv_noInternet, imageView;
    LoginApiService loginApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_examlist);
        EXAMTYPE = getIntent().getIntExtra("EXAM", 0);
        setTitle(EXAMTYPE == 0 ? R.string.exam_results : R.string.fasa_exam_results);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        CONSTRIN = prefs.getString("USER_DATASCREPT", null);
        GRNO = prefs.getString("GRNO", null);
        USER_MAINSCREPT = prefs.getString("USER_MAINSCREPT", null);
        loginApiService = LoginRetroClient.getClient().create(LoginApiService.class);
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setVisibility(View.GONE);
        iv_noInternet = (ImageView) findViewById(R.id.iv_notfound);
        imageView = (ImageView) findViewById(R.id.imageView);
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        getExamList();
    }

    /**
     * Posts the student's GrNo with both stored source strings, as the attendance screen does.
     */
    private void getExamList() {
        imageView.setVisibility(View.VISIBLE);
        LoginExample example = new LoginExample();
        example.setGrNo(GRNO);
        example.setSource(CONSTRIN);
        example.setMainsource(USER_MAINSCREPT);
        Call<LoginExample> call = EXAMTYPE == 0 ? loginApiService.GetExamList(example) : loginApiService.GetFasaExameList(example);
        call.enqueue(new Callback<LoginExample>() {
            @Override
            public void onResponse(Call<LoginExample> call, Response<LoginExample> response) {
                imageView.setVisibility(View.GONE);
                // "0" means no exams: the not-found image replaces the list.
                if (response.body() == null || response.body().getSucess().equals("0")) {
                    iv_noInternet.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(new LoginSTDExamResults_Adapter(LoginExamlistActivity.this, response.body().getData(), EXAMTYPE));
                }
            }

            @Override
            public void onFailure(Call<LoginExample> call, Throwable t) {
                imageView.setVisibility(View.GONE);
                Toast.makeText(LoginExamlistActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
