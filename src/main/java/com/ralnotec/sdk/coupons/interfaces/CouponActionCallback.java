package com.ralnotec.sdk.coupons.interfaces;

/**
 * The cart review's coupon row: a coupon was applied or removed.
 */
public interface CouponActionCallback {
    void onCouponApplied(String couponCode);

    void onCouponRemoved();
}
