package com.ralnotec.recharge.interfaces;

/**
 * The soft alert dialog's CTA, with the type the dialog was opened with.
 */
public interface DialogSoftAlertCallBack {
    void onAlertCallback(int type);
}
