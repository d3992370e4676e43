package com.ralnotec.sdk.coupons.data;

/**
 * Posted when a coupon was applied to the cart.
 */
public class CouponAppliedEvent {
    private final String couponCode;

    public CouponAppliedEvent(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
