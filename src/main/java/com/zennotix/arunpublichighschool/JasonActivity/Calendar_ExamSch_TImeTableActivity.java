package com.zennotix.arunpublichighschool.JasonActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Compile-only shell: its issue writes this screen.
 */
public class Calendar_ExamSch_TImeTableActivity extends AppCompatActivity {
}
