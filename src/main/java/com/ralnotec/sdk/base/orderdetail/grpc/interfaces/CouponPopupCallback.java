package com.ralnotec.sdk.base.orderdetail.grpc.interfaces;

/** Opens the applied coupon's details (the coupon row's info icon). */
public interface CouponPopupCallback {
    void showCouponPopup();
}
