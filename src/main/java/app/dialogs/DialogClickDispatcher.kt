package app.dialogs

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.sysara.mahaplus.SplashActivity
import com.ralnotec.sdk.landing.ui.activity.SdkLogoutActivity
import com.cysazo.upi.psp.LaunchUiSDKActivity

// Dialog click listener shared by several activities; `kind` selects which activity's handling runs.
class DialogClickDispatcher(
    val activity: AppCompatActivity,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Any kind other than EXIT_APP or LOGOUT casts to LaunchUiSDKActivity and finishes it
        // without dismissing the dialog.
        when (kind) {
            // `kind` must match the host, or the cast throws ClassCastException.
            EXIT_APP -> (activity as SplashActivity).let { host ->
                dialog.dismiss()
                host.navigateToNextScreen()
            }

            // Forwards the original dialog and button index unchanged.
            LOGOUT -> SdkLogoutActivity.i(
                this@DialogClickDispatcher.activity as SdkLogoutActivity,
                dialog,
                which
            )

            else -> (activity as LaunchUiSDKActivity).finish()
        }
    }

    companion object {
        /** [SplashActivity] dialog: dismiss, then continue to the next screen. */
        const val EXIT_APP = 0

        /** [SdkLogoutActivity] dialog click. */
        const val LOGOUT = 1
    }
}
