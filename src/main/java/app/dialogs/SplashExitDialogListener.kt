package app.dialogs

import android.content.DialogInterface
import com.sysara.mahaplus.SplashActivity

/**
 * [DialogInterface.OnClickListener] that dismisses the dialog and finishes [SplashActivity].
 */
class SplashExitDialogListener(
    val activity: SplashActivity
) : DialogInterface.OnClickListener {

    /**
     * Any button closes the dialog and ends the splash screen; `which` is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
