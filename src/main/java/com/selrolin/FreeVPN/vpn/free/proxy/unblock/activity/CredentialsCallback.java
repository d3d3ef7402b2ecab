/*
 * Routes either outcome back to MainActivity: a ServerCredentials value triggers
 * onCredentialsReady, while a HydraException calls hideProgress and then passes the error to
 * handleError.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.exceptions.HydraException;

class CredentialsCallback implements com.anchorfree.hydrasdk.a.c_2<ServerCredentials> {
    final MainActivity activity;

    CredentialsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ServerCredentials serverCredentials) {
        this.activity.onCredentialsReady();
    }

    @Override
    public void a(HydraException hydraException) {
        this.activity.hideProgress();
        this.activity.handleError(hydraException);
    }
}
