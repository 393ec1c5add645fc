/*
 * Launch screen that shows the splash layout and, after a 2000 ms delay posted on a Handler,
 * starts MainActivity.
 */
package com.zennotix.arunpublichighschool.StaticActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zennotix.arunpublichighschool.MainActivity;
import com.zennotix.arunpublichighschool.R;

/**
 * Launcher: shows the school logo for two seconds, then opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // finish drops the splash from the back stack, so back from the home screen leaves
                // the app instead of returning here.
                finish();
            }
        }, 2000);
    }
}
