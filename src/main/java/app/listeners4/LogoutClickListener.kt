/*
 * Handles a logout tap: it closes the bottom sheet, logs out through the UserInfoData instance,
 * opens the login screen, then finishes the dashboard activity so it leaves the back stack.
 */
package app.listeners4

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.utils.UserInfoData

class LogoutClickListener(
    val dialog : BottomSheetDialog,
    val activity : DashBoardNavigationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        UserInfoData.Companion.getInstance()!!.logout()
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }
}
