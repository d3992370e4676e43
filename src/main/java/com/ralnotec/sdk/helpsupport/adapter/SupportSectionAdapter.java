/*
 * Feeds a RecyclerView with help section rows. onCreateViewHolder inflates the article row layout
 * for each holder, and onBindViewHolder gives the view holder the section at that position plus
 * the shared callbacks, which the holder uses to report taps. The list and callbacks are kept as
 * given, not copied, so rows reflect the caller's list as it stands at the next bind.
 */
package com.ralnotec.sdk.helpsupport.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.databinding.NuItemHelpArticleBinding;
import com.ralnotec.sdk.helpsupport.callbacks.SupportSectionCallbacks;
import com.ralnotec.sdk.helpsupport.model.ZendeskSection;

import java.util.List;

/**
 * One row per help section, each telling the callbacks when it is tapped.
 */
public class SupportSectionAdapter extends RecyclerView.Adapter<SupportSectionViewHolder> {
    private final List<ZendeskSection> items;
    private final SupportSectionCallbacks callbacks;

    public SupportSectionAdapter(List<ZendeskSection> items, SupportSectionCallbacks callbacks) {
        this.items = items;
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public SupportSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself; attaching it
        // here would add it twice.
        return new SupportSectionViewHolder(NuItemHelpArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SupportSectionViewHolder holder, int position) {
        holder.bind(items.get(position), callbacks);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested and bind never runs against a null
        // list.
        return items == null ? 0 : items.size();
    }
}
