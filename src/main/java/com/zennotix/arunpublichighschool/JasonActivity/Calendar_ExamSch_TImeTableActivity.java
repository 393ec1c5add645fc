/*
 * Shows the school calendar, exam schedule and timetable under three tabs. Tabs 0 and 2 are
 * TabPage pages, and this activity as Host gives them their call and adapter; tab 1 is a separate
 * ExamScheduleActivity fragment, so only page numbers 0 and 2 reach this host.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Calendaradapter;
import com.zennotix.arunpublichighschool.Fragment.ExamScheduleActivity;
import com.zennotix.arunpublichighschool.Fragment.TabPage;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * School calendar, exam schedule and timetable images, each under its own tab and all through
 * Calendaradapter; the Exam Schedule tab is the ExamScheduleActivity fragment.
 */
public class Calendar_ExamSch_TImeTableActivity extends Screen implements TabPage.Host {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_calendar);
        TabPage.show(this, new String[]{getString(R.string.tab_calendar),
                        getString(R.string.tab_exam_schedule), getString(R.string.tab_timetable)},
                TabPage.newInstance(0), new ExamScheduleActivity(), TabPage.newInstance(2));
    }

    @Override
    public Call<Example> call(int page) {
        // Page 0 gets the calendar call; every other number, which here means page 2, gets the
        // timetable call.
        return page == 0 ? apiService.GetCalendar() : apiService.GetTimeTable();
    }

    @Override
    public RecyclerView.Adapter<?> adapter(int page, ArrayList<Datum> items) {
        // Calendar and timetable items both render through the same adapter.
        return new Calendaradapter(this, items);
    }
}
