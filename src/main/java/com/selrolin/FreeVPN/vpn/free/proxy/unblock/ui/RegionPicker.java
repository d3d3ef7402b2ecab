package com.selrolin.FreeVPN.vpn.free.proxy.unblock.ui;

import android.app.Activity;
import android.content.Intent;

import com.anchorfree.hydrasdk.api.data.Country;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity.RegionsAc;

/**
 * Hands the picked country's code back to the screen that opened the region list. The list stays
 * open for more picks, each replacing the result; the user leaves it with Back, and the last pick
 * reaches that screen. The list's empty first row gives "", the optimal server.
 */
public class RegionPicker implements RegionsAc.RegionSelectListener {
    public static final String EXTRA_COUNTRY = "country";
    private final Activity activity;

    public RegionPicker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegionSelected(Country country) {
        String code = country.getCountry();
        // A null code becomes "", the same as the optimal-server row. setResult only records the
        // result and leaves the list open.
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_COUNTRY, code == null ? "" : code));
    }
}
