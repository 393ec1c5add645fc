/*
 * Drives a list screen through one request: load hides the list and shows an animated loader,
 * enqueues the call, and the callback then picks between the list, the not-found image and a
 * toast; the Rows callback is the only screen-specific part.
 */
package com.zennotix.arunpublichighschool.Model;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills a list screen (rv_list, iv_notfound and the loader imageView, as in activity_management)
 * from one web_service call, the way the list fragments FacilityActivity and ExamScheduleActivity
 * do: the loader until the reply, then the rows, or the not-found image when there are none;
 * "Try Again" on failure.
 */
public class ListLoader {

    public interface Rows {
        /**
         * Called at most once per load, on a non-empty reply, with a fresh copy of the items.
         */
        RecyclerView.Adapter<?> adapter(ArrayList<Datum> items);
    }

    public static void load(View root, Call<Example> call, final Rows rows) {
        final RecyclerView recyclerView = root.findViewById(R.id.rv_list);
        final ImageView ivnotfound = root.findViewById(R.id.iv_notfound);
        final ImageView imageView = root.findViewById(R.id.imageView);
        // Keeps a manager a screen set before calling load; only a list with none gets a vertical
        // one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setVisibility(View.GONE);
        Glide.with(root.getContext()).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.VISIBLE);
        // Retrofit on Android runs these callbacks on the main thread, so they may change views
        // directly.
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                imageView.setVisibility(View.GONE);
                // Retrofit gives a null body for a non-2xx status, so an error status also ends in
                // the not-found image.
                List<Datum> items = response.body() == null ? null : response.body().getData();
                if (items == null || items.isEmpty()) {
                    ivnotfound.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(rows.adapter(new ArrayList<>(items)));
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                imageView.setVisibility(View.GONE);
                // On failure neither the list nor the not-found image is shown, only the toast.
                Toast.makeText(recyclerView.getContext(), "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
