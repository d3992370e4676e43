/*
 * Shows or masks an account balance when the eye checkbox is clicked, going by the checkbox's
 * checked state at click time. When checked, it sets the eye-on icon, writes the formatted balance
 * and picks the label from the account type code, compared ignoring case. For "ODA" and "CCA", the
 * ledger balance replaces the value just written. When unchecked, it sets the eye-off icon and
 * writes "XXXX". The adapter is used only for its context, to look up label strings.
 */
package app.listeners5

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.StatementViewPagerAdapter
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Utilities

class BalanceVisibilityClickListener(
    private val visibilityToggle: CheckBox?,
    private val balance: String?,
    private val balanceView: TextView,
    private val account: AccountModel,
    private val labelView: TextView,
    private val adapter: StatementViewPagerAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The toggle must not be null, as the !! throws here.
        if (visibilityToggle!!.isChecked) {
            visibilityToggle.setBackgroundResource(R.drawable.ic_eye_on)
            if (balance == null || balance.isEmpty()) {
                balanceView.text = "XXXX"
            } else {
                balanceView.text = Utilities.getFormattedAmount(balance.toDouble())
            }
            if (account.accTypeCode != null &&
                account.accTypeCode.equals("LNA", true)
            ) {
                labelView.text = adapter.context.getString(R.string.str_total_outstanding_loan_amount)
            } else if (account.accTypeCode != null &&
                (account.accTypeCode.equals("ODA", true)
                        || account.accTypeCode.equals("CCA", true))
            ) {
                labelView.text = adapter.context.getString(R.string.str_ledger_balance)
                // Overwrites the balance written above, so with balance "500" and ledgerBalance
                // "480" these two codes end up showing the formatted 480.
                val ledgerBalance = account.ledgerBalance
                if (ledgerBalance == null || ledgerBalance.isEmpty()) {
                    balanceView.text = "XXXX"
                } else {
                    balanceView.text = Utilities.getFormattedAmount(ledgerBalance.toDouble())
                }
            } else {
                labelView.text = adapter.context.getString(R.string.str_available_balance)
            }
        } else {
            visibilityToggle.setBackgroundResource(R.drawable.ic_eye_off)
            balanceView.text = "XXXX"
        }
    }
}
