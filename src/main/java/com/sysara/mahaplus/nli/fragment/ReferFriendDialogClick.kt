/*
 * Routes the custom dialog's buttons to a ReferFriendFragment: the negative button goes back
 * through the host activity, and the positive one may share the referral.
 */
package com.sysara.mahaplus.nli.fragment

import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

class ReferFriendDialogClick(private val fragment: ReferFriendFragment) : CustomDialogClick {
    override fun onNegativePressed(tag: ErrorDialogTag?) {
        fragment.activity?.onBackPressed()
    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {
        // activity!! requires an attached fragment. Without a network nothing is shared and a
        // no-network snackbar appears on the fragment's root view.
        if (Utilities.isNetworkAvailable(fragment.activity!!)) {
            if (fragment.isValid) {
                fragment.shareReferral()
            }
        } else {
            Utilities.showSnackMessage(fragment.rootView,
                fragment.activity,
                fragment.getString(R.string.no_network))
        }
    }
}
