/*
 * Private CustomDialogClick implementation whose positive and negative handlers both ignore the
 * tag and do nothing.
 */
package com.sysara.mahaplus.cardservices.fragment

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

private class ConvertToPhysDebtcardFragmentWebServiceCall1 : CustomDialogClick {
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
}
