package com.sysara.mahaplus.deposits.fragment

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class WebServiceCallDialogClick : CustomDialogClick {
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Every construction throws NullPointerException, so no instance is ever obtained.
     */
    init {
        throw NullPointerException()
    }
}
