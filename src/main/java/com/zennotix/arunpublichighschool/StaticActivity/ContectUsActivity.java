package com.zennotix.arunpublichighschool.StaticActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Compile-only shell: its issue writes this screen.
 */
public class ContectUsActivity extends AppCompatActivity {
}
