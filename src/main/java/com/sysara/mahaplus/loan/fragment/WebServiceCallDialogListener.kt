/*
 * Implements CustomDialogClick with empty handlers, so pressing either dialog button does nothing,
 * whatever the tag.
 */
package com.sysara.mahaplus.loan.fragment

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class WebServiceCallDialogListener : CustomDialogClick {
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

}
