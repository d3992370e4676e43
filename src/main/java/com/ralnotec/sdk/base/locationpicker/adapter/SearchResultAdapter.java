/*
 * Shows search results as RecyclerView rows and reports taps as events: addData replaces the list,
 * and each bound row gets a click listener that emits its location on a PublishSubject, so
 * subscribers see only taps made after they subscribe.
 */
package com.ralnotec.sdk.base.locationpicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.locationpicker.viewholder.LocationSearchesHolder;
import com.ralnotec.sdk.calendar.model.CalendarRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The places found for the typed text; a tapped place is published on getItemClickSubject.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<LocationSearchesHolder> {

    private final List<CalendarRequest.Location> results = new ArrayList<>();
    private final PublishSubject<CalendarRequest.Location> itemClickSubject = PublishSubject.create();

    /** Shows the results of a new search instead of the previous ones. */
    public void addData(List<CalendarRequest.Location> data) {
        // Copying into the adapter's own list means a null result clears the rows and the caller
        // may reuse its list.
        results.clear();
        if (data != null) {
            results.addAll(data);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<CalendarRequest.Location> getItemClickSubject() {
        return itemClickSubject;
    }

    @NonNull
    @Override
    public LocationSearchesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nu_item_location_search, parent, false);
        return new LocationSearchesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationSearchesHolder holder, int position) {
        CalendarRequest.Location location = results.get(position);
        holder.bindData(location);
        // The listener captures the location bound now, so a rebound row emits its new location;
        // it replaces the earlier listener on each bind rather than adding to it.
        holder.itemView.setOnClickListener(v -> itemClickSubject.onNext(location));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}
