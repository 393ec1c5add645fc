/*
 * Lists a student's exams by name and opens the result screen for the one tapped. The constructor
 * reads USER_DATASCREPT, GRNO and USERLAN once from the "myPref" shared preferences. These values,
 * the exam's code and the exam type given at construction are passed as extras to
 * LoginExamResultViewActivity. When USERLAN is "0" the name uses the default typeface; any other
 * value uses the bundled nilkanth.TTF font.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginExamResultViewActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginExamlistActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginDatum;

import java.util.List;

public class LoginSTDExamResults_Adapter extends RecyclerView.Adapter<LoginSTDExamResults_Adapter.ViewHolder>
{
    List<LoginDatum> dataset;
    LoginExamlistActivity context;
    /**
     * The exam type is not used for display; it is only forwarded under EXAMTYPE.
     */
    Integer extype;
    String CONSTRING,GRNO,USERLAN;
    public LoginSTDExamResults_Adapter(LoginExamlistActivity context, List<LoginDatum> dataset, Integer extype) {
        this.dataset = dataset;
        this.context = context;
        this.extype = extype;
        // The preferences are read once here, so later changes to them are not seen by this
        // adapter instance.
        SharedPreferences sharedPreferences = context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
        CONSTRING = sharedPreferences.getString("USER_DATASCREPT", null);
        GRNO = sharedPreferences.getString("GRNO", null);
        USERLAN = sharedPreferences.getString("USERLAN", null);

    }
    @NonNull
    @Override
    public LoginSTDExamResults_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflating with a null parent means the item root's layout attributes from XML are not
        // turned into layout params here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.login_single_examlist_item,null);
        return new LoginSTDExamResults_Adapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // "0" selects the default typeface; every other value loads the custom font.
        if (USERLAN.equals("0"))
        {
            holder.txt_name.setText(dataset.get(position).getExamName());
        }
        else
        {
            // The font is loaded from assets again on every bind of a row with a non-"0" language.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "nilkanth.TTF");
            holder.txt_name.setTypeface(typeface);
            holder.txt_name.setText(dataset.get(position).getExamName());
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The exam code is converted with toString, so the result screen receives it as a
                // String extra.
                String examCode = dataset.get(position).getExamCode().toString();
                 Intent intent = new Intent(context, LoginExamResultViewActivity.class);
                 // The stored preference values travel under the same key names they have in
                 // "myPref".
                 intent.putExtra("USER_DATASCREPT",CONSTRING);
                 intent.putExtra("GRNO",GRNO);
                 intent.putExtra("EXAMCODE",examCode );
                 intent.putExtra("EXAMTYPE",extype);

                 context.startActivity(intent);
            }

        });
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    /**
     * ViewHolder holds the exam-name text and the card whose click opens the results.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt_name;
        CardView cardView;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            // The card is looked up by cv_item, and its click listener is replaced on each bind.
            cardView = itemView.findViewById(R.id.cv_item);

        }
    }
}
