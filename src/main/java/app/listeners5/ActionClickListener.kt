/*
 * Runs one of several unrelated actions chosen by the integer kind given at construction. target
 * is cast to whatever type that branch expects, so the caller must pair kind with a matching
 * target, or the cast throws ClassCastException. The actions are: requesting nominee details,
 * sending a virtual debit card issuance request, closing a pre-approved loan dialog, reloading
 * fixed deposit accounts into a loan form, opening a video link and proceeding in a standing
 * instruction flow. Any other kind is passed on to GetCredential.
 */
package app.listeners5

import android.app.Dialog
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.AccDetailsAdapter
import com.sysara.mahaplus.cardservices.fragment.FragVirtualDCConfirmation
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.loan.fragment.LoanAgainstDepositFragment
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.standingInstruction.fragment.SIOtherBankFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import org.json.JSONObject
import org.npci.upi.security.pinactivitycomponent.GetCredential

class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val accDetailsAdapter = target as AccDetailsAdapter
                // If the adapter has no fragment, the safe call skips the service request
                // silently.
                accDetailsAdapter.fragment?.callNomineeDetailsService()
            }

            1 -> {
                val fragment = target as FragVirtualDCConfirmation
                // The request is built from the confirmation fragment's account, card, type, name
                // and tpin fields. It is then sent through the fragment's own webServiceCall with
                // a please-wait message and the issuance tag. activity and the built object must
                // be non-null.
                val json = CardServicesInnerJson(
                    fragment.activity!!,
                    BaseRequest.SubAction.VirtualDebitCardIssuanceExecution,
                    BaseRequest.Action.VirtualDebitCardIssuanceExecution
                )
                val obj: JSONObject = json.VirtualDebitCardIssuance(
                    fragment.accountNumber,
                    fragment.cardNumber,
                    fragment.accountType,
                    fragment.nameOnCard,
                    fragment.tpin
                )!!
                fragment.webServiceCall(
                    fragment.activity,
                    obj,
                    fragment.getString(R.string.please_wait),
                    VolleyRequestTag.virtualDebitCardIssuanceS
                )
            }

            2 -> {
                val dialog = target as Dialog
                // Saves "Y" to the pre-approved loan preference and sets the open flag to "N"
                // before the dialog closes.
                UserInfoData.getInstance()!!
                    .saveValue(UserInfoData.showPreApprovedLoanDialog, "Y")
                Constants.openPreApprovedOfferDialogFlag = "N"
                dialog.dismiss()
            }

            3 -> {
                val fragment = target as LoanAgainstDepositFragment
                // The fragment's FD list is refreshed from the shared UserModel first, so the
                // drop-downs are filled from current data.
                fragment.fdAccounts = UserModel.getInstance()!!.getFDAccounts
                fragment.populateAccountDropDowns()
            }

            4 -> {
                val fragment = target as LoginFragment
                fragment.openYoutubeUrl("https://youtu.be/g-Mfbk4j0Y8")
            }


            5 -> {
                val fragment = target as SIOtherBankFragment
                // Nothing happens until the fragment has an adapter. After that, the sheet is
                // closed before the adapter handles proceed, and bottomSheetDialog must be
                // non-null.
                if (fragment.adapter != null) {
                    fragment.bottomSheetDialog!!.dismiss()
                    fragment.adapter!!.handleProceedButtonClick()
                }
            }

            else -> {
                // Every kind not matched above ends here, so target must be a GetCredential, and
                // the clicked view is passed along with it.
                GetCredential.h(target as GetCredential, view)
            }
        }

    }
}
