/*
 * Lists Country entries in a RecyclerView. Each row shows the raw code as its title, plus a flag
 * and a display name for known codes. setCountries always puts a blank Country first. The adapter
 * owns an interstitial ad that starts loading at construction. Each bound row gets a
 * RegionClickListener that reads the shared clickCount, may show that ad, and reports the chosen
 * Country through CountrySelectListener. countries stays null until setCountries is called, and
 * getItemCount reports 0 until then.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.region;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.hydrasdk.api.data.Country;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;

import java.util.ArrayList;
import java.util.List;

public class InterstitialRegionAdapter extends RecyclerView.Adapter<InterstitialRegionAdapter.AdRegionViewHolder> {
    Context context;
    /**
     * Shared with RegionClickListener and InterstitialAdListener, which show it and reload it.
     */
    InterstitialAd interstitialAd;
    /**
     * Null until setCountries; after that, index 0 is a Country made with the no-argument
     * constructor.
     */
    List<Country> countries;
    CountrySelectListener countryListener;
    /**
     * Read and incremented by RegionClickListener for every row. Starting at 1 makes the first
     * click odd, so that click selects without the ad step.
     */
    int clickCount = 1;

    /**
     * Receives the Country at the clicked row's position, whether or not an ad was shown first.
     */
    public interface CountrySelectListener {
        void onCountrySelected(Country country);
    }

    public InterstitialRegionAdapter(CountrySelectListener countrySelectListener, Context context) {
        this.countryListener = countrySelectListener;
        this.context = context;
        // The load starts here, so an ad may be ready by the time the second click reaches the ad
        // branch.
        this.interstitialAd = new InterstitialAd(this.context);
        this.interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_intersiial));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public int getItemCount() {
        // With countries still null, 0 items means no rows are bound before setCountries runs.
        if (this.countries != null) {
            return this.countries.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(AdRegionViewHolder adRegionViewHolder, int position) {
        // A recycled row may hold another country's flag and name, so both are cleared first. A
        // null country code shows "unknown(null)" as the title with no flag or name.
        adRegionViewHolder.flagView.setImageDrawable(null);
        adRegionViewHolder.nameView.setText("");
        if (this.countries.get(position).getCountry() != null) {
            // The raw code is always shown as the title; the switch only adds a flag and a display
            // name.
            adRegionViewHolder.titleView.setText(this.countries.get(position).getCountry());
            String country = this.countries.get(position).getCountry();
            // String switch matching is case-sensitive, so only these exact lowercase codes match.
            // Any other code falls to default and shows neither flag nor name.
            switch (country) {
                case "no":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_norway);
                    adRegionViewHolder.nameView.setText("Norway");
                    break;
                case "ru":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_russia);
                    adRegionViewHolder.nameView.setText("Russia");
                    break;
                case "in":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_india);
                    adRegionViewHolder.nameView.setText("India");
                    break;
                case "jp":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_japan);
                    adRegionViewHolder.nameView.setText("Japan");
                    break;
                case "dk":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_denmark);
                    adRegionViewHolder.nameView.setText("Denmark");
                    break;
                case "mx":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_mexico);
                    adRegionViewHolder.nameView.setText("Mexico");
                    break;
                case "it":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_italy);
                    adRegionViewHolder.nameView.setText("Italy");
                    break;
                case "fr":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_france);
                    adRegionViewHolder.nameView.setText("France");
                    break;
                case "ua":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_ukraine);
                    adRegionViewHolder.nameView.setText("Ukraine");
                    break;
                case "es":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_spain);
                    adRegionViewHolder.nameView.setText("Spain");
                    break;
                case "br":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_brazil);
                    adRegionViewHolder.nameView.setText("Brazil");
                    break;
                case "se":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_sweden);
                    adRegionViewHolder.nameView.setText("Sweden");
                    break;
                case "sg":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_singapore);
                    adRegionViewHolder.nameView.setText("Singapore");
                    break;
                case "au":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_australia);
                    adRegionViewHolder.nameView.setText("Australia");
                    break;
                case "cz":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_czechrepublic);
                    adRegionViewHolder.nameView.setText("Czech");
                    break;
                case "gb":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_unitedkingdom);
                    adRegionViewHolder.nameView.setText("United Kingdom");
                    break;
                case "ie":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_ireland);
                    adRegionViewHolder.nameView.setText("Ireland");
                    break;
                case "tr":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_turkey);
                    adRegionViewHolder.nameView.setText("Turkey");
                    break;
                case "nl":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_netherlands);
                    adRegionViewHolder.nameView.setText("NethherLand");
                    break;
                case "ca":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_canada);
                    adRegionViewHolder.nameView.setText("Canada");
                    break;
                case "us":
                    adRegionViewHolder.flagView.setImageResource(R.drawable.ic_unitedstates);
                    adRegionViewHolder.nameView.setText("United State");
                    break;
                default:
                    break;
            }
        } else {
            adRegionViewHolder.titleView.setText("unknown(null)");
        }
        // A new listener is attached on every bind and replaces the one from the row's earlier
        // use. It keeps the holder rather than the position, so the position is resolved when the
        // click happens.
        adRegionViewHolder.itemView.setOnClickListener(new RegionClickListener(this, adRegionViewHolder));
    }

    public void setCountries(List<Country> list) {
        // A fresh list is built, so later adds or removes on the caller's list do not change the
        // rows. The extra Country at index 0 shifts every caller entry down by one: a list of 3
        // gives 4 rows, with the caller's first entry at position 1.
        this.countries = new ArrayList<>();
        this.countries.add(new Country());
        this.countries.addAll(list);
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public AdRegionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent's
        // layout params still apply.
        return new AdRegionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.region_list_item, viewGroup, false));
    }

    /**
     * Caches the three views of region_list_item so binding does not look them up each time.
     */
    public static class AdRegionViewHolder extends RecyclerView.ViewHolder {
        ImageView flagView;
        TextView nameView;
        TextView titleView;

        public AdRegionViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.region_title);
            this.flagView = view.findViewById(R.id.Country_flag);
            this.nameView = view.findViewById(R.id.Country_name);
        }
    }
}
