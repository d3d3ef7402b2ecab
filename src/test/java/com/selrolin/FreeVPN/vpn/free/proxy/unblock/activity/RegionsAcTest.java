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

import com.selrolin.FreeVPN.vpn.free.proxy.unblock.MainApplication;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.ui.RegionPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegionsAcTest {
    private MainActivity main;
    private Intent openList;

    private RegionsAc openRegions() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getVipServerBtn().performClick();
        openList = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RegionsAc.class.getName(), openList.getComponent().getClassName());
        return Robolectric.buildActivity(RegionsAc.class, openList).setup().get();
    }

    private static View row(RegionsAc regions, int position) {
        return regions.regionsRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String picked(RegionsAc regions) {
        return shadowOf(regions).getResultIntent().getStringExtra(RegionPicker.EXTRA_COUNTRY);
    }

    @Test
    public void pickedCountryBecomesTheMainScreensServer() {
        RegionsAc regions = openRegions();
        assertEquals(View.GONE, regions.findViewById(R.id.regions_progress).getVisibility());
        assertEquals(22, regions.adapter.getItemCount());
        View spain = row(regions, 6);
        assertEquals("es", ((TextView) spain.findViewById(R.id.region_title)).getText().toString());
        assertEquals("Spain", ((TextView) spain.findViewById(R.id.Country_name)).getText().toString());
        assertEquals(R.drawable.ic_spain, MainActivityTest.resId(((ImageView) spain.findViewById(R.id.Country_flag)).getDrawable()));

        spain.performClick();
        assertFalse(regions.isFinishing());
        regions.onBackPressed();
        assertTrue(regions.isFinishing());
        shadowOf(main).receiveResult(openList, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        assertEquals("Spain", main.getSelectedServerText().getText().toString());
        main.getConnectBtn().performClick();
        assertEquals("Disconnect", main.getConnectBtn().getText().toString());
        assertEquals("Spain", main.getSelectedServerText().getText().toString());

        // The empty first row is the optimal server.
        regions = openRegions();
        row(regions, 0).performClick();
        assertEquals("", picked(regions));
    }

    @Test
    public void everyOtherPickWaitsForAnAdWhenOneIsReady() {
        RegionsAc regions = openRegions();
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
        assertEquals("ca", picked(regions));

        // The next ad was loaded as that one closed, and holds back the next even pick.
        row(regions, 5).performClick();
        row(regions, 6).performClick();
        assertEquals("fr", picked(regions));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", picked(regions));
    }

    @Test
    public void countriesErrorShowsTheEmptyListAndTheError() {
        ((MainApplication) RuntimeEnvironment.getApplication()).saveServerSettings("not a host", "");
        RegionsAc regions = openRegions();
        assertEquals(View.GONE, regions.findViewById(R.id.regions_progress).getVisibility());
        assertEquals(View.VISIBLE, regions.regionsRecyclerView.getVisibility());
        assertEquals(0, regions.adapter.getItemCount());
        assertEquals("Not logged in", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(regions).getResultIntent());
    }
}
