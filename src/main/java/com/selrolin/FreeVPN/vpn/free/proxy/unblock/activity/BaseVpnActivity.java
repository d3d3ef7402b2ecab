/*
 * onCreate inflates the main layout, caches six views and wires three clicks, while the VPN work
 * is left to five abstract hooks that the subclass supplies. A connect click first asks
 * isConnected and then sends the answer to disconnect or connect, so the button toggles on the
 * live state rather than on its own label. onResume redraws on every return to the front. The
 * getters expose the cached views, which tests and launchers read.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;

/**
 * The main screen's views and clicks. The VPN calls themselves are left to the subclass; the screen
 * is refreshed from the SDK's VPN state and the current server.
 */
public abstract class BaseVpnActivity extends AppCompatActivity {
    private Button connectBtn;
    private RelativeLayout connectLayout;
    private Button optimalServerBtn;
    private Button vipServerBtn;
    private TextView selectedServerText;
    private ImageView iconImage;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView has to come first; before it every findViewById below returns null, and
        // the setOnClickListener calls would throw.
        setContentView(R.layout.activity_main);
        connectBtn = findViewById(R.id.connect_btn);
        connectLayout = findViewById(R.id.connect_layout);
        optimalServerBtn = findViewById(R.id.optimal_server_btn);
        vipServerBtn = findViewById(R.id.vip_server_btn);
        selectedServerText = findViewById(R.id.selected_server);
        iconImage = findViewById(R.id.server_flag);
        connectBtn.setOnClickListener(view -> onConnectBtnClick());
        optimalServerBtn.setOnClickListener(view -> chooseServer());
        // Both server buttons call the same chooseServer, so the list that opens doesn't depend on
        // which one is tapped.
        vipServerBtn.setOnClickListener(view -> chooseServer());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is redrawn each time it returns to the front, so a VPN state or server that
        // changed while it was hidden shows up without a tap.
        updateUI();
    }

    /** Shows the VPN state on the connect button and the current server on the labels. */
    protected void updateUI() {
        // The button follows the SDK's own VPN state, while the labels follow whatever the
        // subclass reports as the current server.
        HydraSdk.getVpnState(new VpnStateCallback(this));
        getCurrentServer(new CurrentServerCallback(this));
    }

    private void onConnectBtnClick() {
        // The state is asked for at click time rather than read from the button label, so a stale
        // label can't send the opposite command.
        isConnected(new com.anchorfree.hydrasdk.a.c_2<Boolean>() {
            @Override
            public void a(Boolean connected) {
                if (connected) {
                    disconnectFromVpn();
                } else {
                    connectToVpn();
                }
            }

            @Override
            public void a(HydraException hydraException) {
                // ConnectionStateCallback answers an error as not connected, so none comes here.
            }
        });
    }

    /**
     * The callback must answer true only while connected, because a false answer starts a new
     * connection.
     */
    protected abstract void isConnected(com.anchorfree.hydrasdk.a.c_2<Boolean> callback);

    protected abstract void connectToVpn();

    protected abstract void disconnectFromVpn();

    protected abstract void chooseServer();

    protected abstract void getCurrentServer(com.anchorfree.hydrasdk.a.c_2<String> callback);

    public Button getConnectBtn() {
        return connectBtn;
    }

    public RelativeLayout getConnectLayout() {
        return connectLayout;
    }

    public Button getOptimalServerBtn() {
        return optimalServerBtn;
    }

    public Button getVipServerBtn() {
        return vipServerBtn;
    }

    public TextView getSelectedServerText() {
        return selectedServerText;
    }

    public ImageView getIconImage() {
        return iconImage;
    }
}
