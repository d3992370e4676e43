/*
 * Handles the Back key on the feedback screen and decides, from the shared logout flags in
 * Constants and UserInfoData, whether to clear the session and log out or just go back.
 */
package app.listeners2

import android.view.KeyEvent
import android.view.View
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.nli.fragment.FeedbackFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData

class FeedbackBackKeyListener(private val fragment: FeedbackFragment) : View.OnKeyListener{
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of Back is consumed by returning true; key-up events and other keys
        // return false so normal handling continues.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserInfoData.getInstance()!!.getLogoutFirstTime.equals("Y", ignoreCase = false)) {
                // Both flags must be "Y", compared case-sensitively. Only then is the session
                // token emptied, the user references removed and islogotback set to "Y" before
                // logout. Every other path leaves islogotback at "N".
                if (Constants.isLogout == "Y") {
                    Constants.sessionToken = ""
                    UserModel.getInstance()!!.removeReferences()
                    Constants.isLogout = "N"
                    Constants.islogotback = "Y"
                    fragment.logout()
                } else {
                    Constants.isLogout = "N"
                    Constants.islogotback = "N"
                    fragment.activity!!.onBackPressed()
                }
            } else {
                Constants.islogotback = "N"
                fragment.activity!!.onBackPressed()
            }
            return true
        }
        return false
    }
}
