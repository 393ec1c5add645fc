/*
 * Takes a teacher's attendance in two stages on one layout: a login form, then the class list. The
 * login button checks that both fields are filled before checkLogin posts them. On success the
 * login section hides, the attendance section shows, and the user id of the first returned record
 * loads the student list. When the list arrives, the present, absent and total counts are worked
 * out from each student's mark for today before the adapter is built. The adapter receives the
 * submit button, user id, loader and count views to work with.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.Adapter.AttendanceAdapter;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher's attendance: the teacher signs in, then today's class list shows with the present,
 * absent and total counts; unticked students are posted as absent by the adapter's submit.
 */
public class AttendanceActivity extends Screen {
    EditText ed_username, ed_password;
    Button bt_submit;
    ImageView imageView;
    /**
     * Filled here when the list first loads, then handed to AttendanceAdapter along with the other
     * views.
     */
    TextView txt_present, txt_absent, txt_total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        setTitle(R.string.attendance);
        bindview();
    }

    private void bindview() {
        ed_username = findViewById(R.id.ed_username);
        ed_password = findViewById(R.id.ed_password);
        bt_submit = findViewById(R.id.bt_submit);
        txt_present = findViewById(R.id.txt_present);
        txt_absent = findViewById(R.id.txt_absent);
        txt_total = findViewById(R.id.txt_total);
        imageView = findViewById(R.id.imageView);
        // The loader GIF is loaded once and stays hidden; here it shows only while the login call
        // runs.
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.GONE);
        findViewById(R.id.bt_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String username = ed_username.getText().toString();
                String password = ed_password.getText().toString();
                // The checks test the raw text, so a field of spaces passes. Username is checked
                // first, so two empty fields show only the username message.
                if (username.isEmpty()) {
                    Toast.makeText(AttendanceActivity.this, "Please Fill Username... ", Toast.LENGTH_SHORT).show();
                } else if (password.isEmpty()) {
                    Toast.makeText(AttendanceActivity.this, "Please Fill Password... ", Toast.LENGTH_SHORT).show();
                } else {
                    checkLogin(username, password);
                }
            }
        });
    }

    private void checkLogin(String username, String password) {
        // Stays visible until one of the two callbacks hides it.
        imageView.setVisibility(View.VISIBLE);
        apiService.checkLogin(username, password).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                imageView.setVisibility(View.GONE);
                Example body = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP response; success 0 shows
                // the server's own message instead of the generic one.
                if (body == null || body.getSuccess() == 0) {
                    Toast.makeText(AttendanceActivity.this, body == null ? "Try Again" : body.getMessege(), Toast.LENGTH_SHORT).show();
                } else {
                    findViewById(R.id.ll_login).setVisibility(View.GONE);
                    findViewById(R.id.ll_attendance).setVisibility(View.VISIBLE);
                    // Success is taken to mean data has at least one record; only the first
                    // record's user id is used.
                    getStudentList(body.getData().get(0).getUserId());
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                imageView.setVisibility(View.GONE);
                Toast.makeText(AttendanceActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getStudentList(final String userId) {
        // The activity's whole content view is passed to ListLoader.load, because this screen uses
        // the attendance layout rather than a separate list layout.
        ListLoader.load(findViewById(android.R.id.content), apiService.GetStudentList(userId), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                int absent = 0;
                for (Datum student : items) {
                    // Only an exact "A" counts as absent; any other mark, including null, counts
                    // as present. For example, 30 students with 4 marked "A" give present 26,
                    // absent 4, total 30.
                    if ("A".equals(student.getTodayAttendance())) {
                        absent++;
                    }
                }
                txt_present.setText(getString(R.string.present_count, items.size() - absent));
                txt_absent.setText(getString(R.string.absent_count, absent));
                txt_total.setText(getString(R.string.total_count, items.size()));
                // The submit button appears only once a list has come back, so nothing can be
                // submitted before there are students.
                bt_submit.setVisibility(View.VISIBLE);
                return new AttendanceAdapter(AttendanceActivity.this, items, bt_submit, userId, imageView, txt_present, txt_absent, txt_total);
            }
        });
    }
}
