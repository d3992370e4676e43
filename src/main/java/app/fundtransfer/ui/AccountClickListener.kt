/*
 * Handles a tap on an account row. When the adapter's identifier is "From", it rejects an account
 * that matches the payee account held in the shared FundTransferModel instance. Otherwise it marks
 * the row as selected and starts a balance enquiry if the network is up. Any other identifier,
 * null included, marks the row and passes the account's fields to the adapter's onAccountSelected.
 */
package app.fundtransfer.ui

import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.adapters.AccountsAdapter
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.utils.Utilities

class AccountClickListener(
    val adapter: AccountsAdapter,
    val account: AccountModel,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val identifier = adapter.identifier
        if (identifier != null && identifier == "From") {
            val instance = FundTransferModel.getInstance()
            // If there is no FundTransferModel instance, the tap does nothing: no selection and no
            // message.
            if (instance != null) {
                val payeeAccountNumber: String? = instance.payeeAccount
                // The comparison ignores case, so "ab12" and "AB12" count as the same account, and
                // the row is left unselected.
                if (payeeAccountNumber != null && payeeAccountNumber.equals(account.accNum, true)) {
                    Utilities.showToastMessage(
                        adapter.context,
                        adapter.context.resources.getString(R.string.identical_from_to_account)
                    )
                    return
                } else {
                    // The selection is set before the network check, so the row stays marked even
                    // when the enquiry is skipped for lack of network.
                    adapter.selectedPosition = position
                    if (Utilities.isNetworkAvailable(adapter.context)) {
                        adapter.balanceEnquiry(account.accNum, account.accTypeFlag)
                    } else {
                        Utilities.showToastMessage(
                            adapter.context,
                            adapter.context.resources.getString(R.string.no_network)
                        )
                    }
                }
            }
        } else {
            adapter.selectedPosition = position
            // The last argument is the position that was just stored, so it always equals this
            // listener's position.
            adapter.onAccountSelected(
                account,
                account.accTypeCode,
                account.accType,
                account.accSubType,
                account.accNum,
                account.balance,
                adapter.selectedPosition
            )
        }
    }

}
