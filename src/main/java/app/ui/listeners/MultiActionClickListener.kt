/*
 * Click handler whose integer case picks one of three actions; its two untyped constructor
 * arguments are cast to the types that action expects, so a mismatched pair throws
 * ClassCastException only at click time. Case 0 closes a sheet and pushes a confirmation screen
 * built from a HotListDebitCardFragment's fields. Case 1 hands a beneficiary to an adapter's
 * delete callback. Any other case turns an intent extra into a deep link and hands it to
 * SynapseInternal.
 */
package app.ui.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.HotListDebitCardFragment
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.MyFragmentManager
import com.cysazo.models.Beneficiary
import com.cysazo.upi.psp.ui.adapters.BeneficiaryHistoryAdapter
import com.calrolin.synapse.SynapseInternal
import com.calrolin.synapse.activity.DemoInputActivity
import app.text.AccountMasker
import java.util.Objects

class MultiActionClickListener(val case: Int, val first: Any, val second: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when(case) {
            0 -> {
                val dialog = first as BottomSheetDialog
                val __this = second as HotListDebitCardFragment
                dialog.dismiss()
                // A visible other-reason layout means the typed text replaces the previously
                // selected reason before it is recorded.
                if (__this.otherReasonLayout!!.visibility == View.VISIBLE) {
                    __this.selectedReason = __this.otherReasonEditText!!.text.toString()
                }
                // Rows are appended to the fragment's own list, card number first and reason
                // second, and that list is what goes into the bundle.
                __this.confirmationModels!!.add(
                        ConfirmationModel(
                                "Card Number",
                                AccountMasker.textOf(__this.cardNumberView)
                        )
                )
                __this.confirmationModels!!.add(
                        ConfirmationModel(
                                "Reason",
                                __this.selectedReason
                        )
                )
                val bundle = Bundle()
                bundle.putParcelableArrayList("ConfirmationList", __this.confirmationModels)
                val activity = __this.activity
                // Throws NullPointerException when the fragment has no activity, before the !!
                // below is reached.
                Objects.requireNonNull(activity)
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, ConfirmationFragment(__this.selfFragment), R.id.container, bundle)
            }
            1 -> {
                (first as BeneficiaryHistoryAdapter).onclickMandate.itemDelete(second as Beneficiary)
            }
            else -> {
                // The Intent that started the demo screen, carrying the "param" extra.
                val intent = first as Intent
                val demoInputActivity = second as DemoInputActivity

                // The !! throws if the launching intent has no "param" extra.
                val paramString = intent.getStringExtra("param")!!
                // The extra is inserted into the query string as it is, with no URL encoding.
                val deepLinkUrl = "torverio://torverio/common/synapse/merchantWebView/cleartop?param=$paramString"
                demoInputActivity.finish()
                SynapseInternal.INSTANCE.handleDeeplink(deepLinkUrl)
            }
        }
    }
}
