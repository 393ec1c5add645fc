/*
 * Binds a list of study material items to rows that show a date, a title, an HTML description with
 * tappable links and a thumbnail. The thumbnail and the tap action use the same two tests in the
 * same order: first whether the file name ends in pdf, then whether a video code is present. A PDF
 * row shows a bundled icon and, when tapped, checks storage permissions before handing the file
 * address to DownloadTask. An image row loads and enlarges the file itself, and a video row shows
 * the YouTube thumbnail and opens ShowVideoActivity.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.JasonActivity.ShowVideoActivity;
import com.zennotix.arunpublichighschool.Model.TouchImageView;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginStudyMaterialActivity;
import com.zennotix.arunpublichighschool.Studentlogin.FileDownload.DownloadTask;

import java.util.List;
import java.util.Objects;

public class LoginStudyMaterialAdapter extends RecyclerView.Adapter<View_Holder> {
    Context context;
    List<Datum> dataset;

    /**
     * Returns false at the first permission that is not granted. Below Android 6.0 (API 23), or
     * when the context or the array is null, the loop is skipped and the result is true.
     */
    private static boolean hasPermissions(Context context, String... permissions){
        if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M && context!=null && permissions!=null) {
            for (String permission:permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission)!=PackageManager.PERMISSION_GRANTED){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A PDF tap starts a download only when both storage permissions are granted.
     */
    private static final String[] PERMISSIONS =
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

    /**
     * Stores a reference to the caller's list, not a copy, and getItemCount reads its size on each
     * call.
     */
    public LoginStudyMaterialAdapter(LoginStudyMaterialActivity activity, List<Datum> body) {
        context=activity;
        dataset=body;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_study_material_data,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, final int position) {

        try{
            // Objects.toString turns a null field into an empty string before Html.fromHtml, so a
            // missing date, title or description shows as blank text.
            holder.tvDate.setText(Html.fromHtml(Objects.toString(dataset.get(position).getAddedDate(), "")));
        holder.tvTitle.setText(""+ Html.fromHtml(Objects.toString(dataset.get(position).getTitle(), "")));

            holder.txt_des.setText(Html.fromHtml(Objects.toString(dataset.get(position).getDescription(), "")));
            // Without this movement method, links in the rendered description would not respond to
            // taps.
            holder.txt_des.setMovementMethod(LinkMovementMethod.getInstance());

            // Lower-casing makes the suffix test case-insensitive: "Notes.PDF" becomes "notes.pdf"
            // and matches, while a null name becomes "" and falls through to the image or video
            // branch.
            if (Objects.toString(dataset.get(position).getPdfOrImgFileName(), "").toLowerCase().endsWith("pdf")){
                Glide.with(context).load(R.drawable.ic_pdf).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
            } else {
                // The literal string "null", or no value, marks items that have no video.
                // Those items load the file path plus the file name as an image.
                if (String.valueOf(dataset.get(position).getYouTubeVideoCode()).equals("null")){
                    Glide.with(context).load(dataset.get(position).getPdfOrImgFilePath()+dataset.get(position).getPdfOrImgFileName()).placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
                }else {
                    // The stored video code goes between YouTube's thumbnail host and /0.jpg to
                    // form the preview image address.
                    Glide.with(context).load("https://img.youtube.com/vi/"+dataset.get(position).getYouTubeVideoCode()+"/0.jpg").placeholder(R.raw.loader).dontAnimate().into(holder.imageview);
                }
            }

            // The listener reads the item at the position captured when this row was bound.
            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Objects.toString(dataset.get(position).getPdfOrImgFileName(), "").toLowerCase().endsWith("pdf")){
                        // If either storage permission is missing, only a toast is shown and no
                        // download is started.
                        if (!hasPermissions(context, PERMISSIONS)) {
                            Toast.makeText(context, "You don't have write access !", Toast.LENGTH_LONG).show();
                        } else {
                            // Passes the joined path and file name to a new DownloadTask, the same
                            // address the image branch loads.
                            new DownloadTask(context,dataset.get(position).getPdfOrImgFilePath()+dataset.get(position).getPdfOrImgFileName());
                        }
                    } else {
                        if (String.valueOf(dataset.get(position).getYouTubeVideoCode()).equals("null")){
                            // A full-screen dialog with no title holds a TouchImageView for the
                            // enlarged picture, and setCancelable(true) lets back dismiss it.
                            final Dialog nagDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            nagDialog.setCancelable(true);
                            nagDialog.setContentView(R.layout.show_fullscreen_image);
                            TouchImageView ivPreview = nagDialog.findViewById(R.id.IMAGEID);
                            Glide.with(context).load(dataset.get(position).getPdfOrImgFilePath()+dataset.get(position).getPdfOrImgFileName()).placeholder(R.raw.loader).dontAnimate().into(ivPreview);
                            nagDialog.show();
                        } else {
                            String videoCode = dataset.get(position).getYouTubeVideoCode().replace("https://www.youtube.com/embed/","");
                            Intent startYouTubePlayer = new Intent(context, ShowVideoActivity.class);
                            startYouTubePlayer.putExtra("VIDEO",videoCode);
                            context.startActivity(startYouTubePlayer);



                        }
                    }
                }
            });}catch(Exception es){}



    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

}
