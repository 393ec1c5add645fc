/*
 * Shows the school's admission process text, fetched from the server. onCreate applies the saved
 * language, sets up the action bar and builds the service. bindview then hides the content, starts
 * a GIF loader and calls getAdmission. The response swaps the loader for the scroll view and fills
 * the title and body from the first item as HTML; a failed call closes the screen. Share, rate and
 * the up arrow are handled in onOptionsItemSelected.
 */
package com.zennotix.arunpublichighschool.StaticActivity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdmissionActivty extends AppCompatActivity {
TextView txt_title;
    TextView txt_htmltext;
    ImageView img_logo,imageView;
    ScrollView sv_main;
     ApiService apiService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // The language code comes from the default preferences, with "en" when none is saved.
        // Setting it as the default and in the base resources makes later lookups, such as
        // R.string.app_admission, use that language.
        String lang = PreferenceManager.getDefaultSharedPreferences(this).getString("Locale.Helper.Selected.Language", "en");
        Configuration config = getBaseContext().getResources().getConfiguration();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.app_admission);
        // Built before bindview, since bindview starts the request at once.
        apiService = RetroClient.getClient().create(ApiService.class);

        bindview();
    }

    private void bindview() {
        img_logo = findViewById(R.id. img_logo);
        // The logo stays hidden on every path, including both response branches.
        img_logo.setVisibility(View.GONE);
        txt_title = findViewById(R.id.txt_title);
        txt_htmltext = findViewById(R.id. txt_htmltext);

        sv_main = findViewById(R.id.sv_main);
        // The content stays hidden, and the loader shows, until a response or failure arrives.
        sv_main.setVisibility(View.GONE);

        imageView = findViewById(R.id.imageView);
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.VISIBLE);

        getAdmission();



    }

    public void getAdmission() {
        try {

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can change views directly.
        apiService.GetAdmission().enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                // Any exception in here, such as a null body or an empty data list, leaves the
                // content view unfilled and shows "Try Again".
                try {
                imageView.setVisibility(View.GONE);
                sv_main.setVisibility(View.VISIBLE);
                // A success value of 0 means no content, so the text views keep their layout
                // text. Otherwise only the first item is shown, with title and description parsed
                // as HTML.
                if (response.body().getSuccess() == 0 ){

                    img_logo.setVisibility(View.GONE);
                }else {
                    img_logo.setVisibility(View.GONE);
                    txt_htmltext.setText(Html.fromHtml(response.body().getData().get(0).getDescription()));
                    txt_title.setText(Html.fromHtml(response.body().getData().get(0).getTitle()));

                }}catch (Exception e){
                    Toast.makeText(AdmissionActivty.this, "Try Again", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                imageView.setVisibility(View.GONE);
                // On a network failure the screen closes first, and the toast is still shown
                // afterwards.
                onBackPressed();
                Toast.makeText(AdmissionActivty.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
        }catch (Exception e){}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share_rate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // share sends the app name, a share line and a Play Store link built from the package name
        // as plain text; rate opens the market: link for this package.
        switch (item.getItemId()) {
            case R.id.share:
                String sAux = getString(R.string.app_name);
                String sShare = getString(R.string.String);
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, sAux + "\n" + sShare + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                i.setType("text/plain");
                startActivity(i);
                return true;
            case R.id.rate:
                Intent goToMark = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(goToMark);
                return true;
            // The up arrow enabled in onCreate behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
