/*
 * Binds the recommended causes section of the landing page: a two-column grid of cause cards and a
 * view-all button. Card taps come from the adapter's subject, and view-all taps come from this
 * holder's own subject. Callers subscribe to both through the getters.
 */
package com.ralnotec.donation.viewHolder;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torverio.donation.v1.messages.ProgramNgoData;
import com.ralnotec.donation.adapter.ProgramNgoCauseAdapter;
import com.ralnotec.donation.databinding.NuLayoutDonationLandingRecommendedCauseBinding;
import com.ralnotec.donation.model.BaseDonationLandingItem;
import com.ralnotec.donation.model.RecommendedCauseDataWrapper;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RecommendedCauseLandingViewHolder extends BaseDonationLandingViewHolder {
    private NuLayoutDonationLandingRecommendedCauseBinding binding;
    private ProgramNgoCauseAdapter adapter;
    private List<ProgramNgoData> recommendedCauseList;
    /**
     * Each holder has its own subject, which emits true on every view-all tap.
     */
    private PublishSubject<Boolean> viewAllBtnSubject = PublishSubject.create();

    public RecommendedCauseLandingViewHolder(NuLayoutDonationLandingRecommendedCauseBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        adapter = new ProgramNgoCauseAdapter();
        binding.recyclerViewRecommendedCause.setAdapter(adapter);
        // The adapter and the two-column grid are set once here and reused across binds.
        binding.recyclerViewRecommendedCause.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 2));
    }

    @Override
    public void bindData(BaseDonationLandingItem baseDonationLandingItem) {
        // Only a RecommendedCauseDataWrapper may be passed here; any other landing item throws
        // ClassCastException.
        RecommendedCauseDataWrapper recommendedCauseDataWrapper = (RecommendedCauseDataWrapper) baseDonationLandingItem;
        this.recommendedCauseList = recommendedCauseDataWrapper.getRecommendedCauseDataList();
        // The new list goes into the existing adapter, and the adapter is then attached again.
        adapter.updateList(recommendedCauseList);
        binding.recyclerViewRecommendedCause.setAdapter(adapter);
        binding.btnViewAllRecommendedCause.setOnClickListener(view -> viewAllBtnSubject.onNext(true));
    }

    public PublishSubject<ProgramNgoData> getRecommendedCauseSubject() {
        // Returns the adapter's subject, which carries the data of each tapped card.
        return adapter.getRecommendedCauseSubject();
    }

    public PublishSubject<Boolean> getViewAllBtnSubject() {
        return viewAllBtnSubject;
    }
}
