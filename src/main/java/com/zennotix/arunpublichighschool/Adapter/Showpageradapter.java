/*
 * Shows a swipeable gallery of remote images, one page per list entry, and each page has a button
 * that saves its image to the device. The pager asks getCount for the page total, calls
 * instantiateItem to build and attach each page, and calls destroyItem to detach it. The inflated
 * page root is also the page key. Each image URL is the entry's image path joined directly to its
 * image name, and that same URL feeds both Picasso and the download request.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zennotix.arunpublichighschool.Model.TouchImageView;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Showpageradapter extends PagerAdapter {
    /**
     * Held by reference, so the page count follows this list; a null list makes getCount throw.
     */
    List<Datum> pagerlist;
    Context context;
    LayoutInflater mLayoutInflater;
    DownloadManager downloadManager;
    /**
     * Id of the most recently queued download, shared by all pages and overwritten by each button
     * press.
     */
    long downloadReference;

    public Showpageradapter(Context context, ArrayList<Datum> pagerlist) {
        this.pagerlist = pagerlist;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return pagerlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object for each page is its inflated root view, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager, container, false);
        TouchImageView imageView = itemView.findViewById(R.id.category_image1);
        // Picasso shows the school logo until the image arrives; a path "P/" and name "a.jpg" load
        // "P/a.jpg".
        Picasso.get().load(pagerlist.get(position).getImagePath() + pagerlist.get(position).getImageName()).placeholder(R.mipmap.school_logo).into(imageView);

        // The page has to be attached here, because the pager only keeps the returned key and
        // never adds the view itself.
        container.addView(itemView);

        FloatingActionButton img_dwnload = itemView.findViewById(R.id.img_dwnload);
        img_dwnload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri imageUri = Uri.parse(pagerlist.get(position).getImagePath() + pagerlist.get(position).getImageName());
                // position is the final parameter captured when this page was built, so each
                // button downloads the entry shown on its own page.
                DownloadData(imageUri, position);
            }
        });

        return itemView;
    }

    /**
     * Queues the image with the system DownloadManager, which saves it under its image name in
     * this app's external Downloads directory, and returns the download id.
     */
    private long DownloadData(Uri uri, int position) {
        try {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle("Data Download");
            request.setDescription("Dwonload images.");
            request.setDestinationInExternalFilesDir(context,
                    Environment.DIRECTORY_DOWNLOADS, pagerlist.get(position).getImageName());

            downloadReference = downloadManager.enqueue(request);
            // This toast shows as soon as the request is queued, while the system carries out the
            // transfer afterwards.
            Toast toast = Toast.makeText(context, "Image Download Complete", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 25, 400);
            toast.show();
        }catch (Exception e){
            // Any exception from building or queuing the request ends up here, for example a URI
            // the request rejects, and nothing is queued.
            Toast toast = Toast.makeText(context, "sorry Image not found...plz.try again", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 25, 400);
            toast.show();
        }
        // After a failure the field still holds the previous id, or 0 if nothing was ever queued.
        return downloadReference;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the root view of the pager layout to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
