package com.ralnotec.recharge.model;

/**
 * An entry of the recharge home's list; viewType() picks its row: 1 is the quick recharge list, 2
 * the abandoned cart.
 */
public interface HomeRecyclerData {

    int viewType();
}
