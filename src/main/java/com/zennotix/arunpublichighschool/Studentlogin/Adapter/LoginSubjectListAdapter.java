/*
 * Lists subject names, one per row. Tapping a row opens LoginStudyMaterialActivity for that
 * subject and passes its name under the extra key "SUBNAME".
 */
package com.zennotix.arunpublichighschool.Studentlogin.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginStudyMaterialActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginSubjectListActivity;

import java.util.List;

public class LoginSubjectListAdapter extends RecyclerView.Adapter<View_Holder> {
 List<Datum> datalist;
 Context contet;

    /**
     * Stores a reference to the given list, not a copy, and getItemCount reads its size on each
     * call.
     */
    public LoginSubjectListAdapter(LoginSubjectListActivity activity, List<Datum> body) {
        datalist = body;
        contet= activity;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_midium_info,parent,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, final int position) {
      // If binding throws, for example because a view is missing from the layout, the exception is
      // caught and the row stays as it is.
      try {
          holder.tvTitle.setText(datalist.get(position).getSubjectName());
          holder.cardView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The click reads the subject at the position captured when this row was bound,
                  // so the name sent matches the one shown.
                  Intent intent= new Intent(contet, LoginStudyMaterialActivity.class);
                  intent.putExtra("SUBNAME",datalist.get(position).getSubjectName());
                  contet.startActivity(intent);
              }
          });

      }catch (Exception ex){

      }
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }
}
