/*
 * On a positive press with any tag, this launches the fragment's registered launcher with an
 * open-document-tree intent so that a folder can be picked. If the launcher is null nothing
 * happens, and negative presses do nothing.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Intent
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class DocumentTreeDialogClick(private val fragment: BalanceCertificateFragment) :
    CustomDialogClick {
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        fragment.launcher?.launch(intent)
    }
}
