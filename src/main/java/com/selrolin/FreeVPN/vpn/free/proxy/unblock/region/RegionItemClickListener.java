/*
 * Click handler for RegionAdapter rows that reports the Country at the holder's position, with no
 * ad step.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.region;

import android.view.View;

class RegionItemClickListener implements View.OnClickListener {
    final RegionAdapter adapter;
    final RegionAdapter.RegionViewHolder holder;

    RegionItemClickListener(RegionAdapter regionAdapter, RegionAdapter.RegionViewHolder regionViewHolder) {
        this.adapter = regionAdapter;
        this.holder = regionViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so a row rebound to another entry reports the
        // Country it shows now.
        this.adapter.countryListener.onCountrySelected(this.adapter.countries.get(this.holder.getAdapterPosition()));
    }
}
