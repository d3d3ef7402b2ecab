/*
 * Maps each Ra value onto the connect button and its surrounding layout. IDLE and CONNECTED enable
 * the button, show connect or disconnect, and set the circle or circle_connect background. The
 * three CONNECTING values and PAUSED disable the button, show connecting or paused, and leave the
 * background alone. Values without a case return unchanged, and a HydraException triggers only its
 * null check.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import android.widget.Button;
import android.widget.RelativeLayout;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.Ra;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;

import kotlin.jvm.internal.Intrinsics;

public final class VpnStateCallback
implements com.anchorfree.hydrasdk.a.c_2<Ra> {
    final BaseVpnActivity activity;

    VpnStateCallback(BaseVpnActivity baseVpnActivity) {
        this.activity = baseVpnActivity;
    }

    @Override
    public void a(HydraException hydraException) {
        // Only the null check runs, so an error leaves the button and layout as the last handled
        // state set them.
        Intrinsics.checkParameterIsNotNull(hydraException, "e");
    }

    @Override
    public void a(Ra vpnState) {
        Intrinsics.checkParameterIsNotNull(vpnState, "vpnState");
        // A null vpnState was rejected just above; switching on null would otherwise throw
        // NullPointerException.
        switch (vpnState) {
            // Any Ra value without a case label returns here and leaves the button and layout as
            // they were.
            default: {
                return;
            }
            case IDLE: {
                Button button = this.activity.getConnectBtn();
                if (button == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The button is re-enabled here because the connecting and paused branches disable
                // it.
                button.setEnabled(true);
                button = this.activity.getConnectBtn();
                if (button == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                button.setText(R.string.connect);
                RelativeLayout layout = this.activity.getConnectLayout();
                if (layout != null) {
                    layout.setBackgroundResource(R.drawable.circle);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            // The background is set before the button, so a null connect button throws after the
            // layout already shows circle_connect.
            case CONNECTED: {
                RelativeLayout layout = this.activity.getConnectLayout();
                if (layout == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                layout.setBackgroundResource(R.drawable.circle_connect);
                Button button = this.activity.getConnectBtn();
                if (button == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                button.setEnabled(true);
                button = this.activity.getConnectBtn();
                if (button != null) {
                    button.setText(R.string.disconnect);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            // Three labels share one block: any of them shows connecting and disables the button
            // until IDLE or CONNECTED enables it again.
            case CONNECTING_VPN: 
            case CONNECTING_CREDENTIALS: 
            case CONNECTING_PERMISSIONS: {
                Button button = this.activity.getConnectBtn();
                if (button == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                button.setText(R.string.connecting);
                button = this.activity.getConnectBtn();
                if (button != null) {
                    button.setEnabled(false);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            // PAUSED is handled below the switch
            case PAUSED: 
        }
        // Reached only from the empty PAUSED label, since every other path returns inside the
        // switch; the button is disabled and shows paused.
        Button button = this.activity.getConnectBtn();
        if (button == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        button.setEnabled(false);
        button = this.activity.getConnectBtn();
        if (button != null) {
            button.setText(R.string.paused);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
