/*
 * Works the SDK as a chain of steps. connectToVpn shows the progress view and fetches credentials
 * for fallbackServer. onCredentialsReady and onVpnStarted are package-visible next steps for the
 * callback classes, and the last of them hides the progress view and redraws. onStart signs in
 * whenever the SDK reports no session. The region list is opened for a result, and the code it
 * returns replaces fallbackServer.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.ui.RegionPicker;

/**
 * The main screen: signs in, connects to the picked country's server and disconnects, through the
 * VPN SDK.
 */
public class MainActivity extends BaseVpnActivity {
    static final int REQUEST_REGION = 1;
    /**
     * The picked country's code, "" for the optimal server; shown as the current server while not
     * connected.
     */
    String fallbackServer = "";

    @Override
    protected void onStart() {
        super.onStart();
        // Sign-in only runs when no session exists, so a later start after a successful sign-in
        // skips it.
        if (!HydraSdk.isLoggedIn()) {
            showProgress();
            HydraSdk.login(new UserLoginCallback(this));
        }
    }

    @Override
    protected void isConnected(com.anchorfree.hydrasdk.a.c_2<Boolean> callback) {
        HydraSdk.getVpnState(new ConnectionStateCallback(this, callback));
    }

    @Override
    protected void connectToVpn() {
        showProgress();
        // An empty fallbackServer asks for the optimal server, and a code such as "es" asks for
        // that country's server.
        HydraSdk.fetchCredentials(fallbackServer, new CredentialsCallback(this));
    }

    void onCredentialsReady() {
        HydraSdk.startVPN(new VpnEventCallback(this));
    }

    void onVpnStarted() {
        hideProgress();
        updateUI();
    }

    @Override
    protected void disconnectFromVpn() {
        HydraSdk.stopVPN();
        // The screen is redrawn right away, because stopVPN is given no callback to wait on.
        updateUI();
    }

    @Override
    protected void chooseServer() {
        startActivityForResult(new Intent(this, RegionsAc.class), REQUEST_REGION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back without a pick leaves RESULT_CANCELED and a null intent, so fallbackServer keeps
        // its value and getStringExtra is never called on null.
        if (requestCode == REQUEST_REGION && resultCode == RESULT_OK) {
            // The value is "" for the optimal row and a country code otherwise, and the next
            // connect fetches credentials for it.
            fallbackServer = data.getStringExtra(RegionPicker.EXTRA_COUNTRY);
            updateUI();
        }
    }

    @Override
    protected void getCurrentServer(com.anchorfree.hydrasdk.a.c_2<String> callback) {
        HydraSdk.getVpnState(new ConnectResultCallback(this, callback));
    }

    void showProgress() {
        findViewById(R.id.connection_progress).setVisibility(View.VISIBLE);
    }

    void hideProgress() {
        findViewById(R.id.connection_progress).setVisibility(View.GONE);
    }

    void handleError(HydraException hydraException) {
        Log.e("MainActivity", "VPN error", hydraException);
        Toast.makeText(this, hydraException.getMessage(), Toast.LENGTH_LONG).show();
    }
}
