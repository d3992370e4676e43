/*
 * Binds one group of global search results: a heading and a nested vertical list of its contents.
 * Taps on the nested rows reach the subject passed to the constructor through the nested adapter.
 */
package com.ralnotec.donation.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torverio.donation.v1.messages.Content;
import com.torverio.donation.v1.messages.SearchData;
import com.ralnotec.donation.R;
import com.ralnotec.donation.adapter.GlobalSearchItemAdapter;
import com.ralnotec.sdk.views.NuTextView;

import io.reactivex.subjects.PublishSubject;

public class GlobalSearchViewHolder extends RecyclerView.ViewHolder {
    private NuTextView txtHeader;
    private RecyclerView recyclerView;
    private GlobalSearchItemAdapter adapter;

    public GlobalSearchViewHolder(@NonNull View itemView, PublishSubject<Content> contentPublishSubject) {
        super(itemView);
        txtHeader = itemView.findViewById(R.id.txtHeaderText);
        recyclerView = itemView.findViewById(R.id.recyclerGlobalSearch);
        // Created once per holder and reused on every bind, so the nested rows always publish to
        // the same subject.
        adapter = new GlobalSearchItemAdapter(contentPublishSubject);
    }

    public void bindData(final SearchData searchData) {
        txtHeader.setText(searchData.getHeading());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list is updated before the adapter is attached, so the nested list draws the new
        // contents when it is set.
        adapter.updateList(searchData.getContentList());
        recyclerView.setAdapter(adapter);
    }
}
