/*
 * Shows news and notices under two tabs, both TabPage pages. This activity as Host chooses each
 * page's call and adapter by page number: 0 for news, 1 for notices.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Newsadapter;
import com.zennotix.arunpublichighschool.Adapter.Noticeadapter;
import com.zennotix.arunpublichighschool.Fragment.TabPage;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * News and notices, each list under its own tab; tapping a row's text opens its whole
 * description.
 */
public class NewsNoticeActivity extends Screen implements TabPage.Host {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_news);
        TabPage.show(this, new String[]{getString(R.string.tab_news), getString(R.string.tab_notice)},
                TabPage.newInstance(0), TabPage.newInstance(1));
    }

    @Override
    public Call<Example> call(int page) {
        // Every page number other than 0 loads notices.
        return page == 0 ? apiService.GetNews() : apiService.GetNotice();
    }

    @Override
    public RecyclerView.Adapter<?> adapter(int page, ArrayList<Datum> items) {
        // Must stay in step with call(): page 0's news items go to Newsadapter, everything else to
        // Noticeadapter.
        if (page == 0) {
            return new Newsadapter(this, items);
        }
        return new Noticeadapter(this, items);
    }
}
