/*
 * Shows one image page per slide in a ViewPager, with each image loaded by Glide from the slide's
 * image path joined to its image name while a loader placeholder shows. Pages are inflated and
 * added to the container when the pager asks for them, and removed when it drops them. The page
 * view itself is the key object handed back to the pager, which is why isViewFromObject compares
 * by identity.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;

import java.util.ArrayList;

/**
 * One home slider page per slide: its image at image path plus image name.
 */
public class silderadapter extends PagerAdapter {
    Context context;
    ArrayList<Datum> slides;

    public silderadapter(Context context, ArrayList<Datum> slides) {
        this.context = context;
        this.slides = slides;
    }

    @Override
    public int getCount() {
        // The list is read live, so the pager only sees added or removed slides after
        // notifyDataSetChanged is called on this adapter.
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false because the view is added to the container by hand
        // below; attaching it here as well would give it a parent twice.
        View itemView = LayoutInflater.from(context).inflate(R.layout.single_slider_item, container, false);
        ImageView imageview = itemView.findViewById(R.id.imageview);
        // The two strings are joined with no separator, so the image path must already end with
        // one; dontAnimate swaps the placeholder for the image without a crossfade.
        Glide.with(context).load(slides.get(position).getImagePath() + slides.get(position).getImage())
                .placeholder(R.raw.loader).dontAnimate().into(imageview);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
