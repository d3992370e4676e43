package com.ralnotec.recharge.interfaces;

/**
 * The quick recharge dialog's removal of an order from the list, with the list position.
 */
public interface QRDialogCallBack {
    void onQuickDialogClickCallBack(String orderId, int position);
}
