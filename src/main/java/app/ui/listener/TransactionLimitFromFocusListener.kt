/*
 * Whenever the limit field gains or loses focus while empty, fills it with the fragment's
 * minimumAmount.
 */
package app.ui.listener

import android.view.View
import com.sysara.mahaplus.hamburgernavigation.fragments.SetTransactionLimitFragment

class TransactionLimitFromFocusListener(
    private val fragment: SetTransactionLimitFragment,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        with(fragment) {
            // A null field makes toString yield "null", so nothing is set.
            if (transactionLimitEditText?.text.toString().length == 0)
                transactionLimitEditText!!.setText(minimumAmount)
        }
    }
}
