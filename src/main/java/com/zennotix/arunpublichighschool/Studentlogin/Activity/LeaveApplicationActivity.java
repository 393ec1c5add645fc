/*
 * Lets a logged-in student send a leave request. The name, standard and division fields are
 * prefilled from the saved login preferences, and the two date fields open date pickers. The
 * submit button checks every field before posting the form through the Retrofit ApiService. The
 * animated loader is shown while the request runs and is hidden in both callbacks. A sent request
 * clears the dates, phone and reason but keeps the identity fields, and the options menu either
 * goes back or logs out by wiping the preferences.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveApplicationActivity extends AppCompatActivity {
    Button bt_sub;
    DatePickerDialog datePickerDialog;
    /**
     * Form fields. Name, standard and division start with the saved profile values but stay
     * editable, and whatever they hold at submit time is what gets sent.
     */
    EditText ed_fname, ed_std, ed_div, ed_fromdate, ed_todate, ed_msg, ed_phoneno;
    ImageView imageView;
    String userName, userStd, userDiv;
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_app);
        // Keeps the soft keyboard hidden when the screen opens, so it does not cover the form
        // before the user taps a field.
        getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Keys missing from the myPref store come back null, and setText(null) leaves that field
        // empty, which the submit checks then report.
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        userName = prefs.getString("USERNAME", null);
        userStd = prefs.getString("USERCURSTD", null);
        userDiv = prefs.getString("USERDIV", null);
        // One service instance is created here and reused for every submit.
        apiService = RetroClient.getClient().create(ApiService.class);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.app_leaveapplication);
        // Must run after the preference reads, because it copies userName, userStd and userDiv
        // into the fields.
        bindview();

    }

    private void bindview() {
        imageView = findViewById(R.id.imageView);
        // The loader GIF is loaded once and afterwards only toggled visible while a request is in
        // flight.
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.GONE);
        ed_fname = findViewById(R.id.ed_fname);
        ed_std = findViewById(R.id.ed_std);
        ed_div = findViewById(R.id.ed_div);
        ed_fromdate = findViewById(R.id.ed_fromdate);
        ed_todate = findViewById(R.id.ed_todate);
        ed_msg = findViewById(R.id.ed_meg);
        ed_phoneno = findViewById(R.id.ed_phone);

        ed_fname.setText(userName);
        ed_std.setText(userStd);
        ed_div.setText(userDiv);


        ed_fromdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Each tap opens the picker on today's date, not on the date already in the field.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // The same datePickerDialog field is reused by both date fields and only holds the
                // most recently opened dialog.
                datePickerDialog = new DatePickerDialog(LeaveApplicationActivity.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                        // DatePicker months are zero-based, hence the +1. There is no zero
                        // padding, so month index 2 and day 5 become year-3-5, and the server
                        // receives that text as is.
                        ed_fromdate.setText(year + "-"
                                + (monthOfYear + 1) + "-" + dayOfMonth);

                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });


        ed_todate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                datePickerDialog = new DatePickerDialog(LeaveApplicationActivity.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                        // Uses the same unpadded year-month-day text as the from date.
                        ed_todate.setText(year + "-"
                                + (monthOfYear + 1) + "-" + dayOfMonth);

                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });


        bt_sub = findViewById(R.id.bt_sub);
        bt_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Values are read when the button is tapped, so edits made after prefill are what
                // is submitted.
                String Fname = ed_fname.getText().toString();
                String Std = ed_std.getText().toString();
                String Div = ed_div.getText().toString();
                String Fromdate = ed_fromdate.getText().toString();
                String Todate = ed_todate.getText().toString();
                String Number = ed_phoneno.getText().toString();
                String Msg = ed_msg.getText().toString();

                // Checks run in field order and only the first empty field is reported. For
                // example, with both dates empty, only the from-date toast appears.
                if (Fname.isEmpty() || Fname.equals(null)) {
                    Toast.makeText(LeaveApplicationActivity.this, "Please Fill full Name... ", Toast.LENGTH_SHORT).show();
                } else if (Std.isEmpty() || Std.equals(null)) {
                    Toast.makeText(LeaveApplicationActivity.this, "Please Fill Your Standard... ", Toast.LENGTH_SHORT).show();
                } else if (Div.isEmpty() || Div.equals(null)) {
                    Toast.makeText(LeaveApplicationActivity.this, "Please Fill Your Division... ", Toast.LENGTH_SHORT).show();
                } else if (Fromdate.isEmpty() || Fromdate.equals(null)) {
                    Toast.makeText(LeaveApplicationActivity.this, "Please Select From Date", Toast.LENGTH_SHORT).show();
                } else if (Todate.isEmpty() || Todate.equals(null)) {
                    Toast.makeText(LeaveApplicationActivity.this, "Please Select To Date", Toast.LENGTH_SHORT).show();
                } else if (Number.isEmpty() || Number.equals(null)) {
                    Toast.makeText(LeaveApplicationActivity.this, "Please Fill your Phone no", Toast.LENGTH_SHORT).show();
                } else if (Msg.isEmpty() || Msg.equals(null)) {
                    Toast.makeText(LeaveApplicationActivity.this, "Please Fill your Reasion... ", Toast.LENGTH_SHORT).show();
                } else if (Number.length() == 10) {
                    submitalldata(Fname, Std, Div, Fromdate, Todate, Number, Msg);
                } else {
                    Toast.makeText(LeaveApplicationActivity.this, "Please Fill 10 Digit of number... ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the loader and enqueues the POST. On Android, Retrofit delivers the callbacks on the
     * main thread, so they touch views directly.
     */
    private void submitalldata(String Fname, String Std, String Div, String Fromdate, String Todate, String Number, String Msg) {
        try {

            imageView.setVisibility(View.VISIBLE);
            // The argument order differs from this method's parameters: the phone number goes
            // before the two dates.
            Call<Example> call = apiService.PostLeaveApplication(Fname, Std, Div, Number, Fromdate, Todate, Msg);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                    try {
                        imageView.setVisibility(View.GONE);
                        // A success value of 0 means the server refused the request, and so does
                        // an error status (no body) or a reply without a success value. Any other
                        // value counts as sent.
                        if (response.body() == null || response.body().getSuccess() == null || response.body().getSuccess() == 0) {
                            Toast.makeText(LeaveApplicationActivity.this, "Not Successfully,Please Try Again..", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LeaveApplicationActivity.this, "Successfully Send Request", Toast.LENGTH_SHORT).show();
                            // Identity fields are left filled, so another request can be sent
                            // straight away.
                            ed_fromdate.setText("");
                            ed_todate.setText("");
                            ed_phoneno.setText("");
                            ed_msg.setText("");
                            ed_fname.requestFocus();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    imageView.setVisibility(View.GONE);
                    // A network failure leaves the screen: onBackPressed below calls the default
                    // handling and then finish, so the toast appears over the previous screen.
                    onBackPressed();
                    Toast.makeText(LeaveApplicationActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Inflates the shared login menu, which holds the logout entry.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    /**
     * Home just finishes. Logout clears every key in myPref, and commit writes synchronously
     * before the login screen starts. The task-clearing flags stop back from returning to this
     * screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.logout:
                getSharedPreferences("myPref", MODE_PRIVATE).edit().clear().commit();
                Intent intent = new Intent(this, LoginMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Calls finish after the default back handling so the activity always ends; the failure
     * callback relies on this to close the form.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
