/*
 * Dialog callback: the positive button makes the given fragment's activity handle a back press;
 * the negative button does nothing.
 */
package com.sysara.mahaplus.account.fragment

import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick

class BackPressDialogClick(val fragmentInstance: AccountDetailsFragment) : CustomDialogClick {
    override fun onPositivePressed(tag: ErrorDialogTag?) {
        fragmentInstance.activity?.onBackPressed()
    }

    override fun onNegativePressed(tag: ErrorDialogTag?) {
    }
}
