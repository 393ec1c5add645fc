/*
 * Shows the exam schedule as a scrolling list fetched from the server. onCreateView inflates the
 * shared list layout, binds the list, loader and not-found views into fields, starts an animated
 * GIF loader and then calls getExamSchedule. The Retrofit callback of getExamSchedule swaps the
 * loader for either the list, filled by a Calendaradapter, or the not-found image. The view fields
 * must be bound before the request is sent, because the callback reads them.
 */
package com.zennotix.arunpublichighschool.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.Adapter.Calendaradapter;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamScheduleActivity extends Fragment {

    /**
     * Bound in onCreateView and read by the callbacks of getExamSchedule; null before the view is
     * created.
     */
    RecyclerView recyclerView;
    ApiService apiService;
    ImageView ivnotfound, imageView;

  public   ExamScheduleActivity() {
        // Required empty public constructor
    }

    /**
     * Neither parameter is read; the fragment gets an empty argument Bundle.
     */
    public static ExamScheduleActivity newInstance(String param1, String param2) {
        ExamScheduleActivity fragment = new ExamScheduleActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_management, container, false);
        ivnotfound = view.findViewById(R.id.iv_notfound);
        recyclerView = view.findViewById(R.id.rv_list);
        // Hidden until a response arrives, so the loader is the only thing shown while the request
        // is in flight.
        recyclerView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageView = view.findViewById(R.id.imageView);
        // Glide plays the raw GIF resource in the loader view; the callbacks hide it again once
        // the request ends either way.
        Glide.with(getActivity()).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.VISIBLE);
        apiService = RetroClient.getClient().create(ApiService.class);
        // Sent last, after every view field above is set, since the callbacks dereference them.
        getExamSchedule();


        return view;
    }

    public void getExamSchedule() {
        try {
            // enqueue returns at once; Retrofit on Android runs onResponse or onFailure later on
            // the main thread, so the callbacks may touch views.
            apiService.GetExamSchedule().enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    try {
                        imageView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        List<Datum> items = response.body().getData();
                        // A body with zero items gives the not-found image rather than an empty
                        // list.
                        if (response.body().getData().size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            ivnotfound.setVisibility(View.VISIBLE);
                        } else {
                            // The raw cast works only if getData returns an ArrayList at runtime.
                            // Any other List type throws here, and the catch shows the not-found
                            // image.
                            recyclerView.setAdapter(new Calendaradapter(getActivity(), (ArrayList) items));
                        }
                    } catch (Exception e) {
                        // An error status has no body: the not-found image shows instead.
                        recyclerView.setVisibility(View.GONE);
                        ivnotfound.setVisibility(View.VISIBLE);
                    }
                }

                // Called when no HTTP response was received at all, such as when the host cannot
                // be reached.
                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    // On a network failure the list stays hidden and the not-found image is not
                    // shown. Only the toast appears, while the screen is still open.
                    imageView.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Try Again", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
        }
    }


}
