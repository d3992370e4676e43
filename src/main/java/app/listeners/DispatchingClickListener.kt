package app.listeners

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.platform.DeviceHelper
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.BalanceCertificateFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.DocumentTreeDialogClick
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.utils.BiometricUtils
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

/**
 * Click listener of three screens; kind picks the action: 7 is the balance certificate's proceed,
 * 9 starts the fingerprint login of the login screen, any other kind closes the no-nominee sheet
 * of the FD/RD nominee screen.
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
            7 -> with(target as BalanceCertificateFragment) {
                // Proceed of the balance certificate: the certificate PDF needs somewhere to be
                // saved. From API 33 that is a folder stored under "FILESTORAGEURIPATH", which is
                // asked for first when there is none; below API 33 it is storage permission,
                // and onRequestPermissionsResult sends the enquiry once it is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (DeviceHelper.getUserInfoValue(UserInfoData.Companion, "FILESTORAGEURIPATH").isNullOrEmpty()) {
                        Utilities.showConfirmationDialog(
                            context, DocumentTreeDialogClick(this), Constants.ErrorDialogTag.DownloadSS,
                            getString(R.string.msg_alert), getString(R.string.choose_folder_to_download),
                            getString(R.string.select), "", ""
                        )
                    } else {
                        balanceEnquiry(accountDropDown.text.toString())
                    }
                } else if (PermissionUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    balanceEnquiry(accountDropDown.text.toString())
                } else {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_REQUEST)
                }
            }
            else -> (target as ManageFDRDNomineeFragment).deletebottomSheetDialog?.dismiss()
        }
    }
}
