package com.ralnotec.recharge.interfaces;

import com.ralnotec.recharge.model.AbandonCartResponse;

/**
 * The home list's abandoned-cart card: its CTA (edit or not), its close icon and a tap on the card.
 */
public interface AbandonmentCartCallBack {
    void onAbandonmentCartCtaClick(AbandonCartResponse abandonCartResponse, boolean isEditClick);

    void onAbandonmentCloseIconClicked(String cartUid);

    void onAbandonmentCartItemClick(AbandonCartResponse abandonCartResponse);
}
