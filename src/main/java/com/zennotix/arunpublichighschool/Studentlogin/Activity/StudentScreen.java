package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;

/**
 * A student screen: up closes it, and the logout menu item, as in LoginClassTimeTables, clears the
 * stored session before the login screen starts; the cleared task keeps back from reopening it.
 */
public class StudentScreen extends Screen {

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                getSharedPreferences("myPref", 0).edit().clear().commit();
                Intent intent = new Intent(this, LoginMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
