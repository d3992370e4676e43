/*
 * Lists program NGO causes, binding each with a single row layout. Every holder shares one
 * subject, exposed by getRecommendedCauseSubject, so a subscriber hears events from any row.
 * updateList appends to the current entries instead of replacing them, and no method here removes
 * entries.
 */
package com.ralnotec.donation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torverio.donation.v1.messages.ProgramNgoData;
import com.ralnotec.donation.R;
import com.ralnotec.donation.databinding.NuProgramNgoCauseItemBinding;
import com.ralnotec.donation.viewHolder.ProgramNgoDataViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ProgramNgoCauseAdapter extends RecyclerView.Adapter<ProgramNgoDataViewHolder> {

  private PublishSubject<ProgramNgoData> recommendedCauseSubject;
  private List<ProgramNgoData> programNgoCauseList;

  public ProgramNgoCauseAdapter(){
    recommendedCauseSubject = PublishSubject.create();
    programNgoCauseList = new ArrayList<>();
  }

  @Override
  public void onBindViewHolder(@NonNull ProgramNgoDataViewHolder holder, int position) {
    holder.bindData(programNgoCauseList.get(position));
  }

  @NonNull
  @Override
  public ProgramNgoDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    NuProgramNgoCauseItemBinding binding = DataBindingUtil.inflate(LayoutInflater
        .from(parent.getContext()), R.layout.nu_program_ngo_cause_item,parent,false);
    return new ProgramNgoDataViewHolder(binding, recommendedCauseSubject);
  }

  @Override
  public int getItemCount() {
    return programNgoCauseList.size();
  }

  public PublishSubject<ProgramNgoData> getRecommendedCauseSubject() {
    return recommendedCauseSubject;
  }

  public void updateList(List<ProgramNgoData> programNgoCauseList) {
    // Appends copies of the references, so calling twice with the same 5 causes shows 10 rows; the
    // caller's later changes to its own list do not reach the adapter.
    this.programNgoCauseList.addAll(programNgoCauseList);
    // A full data-set change is sent rather than a range insert, so every row is rebound, not just
    // the new ones.
    notifyDataSetChanged();
  }
}
