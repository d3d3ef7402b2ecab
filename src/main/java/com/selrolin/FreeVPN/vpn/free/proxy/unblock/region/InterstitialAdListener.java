/*
 * When the ad listener's a callback runs, it starts loading a fresh interstitial so one may be
 * ready for a later click. It then passes the Country at the holder's current position to the
 * adapter's listener.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.region;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialAdListener extends AdListener {
    final RegionClickListener clickListener;

    InterstitialAdListener(RegionClickListener regionClickListener) {
        this.clickListener = regionClickListener;
    }

    @Override
    public void a() {
        this.clickListener.adapter.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The position is read when the callback runs, not when the ad was shown.
        this.clickListener.adapter.countryListener.onCountrySelected(this.clickListener.adapter.countries.get(this.clickListener.holder.getAdapterPosition()));
    }
}
