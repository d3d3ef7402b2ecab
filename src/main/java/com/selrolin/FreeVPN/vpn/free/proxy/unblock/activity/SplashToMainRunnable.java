/*
 * Calling finish() after starting MainActivity takes the splash off the back stack, so Back from
 * the main screen can't return to it.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import android.content.Intent;

/**
 * Opens the main screen and closes the splash.
 */
final class SplashToMainRunnable implements Runnable {
    final Splash_Activty activity;

    SplashToMainRunnable(Splash_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
