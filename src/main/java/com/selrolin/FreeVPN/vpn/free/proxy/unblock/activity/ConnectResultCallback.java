package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.Ra;

/**
 * Finds the current server from the VPN state: the session's server while connected, otherwise, or
 * when the state can't be read, the activity's fallback.
 */
class ConnectResultCallback implements com.anchorfree.hydrasdk.a.c_2<Ra> {
    final MainActivity activity;
    final com.anchorfree.hydrasdk.a.c_2<String> callback;

    ConnectResultCallback(MainActivity activity, com.anchorfree.hydrasdk.a.c_2<String> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(Ra vpnState) {
        if (vpnState == Ra.CONNECTED) {
            // Only a connected state has a session to read. ServerInfoCallback answers the
            // fallback when reading the session fails, e.g. with "jp" picked it answers "jp".
            HydraSdk.getSessionInfo(new ServerInfoCallback(this));
        } else {
            this.callback.a(this.activity.fallbackServer);
        }
    }

    @Override
    public void a(HydraException hydraException) {
        // A state that can't be read is treated like not connected.
        this.callback.a(this.activity.fallbackServer);
    }
}
