/*
 * Sets the splash layout first, then posts a SplashToMainRunnable built with this activity. The
 * Handler is created in onCreate, so the runnable runs on the main thread's looper about 3000 ms
 * later.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;

public final class Splash_Activty
extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_splash__activty);
        new Handler().postDelayed(new SplashToMainRunnable(this), 3000L);
    }
}
