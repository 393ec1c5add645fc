package com.zennotix.arunpublichighschool.StaticActivity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The principal's message from GetPrincipal on the about layout: photo, name and the message as
 * HTML. The loader shows until the reply.
 */
public class PrincipalActivity extends AppCompatActivity {
    TextView txt_title, txt_htmltext;
    ImageView img_logo, imageView;
    ScrollView sv_main;
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.title_principal);
        apiService = RetroClient.getClient().create(ApiService.class);
        img_logo = findViewById(R.id.img_logo);
        txt_title = findViewById(R.id.txt_title);
        txt_htmltext = findViewById(R.id.txt_htmltext);
        sv_main = findViewById(R.id.sv_main);
        sv_main.setVisibility(View.GONE);
        imageView = findViewById(R.id.imageView);
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.VISIBLE);
        getprincipal();
    }

    public void getprincipal() {
        apiService.GetPrincipal().enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                imageView.setVisibility(View.GONE);
                sv_main.setVisibility(View.VISIBLE);
                // Success 0 (no principal found) leaves the school logo and empty texts.
                Example body = response.body();
                if (body != null && body.getSuccess() != 0 && !body.getData().isEmpty()) {
                    Datum item = body.getData().get(0);
                    Glide.with(PrincipalActivity.this).load(item.getImagePath() + item.getImage())
                            .placeholder(R.mipmap.school_logo).dontAnimate().into(img_logo);
                    txt_title.setText(Html.fromHtml(item.getName()));
                    txt_htmltext.setText(Html.fromHtml(item.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // As AdmissionActivty: on a network failure the screen closes and shows "Try Again".
                imageView.setVisibility(View.GONE);
                onBackPressed();
                Toast.makeText(PrincipalActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
