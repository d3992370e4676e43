/*
 * Carries the recommended programmes as one donation-home section; getLandingViewType returns 3,
 * which sends it to the recommended-programme row rather than the cause-category row (2).
 */
package com.ralnotec.donation.model;

import com.torverio.donation.v1.messages.ProgramNgoData;

import java.util.List;

/**
 * The donation home's section of recommended programmes.
 */
public class RecommendedCauseDataWrapper implements BaseDonationLandingItem {

    private final List<ProgramNgoData> recommendedCauseDataList;

    public RecommendedCauseDataWrapper(List<ProgramNgoData> recommendedCauseDataList) {
        this.recommendedCauseDataList = recommendedCauseDataList;
    }

    public List<ProgramNgoData> getRecommendedCauseDataList() {
        return recommendedCauseDataList;
    }

    @Override
    public int getLandingViewType() {
        // Changing this number would send the section to a different row type.
        return 3;
    }
}
