// Stand-in for the interstitial ad service, which no registry here serves: loadAd makes an ad ready
// at once for an ad unit that is set; show() uses the ready ad up and closes it afterwards on the
// main looper, telling the listener that is set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private boolean ready;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // No ad unit set leaves nothing ready; the real service throws.
        ready = adUnitId != null;
    }

    /** Whether an ad is ready to show. */
    public boolean b() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
