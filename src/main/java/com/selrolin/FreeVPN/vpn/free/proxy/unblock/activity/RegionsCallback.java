/*
 * Either answer calls showContent first, so the loading view never stays up. A country list
 * replaces the adapter's rows. An error is logged under the activity's tag and shown as a toast,
 * and the adapter is left untouched.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import android.util.Log;
import android.widget.Toast;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import java.util.List;

/**
 * Shows the countries that the SDK answers in the region list, or the error when it fails.
 */
class RegionsCallback implements com.anchorfree.hydrasdk.a.c_2<List<Country>> {
    final RegionsAc activity;

    RegionsCallback(RegionsAc activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<Country> countries) {
        this.activity.showContent();
        this.activity.adapter.setCountries(countries);
    }

    @Override
    public void a(HydraException hydraException) {
        this.activity.showContent();
        Log.e(RegionsAc.TAG, "countries", hydraException);
        Toast.makeText(this.activity, hydraException.getMessage(), Toast.LENGTH_LONG).show();
    }
}
