package com.ralnotec.recharge.interfaces;

import com.ralnotec.recharge.model.AbandonCartResponse;

/**
 * A recharge tab filled from an abandoned cart; clicked opens the plan picker first.
 */
public interface AbandonmentCartUpdateUICallBack {
    void onAbandonmentCartCta(AbandonCartResponse abandonCartResponse, boolean clicked);
}
