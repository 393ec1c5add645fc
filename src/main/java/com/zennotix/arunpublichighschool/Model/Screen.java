package com.zennotix.arunpublichighschool.Model;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;

import retrofit2.Call;

/**
 * A screen reached from the home screen: the school server's API, and an action bar whose up
 * arrow closes the screen.
 */
public class Screen extends AppCompatActivity {
    protected ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetroClient.getClient().create(ApiService.class);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Shows the list layout (activity_management) under the title, filled from the call.
     */
    protected void showList(CharSequence title, Call<Example> call, ListLoader.Rows rows) {
        setContentView(R.layout.activity_management);
        setTitle(title);
        ListLoader.load(findViewById(android.R.id.content), call, rows);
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
