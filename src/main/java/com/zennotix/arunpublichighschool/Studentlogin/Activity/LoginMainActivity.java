/*
 * Chooses between the login form and the dashboard by whether myPref holds a GRNO, and switches
 * between them in place with setContentView. A login posts mobile and password through
 * PostPhonelogin. On success the first student's fields are committed to myPref under the keys the
 * student screens read, and then the dashboard is drawn. The dashboard wires nine buttons to their
 * screens through two parallel arrays, and logout clears myPref and returns to the form inside
 * this same activity.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginApiService;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginDatum;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginExample;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginRetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Student area: the login form while no student is stored in "myPref", else the dashboard with a
 * button for each student screen.
 */
public class LoginMainActivity extends AppCompatActivity {
    /**
     * These are bound in showLogin and read by the click listener and the login callback. They
     * stay null while only the dashboard has been shown.
     */
    EditText ed_phone, ed_password;
    ImageView imageView;
    /**
     * One service is made in onCreate and reused for every login attempt.
     */
    LoginApiService loginApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loginApiService = LoginRetroClient.getClient().create(LoginApiService.class);
        // GRNO alone marks a stored session: any saved value, even an empty string, leads to the
        // dashboard.
        if (getSharedPreferences("myPref", MODE_PRIVATE).getString("GRNO", null) == null) {
            showLogin();
        } else {
            showDashboard();
        }
    }

    private void showLogin() {
        // setContentView replaces the whole view tree, so the fields must be bound again each
        // time, including after logout.
        setContentView(R.layout.login_activity_main);
        getSupportActionBar().setTitle(R.string.title_login);
        ed_phone = findViewById(R.id.ed_phone);
        ed_password = findViewById(R.id.ed_password);
        imageView = findViewById(R.id.imageView);
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        // The loader stays hidden until a login is sent.
        imageView.setVisibility(View.GONE);
        Button bt_login = findViewById(R.id.bt_login);
        bt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = ed_phone.getText().toString();
                String password = ed_password.getText().toString();
                // The checks run in order, so with both fields empty only the mobile message
                // shows. No format check is made on either value.
                if (phone.isEmpty()) {
                    Toast.makeText(LoginMainActivity.this, "Please, Fill Your Mobile number... ", Toast.LENGTH_SHORT).show();
                } else if (password.isEmpty()) {
                    Toast.makeText(LoginMainActivity.this, "Please, Fill Your Password... ", Toast.LENGTH_SHORT).show();
                } else {
                    login(phone, password);
                }
            }
        });
    }

    private void login(String phone, String password) {
        // The loader shows while the request is in flight, and each callback hides it.
        imageView.setVisibility(View.VISIBLE);
        LoginExample example = new LoginExample();
        example.setMobile(phone);
        example.setPassword(password);
        loginApiService.PostPhonelogin(example).enqueue(new Callback<LoginExample>() {
            @Override
            public void onResponse(Call<LoginExample> call, Response<LoginExample> response) {
                imageView.setVisibility(View.GONE);
                LoginExample body = response.body();
                // A null body from an error status shows "Try Again". Sucess "0" shows the
                // server's message and keeps the form on screen.
                if (body == null || body.getSucess().equals("0")) {
                    Toast.makeText(LoginMainActivity.this, body == null ? "Try Again" : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every key that the student screens read.
                LoginDatum student = body.getData().get(0);
                SharedPreferences.Editor ed = getSharedPreferences("myPref", MODE_PRIVATE).edit();
                ed.putString("USERNAME", student.getName());
                ed.putString("GRNO", student.getGrNo());
                ed.putString("USER_DATASCREPT", student.getSource());
                ed.putString("USER_MAINSCREPT", student.getMainsource());
                ed.putString("USERIMAGE", student.getImg());
                ed.putString("USERLAN", student.getLanguage());
                ed.putString("USERSECTIONTYPE", student.getSectionType());
                ed.putString("USERCURSTD", student.getSTD());
                ed.putString("USERDIV", student.getDiv());
                // commit writes synchronously, so showDashboard, which reads the same store next,
                // sees the new values.
                ed.commit();
                showDashboard();
            }

            @Override
            public void onFailure(Call<LoginExample> call, Throwable t) {
                imageView.setVisibility(View.GONE);
                Toast.makeText(LoginMainActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDashboard() {
        setContentView(R.layout.login_activity_dashboard);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        // The title and the name text both come from USERNAME. The photo falls back to nopicstaff
        // if USERIMAGE fails to load.
        getSupportActionBar().setTitle(prefs.getString("USERNAME", null));
        ((TextView) findViewById(R.id.txt_name)).setText(prefs.getString("USERNAME", null));
        Glide.with(this).load(prefs.getString("USERIMAGE", null)).error(R.drawable.nopicstaff).into((ImageView) findViewById(R.id.imageview));
        // Index i in buttons pairs with index i in screens, and both hold nine entries. An added
        // button needs its screen at the same position.
        int[] buttons = {R.id.bt_homework, R.id.bt_timetable, R.id.bt_attendance, R.id.bt_exam, R.id.bt_fasa_exam,
                R.id.bt_subjects, R.id.bt_online_class, R.id.bt_birthday, R.id.bt_leave};
        final Class<?>[] screens = {LoginHomeworkActivity.class, LoginClassTimeTables.class, LoginAttendanceActivity.class,
                LoginExamlistActivity.class, LoginExamlistActivity.class, LoginSubjectListActivity.class,
                LoginOnlineClassActivity.class, LoginTodayBirthdateActivity.class, LeaveApplicationActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // The counter is copied to a final local because the anonymous listener can capture
            // only effectively final values, not the loop counter.
            final int screen = i;
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(LoginMainActivity.this, screens[screen]);
                    // The two exam buttons: 0 lists the exams, 1 the FA/SA exams.
                    intent.putExtra("EXAM", screen == 4 ? 1 : 0);
                    startActivity(intent);
                }
            });
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up finishes this activity and returns to the one below it.
                finish();
                return true;
            case R.id.logout:
                // Clears every key, not only the login ones, and then redraws the form in place.
                // commit completes before showLogin runs.
                getSharedPreferences("myPref", MODE_PRIVATE).edit().clear().commit();
                showLogin();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
