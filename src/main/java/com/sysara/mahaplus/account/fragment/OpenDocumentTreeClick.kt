/*
 * Dialog click handler that, on the positive button, launches the parent fragment's registered
 * directory picker with ACTION_OPEN_DOCUMENT_TREE; the negative button does nothing.
 */
package com.sysara.mahaplus.account.fragment

import android.content.Intent

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class OpenDocumentTreeClick(private val parent: AccountDetailStateFragment) : CustomDialogClick {
    override fun onPositivePressed(index: Constants.ErrorDialogTag?) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        parent.launcher?.launch(intent);
    }

    override fun onNegativePressed(index: Constants.ErrorDialogTag?) {
    }


}
