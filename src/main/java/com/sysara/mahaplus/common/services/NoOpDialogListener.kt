/*
 * Dialog click handler whose positive and negative callbacks both do nothing when pressed.
 */
package com.sysara.mahaplus.common.services

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class NoOpDialogListener : CustomDialogClick {
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // No-op
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // No-op
    }
}
