/*
 * Reads the logged-in student's identifiers from the myPref store and posts them to one of two
 * exam-list calls, chosen by the EXAM extra. The reply is shown through showStudentList. The same
 * EXAMTYPE is handed to LoginSTDExamResults_Adapter so that each row can open its result with the
 * matching type.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Adapter.LoginSTDExamResults_Adapter;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginApiService;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginDatum;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginExample;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginRetroClient;

import java.util.List;

/**
 * Lists the stored student's exams: extra "EXAM" 0 the exams, 1 the FA/SA exams. A tap opens that
 * exam's result.
 */
public class LoginExamlistActivity extends StudentScreen {
    /**
     * EXAMTYPE is kept as a field because the Rows callback reads it after onCreate. A missing
     * extra gives 0.
     */
    Integer EXAMTYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EXAMTYPE = getIntent().getIntExtra("EXAM", 0);
        setTitle(EXAMTYPE == 0 ? R.string.exam_results : R.string.fasa_exam_results);
        // The student's GrNo with both stored source strings, as the attendance screen posts them.
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        LoginExample example = new LoginExample();
        example.setGrNo(prefs.getString("GRNO", null));
        example.setSource(prefs.getString("USER_DATASCREPT", null));
        example.setMainsource(prefs.getString("USER_MAINSCREPT", null));
        LoginApiService loginApiService = LoginRetroClient.getClient().create(LoginApiService.class);
        // 0 calls GetExamList and any other value calls GetFasaExameList. For example, EXAM 1
        // comes from the dashboard's FA/SA button.
        showStudentList(EXAMTYPE == 0 ? loginApiService.GetExamList(example) : loginApiService.GetFasaExameList(example), new Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(List<LoginDatum> data) {
                return new LoginSTDExamResults_Adapter(LoginExamlistActivity.this, data, EXAMTYPE);
            }
        });
    }
}
