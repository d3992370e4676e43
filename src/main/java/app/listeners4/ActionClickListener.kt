/*
 * Handles clicks for five unrelated screens through one listener by switching on `kind` and
 * casting the two `Any?` fields to the types that branch expects. Kind 0 closes a bottom sheet and
 * reloads the dashboard's accounts. Kind 1 copies a deposit model's fields into arguments for the
 * closing fragment. Kind 2 feeds a button's label to a PIN handler. Kind 3 checks the SIM choice.
 * Every other kind runs a mandate action. The caller must pair each `kind` with matching objects,
 * or the cast fails with a ClassCastException when the view is clicked.
 */
package app.listeners4

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.DashboardMBActivity
import com.sysara.mahaplus.fdrd.adapter.FDRDListAdapter
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDFragment
import com.sysara.mahaplus.fdrd.model.FDRDModel
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.registration.fragment.SendSMSFragmentUPI
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter

class ActionClickListener(
    @JvmField val kind: Int,
    @JvmField val msgDialog: Any?,
    @JvmField val referenceOfClass: Any?
) : View.OnClickListener {
    /**
     * Fixes `kind` to 3 and stores the fragment as `referenceOfClass`, which is the order branch 3
     * casts them back in.
     */
    constructor(
        context: SendSMSFragmentUPI,
        msgDialog: BottomSheetDialog?,
    ) : this(3, msgDialog, context)


    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val b = msgDialog as BottomSheetDialog
                val c = referenceOfClass as DashboardMBActivity
                b.dismiss()
                c.fetchAllAccounts()
            }

            1 -> {
                val b = msgDialog as FDRDModel
                val c = referenceOfClass as FDRDListAdapter

                // The five values travel as the new fragment's arguments, shown in
                // `R.id.container` through the hosting activity's fragment manager.
                val bundleClose = Bundle()
                bundleClose.putString("acctbno", b.accountNo)
                bundleClose.putString("maturityAmount", b.maturityAmount)
                bundleClose.putString("maturityDate", b.maturityDate)
                bundleClose.putString("principalAmount", b.principalAmount)
                bundleClose.putString("rateOfInterest", b.rateOfInterest)

                MyFragmentManager.callFragment(
                    c.activity!!.supportFragmentManager,
                    CloseFDRDFragment(),
                    R.id.container,
                    bundleClose
                )
            }

            2 -> {
                val b = msgDialog as RegisterPinHandler
                val c = referenceOfClass as Button
                // The button's visible text becomes the input, so a key labelled "5" passes "5".
                b.addPinText(c.text.toString())

            }

            3 -> {
                val context = referenceOfClass as SendSMSFragmentUPI
                val msgDialog = msgDialog as BottomSheetDialog?
                if (context.selectedSimIndex == -1) {
                    Utilities.showToastMessage(
                        context.context!!,
                        "Please select any sim to proceed."
                    )
                } else {
                    // The safe call is needed because the secondary constructor accepts a null
                    // dialog; `getVMN` runs either way once a SIM is chosen.
                    msgDialog?.dismiss()
                    Utilities.showLogE(
                        Constants.LOGKEY,
                        "RegisteredSIM : " + context.registeredSim
                    )
                    context.getVMN()
                }
            }

            else -> {
                // Any kind outside 0–3, for example 7, lands here and always sends "EXECUTE".
                val b = msgDialog as MyMandatesAdapter
                val c = referenceOfClass as MandateDetails
                b.onMandateAction(c, "EXECUTE")
            }
        }
    }
}
