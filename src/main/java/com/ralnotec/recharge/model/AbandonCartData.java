/*
 * Wraps one abandoned-cart response as a home list entry, held unchanged for the row to read back.
 */
package com.ralnotec.recharge.model;

/**
 * The home list's row of the user's abandoned cart.
 */
public class AbandonCartData implements HomeRecyclerData {

    private final AbandonCartResponse abandonCartResponse;

    public AbandonCartData(AbandonCartResponse abandonCartResponse) {
        this.abandonCartResponse = abandonCartResponse;
    }

    public AbandonCartResponse getAbandonCartResponse() {
        return abandonCartResponse;
    }

    @Override
    public int viewType() {
        // 2 selects the abandoned-cart row, per HomeRecyclerData.
        return 2;
    }
}
