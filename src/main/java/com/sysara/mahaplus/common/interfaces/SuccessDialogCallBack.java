/*
 * Callback with one no-argument method that handles the OK button.
 */
package com.sysara.mahaplus.common.interfaces;

public interface SuccessDialogCallBack {
    public void handleOkButton();
}
