package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Compile-only shell: its issue writes this screen.
 */
public class LoginOnlineClassActivity extends AppCompatActivity {
}
