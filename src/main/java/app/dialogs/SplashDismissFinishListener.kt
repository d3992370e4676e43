package app.dialogs

import android.content.DialogInterface
import com.sysara.mahaplus.SplashActivity

/**
 * [DialogInterface.OnClickListener] that dismisses the dialog, then finishes [SplashActivity].
 */
class SplashDismissFinishListener(
    val activity: SplashActivity
) : DialogInterface.OnClickListener {

    /**
     * Any button closes the dialog, then ends the splash screen; `which` is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
