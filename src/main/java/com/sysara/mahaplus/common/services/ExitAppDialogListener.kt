/*
 * Dialog click handler whose positive button shuts the whole app down through the request's
 * activity and whose negative button does nothing.
 */
package com.sysara.mahaplus.common.services

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class ExitAppDialogListener constructor(request: AppJSONObjectRequest) : CustomDialogClick {
    private val request : AppJSONObjectRequest
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // finishAffinity closes the task's activities first, then System.exit(0) ends the process.
        request.activity.finishAffinity()
        request.activity.finish()
        System.exit(0)
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    init {
        this.request = request
    }
}
