package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginApiService;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginDatum;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginExample;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginRetroClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One exam's result for one student (extras USER_DATASCREPT, GRNO, EXAMCODE, EXAMTYPE): each
 * subject with its marks.
 */
public class LoginExamResultViewActivity extends StudentScreen {
    String CONSTRIN, GRNO, EXAMCODE;
    Integer EXAMTYPE;
    RecyclerView recyclerView;
    ImageView iv_noInternet, imageView;
    LoginApiService loginApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_examlist);
        CONSTRIN = getIntent().getStringExtra("USER_DATASCREPT");
        GRNO = getIntent().getStringExtra("GRNO");
        EXAMCODE = getIntent().getStringExtra("EXAMCODE");
        EXAMTYPE = getIntent().getIntExtra("EXAMTYPE", 0);
        setTitle(EXAMTYPE == 0 ? R.string.exam_results : R.string.fasa_exam_results);
        loginApiService = LoginRetroClient.getClient().create(LoginApiService.class);
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setVisibility(View.GONE);
        iv_noInternet = (ImageView) findViewById(R.id.iv_notfound);
        imageView = (ImageView) findViewById(R.id.imageView);
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        getResult();
    }

    private void getResult() {
        imageView.setVisibility(View.VISIBLE);
        LoginExample example = new LoginExample();
        example.setGrNo(GRNO);
        example.setSource(CONSTRIN);
        example.setExamCode(EXAMCODE);
        example.setExamType(String.valueOf(EXAMTYPE));
        loginApiService.GetExameResult(example).enqueue(new Callback<LoginExample>() {
            @Override
            public void onResponse(Call<LoginExample> call, Response<LoginExample> response) {
                imageView.setVisibility(View.GONE);
                if (response.body() == null || response.body().getSucess().equals("0")) {
                    iv_noInternet.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(rows(response.body().getData()));
                }
            }

            @Override
            public void onFailure(Call<LoginExample> call, Throwable t) {
                imageView.setVisibility(View.GONE);
                Toast.makeText(LoginExamResultViewActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One row a subject: its name and "marks / total marks".
     */
    private RecyclerView.Adapter<View_Holder> rows(final List<LoginDatum> result) {
        return new RecyclerView.Adapter<View_Holder>() {
            @Override
            public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new View_Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.login_single_result_item, parent, false));
            }

            @Override
            public void onBindViewHolder(View_Holder holder, int position) {
                holder.txt_name.setText(result.get(position).getSubject());
                holder.txt_ans.setText(result.get(position).getMarks() + " / " + result.get(position).getTotalMarks());
            }

            @Override
            public int getItemCount() {
                return result.size();
            }
        };
    }
}
