/*
 * Callback for a dialog's negative and positive buttons, each passing back the possibly null
 * Constants.ErrorDialogTag so handlers can branch on it.
 */
package com.sysara.mahaplus.utils;

import org.jetbrains.annotations.Nullable;

public interface CustomDialogClick {

    void onNegativePressed(@Nullable Constants.ErrorDialogTag errorDialogTag);

    void onPositivePressed(@Nullable Constants.ErrorDialogTag errorDialogTag);
}
