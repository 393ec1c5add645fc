/*
 * Shows a student's attendance for one month picked with a month-year picker. onCreate reads the
 * login identity from the myPref preferences and draws the photo and name header. bindview wires
 * the floating button to the picker. Each pick sets the month heading through formatMonthYear and
 * posts a LoginExample request through LoginApiService. The reply either fills a five-column grid
 * through the LoginAttendance_Activity adapter or shows the not-found image. A reply that cannot
 * be read raises a dialog leading to MainActivity.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zennotix.arunpublichighschool.MainActivity;
import com.zennotix.arunpublichighschool.MonthYearPickerDialog;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LoginAttendance_Activity;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginApiService;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginDatum;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginExample;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginRetroClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginAttendanceActivity extends AppCompatActivity {
    /**
     * Session values copied from myPref. MONTH holds the last picked date as unpadded
     * year-month-day text.
     */
    String CONSTRIN, GRNO, USERNAME, USERIMAGE, USERLAN, USER_MAINSCREPT, MONTH;
    FloatingActionButton createFab;
    private TextView yearMonth;
    ImageView imageView, imageview, ivnotfound;
    RecyclerView recyclerView;
    TextView txt_name;
    Calendar calendar;
    LoginApiService loginApiService;
    SimpleDateFormat sdf = new SimpleDateFormat("MMM");
    Integer EXAMTYPE;
    /**
     * Parse pattern that formatMonthYear applies to MONTH.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_attendance);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Attendance");
        // The EXAM extra defaults to 0 when the intent lacks it; here it is only logged.
        EXAMTYPE=getIntent().getIntExtra("EXAM",0);
        Log.d("DATA","EXAMTYPE"+EXAMTYPE);
        calendar = Calendar.getInstance();
        calendar.set(2010, 1, 1);
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        CONSTRIN = prefs.getString("USER_DATASCREPT", null);
        GRNO = prefs.getString("GRNO", null);
        USERNAME = prefs.getString("USERNAME", null);
        USERIMAGE = prefs.getString("USERIMAGE", null);
        USERLAN = prefs.getString("USERLAN", null);
        USER_MAINSCREPT = prefs.getString("USER_MAINSCREPT", null);
        loginApiService = LoginRetroClient.getClient().create(LoginApiService.class);
        recyclerView = findViewById(R.id.detail_recyle);
        // The grid stays hidden until a reply carries data.
        recyclerView.setVisibility(View.GONE);
        ivnotfound = findViewById(R.id.iv_notfound);
        txt_name = findViewById(R.id.txt_name);
        imageview = findViewById(R.id.imageview);
        // Glide shows the nopicstaff drawable when the image URL is missing or fails to load.
        Glide.with(this).load(USERIMAGE).error(R.drawable.nopicstaff).into(imageview);
        // A language value of "0" shows the name in the default font; any other value switches to
        // the bundled nilkanth font asset.
        if (USERLAN.equals("0")) {
            txt_name.setText(USERNAME);
        } else {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "nilkanth.TTF");
            txt_name.setTypeface(typeface);
            txt_name.setText(USERNAME);
        }
        bindview();
    }

    private void bindview() {
        createFab = findViewById(R.id.createFab);
        yearMonth = findViewById(R.id.yearMonth);
        imageView = findViewById(R.id.imageView);

        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.GONE);
        // Five attendance cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        createFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog();
                pickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The +1 turns the picker's zero-based month into a calendar month for the
                        // heading text.
                        MONTH = year + "-" + (month + 1) + "-" + dayOfMonth;
                        yearMonth.setText(formatMonthYear(MONTH));
                        // The request gets the zero-based month index, not MONTH. For example,
                        // picking March sends 2 while the heading reads March.
                        GetAttendance(USER_MAINSCREPT,CONSTRIN,GRNO, String.valueOf(month));
                    }
                });
                pickerDialog.show(getSupportFragmentManager(), "MonthYearPickerDialog");
            }
        });

    }
    /**
     * Parses the picker text with the input pattern, which also accepts one-digit months such as
     * year-3-5. It returns only the full English month name, for example March, so the year is
     * dropped from the heading.
     */
    String formatMonthYear(String v) {

        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);

        Date dt;
        try {
            dt = input.parse(v);
        } catch (ParseException e) {
            e.printStackTrace();
           dt=null;
        }
        return monthFormat.format(dt);
    }
    /**
     * Builds the request body from the session values and the month index. The loader stays
     * visible until one of the callbacks hides it.
     */
    private void GetAttendance(String USER_MAINSCREPT, String CONSTRIN, String GRNO, String Month) {
        imageView.setVisibility(View.VISIBLE);
        LoginExample example=new LoginExample();
        example.setGrNo(GRNO);
        example.setSource(CONSTRIN);
        example.setMainsource(USER_MAINSCREPT);
        example.setMonth(Month);
        try{
            Call<LoginExample> call=loginApiService.GetAttendance(example);
            call.enqueue(new Callback<LoginExample>() {
                @Override
                public void onResponse(Call<LoginExample> call, Response<LoginExample> response) {
                    try{
                        imageView.setVisibility(View.GONE);
                        // A missing body throws here and falls into the catch below.
                        List<LoginDatum> resource=response.body().getData();
                        // The success flag is compared as text: "0" means no records, and any
                        // other value is treated as data for the grid.
                        if(response.body().getSucess().equals("0")){
                            ivnotfound.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }else{
                            ivnotfound.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setAdapter(new LoginAttendance_Activity(LoginAttendanceActivity.this, resource));
                        }
                    }catch (Exception e){
                        // Any error while reading the reply shows this dialog. OK starts
                        // MainActivity on top of this screen without finishing it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginAttendanceActivity.this);
                        builder.setTitle("Please");
                        builder.setMessage("Try After Some Time");

                        builder.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent go = new Intent(LoginAttendanceActivity.this, MainActivity.class);
                                        startActivity(go);
                                        }
                                });
                        builder.show();
                    }
                }

                @Override
                public void onFailure(Call<LoginExample> call, Throwable t) {
                    // A network failure only hides the loader and shows a toast; whatever the grid
                    // showed before stays as it was.
                    imageView.setVisibility(View.GONE);
                    Toast.makeText(LoginAttendanceActivity.this,"Try..",Toast.LENGTH_SHORT).show();
                }
            });
        }catch(Exception e){

        }
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    /**
     * Logout clears all of myPref and restarts at the login screen in a fresh task.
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

}
