package com.ralnotec.sdk.coupons.interfaces;

/**
 * The screen that opened the coupon list hears its outcome.
 */
public interface CouponListCallback {
    void onApplyCouponSuccessCallback(String couponCode, String displayMessage);

    void onRemoveCouponSuccessCallback();

    void eventDataForCouponCallback(String eventName, String couponCode, String displayMessage);

    void handleDismissCallback();
}
