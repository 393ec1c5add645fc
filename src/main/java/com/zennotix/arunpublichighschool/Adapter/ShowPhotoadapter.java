/*
 * Shows a gallery as a list of photo thumbnails with a swipeable full-screen viewer. Tapping a
 * thumbnail opens a dialog holding a ViewPager and requests the gallery's images for the id held
 * in ShowPhotodActivity.image_id. When the reply arrives, the pager is filled with a
 * Showpageradapter and jumps to the tapped index. The dialog is shown before that reply, so it
 * stays empty until the callback runs.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.JasonActivity.ShowPhotodActivity;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowPhotoadapter  extends RecyclerView.Adapter<View_Holder>{
    List<Datum> datalist;
    Context contet;
    /**
     * Reassigned on every bind and read by the tap handler. viewPager likewise holds the pager of
     * the most recently opened dialog.
     */
    ApiService apiService;
    ViewPager viewPager;
    public ShowPhotoadapter(ShowPhotodActivity context, ArrayList<Datum> data) {
        this.datalist=data;
        contet=context;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_gallryimage_data, parent, false);
        return new View_Holder(view);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        apiService = RetroClient.getClient().create(ApiService.class);
          // Thumbnails carry no caption, even though the holder has a title view.
          holder.tvTitle.setVisibility(View.GONE);
           // The loader GIF goes in first through Glide. Picasso then requests the real photo into
           // the same view, scaled to 800 by 800 pixels, with the school logo as its own
           // placeholder.
           Glide.with(contet).load(R.raw.loader).asGif().into(holder.imageview);
           Picasso.get().load(datalist.get(position).getImagePath()+datalist.get(position).getImageName())
                .placeholder(R.mipmap.school_logo).resize(800,800).into(holder.imageview);
          holder.fmlayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  final Dialog nagDialog = new Dialog(contet, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                  nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                  nagDialog.setCancelable(true);
                  nagDialog.setContentView(R.layout.single_imageview_viewpager);
                  // Stored in the field so the response callback, which runs later, can set the
                  // pager's adapter.
                  viewPager = nagDialog.findViewById(R.id.pager_img);
                  showpager();
                  nagDialog.show();
              }
              private void showpager() {
                  try {
                      // The call is asynchronous. The surrounding try covers only building and
                      // enqueuing the request, not the callbacks.
                      apiService.GetGallerImage((ShowPhotodActivity.image_id)).enqueue(new Callback<Example>() {
                          @Override
                          public void onResponse(Call<Example> call, Response<Example> response) {
                              // An error status has no body: the pager stays empty, as on a
                              // failure.
                              if (response.body() == null) {
                                  Toast.makeText(contet, "Try Again", Toast.LENGTH_SHORT).show();
                                  return;
                              }
                              List<Datum> data = response.body().getData();
                              // A success flag of 0 means the server found nothing, so the user
                              // gets a toast and the pager stays empty.
                              if (response.body().getSuccess() == 0) {
                                  Toast.makeText(contet, "Sorry Item Not Found..", Toast.LENGTH_SHORT).show();
                              } else {
                                  // The cast requires the parsed list to be an ArrayList. The
                                  // tapped index is reused as the pager index, so the server's
                                  // list must be in the same order as this adapter's list for the
                                  // tapped photo to open.
                                  viewPager.setAdapter(new Showpageradapter(contet, (ArrayList<Datum>) data));
                                  viewPager.setCurrentItem(position);
                              }
                          }
                          @Override
                          public void onFailure(Call<Example> call, Throwable t) {
                              // On a network or parsing failure the error is logged and the dialog
                              // stays open with an empty pager.
                              Log.e(">>>>>>", t.toString());
                              Toast.makeText(contet, "Try Again", Toast.LENGTH_SHORT).show();
                          }
                      });

                  } catch (Exception e) {
                  }
              }
          });

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

}
