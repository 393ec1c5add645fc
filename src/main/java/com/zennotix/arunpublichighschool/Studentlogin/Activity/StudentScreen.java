/*
 * Base for the student screens. showStudentList draws a shared list layout, runs a Students/...
 * Retrofit call and, on success, asks the subclass's Rows for the adapter. Subclasses call it from
 * onCreate after super.onCreate, since it sets the content view itself. The options menu adds
 * logout, which clears myPref and restarts LoginMainActivity in a new task.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginDatum;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginExample;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A student screen: up closes it, and the logout menu item, as in LoginClassTimeTables, clears the
 * stored session before the login screen starts; the cleared task keeps back from reopening it.
 */
public class StudentScreen extends Screen {

    /**
     * Lets each subclass build its own adapter from the reply's data. It is called at most once
     * per showStudentList, on the main thread.
     */
    public interface Rows {
        RecyclerView.Adapter<?> adapter(List<LoginDatum> data);
    }

    /**
     * Shows the student list layout (login_activity_examlist) filled from a Students/... call: the
     * loader until the reply, then the rows, or the not-found image when Sucess is "0".
     */
    protected void showStudentList(Call<LoginExample> call, final Rows rows) {
        // This replaces any earlier content, so a subclass sets no layout of its own.
        setContentView(R.layout.login_activity_examlist);
        final RecyclerView recyclerView = findViewById(R.id.detail_recyle);
        final ImageView ivnotfound = findViewById(R.id.iv_notfound);
        final ImageView imageView = findViewById(R.id.imageView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list stays hidden until data arrives. On Sucess "0" it remains hidden and only the
        // not-found image shows.
        recyclerView.setVisibility(View.GONE);
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<LoginExample>() {
            @Override
            public void onResponse(Call<LoginExample> call, Response<LoginExample> response) {
                imageView.setVisibility(View.GONE);
                // The body is checked before getData, so the adapter never sees a failed reply.
                // Any Sucess other than "0", such as "1", counts as found.
                if (response.body() == null || response.body().getSucess().equals("0")) {
                    ivnotfound.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(rows.adapter(response.body().getData()));
                }
            }

            @Override
            public void onFailure(Call<LoginExample> call, Throwable t) {
                // A network failure leaves only the empty layout. Unlike PrincipalActivity, the
                // screen stays open.
                imageView.setVisibility(View.GONE);
                Toast.makeText(StudentScreen.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                // Clears all myPref keys, GRNO included, so LoginMainActivity finds no session and
                // shows the form.
                getSharedPreferences("myPref", MODE_PRIVATE).edit().clear().commit();
                Intent intent = new Intent(this, LoginMainActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK. Both are set, so the login
                // screen starts as the task's sole activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return true;
            default:
                // Other items, the up arrow included, are left to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
