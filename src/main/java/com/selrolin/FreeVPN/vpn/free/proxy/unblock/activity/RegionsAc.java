/*
 * Shows a list of countries and forwards the user's pick. onCreate binds the RecyclerView and
 * ProgressBar and creates a RegionPicker as the listener. It also creates an
 * InterstitialRegionAdapter with this activity as its CountrySelectListener, then starts loading.
 * Loading shows the spinner and passes a RegionsCallback to HydraSdk.a, and showContent swaps the
 * spinner for the list. A selected Country goes to the RegionPicker through onCountrySelected.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.region.InterstitialRegionAdapter;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.ui.RegionPicker;

public class RegionsAc
extends AppCompatActivity
implements InterstitialRegionAdapter.CountrySelectListener {
    public static final String TAG = RegionPicker.class.getSimpleName();
    InterstitialRegionAdapter adapter;
    private RegionSelectListener listener;
    ProgressBar progressBar;
    RecyclerView regionsRecyclerView;

    /**
     * Package-private, so another class in this package can end the loading state; it reverses
     * what showLoading set.
     */
    final void showContent() {
        this.progressBar.setVisibility(View.GONE);
        this.regionsRecyclerView.setVisibility(View.VISIBLE);
    }

    private void loadRegions() {
        this.showLoading();
        // Needs progressBar and regionsRecyclerView to be non-null, so it works only after
        // onCreate has looked them up.
        HydraSdk.a(new RegionsCallback(this));
    }

    /**
     * The list is INVISIBLE, not GONE, so it keeps its layout space while loading.
     */
    private void showLoading() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.regionsRecyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCountrySelected(Country country) {
        // The listener is assigned in onCreate, before any row can be clicked.
        this.listener.onRegionSelected(country);
        // Concatenating with an empty string turns the country into its toString form, and a null
        // country is logged as the text null.
        Log.e("item", "" + country);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_language__actvity);
        this.regionsRecyclerView = this.findViewById(R.id.regions_recycler_view);
        this.progressBar = this.findViewById(R.id.regions_progress);
        this.regionsRecyclerView.setHasFixedSize(true);
        this.regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.listener = new RegionPicker(this);
        this.adapter = new InterstitialRegionAdapter(this, this);
        this.regionsRecyclerView.setAdapter(this.adapter);
        // Loading starts last, after the listener exists and the adapter is attached, so neither
        // field is null when the list or a selection is handled.
        this.loadRegions();
    }

    public static interface RegionSelectListener {
        public void onRegionSelected(Country country);
    }

}
