/*
 * Carries the cause categories as one donation-home section; getLandingViewType returns 2, which
 * sends it to the cause-category row.
 */
package com.ralnotec.donation.model;

import com.torverio.donation.v1.messages.CauseCategory;

import java.util.List;

/**
 * The donation home's section of cause categories.
 */
public class CauseCategoryDataWrapper implements BaseDonationLandingItem {

    private final List<CauseCategory> causeCategoryList;

    public CauseCategoryDataWrapper(List<CauseCategory> causeCategoryList) {
        this.causeCategoryList = causeCategoryList;
    }

    public List<CauseCategory> getCauseCategoryList() {
        return causeCategoryList;
    }

    @Override
    public int getLandingViewType() {
        // This value must differ from the recommended section's 3, since the number alone picks
        // the row that binds this section.
        return 2;
    }
}
