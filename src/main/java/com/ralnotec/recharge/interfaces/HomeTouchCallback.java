package com.ralnotec.recharge.interfaces;

/**
 * A touch on the recharge home outside the tab's fields.
 */
public interface HomeTouchCallback {
    void onHomeTouchClick();
}
