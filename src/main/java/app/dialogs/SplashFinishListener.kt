package app.dialogs

import android.content.DialogInterface
import com.sysara.mahaplus.SplashActivity

/**
 * [DialogInterface.OnClickListener] that finishes [SplashActivity] without dismissing the dialog.
 */
class SplashFinishListener(
    val activity: SplashActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is not dismissed here; `dialog` and `which` are ignored.
        activity.finish()
    }
}
