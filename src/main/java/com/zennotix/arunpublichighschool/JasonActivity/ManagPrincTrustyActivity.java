/*
 * Shows management, principal and trustee lists under three tabs. This activity as Host picks each
 * page's call by its page number, and all three tabs use Listadapter rows.
 */
package com.zennotix.arunpublichighschool.JasonActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotix.arunpublichighschool.Adapter.Listadapter;
import com.zennotix.arunpublichighschool.Fragment.TabPage;
import com.zennotix.arunpublichighschool.Model.Screen;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Management, principal and trustee lists, each under its own tab, with Listadapter rows.
 */
public class ManagPrincTrustyActivity extends Screen implements TabPage.Host {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabPage.show(this, new String[]{getString(R.string.title_management), getString(R.string.title_principal),
                getString(R.string.title_trustee)}, TabPage.newInstance(0), TabPage.newInstance(1), TabPage.newInstance(2));
        // Set after show(), which replaces the content view; the screen title stays on management
        // whichever tab is open.
        setTitle(R.string.title_management);
    }

    @Override
    public Call<Example> call(int page) {
        switch (page) {
            case 0:
                return apiService.GetManagment();
            case 1:
                return apiService.GetPrincipal();
            // Page 2, and any number not matched above, loads the trustee list.
            default:
                return apiService.GetTrusteeMsg();
        }
    }

    @Override
    public RecyclerView.Adapter<?> adapter(int page, ArrayList<Datum> items) {
        return new Listadapter(this, items);
    }
}
