/*
 * Feeds a RecyclerView with help category rows. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder hands the view holder the category at that position together with
 * the shared callbacks, which the holder uses to report taps. The list and callbacks are kept as
 * given, not copied, so the rows show whatever the caller's list holds when the RecyclerView next
 * binds.
 */
package com.ralnotec.sdk.helpsupport.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.databinding.NuItemHelpCategoryBinding;
import com.ralnotec.sdk.helpsupport.callbacks.SupportCategoryClickCallbacks;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;

import java.util.List;

/**
 * One row per help category, each telling the callbacks when it is tapped.
 */
public class SupportCategoryAdapter extends RecyclerView.Adapter<SupportCategoryViewHolder> {
    private final List<ZendeskCategory> items;
    private final SupportCategoryClickCallbacks callbacks;

    public SupportCategoryAdapter(List<ZendeskCategory> items, SupportCategoryClickCallbacks callbacks) {
        this.items = items;
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public SupportCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself; attaching it
        // here as well would add it twice.
        return new SupportCategoryViewHolder(NuItemHelpCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SupportCategoryViewHolder holder, int position) {
        holder.bind(items.get(position), callbacks);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and onBindViewHolder
        // never reaches items.get on null.
        return items == null ? 0 : items.size();
    }
}
