/*
 * Checks app start-up and the stored server settings, with Robolectric creating the application
 * object before each test. The first test covers what the application sets up and when the splash
 * moves on. The second saves settings through MainApplication, then builds MainActivity, whose
 * sign-in on start shows which settings are used.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.anchorfree.hydrasdk.HydraSdk;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startSetsUpTheSdkAndTheSplashOpensTheMainScreenAfterThreeSeconds() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The notification channel named vpn has to exist as soon as the application is created.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        SharedPreferences mypref = app.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Start-up writes these two values into the mypref preferences.
        assertEquals("https://backend.bradaza.com", mypref.getString("Base_url", null));
        assertEquals("YOUR_CARRIER_ID", mypref.getString("Carrier_id", null));

        Splash_Activty splash = Robolectric.buildActivity(Splash_Activty.class).setup().get();
        // After 2900 ms nothing has started yet, and the further 100 ms crosses the delay. This
        // pins the delay to more than 2900 ms and at most 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must also be finishing, so it doesn't stay on the back stack under the main
        // screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedServerSettingsAreStoredAndUsedBySignIn() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Saved settings go under the prefixed keys, not under the Base_url and Carrier_id names
        // checked above.
        app.saveServerSettings("ftp://nowhere", "carrier-7");
        assertEquals("ftp://nowhere", app.getPreferences().getString("com.bradaza.afvclient.STORED_HOST_KEY", null));
        assertEquals("carrier-7", app.getPreferences().getString("com.bradaza.afvclient.CARRIER_ID_KEY", null));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Building MainActivity runs onStart, and its sign-in uses the stored host; an unreachable
        // host surfaces as this toast.
        assertEquals("Cannot reach ftp://nowhere", ShadowToast.getTextOfLatestToast());

        // An empty host and a null carrier remove both keys rather than storing blanks, and
        // sign-in then succeeds again.
        app.saveServerSettings("", null);
        assertFalse(app.getPreferences().contains("com.bradaza.afvclient.STORED_HOST_KEY"));
        assertFalse(app.getPreferences().contains("com.bradaza.afvclient.CARRIER_ID_KEY"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(HydraSdk.isLoggedIn());
    }
}
