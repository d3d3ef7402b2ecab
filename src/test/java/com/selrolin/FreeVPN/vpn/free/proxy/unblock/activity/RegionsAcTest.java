/*
 * Opens the region list as MainActivity does, by clicking a server button and building RegionsAc
 * from the captured intent, then reads rows through their view holders. Results don't travel back
 * on their own under Robolectric, so the list's result code and intent are handed to MainActivity
 * with receiveResult. The tests cover a pick reaching the main screen, picks held back by ads,
 * rows cleared when rebound, and a failed country query.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anchorfree.hydrasdk.api.data.Country;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.MainApplication;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.region.InterstitialRegionAdapter;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.region.RegionAdapter;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.ui.RegionPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RegionsAcTest {
    private MainActivity main;
    private Intent openList;

    private RegionsAc openRegions() {
        // Building the main screen signs in, and the country query needs that session.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The VIP button opens the same list that the optimal button does.
        main.getVipServerBtn().performClick();
        openList = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RegionsAc.class.getName(), openList.getComponent().getClassName());
        // openList keeps the exact intent, so that receiveResult can match the result to this
        // request.
        return Robolectric.buildActivity(RegionsAc.class, openList).setup().get();
    }

    private static View row(RegionsAc regions, int position) {
        return regions.regionsRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String picked(RegionsAc regions) {
        // This throws NullPointerException if no pick has set a result yet.
        return shadowOf(regions).getResultIntent().getStringExtra(RegionPicker.EXTRA_COUNTRY);
    }

    @Test
    public void pickedCountryBecomesTheMainScreensServer() {
        RegionsAc regions = openRegions();
        assertEquals(View.GONE, regions.findViewById(R.id.regions_progress).getVisibility());
        // There are 22 rows, counting the empty optimal row at position 0.
        assertEquals(22, regions.adapter.getItemCount());
        View spain = row(regions, 6);
        assertEquals("es", ((TextView) spain.findViewById(R.id.region_title)).getText().toString());
        assertEquals("Spain", ((TextView) spain.findViewById(R.id.Country_name)).getText().toString());
        assertEquals(R.drawable.ic_spain, MainActivityTest.resId(((ImageView) spain.findViewById(R.id.Country_flag)).getDrawable()));

        // A pick sets the result but leaves the list open; only Back finishes it.
        spain.performClick();
        assertFalse(regions.isFinishing());
        regions.onBackPressed();
        assertTrue(regions.isFinishing());
        // Row 6 hands back "es", and MainActivity turns that code into the label Spain.
        shadowOf(main).receiveResult(openList, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        assertEquals("Spain", main.getSelectedServerText().getText().toString());
        main.getConnectBtn().performClick();
        assertEquals("Disconnect", main.getConnectBtn().getText().toString());
        // While connected the label comes from the session, which is the picked Spain server.
        assertEquals("Spain", main.getSelectedServerText().getText().toString());

        // The empty first row is the optimal server.
        regions = openRegions();
        row(regions, 0).performClick();
        assertEquals("", picked(regions));
    }

    @Test
    public void everyOtherPickWaitsForAnAdWhenOneIsReady() {
        RegionsAc regions = openRegions();
        // Rows map as 1 us, 2 ca, 3 gb, 4 nl, 5 fr and 6 es. Odd picks select at once, while the
        // second pick is held back by the ready ad, so the result stays "us".
        row(regions, 1).performClick();
        assertEquals("us", picked(regions));
        row(regions, 2).performClick();
        assertEquals("us", picked(regions));

        // While that ad shows none is ready, so the next even pick selects at once.
        row(regions, 3).performClick();
        assertEquals("gb", picked(regions));
        row(regions, 4).performClick();
        assertEquals("nl", picked(regions));

        // The ad closes, and the pick it held back is made.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 2's "ca" now overwrites "nl", so the final result comes from an older tap than the
        // last one.
        assertEquals("ca", picked(regions));

        // The next ad was loaded as that one closed, and holds back the next even pick.
        row(regions, 5).performClick();
        row(regions, 6).performClick();
        // Pick 5 is odd and selects "fr" at once, while pick 6 waits for the reloaded ad.
        assertEquals("fr", picked(regions));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", picked(regions));
    }

    /**
     * A row with no country shows an empty name and no flag.
     */
    private static void assertNoCountry(View row) {
        assertEquals("", ((TextView) row.findViewById(R.id.Country_name)).getText().toString());
        assertNull(((ImageView) row.findViewById(R.id.Country_flag)).getDrawable());
    }

    @Test
    public void recycledRowShowsOnlyItsOwnCountry() {
        RegionsAc regions = openRegions();
        // One holder is bound to Spain and then to the optimal row, as recycling would do, and
        // nothing from Spain may remain.
        InterstitialRegionAdapter.AdRegionViewHolder held = regions.adapter.onCreateViewHolder(regions.regionsRecyclerView, 0);
        regions.adapter.onBindViewHolder(held, 6);
        regions.adapter.onBindViewHolder(held, 0);
        assertNoCountry(held.itemView);

        RegionAdapter plain = new RegionAdapter(country -> { });
        // Position 0 is the empty optimal row, so "es" sits at 1 and "xx" at 2. "xx" has no name
        // or flag, so binding it after "es" must clear both.
        plain.setCountries(Arrays.asList(new Country("es"), new Country("xx")));
        RegionAdapter.RegionViewHolder row = plain.onCreateViewHolder(regions.regionsRecyclerView, 0);
        plain.onBindViewHolder(row, 1);
        plain.onBindViewHolder(row, 0);
        assertNoCountry(row.itemView);
        plain.onBindViewHolder(row, 1);
        plain.onBindViewHolder(row, 2);
        assertNoCountry(row.itemView);
    }

    @Test
    public void countriesErrorShowsTheEmptyListAndTheError() {
        ((MainApplication) RuntimeEnvironment.getApplication()).saveServerSettings("not a host", "");
        // The unreachable host makes sign-in fail, so the country query answers with an error.
        RegionsAc regions = openRegions();
        assertEquals(View.GONE, regions.findViewById(R.id.regions_progress).getVisibility());
        // The list is shown even though it is empty, and the loading view is gone, so the screen
        // doesn't stay on progress.
        assertEquals(View.VISIBLE, regions.regionsRecyclerView.getVisibility());
        assertEquals(0, regions.adapter.getItemCount());
        assertEquals("Not logged in", ShadowToast.getTextOfLatestToast());
        // No pick was possible, so no result is set, and Back would return RESULT_CANCELED.
        assertNull(shadowOf(regions).getResultIntent());
    }
}
