/*
 * Shows the current server in the activity, based on which of the two a overloads is called. A
 * server code string is checked for null and handed to a ServerLabelUpdater posted with
 * runOnUiThread. A HydraException instead resets the two server buttons and sets the selected
 * server text to UNKNOWN on the calling thread.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import android.widget.Button;
import android.widget.TextView;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentServerCallback
implements com.anchorfree.hydrasdk.a.c_2<String> {
    final BaseVpnActivity activity;

    CurrentServerCallback(BaseVpnActivity baseVpnActivity) {
        this.activity = baseVpnActivity;
    }

    @Override
    public void a(HydraException hydraException) {
        Intrinsics.checkParameterIsNotNull(hydraException, "e");
        Button button = this.activity.getOptimalServerBtn();
        // A null view makes Intrinsics.throwNpe throw, so the throw null after it is never reached
        // and the views after it are left unchanged.
        if (button == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        button.setText(R.string.current_server);
        button = this.activity.getVipServerBtn();
        if (button == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        button.setText(R.string.Vip_server);
        TextView textView = this.activity.getSelectedServerText();
        if (textView != null) {
            textView.setText("UNKNOWN");
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void a(String currentServer) {
        Intrinsics.checkParameterIsNotNull(currentServer, "currentServer");
        this.activity.runOnUiThread(new ServerLabelUpdater(this, currentServer));
    }
}
