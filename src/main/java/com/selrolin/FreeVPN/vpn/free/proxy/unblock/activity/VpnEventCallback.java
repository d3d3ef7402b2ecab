/*
 * Relays two events to MainActivity. i() calls onVpnStarted, and a HydraException calls
 * hideProgress before handleError receives the error, in the same order as CredentialsCallback.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import com.anchorfree.hydrasdk.exceptions.HydraException;

class VpnEventCallback implements com.anchorfree.hydrasdk.a.e_2 {
    final MainActivity activity;

    VpnEventCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void i() {
        this.activity.onVpnStarted();
    }

    @Override
    public void a(HydraException hydraException) {
        this.activity.hideProgress();
        this.activity.handleError(hydraException);
    }
}
