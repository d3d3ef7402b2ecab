/*
 * Walks the app as a user would, under Robolectric. It resolves the package's launch intent,
 * builds the splash, advances the main looper past the splash delay, then builds the activity the
 * splash started, cast to MainActivity. Robolectric doesn't launch started activities itself, so
 * start() builds each intent's component class, and the region list's result is handed back to the
 * main screen with receiveResult. Output is printed rather than asserted.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.ui.RegionPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts the app under Robolectric as a launcher does, and prints what the main screen shows; then
 * taps what -Dtaps lists, in order, printing the screen after each: "server N M ..." opens the
 * server list from the main screen, taps its rows N, M, ... in order (0 is the optimal server),
 * printing what the list hands back after each tap and again once a shown ad has closed, then
 * presses Back; "connect" taps the connect button. Not part of the test run; the README says how to
 * start it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(launch);
        // The splash layout's root view is expected to be a TextView; any other root throws
        // ClassCastException here.
        System.out.println("Splash shows: " + ((TextView) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getText());
        // 3000 ms reaches the splash delay, which AppStartTest places after 2900 ms and by 3000
        // ms; a shorter wait leaves no started activity, and the next line gets null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        MainActivity main = (MainActivity) start(shadowOf(splash).getNextStartedActivity());
        print("Main screen", main);
        // An unset property gives "", which splits into one empty token; that token matches
        // neither branch and is skipped.
        for (String tap : System.getProperty("taps", "").split(",")) {
            tap = tap.trim();
            // For example, "server 1 3" taps row 1 and then row 3 in one visit to the list.
            if (tap.startsWith("server")) {
                // Either server button opens the same list, so the optimal one stands for both.
                main.getOptimalServerBtn().performClick();
                // The started intent is kept so that the result can later be routed back to this
                // exact request.
                Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
                RegionsAc regions = (RegionsAc) start(open);
                // For "server 1 3" the remainder "1 3" gives rows 1 and 3. A bare "server" leaves
                // one empty token, and parseInt throws NumberFormatException on it.
                for (String number : tap.substring("server".length()).trim().split("\\s+")) {
                    int row = Integer.parseInt(number);
                    // A row that is off screen has no view holder until it is scrolled into view;
                    // the scroll and the idle lay it out, so the lookup below finds it.
                    regions.regionsRecyclerView.scrollToPosition(row);
                    shadowOf(Looper.getMainLooper()).idle();
                    RecyclerView.ViewHolder holder = regions.regionsRecyclerView.findViewHolderForAdapterPosition(row);
                    System.out.println("Server list row " + row + " of " + regions.adapter.getItemCount() + ": "
                            + text(holder.itemView, R.id.Country_name) + " (" + text(holder.itemView, R.id.region_title) + ")");
                    holder.itemView.performClick();
                    // The result is read right after the click and again after idling, because a
                    // ready ad can hold a pick back until it closes, and then the two readings
                    // differ.
                    String picked = picked(regions);
                    System.out.println("  list hands back:                 " + picked);
                    shadowOf(Looper.getMainLooper()).idle();
                    if (!picked.equals(picked(regions))) {
                        System.out.println("  after the ad, list hands back:   " + picked(regions));
                    }
                }
                // Back finishes the list with the last result set, and receiveResult passes that
                // code and intent on to MainActivity.onActivityResult.
                regions.onBackPressed();
                shadowOf(main).receiveResult(open, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
            } else if (tap.equals("connect")) {
                main.getConnectBtn().performClick();
            } else {
                // An unknown tap also skips the idle and the print below.
                continue;
            }
            shadowOf(Looper.getMainLooper()).idle();
            print("After \"" + tap + "\"", main);
        }
    }

    private static Activity start(Intent intent) {
        try {
            // This needs an explicit component; getComponent() returns null for an implicit
            // intent.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the screen is fully
            // built before anything reads it.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(String heading, MainActivity main) {
        System.out.println(heading + ":");
        // name() turns a drawable back into its resource entry name, so the output shows which
        // flag and which background are set.
        System.out.println("  server:         " + main.getSelectedServerText().getText() + " [flag " + name(main.getIconImage().getDrawable()) + "]");
        System.out.println("  connect button: " + main.getConnectBtn().getText() + (main.getConnectBtn().isEnabled() ? "" : " (disabled)")
                + " on " + name(main.getConnectLayout().getBackground()));
        System.out.println("  server buttons: " + main.getOptimalServerBtn().getText() + " | " + main.getVipServerBtn().getText());
        System.out.println("  progress:       " + (main.findViewById(R.id.connection_progress).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        // The toast is reset once printed, so each message appears once, under the step that
        // raised it.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("  message:        " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    private static String picked(Activity regions) {
        Intent result = shadowOf(regions).getResultIntent();
        // A null intent means no pick has set a result yet. Otherwise the code is printed in
        // quotes, so the optimal server's "" stays visible.
        return result == null ? "nothing" : "\"" + result.getStringExtra(RegionPicker.EXTRA_COUNTRY) + "\"";
    }

    private static String text(View item, int id) {
        return String.valueOf(((TextView) item.findViewById(id)).getText());
    }

    private static String name(Drawable drawable) {
        // A drawable not loaded from a resource reports id 0 and prints as none, the same as a
        // missing drawable.
        int id = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
        return id == 0 ? "none" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }
}
