/*
 * Binds class timetable entries into rows of single_homedtail_data, each showing the entry's HTML
 * title and a thumbnail, and opens the attached file on tap. onCreateViewHolder hides the rllayout
 * and rllayout_subject areas of the shared View_Holder layout, so they never appear in this list.
 * When the file name ends in "pdf", ignoring case, the thumbnail is a fixed PDF icon and a tap
 * starts a DownloadTask for path plus name if storage permissions are granted. Otherwise the image
 * loads from path plus name, and a tap shows it in a fullscreen dialog. Binding errors are logged
 * under the "msg" tag.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.Model.TouchImageView;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginClassTimeTables;
import com.zennotix.arunpublichighschool.Studentlogin.FileDownload.DownloadTask;

import java.util.List;

public class LoginClassTimeTableAdapter extends RecyclerView.Adapter<View_Holder> {
    Context context;
    List<Datum> dataset;

    /**
     * Both read and write storage permissions must be granted before a PDF download starts.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Returns true below Android M or when context or the array is null. Otherwise it returns
     * false at the first permission not granted, so read granted and write denied gives false.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public LoginClassTimeTableAdapter(LoginClassTimeTables context, List<Datum> dataset) {

        this.context = context;

        this.dataset = dataset;

    }

    @NonNull
    @Override
    public View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_homedtail_data, parent, false);
        View_Holder holder = new View_Holder(view);
        // These areas are hidden once at creation rather than on each bind, so recycled holders
        // keep them hidden.
        holder.rllayout.setVisibility(View.GONE);
        holder.rllayout_subject.setVisibility(View.GONE);
        return holder;


    }

    @Override
    public void onBindViewHolder(@NonNull View_Holder holder, final int position) {
        try {
            // fromHtml turns markup into styled text, and adding "" flattens it to a plain String,
            // so bold or links in the title are dropped.
            holder.tvTitle.setText(Html.fromHtml(dataset.get(position).getTitle()) + "");
            holder.txt_des.setMovementMethod(LinkMovementMethod.getInstance());

            // The name is lower-cased first, so "Plan.PDF" counts as a PDF. A null name throws
            // here, and the catch logs it and skips the rest of the bind.
            if (dataset.get(position).getPdfOrImgFileName().toLowerCase().endsWith("pdf")) {
                Glide.with(context).load(R.drawable.ic_pdf).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            } else {
                // The URL is the file path followed directly by the file name with no separator
                // added, so the path has to end with its own separator.
                Glide.with(context).load(dataset.get(position).getPdfOrImgFilePath() + dataset.get(position).getPdfOrImgFileName()).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);

            }
            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extension is checked again at tap time, using the item at the position
                    // captured when this row was bound.
                    if (dataset.get(position).getPdfOrImgFileName().toLowerCase().endsWith("pdf")) {
                        // Permission is checked on each tap, so granting it later takes effect
                        // without rebinding.
                        if (hasPermissions(context, PERMISSIONS)) {
                            // Constructing the task queues the download.
                            new DownloadTask(context, dataset.get(position).getPdfOrImgFilePath() + dataset.get(position).getPdfOrImgFileName());
                        } else {
                            Toast.makeText(context, "You don't have write access !", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Each image tap builds a new fullscreen, untitled dialog; because it is
                        // cancelable, back dismisses it.
                        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.show_fullscreen_image);
                        TouchImageView fullscreenimage = dialog.findViewById(R.id.IMAGEID);
                        Glide.with(context).load(dataset.get(position).getPdfOrImgFilePath() + dataset.get(position).getPdfOrImgFileName()).placeholder(R.raw.loader).dontAnimate().into(fullscreenimage);
                        dialog.show();
                    }
                }
            });
        } catch (Exception e) {
            // Only the exception message is logged, without the stack trace.
            Log.e("msg", "msg " + e.getMessage());
        }
    }





    @Override
    public int getItemCount() {
        return dataset.size();
    }
}
