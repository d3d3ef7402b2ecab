/*
 * Sets up the VPN SDK when the process starts and again whenever server settings are saved.
 * initSdk creates the notification channel and builds client info from the stored host and carrier
 * id, using built-in defaults when a key is absent. It then writes fixed values to a second
 * preferences file and calls HydraSdk with the client info, a notification config tied to the
 * "vpn" channel, and an SDK config. saveServerSettings writes or removes the two stored keys and
 * then reruns initSdk, so the next client info is built from them.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.anchorfree.hydrasdk.HydraSDKConfig;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.ha;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainApplication extends Application {
    public static final Companion Companion = new Companion(null);

    private void createNotificationChannel() {
        // NotificationChannel exists only from API 26; on older versions this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id "vpn" must match the channelId given to NotificationConfig in initSdk.
            NotificationChannel notificationChannel = new NotificationChannel("vpn", "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("VPN notification");
            // Creating a channel whose id already exists does not add a second one, so repeated
            // initSdk calls keep a single "vpn" channel.
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
    }

    public final SharedPreferences getPreferences() {
        // Private file shared by saveServerSettings and initSdk for the host and carrier id keys.
        return getSharedPreferences("BRADAZA_SHAREDPREFS", MODE_PRIVATE);
    }

    public final void saveServerSettings(String host, String carrierId) {
        // A null or empty value removes the key instead of storing it, so initSdk falls back to
        // its default for that key. Each key uses its own editor and apply.
        SharedPreferences preferences = getPreferences();
        (TextUtils.isEmpty(host) ? preferences.edit().remove("com.bradaza.afvclient.STORED_HOST_KEY") : preferences.edit().putString("com.bradaza.afvclient.STORED_HOST_KEY", host)).apply();
        (TextUtils.isEmpty(carrierId) ? preferences.edit().remove("com.bradaza.afvclient.CARRIER_ID_KEY") : preferences.edit().putString("com.bradaza.afvclient.CARRIER_ID_KEY", carrierId)).apply();
        // apply updates the in-memory preferences at once, so the getString reads in initSdk
        // already see the values written above.
        initSdk();
    }

    public final void initSdk() {
        createNotificationChannel();
        SharedPreferences preferences = getPreferences();
        ClientInfo.a_2 clientInfoBuilder = ClientInfo.newBuilder();
        // getString returns the stored value, or the default when the key is absent; because save
        // removes empty values, an empty string never reaches the builder.
        clientInfoBuilder.a(preferences.getString("com.bradaza.afvclient.STORED_HOST_KEY", "https://backend.bradaza.com"));
        clientInfoBuilder.b(preferences.getString("com.bradaza.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"));
        ClientInfo clientInfo = clientInfoBuilder.a();
        // This second file always gets the fixed values, not the stored ones, on every initSdk
        // run.
        SharedPreferences.Editor editor = getSharedPreferences("mypref", MODE_PRIVATE).edit();
        editor.putString("Base_url", "https://backend.bradaza.com");
        editor.putString("Carrier_id", "YOUR_CARRIER_ID");
        editor.apply();
        NotificationConfig notificationConfig = NotificationConfig.newBuilder().title(getResources().getString(R.string.app_name)).channelId("vpn").build();
        HydraSdk.a(Log.VERBOSE);
        ha configBuilder = HydraSDKConfig.newBuilder();
        configBuilder.c(true);
        configBuilder.a(true);
        configBuilder.b(false);
        HydraSDKConfig sdkConfig = configBuilder.a();
        // Called last, once the client info, notification config and SDK config are all built,
        // with this Application as the context.
        HydraSdk.a(this, clientInfo, notificationConfig, sdkConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so the SDK is set up first.
        initSdk();
    }

    /**
     * Holds no state; the marker-taking constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
