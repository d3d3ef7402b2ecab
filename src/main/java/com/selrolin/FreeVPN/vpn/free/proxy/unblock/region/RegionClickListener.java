/*
 * Handles a tap on an InterstitialRegionAdapter row using the adapter's shared clickCount. It
 * either reports the row's Country right away or takes the ad branch.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.region;

import android.view.View;

class RegionClickListener implements View.OnClickListener {
    final InterstitialRegionAdapter adapter;
    final InterstitialRegionAdapter.AdRegionViewHolder holder;

    RegionClickListener(InterstitialRegionAdapter interstitialRegionAdapter, InterstitialRegionAdapter.AdRegionViewHolder adRegionViewHolder) {
        this.adapter = interstitialRegionAdapter;
        this.holder = adRegionViewHolder;
    }

    // Every other click shows the interstitial first, when one is loaded.
    @Override
    public void onClick(View view) {
        // clickCount starts at 1, so clicks 1, 3 and 5 select at once, while clicks 2 and 4 reach
        // the ad branch.
        if (this.adapter.clickCount % 2 != 0) {
            this.adapter.countryListener.onCountrySelected(this.adapter.countries.get(this.holder.getAdapterPosition()));
        } else if (this.adapter.interstitialAd.b() && this.adapter.interstitialAd != null) {
            this.adapter.interstitialAd.show();
            // Selection in this branch is left to InterstitialAdListener instead of happening
            // here.
            this.adapter.interstitialAd.setAdListener(new InterstitialAdListener(this));
        } else {
            // When the ad check fails, the click still selects the country.
            this.adapter.countryListener.onCountrySelected(this.adapter.countries.get(this.holder.getAdapterPosition()));
        }
        // Incremented on every branch; since the count lives on the adapter, clicks on different
        // rows share one sequence.
        this.adapter.clickCount++;
    }
}
