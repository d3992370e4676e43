package com.ralnotec.donation.listener;

import com.ralnotec.donation.model.CauseCategoryItem;

/**
 * A tapped cause category cell, with the text it shows ("All" for the cell that lists them all).
 */
public interface CauseCategoryItemCallBack {

    void onCauseCategoryItemClicked(CauseCategoryItem item, String title);
}
