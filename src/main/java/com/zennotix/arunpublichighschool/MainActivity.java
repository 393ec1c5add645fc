/*
 * Hosts the home screen: onCreate puts HomeFragment into the container once, and the options menu
 * from main_menu maps each of its three item ids to a screen started with an explicit Intent.
 */
package com.zennotix.arunpublichighschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.zennotix.arunpublichighschool.Fragment.HomeFragment;
import com.zennotix.arunpublichighschool.JasonActivity.AttendanceActivity;
import com.zennotix.arunpublichighschool.JasonActivity.MidiumActivity;
import com.zennotix.arunpublichighschool.StaticActivity.AdmissionInquiryActivity;

/**
 * Home screen host: shows HomeFragment; its menu opens the admission inquiry, the homework by
 * medium and the teacher's attendance.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores HomeFragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new HomeFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true to mark the tap consumed; any other item goes to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.admission_inquiry:
                startActivity(new Intent(this, AdmissionInquiryActivity.class));
                return true;
            case R.id.homework:
                startActivity(new Intent(this, MidiumActivity.class));
                return true;
            case R.id.attendance:
                startActivity(new Intent(this, AttendanceActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
