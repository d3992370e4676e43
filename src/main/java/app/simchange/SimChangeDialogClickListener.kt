/*
 * Responds to a button on the SIM change dialog by restarting the app at SplashActivity. It does
 * this only when Utilities reports that the app is in the foreground. Otherwise the tap has no
 * effect, and the button pressed is never checked.
 */
package app.simchange

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.sysara.mahaplus.SplashActivity
import com.sysara.mahaplus.utils.SimChange.SimChangeDialogActivity
import com.sysara.mahaplus.utils.Utilities

class SimChangeDialogClickListener(val activity: SimChangeDialogActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val mContext: Context = activity
        if (!Utilities.isAppIsInBackground(mContext)) {
            val intent = Intent(mContext, SplashActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TASK only works together with NEW_TASK. Together they remove the
            // existing back stack, so the splash screen becomes the only activity.
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mContext.startActivity(intent)
        }
    }

}
