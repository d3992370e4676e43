/*
 * Carries a page's cart coupon state, its category, a prefix for the coupon list header, and the
 * bridge handler that returns the page's string answer.
 */
package com.ralnotec.sdk.web.model;

import wendu.dsbridge.CompletionHandler;

/**
 * Posted when a web page asks for the coupon list of its cart.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CouponScreenOpenEvent {
    public final com.ralnotec.sdk.web.helper.coupon.FlutterCouponData couponData;
    public final int categoryId;
    public final String couponsHeaderPrefix;
    // The page's call is answered only through this handler.
    public final CompletionHandler<String> handler;

    public CouponScreenOpenEvent(com.ralnotec.sdk.web.helper.coupon.FlutterCouponData couponData, int categoryId, String couponsHeaderPrefix, CompletionHandler<String> handler) {
        this.couponData = couponData;
        this.categoryId = categoryId;
        this.couponsHeaderPrefix = couponsHeaderPrefix;
        this.handler = handler;
    }
}
