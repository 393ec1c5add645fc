/*
 * Binds homework entries into rows of single_homedtail_data, rendering date, subject, note and
 * description from HTML and showing an attachment thumbnail. Tapping the rllayout area opens
 * ShowDescription with the raw description under the "des" extra. Tapping the thumbnail either
 * downloads a PDF through DownloadTask, when both storage permissions are granted, or shows the
 * image fullscreen in a dialog. Null text fields become empty strings before parsing, so a missing
 * subject or note shows blank instead of failing. Any exception during binding is swallowed.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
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
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginHomeworkActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.ShowDescription;
import com.zennotix.arunpublichighschool.Studentlogin.FileDownload.DownloadTask;

import java.util.List;
import java.util.Objects;

public class LoginHomework_Adapter extends RecyclerView.Adapter<View_Holder> {
    Context context;
    List<Datum> dataset;
    /**
     * Both storage permissions must be granted before a PDF download starts.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Returns true below Android M or when context or the array is null; otherwise it returns
     * false as soon as one listed permission is not granted.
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
    public LoginHomework_Adapter(LoginHomeworkActivity context, List<Datum> dataset) {
        this.context = context;
        this.dataset = dataset;
    }
    @NonNull
    @Override
    public View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_homedtail_data, parent, false);
        return new View_Holder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull View_Holder holder, final int position) {
        try {
            // The HTML fields are rendered in this order. A missing field shows as empty.
            holder.txt_date.setText(Html.fromHtml(Objects.toString(dataset.get(position).getAddingDate(), "")));
            holder.tvSubject.setText(Html.fromHtml(Objects.toString(dataset.get(position).getSubject(), "")));
            // The homework note goes into tvTitle, and adding "" flattens it to plain text, unlike
            // the other three fields, which keep their styling.
            holder.tvTitle.setText(Html.fromHtml(Objects.toString(dataset.get(position).getHomeworkNote(), "")) + "");
            holder.txt_des.setText(Html.fromHtml(Objects.toString(dataset.get(position).getDescription(), "")));
            // This makes links inside the rendered description respond to taps.
            holder.txt_des.setMovementMethod(LinkMovementMethod.getInstance());
            // Through Objects.toString, a null file name counts as not a PDF and takes the image
            // branch.
            if (Objects.toString(dataset.get(position).getFileName(), "").toLowerCase().endsWith("pdf")) {
                Glide.with(context).load(R.drawable.ic_pdf).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            } else {
                // The image URL is the path followed directly by the name, with no separator added
                // between them.
                Glide.with(context).load(dataset.get(position).getFilePath() + dataset.get(position).getFileName()).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);

            }
            holder.rllayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extra carries the description's HTML source, not the rendered text. A
                    // null description makes the tap do nothing.
                    String description = dataset.get(position).getDescription();
                    if (description != null) {
                        Intent intent = new Intent(context, ShowDescription.class);
                        intent.putExtra("des", description);
                        context.startActivity(intent);
                    }
                }
            });
            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The PDF check is repeated at tap time against the item at the position
                    // captured during this bind.
                    if (Objects.toString(dataset.get(position).getFileName(), "").toLowerCase().endsWith("pdf")) {
                        // Permissions are checked per tap, so a grant made after binding is
                        // honoured.
                        if (hasPermissions(context, PERMISSIONS)) {
                            // Constructing the task queues the download.
                            new DownloadTask(context, dataset.get(position).getFilePath() + dataset.get(position).getFileName());
                        } else {
                            Toast.makeText(context, "You don't have write access !", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A new cancelable fullscreen dialog is built on each tap and shows the
                        // image in a TouchImageView.
                        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.show_fullscreen_image);
                        TouchImageView fullscreenimage = dialog.findViewById(R.id.IMAGEID);
                        Glide.with(context).load(dataset.get(position).getFilePath() + dataset.get(position).getFileName()).placeholder(R.raw.loader).dontAnimate().into(fullscreenimage);
                        dialog.show();
                    }
                }
            });
        } catch (Exception e) {

        }
    }
    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so it follows any change to that list.
        return dataset.size();
    }
}
