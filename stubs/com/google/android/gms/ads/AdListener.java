// Part of the interstitial ad service stand-in (see InterstitialAd): told when an ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void a() {
    }
}
