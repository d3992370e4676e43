/*
 * Lists help articles in a RecyclerView. Each row is inflated through view binding and handed its
 * article together with the shared callbacks, which the row tells when it is tapped.
 */
package com.ralnotec.sdk.helpsupport.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.databinding.NuItemHelpArticleBinding;
import com.ralnotec.sdk.helpsupport.callbacks.SupportArticleCallbacks;
import com.ralnotec.sdk.helpsupport.model.ZendeskArticle;

import java.util.List;

/**
 * One row per help article, each telling the callbacks when it is tapped.
 */
public class SupportArticleAdapter extends RecyclerView.Adapter<SupportArticleViewHolder> {
    /**
     * The list is kept as given, not copied, so changes to the caller's list show only after the
     * adapter is notified.
     */
    private final List<ZendeskArticle> items;
    private final SupportArticleCallbacks callbacks;

    public SupportArticleAdapter(List<ZendeskArticle> items, SupportArticleCallbacks callbacks) {
        this.items = items;
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public SupportArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToParent false lets RecyclerView attach the row
        // itself, while the row still gets the parent's layout params.
        return new SupportArticleViewHolder(NuItemHelpArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SupportArticleViewHolder holder, int position) {
        holder.bind(items.get(position), callbacks);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called and never reads it.
        return items == null ? 0 : items.size();
    }
}
