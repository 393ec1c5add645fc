/*
 * Binds online class entries into rows of single_online_class_data, each showing an HTML title and
 * a description with clickable links. Null fields are shown as empty. Tapping the rllayout area
 * opens ShowDescription with the unrendered description in the "des" extra, and nothing happens
 * when the description is null. Any exception while binding is ignored, leaving that row's views
 * as they were.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Model.View_Holder;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginOnlineClassActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.ShowDescription;

import java.util.List;
import java.util.Objects;

public class LoginOnlineClassAdapter extends RecyclerView.Adapter<View_Holder> {
    Context context;
    List<Datum> dataset;
    public LoginOnlineClassAdapter(LoginOnlineClassActivity context, List<Datum> dataset) {
        this.context = context;
        this.dataset = dataset;
    }

    @NonNull
    @Override
    public View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_online_class_data, parent, false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull View_Holder holder, final int position) {
        try {
            // Adding "" flattens the rendered title to a plain String, so only the description
            // keeps its styling and links.
            holder.tvTitle.setText(Html.fromHtml(Objects.toString(dataset.get(position).getTitle(), "")) + "");
            holder.txt_des.setText(Html.fromHtml(Objects.toString(dataset.get(position).getDescription(), "")));
            holder.txt_des.setMovementMethod(LinkMovementMethod.getInstance());
            // A new listener is set on every bind, so a recycled holder opens the description of
            // the item it now shows.
            holder.rllayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The description is read again at tap time, so it reflects the list's
                    // contents at that index when tapped.
                    String description = dataset.get(position).getDescription();
                    if (description != null) {
                        Intent intent = new Intent(context, ShowDescription.class);
                        intent.putExtra("des", description);
                        context.startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // The count is the list's current size; the list is kept as passed to the constructor.
        return dataset.size();
    }
}
