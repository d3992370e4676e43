/*
 * Implements CustomDialogClick with empty positive and negative handlers, so neither button runs
 * any code here.
 */
package com.sysara.mahaplus.deposits.fragment

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class WebServiceCallDialogClick : CustomDialogClick {
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

}
