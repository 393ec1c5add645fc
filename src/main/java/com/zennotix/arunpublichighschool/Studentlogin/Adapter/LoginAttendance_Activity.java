/*
 * Binds attendance records into RecyclerView rows, each showing the record's mark and the day of
 * the month taken from its date. Rows are inflated from single_attandance_data. onBindViewHolder
 * colours the mark: "A" is red, "P" is green and any other value is black. The day comes from
 * parsing the stored date as dd/MM/yyyy and reformatting only the two-digit day, so "07/03/2021"
 * shows "07". The list is kept as passed in, so getItemCount follows its current size.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginAttendanceActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginDatum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LoginAttendance_Activity extends RecyclerView.Adapter<LoginAttendance_Activity.ViewHolder> {
    Context context;
    List<LoginDatum> loginData;

    public LoginAttendance_Activity(LoginAttendanceActivity context, List<LoginDatum> loginData) {
        this.context = context;
        this.loginData = loginData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_attandance_data,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Any exception thrown while binding is caught and ignored, so whatever this bind had not
        // yet set keeps the values from the row the view last showed.
        try {

            // Appending "" turns the value into a String for setText; a null value would show as
            // the text "null".
            holder.txt_ans.setText(loginData.get(position).getAttendence()+"");
            // The equals checks match exactly and are case-sensitive, so "a" or "P " fall through
            // to black.
            if(loginData.get(position).getAttendence().equals("A"))
            {
                holder.txt_ans.setTextColor(Color.RED);
            }
            else
            if(loginData.get(position).getAttendence().equals("P"))
            {
                holder.txt_ans.setTextColor(Color.GREEN);
            }
            else
            {
                holder.txt_ans.setTextColor(Color.BLACK);
            }
            // day of the month, two digits
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            // Dates must be day/month/four-digit year, and this parser uses the device's default
            // locale, unlike dayFormat.
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");



            String dateText=loginData.get(position).getDate();
            // If the text does not parse, date stays null, the format call below throws, and the
            // outer catch absorbs it, so txt_day is not updated.
            Date date = null;
            try {
                date = inputFormat.parse(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String dayOfMonth = dayFormat.format(date);
            // This prints the day to standard output on every bind.
            System.out.println("Date :" + dayOfMonth);
            holder.txt_day.setText(dayOfMonth);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list's size at the moment RecyclerView asks.
        return loginData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_ans,txt_day;
        CalendarView date_pt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The three ids must exist in single_attandance_data; a missing one leaves its field
            // null.
            txt_ans = itemView.findViewById(R.id.txt_ans);
            txt_day = itemView.findViewById(R.id.txt_day);
            date_pt = itemView.findViewById(R.id.date_pt);
        }
    }
}
