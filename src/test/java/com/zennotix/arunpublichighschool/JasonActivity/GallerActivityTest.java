/*
 * Robolectric tests of the gallery and video paths reached from the home card ll_galler, whose
 * dialog offers either photo albums or video categories. choose opens that dialog and presses one
 * of its buttons, row waits until a grid position is bound and returns its view, and title reads
 * that view's tvTitle. The tests follow album to photos to the swipe pager and its download, and
 * category to videos to the player. They change the server's tables to cover an empty album, an
 * unreadable reply and a category without videos.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.zennotix.arunpublichighschool.MainActivity;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GallerActivityTest extends TestSupport {

    /** Home card ll_galler, then the chooser dialog's button; the home screen. */
    private static MainActivity choose(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_galler);
        // The card click shows the chooser as the latest dialog; button is the id of one of its
        // choices.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return main;
    }

    /** The grid's row at the position, once the reply has put it on screen. */
    private static View row(Activity screen, int position) {
        RecyclerView grid = screen.findViewById(R.id.rv_list);
        // findViewHolderForAdapterPosition returns null until that position has been laid out, so
        // this wait also covers the server's reply.
        waitUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void albumPhotosSwipePagerAndDownload() {
        GallerActivity albums = next(choose(R.id.ll_galler), GallerActivity.class);
        assertEquals("Sports Week", title(row(albums, 1)));
        // Album 0's title becomes the action bar title of the photo screen.
        row(albums, 0).performClick();
        ShowPhotodActivity photos = next(albums, ShowPhotodActivity.class);
        assertEquals("Annual Day 2025", photos.getSupportActionBar().getTitle().toString());
        row(photos, 0).performClick();
        assertEquals(3, ((RecyclerView) photos.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.pager_img);
        // Waits until the pager has created at least one page view before looking for the download
        // button inside it.
        waitUntil(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).findViewById(R.id.img_dwnload).performClick();
        DownloadManager downloads = photos.getSystemService(DownloadManager.class);
        // The download request's URI is the server address followed by the photo's upload path.
        assertEquals(server.url() + "uploads/annual_day_stage.jpg", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void albumWithNoPhotosShowsNotFound() {
        GallerActivity albums = next(choose(R.id.ll_galler), GallerActivity.class);
        // Row 1 is fetched while the album list is still complete; the table is changed only after
        // that.
        View album = row(albums, 1);
        // The test relies on entry 3 being the only photo of album 1, so opening that album now
        // gets an empty list.
        server.table("get_titlewise_photo").remove(3);
        album.performClick();
        ShowPhotodActivity photos = next(albums, ShowPhotodActivity.class);
        View notFound = photos.findViewById(R.id.iv_notfound);
        waitUntil(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, photos.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void photoPagerOnAServerErrorSaysTryAgain() {
        GallerActivity albums = next(choose(R.id.ll_galler), GallerActivity.class);
        row(albums, 0).performClick();
        ShowPhotodActivity photos = next(albums, ShowPhotodActivity.class);
        View photo = row(photos, 0);
        // The photo list is already loaded before the null entry is added, so only the pager's
        // later request meets the unreadable data.
        server.table("get_titlewise_photo").add(JsonNull.INSTANCE); // data the server can't read
        photo.performClick();
        waitUntil(() -> "Try Again".equals(ShadowToast.getTextOfLatestToast()));
        // After the error toast, the dialog's pager is left without an adapter.
        assertNull(((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.pager_img)).getAdapter());
    }

    @Test
    public void categoryWithoutVideosIsListedAndOpens() {
        JsonObject sports = new JsonObject();
        sports.addProperty("video_category_id", "3");
        sports.addProperty("video_category_name", "Sports");
        // The new category has no rows in the video tables, yet it must still appear as row 2 and
        // open under its own name.
        server.table("video_categories").add(sports);
        VideoCategoryActivity categories = next(choose(R.id.ll_video), VideoCategoryActivity.class);
        View row = row(categories, 2);
        assertEquals("Sports", title(row));
        row.performClick();
        assertEquals("Sports", next(categories, VideoActivity.class).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void categoryVideosAndPlayer() {
        VideoCategoryActivity categories = next(choose(R.id.ll_video), VideoCategoryActivity.class);
        assertEquals("Classroom", title(row(categories, 1)));
        row(categories, 0).performClick();
        VideoActivity videos = next(categories, VideoActivity.class);
        assertEquals("Celebrations", videos.getSupportActionBar().getTitle().toString());
        row(videos, 1).performClick();
        // The list holds two videos; tapping row 1 starts ShowVideoActivity, which loads that
        // video's embed URL into its WebView.
        assertEquals(2, ((RecyclerView) videos.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        WebView player = next(videos, ShowVideoActivity.class).findViewById(R.id.webview);
        assertEquals("https://www.youtube.com/embed/ScMzIvxBSi4", shadowOf(player).getLastLoadedUrl());
    }
}
