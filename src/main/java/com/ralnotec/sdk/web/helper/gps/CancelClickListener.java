/*
 * Dialog button listener that only cancels its dialog; GpsTracker uses it for the settings alert's
 * Cancel button.
 */
package com.ralnotec.sdk.web.helper.gps;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
