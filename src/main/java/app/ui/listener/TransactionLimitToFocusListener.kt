/*
 * On any focus change, an empty daily limit field is filled with the fragment's minimumAmount;
 * hasFocus is ignored.
 */
package app.ui.listener

import android.view.View
import com.sysara.mahaplus.hamburgernavigation.fragments.SetTransactionLimitFragment

class TransactionLimitToFocusListener(
    private val fragment: SetTransactionLimitFragment,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        with(fragment) {
            if (dailyLimitEditText?.text.toString().length == 0)
                dailyLimitEditText!!.setText(minimumAmount)
        }
    }
}
