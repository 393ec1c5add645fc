/*
 * Renders the HTML string from the des extra in a TextView with link taps enabled. The caller
 * supplies the full text.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennotix.arunpublichighschool.R;

/**
 * Shows the whole HTML text handed over in the extra "des", with tappable links.
 */
public class ShowDescription extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_description);
        TextView txt_des = findViewById(R.id.txt_des);
        txt_des.setText(Html.fromHtml(getIntent().getStringExtra("des")));
        // Without LinkMovementMethod, the links from fromHtml would show but not respond to taps.
        txt_des.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
