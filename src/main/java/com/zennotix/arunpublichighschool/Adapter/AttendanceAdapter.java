/*
 * Lists students with one checkbox each and sends the ids of those marked absent to the server.
 * The constructor seeds a static, index-keyed map from each student's attendance value. Binding
 * sets each box from that map and writes taps back to it. A click on the submit button walks the
 * map in index order and joins the absent students' ids with commas. It hands them through a field
 * to submitAttendance, which posts them asynchronously and shows the server's message in a toast.
 */
package com.zennotix.arunpublichighschool.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.JasonActivity.AttendanceActivity;
import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Map keys are datalist indices taken when the adapter is built, so the list must keep its size
 * and order for as long as this adapter shows it.
 */
public class AttendanceAdapter extends RecyclerView.Adapter<View_Holder> {
    List<Datum> datalist;
    Context contet;
    /**
     * Shared marks keyed by row index, holding "true" for present and "false" for absent.
     */
    static HashMap<Integer, String> hashmap;
    /**
     * Comma-terminated list of absent ids, rebuilt from empty on each submit click.
     */
    String absentStudentId= "";
    /**
     * The same ids with the final comma removed; it stays null until the first submit click builds
     * it, and submitAttendance reads it.
     */
    StringBuffer absentStudentIds;
    ApiService apiService;
    Button submitBtn;
    String userId;
    ImageView progressImg;
    TextView presentTxt,absentTxt,totalTxt;
    public AttendanceAdapter(AttendanceActivity contet, ArrayList<Datum> datalist, Button submitBtn, String userId, ImageView progressImg, TextView presentTxt, TextView absentTxt, TextView totalTxt) {
        this.datalist=datalist;
        this.contet=contet;
        this.submitBtn=submitBtn;
        this.userId=userId;
        this.progressImg=progressImg;
        this.presentTxt=presentTxt;
        this.absentTxt=absentTxt;
        this.totalTxt=totalTxt;
        // Each new adapter replaces the shared map, so marks from an earlier adapter never carry
        // over. Every student starts from the server's value, bound on screen or not: only a
        // value of exactly "A" starts a row as absent, any other value (or none) as present.
        hashmap=new HashMap<Integer,String>();
        for(int i=0; i<datalist.size(); i++){
            hashmap.put(i, "A".equals(datalist.get(i).getTodayAttendance()) ? "false" : "true");
        }
        // One service proxy per adapter, reused by every submit.
        apiService = RetroClient.getClient().create(ApiService.class);
    }





    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_attendance_info,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        try {
            holder.roll_no_txt.setText(datalist.get(position).getRollNo());
            holder.full_name_txt.setText(datalist.get(position).getFullName());
            // The box is always set from the map, so a recycled row never keeps another row's, and
            // a rebind keeps the teacher's tick.
            holder.attendanceCheckBox.setChecked(hashmap.get(position).equals("true"));
            // The listener runs after the box has toggled, so isChecked gives the new state and
            // the map follows what the teacher sees.
            holder.attendanceCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(holder.attendanceCheckBox.isChecked()){
                        hashmap.put(position,"true");
                    }
                    else {
                        hashmap.put(position,"false");
                    }
                }
            });
            // Every bind replaces the button's listener with a new one; none of them uses the
            // row's position, so whichever was set last sends the same list.
            submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    absentStudentId="";
                    // Reads keys 0 to size-1, one for each student, and pairs each one with the
                    // same index in datalist.
                    for(int i=0; i<hashmap.size(); i++){
                        if(hashmap.get(i).equals("false")){
                            absentStudentId+=datalist.get(i).getStudentId()+",";
                        }
                    }
                    // Example: marks {0: "true", 1: "false", 2: "false"} with student ids 11, 12,
                    // 13 give "12,13," here, and "12,13" once the comma is dropped.
                    absentStudentIds=new StringBuffer(absentStudentId);
                    // drop the trailing comma
                    if(absentStudentIds.length()>0){
                        absentStudentIds.deleteCharAt(absentStudentIds.length()-1);
                    }
                    // With no absent students an empty string is sent.
                    submitAttendance();

                }
            });

        }catch (Exception ex){
            Log.e("Exception",ex.getMessage());
        }

    }


    /**
     * enqueue returns at once and the result arrives later in onResponse or onFailure; call this
     * only after absentStudentIds has been built, since it is read here.
     */
    public void submitAttendance(){
        try {
            apiService.PostAbsentStudentIds(userId, absentStudentIds.toString()).enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    try {
                        progressImg.setVisibility(View.GONE);
                        // Shows the message from the response body; if that step throws, the catch
                        // only logs, with the loader already hidden.
                        Toast.makeText(contet, response.body().getMessege(), Toast.LENGTH_SHORT).show();

                    }catch (Exception ex){
                        Log.e("Exception",ex.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    progressImg.setVisibility(View.GONE);
                    // Any transport failure hides the loader and asks the user to retry.
                    Toast.makeText(contet, "Try Again", Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception ex){
            Log.e("Exception",ex.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }


}
