/*
 * Fetches the principal's record through the shared apiService and fills the about layout with it,
 * keeping the scroll view hidden behind an animated loader until the reply arrives. onCreate binds
 * the views, starts the loader and calls getprincipal. The Retrofit callback then swaps the loader
 * for the content, or closes the screen on a network failure. Only the first item of the reply's
 * data is ever shown.
 */
package com.zennotix.arunpublichighschool.StaticActivity;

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
 * The principal's message from GetPrincipal on the about layout: photo, name and the message as
 * HTML. The loader shows until the reply.
 */
public class PrincipalActivity extends Screen {
    /**
     * The views are bound once in onCreate and read later by the callback, so getprincipal has to
     * run after the findViewById calls.
     */
    TextView txt_title, txt_htmltext;
    ImageView img_logo, imageView;
    ScrollView sv_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(R.string.title_principal);
        img_logo = findViewById(R.id.img_logo);
        txt_title = findViewById(R.id.txt_title);
        txt_htmltext = findViewById(R.id.txt_htmltext);
        sv_main = findViewById(R.id.sv_main);
        // The empty layout is hidden at first, and the response callback shows it again whether or
        // not any data came.
        sv_main.setVisibility(View.GONE);
        imageView = findViewById(R.id.imageView);
        // Glide plays the raw GIF loader in imageView, and both callbacks hide it.
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.VISIBLE);
        getprincipal();
    }

    /**
     * Each call enqueues a fresh request. Retrofit delivers the callback on the Android main
     * thread, so it may touch the views directly.
     */
    public void getprincipal() {
        apiService.GetPrincipal().enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                imageView.setVisibility(View.GONE);
                sv_main.setVisibility(View.VISIBLE);
                // Success 0 (no principal found) leaves the school logo and empty texts.
                Example body = response.body();
                // The three checks guard get(0): a null body from an error status, success 0, or
                // an empty list each skip filling. For example, a reply with two items shows only
                // the first.
                if (body != null && body.getSuccess() != 0 && !body.getData().isEmpty()) {
                    Datum item = body.getData().get(0);
                    // The photo address is the item's path and file name joined as plain strings,
                    // so the path must carry its own trailing separator. The school logo shows
                    // while the photo loads.
                    Glide.with(PrincipalActivity.this).load(item.getImagePath() + item.getImage())
                            .placeholder(R.mipmap.school_logo).dontAnimate().into(img_logo);
                    // Name and message arrive as HTML, and fromHtml turns their tags into styled
                    // text.
                    txt_title.setText(Html.fromHtml(item.getName()));
                    txt_htmltext.setText(Html.fromHtml(item.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // As AdmissionActivty: on a network failure the screen closes and shows "Try Again".
                imageView.setVisibility(View.GONE);
                // The toast is made after the screen is asked to close. It still appears because a
                // Toast is not drawn inside the activity's layout.
                onBackPressed();
                Toast.makeText(PrincipalActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
