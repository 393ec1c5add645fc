/*
 * Shows events and holidays under two tabs, both of them TabPage pages. This activity as Host
 * picks each page's call and adapter by the page number given to newInstance: 0 for events, 1 for
 * holidays.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Eventadapter;
import com.zennotix.arunpublichighschool.Adapter.Holidayadapter;
import com.zennotix.arunpublichighschool.Fragment.TabPage;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Events and holidays, each list under its own tab.
 */
public class EvantHolidayActivity extends Screen implements TabPage.Host {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_events);
        TabPage.show(this, new String[]{getString(R.string.tab_event), getString(R.string.tab_holiday)},
                TabPage.newInstance(0), TabPage.newInstance(1));
    }

    @Override
    public Call<Example> call(int page) {
        // Any number other than 0 is treated as the holiday page.
        return page == 0 ? apiService.GetEvent() : apiService.GetHoliday();
    }

    @Override
    public RecyclerView.Adapter<?> adapter(int page, ArrayList<Datum> items) {
        // The adapter has to match the call chosen for the same page, or the rows would render the
        // other list's items.
        if (page == 0) {
            return new Eventadapter(this, items);
        }
        return new Holidayadapter(this, items);
    }
}
