package app.listeners

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.utils.BiometricUtils

/**
 * Click listener of two screens; kind picks the action: 9 starts the fingerprint login of the
 * login screen, any other kind closes the no-nominee sheet of the FD/RD nominee screen.
 */
class DispatchingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            9 -> with(target as LoginFragment) {
                // The same prompt callbacks serve the QR scan; "Login" makes a success log in.
                flag = "Login"
                if (BiometricUtils.isBiometricReady(requireActivity())) {
                    BiometricUtils.showBiometricPrompt(
                        activity = requireActivity() as AppCompatActivity,
                        listener = this,
                        cryptoObject = null
                    )
                } else {
                    Toast.makeText(requireContext(), "No biometric feature perform on this device", Toast.LENGTH_SHORT).show()
                }
            }
            else -> (target as ManageFDRDNomineeFragment).deletebottomSheetDialog?.dismiss()
        }
    }
}
