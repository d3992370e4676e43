package com.ralnotec.donation.model;

/**
 * A section of the donation home; getLandingViewType picks its row: 2 is the cause categories, 3
 * the recommended programmes.
 */
public interface BaseDonationLandingItem {

    int getLandingViewType();
}
