/*
 * Reduces a Ra value to a Boolean for the wrapped callback: true only for Ra.CONNECTED, and false
 * for every other value or when a HydraException arrives instead.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.Ra;

class ConnectionStateCallback implements com.anchorfree.hydrasdk.a.c_2<Ra> {
    final MainActivity activity;
    final com.anchorfree.hydrasdk.a.c_2<Boolean> callback;

    ConnectionStateCallback(MainActivity activity, com.anchorfree.hydrasdk.a.c_2<Boolean> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(HydraException hydraException) {
        this.callback.a(false);
    }

    @Override
    public void a(Ra vpnState) {
        // A null vpnState also yields false, because it never equals Ra.CONNECTED.
        this.callback.a(vpnState == Ra.CONNECTED);
    }
}
