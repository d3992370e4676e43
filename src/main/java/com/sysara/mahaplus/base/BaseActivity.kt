package com.sysara.mahaplus.base

import androidx.appcompat.app.AppCompatActivity
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

/**
 * An activity whose screens can ask it for a confirmation dialog with one button.
 */
open class BaseActivity : AppCompatActivity() {

    fun showCustomConfirmationDialog(
        message: String,
        positiveText: String,
        tag: Constants.ErrorDialogTag,
        dialogClick: CustomDialogClick
    ) {
        Utilities.showCustomDialog(this, dialogClick, message, tag, positiveText, "")
    }
}
