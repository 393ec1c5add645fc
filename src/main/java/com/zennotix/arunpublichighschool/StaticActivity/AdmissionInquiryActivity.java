/*
 * Collects an admission inquiry and posts it with ApiService.Postadmistion. bindview wires the six
 * input fields, a date picker on the birth date field and the submit button. On submit, name and
 * phone must be non-empty, and the values then go to submitalldata. It shows the loader, sends the
 * form, hides the loader in either callback and clears the form only when the server reports
 * success. A network failure closes the screen, and the share, rate and up menu items work as in
 * AdmissionActivty.
 */
package com.zennotix.arunpublichighschool.StaticActivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdmissionInquiryActivity extends AppCompatActivity {
    // send data to server
    ApiService apiService;
    /**
     * The field order matches the Postadmistion arguments: name, class, previous school, birth
     * date, phone and message.
     */
    EditText
            ed_fname, ed_edu, ed_prev_school, ed_bod, ed_phone, ed_meg;
    Button bt_sub;
    RelativeLayout rldata;

    ImageView imageView;
    /**
     * Replaced with a new dialog on every tap of the birth date field.
     */
    DatePickerDialog datePickerDialog;
    DatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_inquiry);
        Calendar.getInstance();
        // Created before bindview so the submit handler has a service to call.
        apiService = RetroClient.getClient().create(ApiService.class);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.app_admissionin);
        bindview();
    }

    private void bindview() {
        imageView = findViewById(R.id.imageView);
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        // Hidden until a submit is in progress.
        imageView.setVisibility(View.GONE);
        ed_fname = findViewById(R.id.ed_fname);
        ed_edu = findViewById(R.id.ed_edu);
        ed_prev_school = findViewById(R.id.ed_prev_school);
        ed_bod = findViewById(R.id.ed_bod);
        ed_bod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's date, not on a date picked earlier.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                datePickerDialog = new DatePickerDialog(AdmissionInquiryActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(android.widget.DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // set day of month , month and year value in the edit text
                                ed_bod.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        ed_phone = findViewById(R.id.ed_phone);
        ed_meg = findViewById(R.id.ed_meg);
        bt_sub = findViewById(R.id.bt_sub);

        bt_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Values are read at tap time; getText().toString() gives an empty string for an
                // empty field.
                String name = ed_fname.getText().toString();
                String cls = ed_edu.getText().toString();
                String prev = ed_prev_school.getText().toString();
                String dob = ed_bod.getText().toString();
                String phone = ed_phone.getText().toString();
                String message = ed_meg.getText().toString();

                // Name is checked before phone, so when both are empty only the name message
                // shows. A value of only spaces is not empty and passes.
                if (name.isEmpty() || name.equals(null)) {
                    Toast.makeText(AdmissionInquiryActivity.this, "Please Fill full Name... ", Toast.LENGTH_SHORT).show();
                } else if (phone.isEmpty() || phone.equals(null)) {
                    Toast.makeText(AdmissionInquiryActivity.this, "Please, Fill Your Mobile number... ", Toast.LENGTH_SHORT).show();

                } else {
                    // Class, previous school, birth date and message are optional; when left blank
                    // they are sent as empty strings.
                    submitalldata(name, cls, prev, dob, phone, message);


                }
            }
        });

    }

    private void submitalldata(String name, String cls, String prev, String dob, String phone, String message) {
        // The loader shows while the request runs, and each callback hides it again.
        imageView.setVisibility(View.VISIBLE);
        try {
            // cls is sent as the form field "class".
            apiService.Postadmistion(name, cls, prev, dob, phone, message).enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    // The loader is hidden before anything can throw.
                    try {
                        imageView.setVisibility(View.GONE);
                        // A success value of 0, or an error status with no body, keeps the entered
                        // text so the user can resend it; any other value clears all six fields.
                        if (response.body() == null || response.body().getSuccess() == 0) {
                            Toast.makeText(AdmissionInquiryActivity.this, "Not Successfully Please Try Again..", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AdmissionInquiryActivity.this, "Successfully Send Request", Toast.LENGTH_SHORT).show();
                            ed_fname.setText("");
                            ed_edu.setText("");
                            ed_prev_school.setText("");
                            ed_bod.setText("");
                            ed_phone.setText("");
                            ed_meg.setText("");
                        }
                    } catch (Exception e){}
                }
                @Override
                public void onFailure (Call<Example> call, Throwable t){
                    imageView.setVisibility(View.GONE);
                    // A failure closes the screen, so everything typed is lost.
                    onBackPressed();
                    Toast.makeText(AdmissionInquiryActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share_rate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Builds the same share text and store link as AdmissionActivty.
            case R.id.share:
                String sAux = getString(R.string.app_name);
                String sShare = getString(R.string.String);
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, sAux + "\n" + sShare + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                i.setType("text/plain");
                startActivity(i);
                return true;
            case R.id.rate:
                Intent goToMark = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(goToMark);
                return true;
            // The up arrow enabled in onCreate behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
