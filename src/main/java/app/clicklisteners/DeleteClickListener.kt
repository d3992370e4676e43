/*
 * Handles delete clicks, with the identifier choosing the target. Identifier 0 reports a biller
 * deletion to the adapter's callback. Any other value builds a beneficiary delete request, hands
 * it to the hosting activity's checkGps, and then dismisses the confirmation dialog. Unlike
 * ActionClickListener, identifier is the third constructor parameter, and the three untyped
 * arguments are cast per branch, so mismatched types throw when the view is clicked.
 */
package app.clicklisteners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sysara.mahaplus.bbps.adapter.RegisterBillerListAdapter
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.models.Beneficiary
import com.cysazo.network.RequestCodes
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.BeneficiaryDeleteProfileListener
import com.cysazo.upi.psp.ui.fragment.BeneficiaryFragment
import com.cysazo.upi.psp.utils.getSeqNumber

// identifier selects the action: 0 deletes a registered biller, anything else deletes a beneficiary
class DeleteClickListener(
    val first: Any,
    val second: Any,
    val identifier: Int,
    val third: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {


        when (identifier) {
            0 -> {
                val billerAdapter = first as RegisterBillerListAdapter
                val viewHolderObj = second as RegisterBillerListAdapter.ViewHolder
                val billerObj = third as RegisterPayBillerDetailsModel
                // The position comes from the holder at click time, but the account id comes from
                // the passed model rather than from a list lookup by that position.
                billerAdapter.registerBillerClickListener!!.onDeleteRegisterBillerPayment(
                    viewHolderObj.adapterPosition,
                    billerObj.billeraccountid
                )
            }
            else -> {
                val fragment = first as BeneficiaryFragment
                val beneficiary = second as Beneficiary
                val bDialog = third as AlertDialog
                // If building or submitting the request throws, the progress indicator shown just
                // above is hidden again.
                try {
                    (fragment.activity as LaunchUiSDKActivity).showProgress()
                    RequestCodes.MANAGE_BENEFICIARY.requestCode
                    val manageBeneficiary: ManageBeneficiaryReq =
                        ManageBeneficiaryReq()
                    // Every delete request takes a new sequence number.
                    manageBeneficiary.seqNo = getSeqNumber()
                    // The action value is read from a string resource, so the request carries
                    // whatever that resource holds.
                    manageBeneficiary.action = fragment.getString(R.string.profile_action_delete)
                    manageBeneficiary.beneficiaryName = beneficiary.beneName
                    manageBeneficiary.accountNumber = beneficiary.account
                    manageBeneficiary.ifsc = beneficiary.ifsc
                    manageBeneficiary.beneficiaryVPA = beneficiary.beneVpa
                    (fragment.activity as LaunchUiSDKActivity).checkGps(
                        BeneficiaryDeleteProfileListener(
                            manageBeneficiary,
                            fragment
                        )
                    )
                } catch (e: Exception) {
                    (fragment.activity as LaunchUiSDKActivity)
                        .hideProgress()
                }
                // This sits outside the try block, so the dialog closes whether or not the request
                // step threw.
                bDialog.dismiss()
            }
        }
    }
}
