package com.ralnotec.sdk.coupons.data;

/**
 * Posted when the coupon was taken off the cart.
 */
public class CouponRemovedEvent {
}
