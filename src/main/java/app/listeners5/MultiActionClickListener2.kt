/*
 * Sends one click to one of six actions picked by kind, casting target and payload to the types
 * that branch expects; a wrong pairing throws ClassCastException when clicked, not when
 * constructed. Kind 0 shows or masks a balance in an account row. Kind 1 sends a cancel request
 * for a cardless cash withdrawal through the history fragment. Kind 2 closes a bottom sheet and
 * reloads accounts, and kind 3 opens the beneficiary approval screen. Kind 4 ends the app process,
 * and every other value passes a cause category click to its view holder's callback.
 */
package app.listeners5

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.NewAccountsAdapter
import com.sysara.mahaplus.cardlesscash.fragments.ValvaRioHistoryFragment
import com.sysara.mahaplus.cardlesscash.model.CardlessTransactionModel
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.fundTransfer.adapters.JnkAdapter
import com.sysara.mahaplus.fundTransfer.fragments.ApproveBeneFragment
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.donation.model.CauseCategoryItem
import com.ralnotec.donation.viewHolder.CauseCategoryViewHolder
import kotlin.system.exitProcess

class MultiActionClickListener2(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // Toggle account balance visibility
                // The payload cast allows null, which is shown as "XXXX".
                val vh = target as NewAccountsAdapter.ViewHolder
                val amount = payload as String?
                if (vh.bal_visibility!!.isChecked) {
                    vh.bal_visibility!!.setBackgroundResource(R.drawable.ic_eye_on)
                    if (amount != null && !amount.contains("--") && amount.isNotEmpty()) {
                        vh.tvAccountBalance.text = Utilities.getFormattedAmount(amount.toDouble())
                    } else {
                        vh.tvAccountBalance.text = "XXXX"
                    }
                } else {
                    vh.bal_visibility!!.setBackgroundResource(R.drawable.ic_eye_off)
                    vh.tvAccountBalance.text = "XXXX"
                }
            }

            1 -> { // Cancel a cardless cash withdrawal
                val fragment = target as ValvaRioHistoryFragment
                val model = payload as CardlessTransactionModel
                // The request time is remembered so that the row is updated once the cancel
                // succeeds.
                fragment.updateRef = model.requestTrnDateTime
                // Needs the fragment attached, since activity!! throws otherwise, and cancelTxn
                // must return a non-null request body or the !! throws.
                fragment.webServiceCall(
                    fragment.activity,
                    CardServicesInnerJson(
                        fragment.activity!!,
                        BaseRequest.SubAction.CancelCashWithdrawalService,
                        BaseRequest.Action.CancelCashWithdrawalService
                    ).cancelTxn(
                        model.fromAccount,
                        model.amount,
                        model.mobileNo,
                        model.remarks,
                        model.trnType
                    )!!,
                    fragment.getString(R.string.please_wait),
                    VolleyRequestTag.CANCEL_CASH_WITHDRAWAL_SERVICE
                )
            }

            2 -> { // Dismiss the bottom sheet and fetch accounts
                val sheet = target as BottomSheetDialog
                val activityRef = payload as DashBoardNavigationActivity
                // The sheet is dismissed first, then the dashboard activity's getAllAccounts runs.
                sheet.dismiss()
                activityRef.getAllAccounts()
            }

            3 -> { // Open the beneficiary approval screen
                val model = target as Beneficiary
                val adapter = payload as JnkAdapter
                val bundle = Bundle()
                // The beneficiary goes in as a Parcelable under the exact key "ACCOUNT DETAILS",
                // and the adapter's context must be an AppCompatActivity or the cast below throws
                // before the fragment is placed in accountsContainer.
                bundle.putParcelable("ACCOUNT DETAILS", model)
                MyFragmentManager.callFragment(
                    (adapter.context as AppCompatActivity).supportFragmentManager,
                    ApproveBeneFragment(),
                    R.id.accountsContainer,
                    bundle
                )
            }

            4 -> { // Close the app
                // Only the sheet may be null; a null sheet just skips the dismiss.
                val sheet = target as BottomSheetDialog?
                val loginFrag = payload as LoginFragment
                sheet?.dismiss()
                // finish closes the login fragment's activity and finishAffinity the activities
                // below it sharing its affinity; if the fragment is detached both are skipped, but
                // exitProcess(0) still ends the process and nothing after it runs.
                loginFrag.activity?.finish()
                loginFrag.activity?.finishAffinity()
                exitProcess(0)
            }

            else -> {
                // Reached for any kind other than 0 to 4, including negative values; the category
                // is passed along with the name currently shown in the holder.
                val vh = target as CauseCategoryViewHolder
                val causeCategory = payload as CauseCategoryItem
                vh.causeCategoryItemCallBack.onCauseCategoryItemClicked(causeCategory, vh.txtCauseCategoryName.text.toString())
            }
        }
    }
}
