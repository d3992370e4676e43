/*
 * Holds its own copy of a location list and inflates one nu_item_location_search row per entry for
 * a BaseAdapter host, reusing rows handed back to it; updateList swaps the whole list and tells
 * observers to redraw.
 */
package com.ralnotec.sdk.base.locationpicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.locationpicker.viewholder.LocationSearchesHolder;
import com.ralnotec.sdk.calendar.model.CalendarRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Location rows (recent searches, suggested cities) for a LinearListView.
 */
public class LocationSearchesAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<CalendarRequest.Location> locations = new ArrayList<>();

    public LocationSearchesAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /** Shows these locations instead of the previous ones. */
    public void updateList(List<CalendarRequest.Location> list) {
        // Entries are copied into the adapter's own list, so a null argument just clears the rows
        // and later changes to the caller's list have no effect.
        locations.clear();
        if (list != null) {
            locations.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public CalendarRequest.Location getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is not stable across updateList calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocationSearchesHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.nu_item_location_search, parent, false);
            holder = new LocationSearchesHolder(convertView);
        } else {
            // A recycled row must carry its LocationSearchesHolder as its tag, since the holder is
            // read back from there instead of being made again.
            holder = (LocationSearchesHolder) convertView.getTag();
        }
        holder.bindData(getItem(position));
        return convertView;
    }
}
