/*
 * Dispatches a click to one of two actions by integer code. Code 0 closes an optional bottom sheet
 * and then asks for the phone state permission from the login fragment's activity. Any other code
 * passes a UPI number item to the adapter's itemChangeUPIID callback.
 */
package app.registration

import android.view.View
import androidx.core.app.ActivityCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.utils.Constants
import com.cysazo.models.ListUpiNumber
import com.cysazo.upi.psp.ui.adapters.ListUpiNumberAdapter

class PermissionUpiClickDispatcher(val switchingField: Int, val capturedDialog: Any, val capturedPermissionView: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (switchingField) {
            0 -> {
                // The dialog is cast as nullable, so a null dialog skips the dismiss but the
                // permission request still goes ahead.
                var dialog = capturedDialog as BottomSheetDialog?
                dialog?.dismiss()
                val activity = (capturedPermissionView as LoginFragment).activity
                // A detached fragment has no activity. In that case no request is made, and the
                // click only closes the sheet. The result comes back with
                // Constants.REQUEST_READ_PHONE_STATE as the request code.
                if (activity != null) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.READ_PHONE_STATE"),
                        Constants.REQUEST_READ_PHONE_STATE
                    )
                }
            }
            else -> {
                (capturedDialog as ListUpiNumberAdapter).onClickUpiNumber.itemChangeUPIID(capturedPermissionView as ListUpiNumber)

            }
        }
    }

}
