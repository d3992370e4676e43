package com.ralnotec.recharge.interfaces;

/**
 * The cart-alert dialog's choice: 1 goes on to the cart review, 2 picks another plan.
 */
public interface AlertCallBackPerformListener {
    void onActionPerformType(int action);
}
