/*
 * Runs two independent requests through the apiService that Screen sets up: one on start that
 * fills four TextViews from the first data item, and one per valid form submit; a single loader
 * image is shown while either is out.
 */
package com.zennotix.arunpublichighschool.StaticActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contact us: the school's contact details from GetContactUs, and a contact inquiry form posted
 * with PostParentsInquiry. Name, phone and message are required; the fields are cleared after a
 * successful reply and kept after a refusal (success 0) or a failure, so they can be sent again.
 */
public class ContectUsActivity extends Screen {
    TextView txt_title, txt_address, txt_phone, txt_email;
    EditText ed_fname, ed_subject, ed_email, ed_phone, ed_meg;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contect_us);
        setTitle(R.string.title_contact);
        txt_title = findViewById(R.id.txt_title);
        txt_address = findViewById(R.id.txt_address);
        txt_phone = findViewById(R.id.txt_phone);
        txt_email = findViewById(R.id.txt_email);
        ed_fname = findViewById(R.id.ed_fname);
        ed_subject = findViewById(R.id.ed_subject);
        ed_email = findViewById(R.id.ed_email);
        ed_phone = findViewById(R.id.ed_phone);
        ed_meg = findViewById(R.id.ed_meg);
        imageView = findViewById(R.id.imageView);
        // The loader runs from the start because getcontact is called at the end of onCreate.
        Glide.with(this).load(R.raw.loader).asGif().into(imageView);
        imageView.setVisibility(View.VISIBLE);
        findViewById(R.id.bt_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = ed_fname.getText().toString();
                String phone = ed_phone.getText().toString();
                String message = ed_meg.getText().toString();
                // Checks run in order name, phone, message, so only the first empty one is
                // reported; one space counts as filled, since isEmpty does not trim.
                if (name.isEmpty()) {
                    Toast.makeText(ContectUsActivity.this, "Please Fill full Name... ", Toast.LENGTH_SHORT).show();
                } else if (phone.isEmpty()) {
                    Toast.makeText(ContectUsActivity.this, "Please, Fill Your Mobile number... ", Toast.LENGTH_SHORT).show();
                } else if (message.isEmpty()) {
                    Toast.makeText(ContectUsActivity.this, "Please Fill your Message... ", Toast.LENGTH_SHORT).show();
                } else {
                    // Subject and email are optional and are sent as typed, possibly empty.
                    submitalldata(name, ed_subject.getText().toString(), ed_email.getText().toString(), phone, message);
                }
            }
        });
        // Called after the views and listener are set, so its reply finds them ready.
        getcontact();
    }

    public void getcontact() {
        apiService.GetContactUs().enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                imageView.setVisibility(View.GONE);
                Example body = response.body();
                // Only data's first item is shown; a null body, a success of 0 or an empty list
                // leave the four TextViews unchanged, with only the loader hidden.
                if (body != null && body.getSuccess() != 0 && !body.getData().isEmpty()) {
                    Datum item = body.getData().get(0);
                    txt_title.setText(item.getTitle());
                    txt_address.setText(item.getAddress());
                    txt_phone.setText(item.getPhone());
                    txt_email.setText(item.getEmail());
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // The form stays usable without the details.
                imageView.setVisibility(View.GONE);
                Toast.makeText(ContectUsActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes the values already read, so editing the fields while the request is out does not
     * change what is sent.
     */
    private void submitalldata(String name, String subject, String email, String phone, String message) {
        // Shows the shared loader again for the post; each reply path below hides it.
        imageView.setVisibility(View.VISIBLE);
        apiService.PostParentsInquiry(name, subject, email, phone, message).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                imageView.setVisibility(View.GONE);
                Example body = response.body();
                // A null body, as from a non-2xx status, gives the generic toast; a success of 0
                // shows the server's message field.
                if (body == null || body.getSuccess() == 0) {
                    Toast.makeText(ContectUsActivity.this, body == null ? "Try Again" : body.getMessege(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ContectUsActivity.this, "Successfully Send Request", Toast.LENGTH_SHORT).show();
                    // Clears all five fields, including the optional subject and email, only after
                    // a positive reply.
                    ed_fname.setText("");
                    ed_subject.setText("");
                    ed_email.setText("");
                    ed_phone.setText("");
                    ed_meg.setText("");
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                // A network error or a reply Gson cannot parse lands here.
                imageView.setVisibility(View.GONE);
                Toast.makeText(ContectUsActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
