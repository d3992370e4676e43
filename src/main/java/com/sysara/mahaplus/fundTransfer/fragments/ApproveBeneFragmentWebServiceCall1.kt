/*
 * Implements both dialog button callbacks of CustomDialogClick with empty bodies, so neither
 * button does anything.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class ApproveBeneFragmentWebServiceCall1 : CustomDialogClick {
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }
}
