/*
 * Implements CustomDialogClick with both callbacks empty, so neither dialog button triggers
 * further action.
 */
package com.sysara.mahaplus.cardservices.fragment

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class ManageCardLimitsWebServiceCall : CustomDialogClick {
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }
}
