/*
 * Shows search results in a RecyclerView, one row per SearchData. Every holder is given the same
 * Content subject, so a subscriber obtained through getContentPublishSubject hears taps from any
 * row. updateList replaces the list and redraws every row.
 */
package com.ralnotec.donation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torverio.donation.v1.messages.Content;
import com.torverio.donation.v1.messages.SearchData;
import com.ralnotec.donation.R;
import com.ralnotec.donation.viewHolder.GlobalSearchViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class DonationGlobalSearchAdapter extends RecyclerView.Adapter<GlobalSearchViewHolder> {

  /**
   * Created once in the constructor, so existing subscribers keep receiving events from holders
   * after the list is replaced.
   */
  private PublishSubject<Content> contentPublishSubject;
  private List<SearchData> searchDataList;

  public DonationGlobalSearchAdapter() {
    contentPublishSubject = PublishSubject.create();
    searchDataList = new ArrayList<>();
  }

  @Override
  public void onBindViewHolder(@NonNull GlobalSearchViewHolder holder, int position) {
    holder.bindData(searchDataList.get(position));
  }

  @NonNull
  @Override
  public GlobalSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new GlobalSearchViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.nu_global_search_item, parent, false),
        contentPublishSubject);
  }

  public PublishSubject<Content> getContentPublishSubject() {
    return contentPublishSubject;
  }

  @Override
  public int getItemCount() {
    return searchDataList.size();
  }

  public void updateList(List<SearchData> list) {
    // Keeps the caller's list by reference, not as a copy; a null list makes getItemCount throw.
    searchDataList = list;
    notifyDataSetChanged();
  }
}
