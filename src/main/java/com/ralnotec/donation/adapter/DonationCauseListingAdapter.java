/*
 * Lists program NGO causes page by page, with an optional loading row at the end of the list. The
 * loading row is a default ProgramNgoData placeholder stored in the same list as real items, and
 * isLoadingAdded tells getItemViewType that the last position is that placeholder.
 * addLoadingFooter appends it and removeLoadingFooter drops the last entry. updateList does not
 * remove the placeholder, so removeLoadingFooter has to run before the next page arrives;
 * otherwise the placeholder stays behind as an ordinary cause row. Taps on every cause row go to
 * the subject passed to the constructor.
 */
package com.ralnotec.donation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torverio.donation.v1.messages.ProgramNgoData;
import com.ralnotec.donation.R;
import com.ralnotec.donation.databinding.NuFooterProgressBarLayoutBinding;
import com.ralnotec.donation.databinding.NuProgramNgoCauseItemBinding;
import com.ralnotec.donation.viewHolder.FooterProgressBarViewHolder;
import com.ralnotec.donation.viewHolder.ProgramNgoDataViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class DonationCauseListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final int ITEM = 0;
  public static final int LOADING = 1;
  /**
   * True only while the last list entry is the placeholder added by addLoadingFooter.
   */
  private boolean isLoadingAdded = false;
  private List<ProgramNgoData> programNgoCauseList;
  private PublishSubject<ProgramNgoData> programNgoDataPublishSubject;

  public DonationCauseListingAdapter(PublishSubject<ProgramNgoData> programNgoDataPublishSubject){
    programNgoCauseList = new ArrayList<>();
    this.programNgoDataPublishSubject = programNgoDataPublishSubject;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ProgramNgoData programNgoData = programNgoCauseList.get(position);
    // Only ITEM rows are bound; the loading row's holder is never cast or given the placeholder
    // data.
    if ((getItemViewType(position)) == ITEM) {
      ((ProgramNgoDataViewHolder) holder).bindData(programNgoData);
    }
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case ITEM:
        // ITEM rows get a cause holder wired to the shared subject.
        return createHeaderViewHolder(parent, layoutInflater);
      case LOADING:
        return createFooterViewHolder(parent);
      default:
        // getItemViewType only returns ITEM or LOADING, so this branch is not reached for view
        // types this adapter produces.
        return null;
    }
  }

  @Override
  public int getItemCount() {
    // The count includes the placeholder while it is present.
    return programNgoCauseList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // With 10 causes plus the placeholder, size is 11: position 10 returns LOADING and positions 0
    // to 9 return ITEM. Once the flag is false, every position is ITEM.
    if(position == programNgoCauseList.size()-1 && isLoadingAdded){
      return LOADING;
    } else {
      return ITEM;
    }
  }

  public PublishSubject<ProgramNgoData> getProgramNgoDataPublishSubject() {
    return programNgoDataPublishSubject;
  }

  private RecyclerView.ViewHolder createHeaderViewHolder(@NonNull ViewGroup parent, LayoutInflater layoutInflater) {
    ProgramNgoDataViewHolder programNgoDataViewHolder;
    NuProgramNgoCauseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.nu_program_ngo_cause_item, parent, false);
    programNgoDataViewHolder = new ProgramNgoDataViewHolder(binding, programNgoDataPublishSubject);
    return programNgoDataViewHolder;
  }

  private RecyclerView.ViewHolder createFooterViewHolder(@NonNull ViewGroup parent) {
    NuFooterProgressBarLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater
        .from(parent.getContext()), R.layout.nu_footer_progress_bar_layout, parent, false);
    return new FooterProgressBarViewHolder(binding);
  }

  public void clearData(){
    programNgoCauseList.clear();
    notifyDataSetChanged();
  }

  public void updateList(List<ProgramNgoData> programNgoCauseList) {
    // The flag is cleared first so that the last newly appended cause is not treated as the
    // loading row.
    isLoadingAdded = false;
    addAll(programNgoCauseList);
  }

  private void addAll(List<ProgramNgoData> programNgoCauseList) {
    for (ProgramNgoData programNgoData: programNgoCauseList){
      add(programNgoData);
    }
  }

  private void add(ProgramNgoData programNgoData) {
    programNgoCauseList.add(programNgoData);
    // Each entry is announced at its own new index, so a page of n items sends n separate insert
    // notifications.
    notifyItemInserted(programNgoCauseList.size() - 1);
  }

  public void addLoadingFooter() {
    // The placeholder is the message type's default instance; the flag set after it marks it as
    // the loading row.
    add(ProgramNgoData.getDefaultInstance());
    isLoadingAdded = true;
  }

  public void removeLoadingFooter() {
    isLoadingAdded = false;

    // Requires a non-empty list: with size 0 the position is -1 and get throws
    // IndexOutOfBoundsException. Whatever entry is last gets removed, so this is only meant to
    // follow addLoadingFooter.
    int position = programNgoCauseList.size() - 1;
    ProgramNgoData programNgoData = getItem(position);

    // Only skips removal when the last entry is itself null; the placeholder is never null.
    if (programNgoData != null) {
      programNgoCauseList.remove(position);
      notifyItemRemoved(position);
    }
  }

  private ProgramNgoData getItem(int position) {
    return programNgoCauseList.get(position);
  }
}
