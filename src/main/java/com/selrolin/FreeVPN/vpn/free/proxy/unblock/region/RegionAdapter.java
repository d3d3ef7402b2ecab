/*
 * Lists Country entries in a RecyclerView with no ad step. setCountries builds a new list with a
 * blank Country first. Each bind shows the raw code as the title, plus a flag and a name for known
 * lowercase codes. Each row's RegionItemClickListener passes the Country at its current position
 * straight to CountrySelectListener. Until setCountries runs, countries is null and the list shows
 * no rows.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.region;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.hydrasdk.api.data.Country;
import com.selrolin.FreeVPN.vpn.free.proxy.unblock.R;

import java.util.ArrayList;
import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {
    /**
     * Null until setCountries; after that, index 0 is a Country made with the no-argument
     * constructor.
     */
    List<Country> countries;
    /**
     * Called by RegionItemClickListener with the Country of the clicked row.
     */
    CountrySelectListener countryListener;

    public interface CountrySelectListener {
        void onCountrySelected(Country country);
    }

    public RegionAdapter(CountrySelectListener countrySelectListener) {
        this.countryListener = countrySelectListener;
    }

    @Override
    public int getItemCount() {
        // Reporting 0 while countries is null keeps onBindViewHolder from running before a list is
        // set.
        if (this.countries != null) {
            return this.countries.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RegionViewHolder regionViewHolder, int position) {
        // A recycled row may hold another country's flag and name, so both are cleared first. A
        // null country code shows "unknown(null)" as the title only.
        regionViewHolder.flagView.setImageDrawable(null);
        regionViewHolder.nameView.setText("");
        if (this.countries.get(position).getCountry() != null) {
            // The code is shown as the title whether or not the switch below knows it.
            regionViewHolder.titleView.setText(this.countries.get(position).getCountry());
            // String switch matching is exact and case-sensitive. Codes not listed fall to default
            // and show neither flag nor name.
            switch (this.countries.get(position).getCountry()) {
                case "no":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_norway);
                    regionViewHolder.nameView.setText("Norway");
                    break;
                case "ru":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_russia);
                    regionViewHolder.nameView.setText("Russia");
                    break;
                case "in":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_india);
                    regionViewHolder.nameView.setText("India");
                    break;
                case "jp":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_japan);
                    regionViewHolder.nameView.setText("Japan");
                    break;
                case "dk":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_denmark);
                    regionViewHolder.nameView.setText("Denmark");
                    break;
                case "mx":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_mexico);
                    regionViewHolder.nameView.setText("Mexico");
                    break;
                case "it":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_italy);
                    regionViewHolder.nameView.setText("Italy");
                    break;
                case "fr":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_france);
                    regionViewHolder.nameView.setText("France");
                    break;
                case "ua":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_ukraine);
                    regionViewHolder.nameView.setText("Ukraine");
                    break;
                case "es":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_spain);
                    regionViewHolder.nameView.setText("Spain");
                    break;
                case "br":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_brazil);
                    regionViewHolder.nameView.setText("Brazil");
                    break;
                case "se":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_sweden);
                    regionViewHolder.nameView.setText("Sweden");
                    break;
                case "sg":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_singapore);
                    regionViewHolder.nameView.setText("Singapore");
                    break;
                case "au":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_australia);
                    regionViewHolder.nameView.setText("Australia");
                    break;
                case "cz":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_czechrepublic);
                    regionViewHolder.nameView.setText("Czech");
                    break;
                case "gb":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_unitedkingdom);
                    regionViewHolder.nameView.setText("United Kingdom");
                    break;
                case "ie":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_ireland);
                    regionViewHolder.nameView.setText("Ireland");
                    break;
                case "tr":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_turkey);
                    regionViewHolder.nameView.setText("Turkey");
                    break;
                case "nl":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_netherlands);
                    regionViewHolder.nameView.setText("NethherLand");
                    break;
                case "ca":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_canada);
                    regionViewHolder.nameView.setText("Canada");
                    break;
                case "us":
                    regionViewHolder.flagView.setImageResource(R.drawable.ic_unitedstates);
                    regionViewHolder.nameView.setText("United State");
                    break;
                default:
                    break;
            }
        } else {
            regionViewHolder.titleView.setText("unknown(null)");
        }
        // A fresh listener per bind holds the holder rather than the position, so a recycled row
        // reports the Country it shows at click time.
        regionViewHolder.itemView.setOnClickListener(new RegionItemClickListener(this, regionViewHolder));
    }

    public void setCountries(List<Country> list) {
        // A new list is built each call, so the caller's list is not held. The leading blank
        // Country makes rows one longer than the input: 5 countries give 6 rows, and input index 0
        // appears at row 1.
        this.countries = new ArrayList<>();
        this.countries.add(new Country());
        this.countries.addAll(list);
        // The whole list changed, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row while the parent's
        // layout params still apply.
        return new RegionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.region_list_item, viewGroup, false));
    }

    /**
     * Holds the title, flag and name views found once per inflated row.
     */
    public static class RegionViewHolder extends RecyclerView.ViewHolder {
        ImageView flagView;
        TextView nameView;
        TextView titleView;

        RegionViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.region_title);
            this.flagView = view.findViewById(R.id.Country_flag);
            this.nameView = view.findViewById(R.id.Country_name);
        }
    }
}
