package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;

/**
 * Plays the YouTube video whose code comes in extra "VIDEO", in a WebView on its embed address.
 */
public class ShowVideoActivity extends Screen {
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);
        setTitle(R.string.videos);
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("VIDEO"));
    }

    @Override
    protected void onDestroy() {
        // Stops the playing video with the screen.
        webview.destroy();
        super.onDestroy();
    }
}
