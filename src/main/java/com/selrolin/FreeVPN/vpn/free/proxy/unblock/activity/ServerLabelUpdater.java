/*
 * Shows the server for a code on screen, as a Runnable that CurrentServerCallback posts with
 * runOnUiThread. run relabels the buttons from getOptimalServerBtn and getVipServerBtn with fixed
 * strings and logs the code. It then matches the code against a fixed set of lowercase country
 * codes, each of which sets getSelectedServerText to a country name and getIconImage to a flag
 * drawable. All views come from the parent's activity, fetched when they are used, and a null view
 * ends the run with an exception.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;

import kotlin.jvm.internal.Intrinsics;

final class ServerLabelUpdater
implements Runnable {
    /**
     * Holds the callback that posted this runnable; the activity is reached as parent.activity on
     * every access rather than being cached here.
     */
    final CurrentServerCallback parent;
    /**
     * Must be non-null, because the string switch throws NullPointerException on null;
     * CurrentServerCallback checks its argument before building this runnable.
     */
    final String serverCode;

    ServerLabelUpdater(CurrentServerCallback currentServerCallback, String serverCode) {
        this.parent = currentServerCallback;
        this.serverCode = serverCode;
    }

    @Override
    public final void run() {
        TextView textView;
        ImageView imageView;
        // Both buttons are relabelled before the code is examined, so an unlisted code such as
        // "xx" still resets them to current_server and Vip_server.
        Button button = this.parent.activity.getOptimalServerBtn();
        // A null view makes Intrinsics.throwNpe throw, so the throw null after it is never
        // reached; every null check in this method follows the same pattern.
        if (button == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        button.setText(R.string.current_server);
        button = this.parent.activity.getVipServerBtn();
        if (button == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        button.setText(R.string.Vip_server);
        // Logs the raw code under the tag server before any matching, so unlisted codes still
        // appear in the log.
        Log.e("server", this.serverCode);
        // Unlisted country codes leave the label and flag unchanged
        switch (this.serverCode) {
            // Matching uses String.equals, so it is exact and case-sensitive: "US" or "us " lands
            // here, and returning also skips the Australia code after the switch.
            default: {
                return;
            }
            // Each case fetches the text view before the image view, so a null text view throws
            // while the previous flag is still showing.
            case "ua": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Ukraine");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_ukraine);
                // This return keeps "ua" from falling through into the "us" block below and
                // overwriting its label and flag.
                return;
            }
            // Every labelled block except the trailing "au" label ends in return, so one code
            // changes the label and the flag exactly once.
            case "us": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("United State");
                // The icon view is looked up only after the label is set; a null icon view throws
                // with the label already showing the new country.
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_unitedstates);
                return;
            }
            // A new country needs its own case with both views and a matching drawable; until then
            // its code falls to default and changes neither view.
            case "tr": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Turkey");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // setImageResource replaces the flag shown before, for example the one left by an
                // earlier run with "se".
                imageView.setImageResource(R.drawable.ic_turkey);
                return;
            }
            case "se": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Sweden");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_sweden);
                return;
            }
            // The getters are called inside each case rather than once before the switch, so an
            // unmatched code never touches the text or icon views.
            case "sg": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Country names are literal strings, unlike the R.string button labels set above,
                // so they show as written in every locale.
                textView.setText("Singapore");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_singapore);
                return;
            }
            case "ru": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Russia");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_russia);
                return;
            }
            // Trace for "no": both buttons are relabelled, "no" is logged, Norway is shown with
            // ic_norway, then return, so nothing after the switch runs.
            case "no": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Norway");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_norway);
                return;
            }
            case "nl": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("NethherLand");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_netherlands);
                return;
            }
            case "mx": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Mexico");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_mexico);
                return;
            }
            // Java rejects duplicate case labels at compile time, so each code can map to only one
            // country here.
            case "jp": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Japan");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_japan);
                return;
            }
            case "it": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Italy");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_italy);
                return;
            }
            case "in": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("India");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_india);
                return;
            }
            case "ie": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Ireland");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_ireland);
                return;
            }
            // The United Kingdom is matched by "gb"; there is no "uk" case, so "uk" reaches
            // default and leaves the label unchanged.
            case "gb": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("United Kingdom");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_unitedkingdom);
                return;
            }
            case "fr": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("France");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_france);
                return;
            }
            case "es": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Spain");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_spain);
                return;
            }
            case "dk": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Denmark");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_denmark);
                return;
            }
            case "de": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("German");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_germany);
                return;
            }
            case "cz": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Czech");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_czechrepublic);
                return;
            }
            // Because every labelled block here ends with return, reordering them does not change
            // behaviour; only the empty "au" label must stay last, since it relies on leaving the
            // switch.
            case "ca": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Canada");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_canada);
                return;
            }
            case "br": {
                textView = this.parent.activity.getSelectedServerText();
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                textView.setText("Brazil");
                imageView = this.parent.activity.getIconImage();
                if (imageView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                imageView.setImageResource(R.drawable.ic_brazil);
                return;
            }
            // "au" is handled below the switch
            case "au": 
        }
        // Reached only from the empty "au" label: default and every other case return inside the
        // switch, so a code such as "at" never gets here.
        textView = this.parent.activity.getSelectedServerText();
        if (textView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        textView.setText("Australia");
        imageView = this.parent.activity.getIconImage();
        if (imageView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        imageView.setImageResource(R.drawable.ic_australia);
    }
}
