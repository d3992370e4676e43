/*
 * Shows the Content matches of one search section. updateList swaps the whole list and redraws
 * every row. Each holder gets the same PublishSubject, so one subscriber receives taps from all
 * rows of this adapter.
 */
package com.ralnotec.donation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.donation.R;
import com.ralnotec.donation.viewHolder.GlobalSearchItemViewHolder;
import com.torverio.donation.v1.messages.Content;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches of one search section; a tapped match goes to the given subject.
 */
public class GlobalSearchItemAdapter extends RecyclerView.Adapter<GlobalSearchItemViewHolder> {

    /**
     * The adapter owns this list. updateList copies the entries into it, so later changes to the
     * caller's list do not affect the rows.
     */
    private final List<Content> contentList = new ArrayList<>();
    private final PublishSubject<Content> contentPublishSubject;

    public GlobalSearchItemAdapter(PublishSubject<Content> contentPublishSubject) {
        this.contentPublishSubject = contentPublishSubject;
    }

    public void updateList(List<Content> contents) {
        // The list is cleared first. An empty argument leaves the section empty, and a null
        // argument throws at addAll after the old rows are already gone.
        contentList.clear();
        contentList.addAll(contents);
        // The whole list is replaced, so the full refresh redraws every row without item
        // animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GlobalSearchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GlobalSearchItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nu_global_search_result_item, parent, false), contentPublishSubject);
    }

    @Override
    public void onBindViewHolder(@NonNull GlobalSearchItemViewHolder holder, int position) {
        holder.bindData(contentList.get(position));
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }
}
