/*
 * Shows one list page of a tabbed screen, and builds the tabs that hold such pages. Each page
 * reads its page number from its arguments, asks the hosting activity (which must implement Host)
 * for the call to load and for an adapter over the loaded items, and hands both to ListLoader.load
 * over the inflated list layout. show() replaces the activity's content with the tab layout, puts
 * a ViewPager over the given fragments and titles, and links the TabLayout to it.
 */
package com.zennotix.arunpublichighschool.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zennotix.arunpublichighschool.Model.ListLoader;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * One list page of a tabbed screen that has no fragment of its own: the hosting activity names
 * the page's call and adapter. show() puts the pages under their tabs (layout activity_tabs).
 */
public class TabPage extends Fragment {

    /**
     * The page number passed to both methods is the one given to newInstance, so one host can
     * serve several tabs by switching on it.
     */
    public interface Host {
        Call<Example> call(int page);

        RecyclerView.Adapter<?> adapter(int page, ArrayList<Datum> items);
    }

    /**
     * The page number goes in the arguments Bundle so it is still there when the fragment manager
     * recreates the fragment.
     */
    public static TabPage newInstance(int page) {
        TabPage fragment = new TabPage();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_management, container, false);
        // Throws ClassCastException if the hosting activity does not implement Host.
        final Host host = (Host) getActivity();
        // The fragment must be made through newInstance; otherwise getArguments returns null.
        final int page = getArguments().getInt("page");
        ListLoader.load(view, host.call(page), new ListLoader.Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(ArrayList<Datum> items) {
                return host.adapter(page, items);
            }
        });
        return view;
    }

    public static void show(AppCompatActivity activity, final String[] titles, final Fragment... pages) {
        activity.setContentView(R.layout.activity_tabs);
        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        // A limit equal to the page count keeps every page's view alive, so swiping between tabs
        // does not recreate pages and run their calls again.
        viewPager.setOffscreenPageLimit(pages.length);
        // With this behaviour only the page on screen is resumed; the others stop at started.
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles and pages match by index, so titles needs at least as many entries as
                // pages.
                return titles[position];
            }
        });
        TabLayout tabLayout = activity.findViewById(R.id.tabs);
        // Builds one tab per page from getPageTitle and keeps tab selection and swiping in step.
        tabLayout.setupWithViewPager(viewPager);
    }
}
