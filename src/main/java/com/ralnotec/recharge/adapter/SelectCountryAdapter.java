/*
 * Backs a country picker list. filter rebuilds the shown rows from the full copy and tells the
 * list to redraw. getView reuses recycled rows through a SelectCountryViewPager holder kept in the
 * row's tag.
 */
package com.ralnotec.recharge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.ralnotec.recharge.R;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.recharge.viewPager.SelectCountryViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Country picker list with a search filter on the country's name. countryList is what is shown;
 * allCountries is the full set as it was at construction.
 */
public class SelectCountryAdapter extends BaseAdapter {
    private final List<Country> countryList;
    private final List<Country> allCountries;

    /**
     * Both are copies, so later changes to the caller's list reach neither, and filtering can
     * always get back to the full set.
     */
    public SelectCountryAdapter(@NonNull List<Country> countryList) {
        this.countryList = new ArrayList<>(countryList);
        this.allCountries = new ArrayList<>(countryList);
    }

    /**
     * Case-insensitive substring match on the name; returns how many rows remain.
     */
    public int filter(String text) {
        // text must not be null. An empty query keeps every country. Example: "ind" keeps India
        // and Indonesia and returns 2. Case folding uses the device locale, so matches can differ
        // between locales.
        String query = text.toLowerCase(Locale.getDefault());
        countryList.clear();
        for (Country country : allCountries) {
            if (query.isEmpty() || country.getCountryName().toLowerCase(Locale.getDefault()).contains(query)) {
                countryList.add(country);
            }
        }
        notifyDataSetChanged();
        return countryList.size();
    }

    @Override
    public int getCount() {
        return countryList.size();
    }

    @Override
    public Country getItem(int position) {
        return countryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's current position, so the same country gets a different id after
        // filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectCountryViewPager holder;
        if (convertView == null) {
            // Inflated against parent to take its layout params but not attached; the list
            // attaches the row itself.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nu_layout_select_country_item, parent, false);
            holder = new SelectCountryViewPager(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SelectCountryViewPager) convertView.getTag();
        }
        holder.bindData(countryList.get(position), parent.getContext());
        return convertView;
    }
}
