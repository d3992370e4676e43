/*
 * Builds a landing screen from a mixed list of sections, where each item's getLandingViewType
 * picks its holder: 2 gives the cause-category listing with the callback, 3 gives the
 * recommended-causes section, and any other value gives an empty row. When a recommended-causes
 * holder is created, the adapter subscribes to its two subjects and re-emits their values on its
 * own subjects. Outside code can therefore subscribe once to the adapter instead of to holders
 * that RecyclerView may recreate. Those subscriptions go into the CompositeDisposable supplied by
 * the caller and last until it is cleared or disposed.
 */
package com.ralnotec.donation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torverio.donation.v1.messages.ProgramNgoData;
import com.ralnotec.donation.R;
import com.ralnotec.donation.databinding.NuLayoutDonationLandingRecommendedCauseBinding;
import com.ralnotec.donation.listener.CauseCategoryItemCallBack;
import com.ralnotec.donation.model.BaseDonationLandingItem;
import com.ralnotec.donation.viewHolder.BaseDonationLandingViewHolder;
import com.ralnotec.donation.viewHolder.CauseCategoryListingViewHolder;
import com.ralnotec.donation.viewHolder.EmptyViewHolder;
import com.ralnotec.donation.viewHolder.RecommendedCauseLandingViewHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class DonationLandingAdapter extends RecyclerView.Adapter<BaseDonationLandingViewHolder> {

  /**
   * Created in the constructor and never reassigned, so subscribers stay connected across
   * recreated section holders.
   */
  private PublishSubject<ProgramNgoData> recommendedCauseSubject;
  private PublishSubject<Boolean> viewAllBtnSubject;
  private List<BaseDonationLandingItem> landingItemList;
  private CauseCategoryItemCallBack causeCategoryItemCallBack;
  private CompositeDisposable compositeDisposable;
  /**
   * Holds the most recently created recommended-causes holder; it must be assigned before
   * subscribeRecommendedSection runs, because that method reads it.
   */
  private RecommendedCauseLandingViewHolder viewHolder;

  public DonationLandingAdapter(CauseCategoryItemCallBack causeCategoryItemCallBack,
      CompositeDisposable compositeDisposable) {
    recommendedCauseSubject = PublishSubject.create();
    viewAllBtnSubject = PublishSubject.create();
    landingItemList = new ArrayList<>();
    this.causeCategoryItemCallBack = causeCategoryItemCallBack;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void onBindViewHolder(@NonNull BaseDonationLandingViewHolder holder, int position) {
    holder.bindData(landingItemList.get(position));
  }

  @NonNull
  @Override
  public BaseDonationLandingViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      // cause category section
      case 2:
        return new CauseCategoryListingViewHolder(
            layoutInflater.inflate(R.layout.nu_layout_donation_landing_cause_category, parent,
                false), causeCategoryItemCallBack);

      // recommended causes section
      case 3:
        NuLayoutDonationLandingRecommendedCauseBinding
            nuLayoutDonationLandingRecommendedCauseBinding =
            DataBindingUtil.inflate(layoutInflater,
                R.layout.nu_layout_donation_landing_recommended_cause, parent, false);
        viewHolder =
            new RecommendedCauseLandingViewHolder(nuLayoutDonationLandingRecommendedCauseBinding);
        // Each new type-3 holder adds two more subscriptions; subscriptions to earlier holders
        // stay in the container until it is cleared.
        subscribeRecommendedSection();
        return viewHolder;
      default:
        return new EmptyViewHolder(
            layoutInflater.inflate(R.layout.nu_layout_empty, parent, false));
    }
  }

  private void subscribeRecommendedSection() {
    // The error consumers are empty, so an error from a holder's subject ends that subscription
    // quietly and nothing is forwarded to the adapter's subjects.
    compositeDisposable.add(
        viewHolder.getRecommendedCauseSubject().subscribe(programNgoData -> {
          onRecommendedEvent(programNgoData);
        }, throwable -> {

        }));
    compositeDisposable.add(
        viewHolder.getViewAllBtnSubject().subscribe(viewAll -> {
          onViewAllEvent(viewAll);
        }, throwable -> {

        }));
  }

  @Override
  public int getItemCount() {
    return landingItemList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The item decides its row type; only 2 and 3 map to real sections in onCreateViewHolder.
    return landingItemList.get(position).getLandingViewType();
  }

  public PublishSubject<ProgramNgoData> getRecommendedCauseSubject() {
    return recommendedCauseSubject;
  }

  public PublishSubject<Boolean> getViewAllBtnSubject() {
    return viewAllBtnSubject;
  }

  /**
   * Declared to throw Exception to fit inside RxJava's Consumer callback, which permits checked
   * exceptions.
   */
  private void onRecommendedEvent(ProgramNgoData programNgoData) throws Exception {
    recommendedCauseSubject.onNext(programNgoData);
  }

  private void onViewAllEvent(Boolean aBoolean) throws Exception {
    viewAllBtnSubject.onNext(aBoolean);
  }

  public void updateList(List<BaseDonationLandingItem> baseLandingItemList) {
    // The field is set in the constructor and never reassigned, so this check always passes. Items
    // are copied into the adapter's own list, so the caller's list is not kept; a null argument
    // makes addAll throw.
    if (landingItemList != null) {
      landingItemList.clear();
      landingItemList.addAll(baseLandingItemList);
      notifyDataSetChanged();
    }
  }

  /** Runs onRecommendedEvent for the stream that subscribes it. */
  public static void forwardRecommendedEvent(DonationLandingAdapter owner, ProgramNgoData programNgoData) throws Exception {
    owner.onRecommendedEvent(programNgoData);
  }

  /** Runs onViewAllEvent for the stream that subscribes it. */
  public static void forwardViewAllEvent(DonationLandingAdapter owner, Boolean aBoolean) throws Exception {
    owner.onViewAllEvent(aBoolean);
  }
}
