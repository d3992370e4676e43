/*
 * Handles a click in one of several screens, picked by the action code given at construction. The
 * two Any arguments are cast to whatever types that code expects, so pairing a code with the wrong
 * objects throws a ClassCastException on click. Depending on the code, a click does one of four
 * things: it checks an entered OTP and starts a web service call, saves a screenshot or asks for
 * storage permissions, closes a bottom sheet, or passes a mandate to an adapter.
 */
package app.dialogs.listeners

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.deposits.fragment.Form15GHDetailsFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.FavouriteFeaturesListFragment
import com.sysara.mahaplus.registration.fragment.UPIForgotLoginVPARegisteredFragment
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter

/**
 * action picks the branch in onClick, and onSuccess and any carry the objects that branch needs,
 * for example an EditText and a UPIForgotLoginVPARegisteredFragment for OTP_VALIDATION.
 */
class ActionClickListener(private val action: Int, private val onSuccess: Any, private val any: Any) : View.OnClickListener {
    companion object {
        const val SHOW_DIALOG = 0
        const val STORAGE_PERMISSION = 1
        const val OTP_VALIDATION = 2
    }

    /**
     * Perform an action when a view is clicked based on the given action type.
     *
     * @param view the view that was clicked
     */
    override fun onClick(view: View?) {
        // Any action value other than 0, 1 or 2 falls through to the mandate branch.
        when (action) {
            OTP_VALIDATION -> {
                (onSuccess as EditText).let { et ->
                    (any as UPIForgotLoginVPARegisteredFragment).run {
                        // Fewer than six characters, counted before trimming, shows a toast and
                        // sends nothing; for example "12345" is rejected.
                        if (et.text.isEmpty() || et.text.length < 6) {
                            Utilities.showToastMessage(activity, getString(R.string.str_empty_otp))
                        } else {
                            val otp = et.text.toString().trim()
                            // If the fragment has no activity, the click does nothing.
                            activity?.let {
                                RegistrationInnerJson(
                                    it, BaseRequest.SubAction.ValidateOTPService,
                                    BaseRequest.Action.ValidateOTPService
                                ).otpValidate(otp)?.let {
                                    // Runs only when otpValidate returns a request; a null result
                                    // skips the call and shows no message.
                                    webServiceCall(
                                        activity, it, getString(R.string.please_wait), VolleyRequestTag.OTP_VALIDATE
                                    )
                                }
                            }
                        }
                    }
                }
            }
            STORAGE_PERMISSION -> {
                (onSuccess as FavouriteFeaturesListFragment).run {
                    val imageView = any as ImageView?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 on, the screenshot is saved without checking storage
                        // permissions.
                        saveScreenshot(imageView!!)
                    } else if (PermissionUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && PermissionUtils.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    ) {
                        saveScreenshot(imageView!!)
                    } else {
                        // The fragment's STORAGE_REQUEST is raised before each request, so every
                        // permission request from here uses a new request code.
                        STORAGE_REQUEST += 1
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), STORAGE_REQUEST
                        )
                    }
                }
            }
            SHOW_DIALOG -> {
                (onSuccess as BottomSheetDialog).let {
                    (any as Form15GHDetailsFragment).run {
                        // Closes the sheet only, as every button of the fragment's alert sheet does.
                        it.dismiss()
                    }
                }
            }
            else -> {
                (onSuccess as MyMandatesAdapter).run {
                    // Passes the mandate with an empty string as the second argument.
                    onMandateClick(any as MandateDetails, "")
                }
            }
        }

    }
}
