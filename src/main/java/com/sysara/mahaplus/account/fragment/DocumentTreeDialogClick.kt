/*
 * Dialog callback whose positive button opens the system folder picker through the statement
 * fragment's registered launcher. The negative button does nothing.
 */
package com.sysara.mahaplus.account.fragment

import android.content.Intent

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class DocumentTreeDialogClick(private val f: FrgamentStatementList) : CustomDialogClick {
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        f.launcher?.launch(intent)

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }
}
