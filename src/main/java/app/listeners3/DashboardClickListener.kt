/*
 * Handles clicks for ten unrelated screens through one View.OnClickListener. The constructor's
 * kind selects a branch, and onClick casts target to that branch's fragment, activity or
 * controller before acting on it. The branches open a PDF viewer, swap in a SuccessFragment,
 * dismiss dialogs or bottom sheets, show yes/no confirmation dialogs, select a service, or forward
 * the clicked view to a static controller method. Any kind outside 0 to 8 is treated as the help
 * section's back click. A target of the wrong type throws a ClassCastException on click.
 */
package app.listeners3

import android.content.Intent
import android.view.View
import com.zaltelin.centralbank.dashboard.fragment.CreditScoreContentFragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.accountopening.fragment.SelfieAuthenticationStep6Fragment
import com.sysara.mahaplus.accountopening.fragment.SuccessFragment
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillConfirmationFragment
import com.sysara.mahaplus.common.PDFViewerActivity
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.fragment.OneMGFragment
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.DigiLockerFragment
import com.sysara.mahaplus.offers.fragments.PreApprovedOffersFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.recharge.controller.DataCardController
import com.ralnotec.sdk.helpsupport.section.HelpSectionController

/**
 * Combined dashboard/button/switch click listeners, chosen by [kind].
 */
class DashboardClickListener(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val f = target as CreditScoreContentFragment
                // Starts the PDF viewer with no extras; requireActivity throws if the fragment is
                // not attached.
                f.startActivity(Intent(f.requireActivity(), PDFViewerActivity::class.java))
            }
            1 -> {
                val f = target as SelfieAuthenticationStep6Fragment
                // Replaces whatever is in R.id.container with a new SuccessFragment; throws if the
                // fragment is detached, because activity is then null.
                MyFragmentManager.callFragment(
                    f.activity!!.supportFragmentManager,
                    SuccessFragment(),
                    R.id.container,
                    null,
                )
            }
            2 -> {
                val f = target as BBPSPayBillConfirmationFragment
                // Unlike kind 5, a null bottomSheetDialog throws instead of being ignored.
                f.bottomSheetDialog!!.dismiss()
            }
            3 -> {
                val activity = target as DashBoardNavigationActivity
                // The switch's current checked state chooses between the enable and disable
                // prompts, which differ only in message and dialog tag; a null switch or
                // dashboardNavigationActivity throws.
                if (activity.biometricSwitchMaterial!!.isChecked) {
                    Utilities.showCustomDialogWithHeader(
                        activity,
                        activity.dashboardNavigationActivity!!,
                        activity.getString(R.string.str_header_bio_auth),
                        activity.getString(R.string.str_biometric_enable),
                        Constants.ErrorDialogTag.BioEnable,
                        activity.getString(R.string.str_yes),
                        activity.getString(R.string.str_no),
                    )
                } else {
                    Utilities.showCustomDialogWithHeader(
                        activity,
                        activity.dashboardNavigationActivity!!,
                        activity.getString(R.string.str_header_bio_auth),
                        activity.getString(R.string.str_biometric_disable),
                        Constants.ErrorDialogTag.BioDisable,
                        activity.getString(R.string.str_yes),
                        activity.getString(R.string.str_no),
                    )
                }
            }
            4 -> {
                val f = target as OneMGFragment
                // Sets the selection first so that onServiceSelected runs with this service
                // already chosen.
                f.selectedService = "1MG Consult Doctors"
                f.onServiceSelected()
            }
            5 -> {
                val f = target as OpenFDRDFragment
                val dlg = f.fdrdDialog
                // A null fdrdDialog is skipped rather than throwing, unlike kinds 2 and 7.
                if (dlg != null) dlg.dismiss()
            }
            6 -> {
                val f = target as DigiLockerFragment
                // Throws if the fragment has no context or hostFragment is null.
                Utilities.showCustomDialogWithHeader(
                    f.getContext()!!,
                    f.hostFragment!!,
                    f.getString(R.string.str_redirect_digilocker),
                    f.getString(R.string.str_digilocker_dialog_msg),
                    Constants.ErrorDialogTag.Faq_Digilocker,
                    f.getString(R.string.str_yes),
                    f.getString(R.string.str_no),
                )
            }
            7 -> {
                val f = target as PreApprovedOffersFragment
                // Records the "Not Interested" choice before closing the sheet; if
                // bottomSheetDialog is null, the dismiss throws after that call has already run.
                f.preApprovedCreditCard("Not Interested")
                f.bottomSheetDialog!!.dismiss()
            }
            8 -> {
                // Passes the clicked view along; the branches above ignore v.
                DataCardController.invokeRequestNumberFocus(target as DataCardController, v)
            }
            else -> {
                // Every kind not matched above, including negative values, ends here.
                HelpSectionController.handleBackClick(target as HelpSectionController, v)
            }
        }
    }
}
