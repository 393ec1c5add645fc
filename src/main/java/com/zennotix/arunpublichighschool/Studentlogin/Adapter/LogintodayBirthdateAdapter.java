/*
 * Shows one row per student with a name, date of birth, standard and photo, and enlarges the photo
 * in a full-screen dialog when the row's card is tapped. Every bind sets the name's typeface from
 * the language field, so a recycled row never keeps the previous row's font. The photo address
 * drives both the row image and the enlarged view.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.Model.TouchImageView;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginTodayBirthdateActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Rest.LoginDatum;

import java.util.List;

public class LogintodayBirthdateAdapter extends RecyclerView.Adapter<LogintodayBirthdateAdapter.ViewHolder> {

    Context context;
    /**
     * Holds a reference to the caller's list, and getItemCount returns its size.
     */
    List<LoginDatum> logindata;

    public LogintodayBirthdateAdapter(LoginTodayBirthdateActivity loginTodayBirthdateActivity, List<LoginDatum> body) {
       context=loginTodayBirthdateActivity;
       logindata=body;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so layout parameters declared on the layout's
        // root are not applied to it.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_today_birthday,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A language value of exactly "0" shows the default font, also on a recycled row. Any
        // other value switches to the bundled font.
        if (logindata.get(position).getLanguage().equals("0")){
            holder.tvTitle.setTypeface(Typeface.DEFAULT);
            holder.tvTitle.setText(""+logindata.get(position).getName());
        }else {
            // Loads the bundled font file from assets again on each bind of a row whose language
            // is not "0".
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "nilkanth.TTF");
            holder.tvTitle.setTypeface(typeface);
            holder.tvTitle.setText(""+logindata.get(position).getName());
        }


        // Values are appended to fixed labels, so a null birth date or standard shows as "DOB
        // :null" or "STD : null" through string concatenation.
        holder.tv_year.setText("DOB :"+logindata.get(position).getBdate());
        holder.tv_std.setText("STD : "+ logindata.get(position).getSTD());

        // Shows the nopicstaff drawable when the photo cannot be loaded.
        Glide.with(context).load(logindata.get(position).getImg()).error(R.drawable.nopicstaff).into(holder.imageview);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the show_fullscreen_image layout and the same photo address as the row,
                // showing the loader placeholder while the image loads. Back dismisses the dialog.
                final Dialog nagDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                nagDialog.setCancelable(true);
                nagDialog.setContentView(R.layout.show_fullscreen_image);
                TouchImageView ivPreview = nagDialog.findViewById(R.id.IMAGEID);
                Glide.with(context).load(logindata.get(position).getImg()).placeholder(R.raw.loader).dontAnimate().into(ivPreview);
                nagDialog.show();
            }
        });


    }

    @Override
    public int getItemCount() {
        return logindata.size();
    }

    /**
     * Looks up the row's views once when the row is created, so each bind reuses them instead of
     * searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_year,tvTitle,tv_std,tv_per;
        ImageView imageview;
       CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageview=itemView.findViewById(R.id.imageview);
            tv_year=itemView.findViewById(R.id.tv_year);
            tv_std=itemView.findViewById(R.id.tv_std);
            tvTitle=itemView.findViewById(R.id.tvTitle);
            cardView=itemView.findViewById(R.id.cardview);

        }
    }
}
