package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * About the school: the about text from GetAbout, then the school's aim from GetMissonVision
 * under it, on the about layout. The loader shows until both replies are in.
 */
public class AboutusschoolaimActivity extends Screen {
    TextView txt_title, txt_htmltext;
    ImageView imageView;
    ScrollView sv_main;
    String about = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(R.string.title_about);
        txt_title = findViewById(R.id.txt_title);
        txt_htmltext = findViewById(R.id.txt_htmltext);
        sv_main = findViewById(R.id.sv_main);
        sv_main.setVisibility(View.GONE);
        imageView = findViewById(R.id.imageView);
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.VISIBLE);
        getaboutus();
    }

    public void getaboutus() {
        apiService.GetAbout().enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                Datum item = first(response);
                if (item != null) {
                    txt_title.setText(Html.fromHtml(item.getTitle()));
                    about = item.getDescription();
                }
                getaim();
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                tryAgain();
            }
        });
    }

    public void getaim() {
        apiService.GetMissonVision().enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                imageView.setVisibility(View.GONE);
                sv_main.setVisibility(View.VISIBLE);
                Datum item = first(response);
                // The aim follows the about text under its own heading.
                String aim = item == null ? "" : "<h3>" + item.getTitle() + "</h3>" + item.getDescription();
                txt_htmltext.setText(Html.fromHtml(about + aim));
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                tryAgain();
            }
        });
    }

    /**
     * The first item of a reply, or null when the server found nothing (success 0).
     */
    private static Datum first(Response<Example> response) {
        Example body = response.body();
        if (body == null || body.getSuccess() == 0 || body.getData().isEmpty()) {
            return null;
        }
        return body.getData().get(0);
    }

    private void tryAgain() {
        // As AdmissionActivty: on a network failure the screen closes and shows "Try Again".
        imageView.setVisibility(View.GONE);
        onBackPressed();
        Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show();
    }
}
