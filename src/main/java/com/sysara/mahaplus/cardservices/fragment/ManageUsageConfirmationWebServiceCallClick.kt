/*
 * Implements CustomDialogClick with both callbacks empty, so a dialog given this handler does
 * nothing on either button.
 */
package com.sysara.mahaplus.cardservices.fragment

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class ManageUsageConfirmationWebServiceCallClick :
    CustomDialogClick {
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }
}
