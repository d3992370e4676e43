package com.ralnotec.sdk.base.orderdetail.grpc.interfaces;

/** Opens the refund's details (the refund row's info icon). */
public interface RefundPopupCallback {
    void showRefundPopup();
}
