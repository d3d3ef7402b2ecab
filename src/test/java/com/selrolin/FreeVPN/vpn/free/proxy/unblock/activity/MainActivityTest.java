/*
 * Drives MainActivity under Robolectric and asserts straight after each click, so each SDK answer
 * has to arrive by the time the triggering call returns. resId names the resource a drawable was
 * loaded from, and progressShown reads the progress view. The tests cover sign-in on start, a
 * connect and disconnect round trip, connect failures, the button for each VPN state, and the
 * server labels. Some callbacks are fed directly to reach states the SDK won't produce on demand.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.Ra;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.MainApplication;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static int resId(Drawable drawable) {
        // Robolectric records the resource id each drawable was loaded from, which is how the
        // tests tell circle from circle_connect.
        return shadowOf(drawable).getCreatedFromResId();
    }

    static boolean progressShown(MainActivity main) {
        return main.findViewById(R.id.connection_progress).getVisibility() == View.VISIBLE;
    }

    @Test
    public void signsInWhenTheScreenStarts() {
        // Nothing signs in before the screen is built, so the test starts signed out.
        assertFalse(HydraSdk.isLoggedIn());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(HydraSdk.isLoggedIn());
        // The progress view that onStart showed must be gone again once sign-in has answered.
        assertFalse(progressShown(main));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void connectThenDisconnectShowsStateAndServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Connect", main.getConnectBtn().getText().toString());
        // circle is the background while not connected, and circle_connect replaces it while
        // connected.
        assertEquals(R.drawable.circle, resId(main.getConnectLayout().getBackground()));

        main.getConnectBtn().performClick();
        assertEquals("Disconnect", main.getConnectBtn().getText().toString());
        assertEquals(R.drawable.circle_connect, resId(main.getConnectLayout().getBackground()));
        // fallbackServer is empty, so the optimal server is used, and the connected label shows
        // the session's server rather than the pick.
        assertEquals("United State", main.getSelectedServerText().getText().toString());
        assertEquals(R.drawable.ic_unitedstates, resId(main.getIconImage().getDrawable()));
        assertFalse(progressShown(main));

        // The second click finds the VPN connected and disconnects it.
        main.getConnectBtn().performClick();
        assertEquals("Connect", main.getConnectBtn().getText().toString());
        assertEquals(R.drawable.circle, resId(main.getConnectLayout().getBackground()));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void connectErrorsHideProgressAndAreShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A code with no server makes the credentials step fail; the error must reach the toast,
        // and the progress view must be hidden again.
        main.fallbackServer = "zz";
        main.getConnectBtn().performClick();
        assertEquals("No server in zz", ShadowToast.getTextOfLatestToast());
        assertFalse(progressShown(main));

        // A failed sign-in leaves the VPN start without a session.
        ((MainApplication) RuntimeEnvironment.getApplication()).saveServerSettings("not a host", "");
        // The screen is rebuilt so that onStart signs in again, this time against the unreachable
        // host.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getConnectBtn().performClick();
        assertEquals("Not logged in", ShadowToast.getTextOfLatestToast());
        assertFalse(progressShown(main));
        // After the failed start the button is back to Connect.
        assertEquals("Connect", main.getConnectBtn().getText().toString());
    }

    @Test
    public void eachVpnStateSetsTheConnectButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VpnStateCallback callback = new VpnStateCallback(main);
        // Each connecting state disables the button under the same label. IDLE is set first each
        // round so that the label really changes.
        for (Ra state : new Ra[] {Ra.CONNECTING_PERMISSIONS, Ra.CONNECTING_CREDENTIALS, Ra.CONNECTING_VPN}) {
            callback.a(Ra.IDLE);
            callback.a(state);
            assertEquals("Connecting…", main.getConnectBtn().getText().toString());
            assertFalse(main.getConnectBtn().isEnabled());
        }
        // PAUSED disables the button as well, so neither connect nor disconnect can be tapped
        // while paused.
        callback.a(Ra.PAUSED);
        assertEquals("Paused", main.getConnectBtn().getText().toString());
        assertFalse(main.getConnectBtn().isEnabled());
        callback.a(Ra.CONNECTED);
        assertEquals("Disconnect", main.getConnectBtn().getText().toString());
        assertTrue(main.getConnectBtn().isEnabled());
        // An error from the state query leaves the button as it was.
        callback.a(new HydraException("state unknown"));
        assertEquals("Disconnect", main.getConnectBtn().getText().toString());
        callback.a(Ra.IDLE);
        assertEquals("Connect", main.getConnectBtn().getText().toString());
        assertTrue(main.getConnectBtn().isEnabled());
        assertEquals(R.drawable.circle, resId(main.getConnectLayout().getBackground()));
    }

    @Test
    public void currentServerLabelsForEachAnswer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CurrentServerCallback callback = new CurrentServerCallback(main);
        callback.a("au");
        assertEquals("Australia", main.getSelectedServerText().getText().toString());
        assertEquals(R.drawable.ic_australia, resId(main.getIconImage().getDrawable()));
        // An unknown code changes nothing, so the label keeps the previous country.
        callback.a("xx");
        assertEquals("Australia", main.getSelectedServerText().getText().toString());
        // An error shows UNKNOWN, while the optimal server button keeps its own label.
        callback.a(new HydraException("no server"));
        assertEquals("UNKNOWN", main.getSelectedServerText().getText().toString());
        assertEquals("Optimal server", main.getOptimalServerBtn().getText().toString());

        // Session info that fails gives the picked server instead.
        List<String> answers = new ArrayList<>();
        main.fallbackServer = "jp";
        // The chain is built by hand, and answers collects whatever reaches its end; exactly one
        // answer, "jp", is expected.
        new ServerInfoCallback(new ConnectResultCallback(main, new com.anchorfree.hydrasdk.a.c_2<String>() {
            @Override
            public void a(String server) {
                answers.add(server);
            }

            @Override
            public void a(HydraException e) {
            }
        })).a(new HydraException("Not connected"));
        assertEquals(List.of("jp"), answers);
    }
}
