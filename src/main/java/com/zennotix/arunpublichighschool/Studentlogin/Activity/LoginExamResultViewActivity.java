/*
 * Builds a LoginExample from four intent extras, posts it to GetExameResult through
 * StudentScreen.showStudentList, and renders the reply as one row per subject. The exam type picks
 * the title and is sent as text. The adapter made by rows reads only subject, marks and total
 * marks from each LoginDatum.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginApiService;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginDatum;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginExample;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginRetroClient;

import java.util.List;

/**
 * One exam's result for one student (extras USER_DATASCREPT, GRNO, EXAMCODE, EXAMTYPE): each
 * subject with its marks.
 */
public class LoginExamResultViewActivity extends StudentScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing EXAMTYPE defaults to 0, the plain exam title. Any other value, such as 1,
        // picks the FA/SA title.
        int examType = getIntent().getIntExtra("EXAMTYPE", 0);
        setTitle(examType == 0 ? R.string.exam_results : R.string.fasa_exam_results);
        LoginExample example = new LoginExample();
        example.setGrNo(getIntent().getStringExtra("GRNO"));
        example.setSource(getIntent().getStringExtra("USER_DATASCREPT"));
        example.setExamCode(getIntent().getStringExtra("EXAMCODE"));
        // The type is sent as a string, so type 1 becomes "1".
        example.setExamType(String.valueOf(examType));
        // showStudentList sets the content view itself, so no layout is set here. It calls the
        // Rows adapter only when Sucess is not "0".
        showStudentList(LoginRetroClient.getClient().create(LoginApiService.class).GetExameResult(example), new Rows() {
            @Override
            public RecyclerView.Adapter<?> adapter(List<LoginDatum> data) {
                return rows(data);
            }
        });
    }

    /**
     * One row a subject: its name and "marks / total marks".
     */
    private RecyclerView.Adapter<View_Holder> rows(final List<LoginDatum> result) {
        // The adapter reads the reply's list directly, and its item count follows that list's
        // size.
        return new RecyclerView.Adapter<View_Holder>() {
            @Override
            public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new View_Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.login_single_result_item, parent, false));
            }

            @Override
            public void onBindViewHolder(View_Holder holder, int position) {
                holder.txt_name.setText(result.get(position).getSubject());
                // Marks and total are joined as text, so 45 and 50 show as "45 / 50". A missing
                // value prints as "null" through string concatenation.
                holder.txt_ans.setText(result.get(position).getMarks() + " / " + result.get(position).getTotalMarks());
            }

            @Override
            public int getItemCount() {
                return result.size();
            }
        };
    }
}
