/*
 * Shows location autocomplete suggestions in a RecyclerView, one inflated row per entry. Every
 * view holder it creates gets the same PublishSubject, so one subscription made through
 * getAutoCompleteDataPublishSubject receives whatever any row emits. updateData replaces the whole
 * list and redraws every row.
 */
package com.ralnotec.donation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.donation.R;
import com.ralnotec.donation.viewHolder.AddressSuggestionViewHolder;
import com.ralnotec.sdk.base.locationpicker.model.AutoCompleteData;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class AddressSuggestionAdapter extends RecyclerView.Adapter<AddressSuggestionViewHolder> {

  /**
   * Created once in the constructor and never reassigned, so subscribers keep receiving events
   * after updateData swaps the list.
   */
  private PublishSubject<AutoCompleteData> autoCompleteDataPublishSubject;
  private List<AutoCompleteData> autoCompleteData;

  public AddressSuggestionAdapter() {
    autoCompleteDataPublishSubject = PublishSubject.create();
    autoCompleteData = new ArrayList<>();
  }

  @Override
  public void onBindViewHolder(@NonNull AddressSuggestionViewHolder holder, int position) {
    holder.bindData(autoCompleteData.get(position));
  }

  @NonNull
  @Override
  public AddressSuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new AddressSuggestionViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.nu_auto_suggestion_layout_item, parent, false),
        autoCompleteDataPublishSubject);
  }

  public PublishSubject<AutoCompleteData> getAutoCompleteDataPublishSubject() {
    return autoCompleteDataPublishSubject;
  }

  @Override
  public int getItemCount() {
    return autoCompleteData.size();
  }

  public void updateData(List<AutoCompleteData> autoCompleteDataList) {
    // Keeps the caller's list reference rather than a copy, so later changes the caller makes to
    // that list change getItemCount and binding; passing null makes getItemCount throw.
    this.autoCompleteData = autoCompleteDataList;
    notifyDataSetChanged();
  }
}
