package dialogs

import android.content.DialogInterface
import android.content.Intent
import com.sysara.mahaplus.SplashActivity
import com.sysara.mahaplus.common.services.AppJSONObjectRequest

/**
 * OK of the session-expired dialog: the app starts again from the splash, and the screens of
 * the expired session are closed.
 */
class SessionExpiredClickListener(val request: AppJSONObjectRequest) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val activity = request.activity
        activity.startActivity(
            Intent(activity, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finishAffinity()
    }
}
