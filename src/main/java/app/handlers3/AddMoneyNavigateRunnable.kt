/*
 * Wraps navigation from the add-money-to-Lite screen to the set-UPI-PIN screen in a Runnable,
 * carrying the bundle given at construction.
 */
package app.handlers3

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.AddMoneyToLiteFragment

class AddMoneyNavigateRunnable(private val fragment: AddMoneyToLiteFragment, private val bundle: Bundle) : Runnable {
    override fun run() {
        fragment.findNavController().navigate(
            R.id.action_add_money_to_setUpiPinFragment,
            bundle
        )
    }
}
