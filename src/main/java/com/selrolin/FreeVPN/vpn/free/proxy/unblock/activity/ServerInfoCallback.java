/*
 * Passes a value to the callback held by a ConnectResultCallback. On the Ia overload, that value
 * is the result of passing sessionInfo.b() to com.anchorfree.hydrasdk.b.a_2.b; on a
 * HydraException, it is the activity's fallbackServer.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import com.anchorfree.hydrasdk.Ia;
import com.anchorfree.hydrasdk.exceptions.HydraException;

class ServerInfoCallback implements com.anchorfree.hydrasdk.a.c_2<Ia> {
    final ConnectResultCallback holder;

    ServerInfoCallback(ConnectResultCallback connectResultCallback) {
        this.holder = connectResultCallback;
    }

    @Override
    public void a(Ia sessionInfo) {
        this.holder.callback.a(com.anchorfree.hydrasdk.b.a_2.b(sessionInfo.b()));
    }

    @Override
    public void a(HydraException hydraException) {
        // On failure the activity's stored value is reported instead
        this.holder.callback.a(this.holder.activity.fallbackServer);
    }
}
