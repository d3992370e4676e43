/*
 * Runnable that performs one of two navigations, chosen by kind, casting the target fragment and
 * payload to the types that route needs; a mismatched pair throws ClassCastException when run.
 */
package app.handlers3

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import com.cysazo.upi.psp.ui.fragment.SendMoneyFragment
import kotlin.jvm.internal.Ref

class NavigateTask(private val target: Fragment, private val payload: Any?, private val kind: Int) : Runnable {
    override fun run() {
        // 0: home screen to pay-to-global, otherwise send money to UPI PIN setup
        when (kind) {
            0 -> navigateFromHome(target as HomeFragment, payload as Ref.ObjectRef<*>)
            else -> navigateToSetUpiPinFromSendMoney(target as SendMoneyFragment, payload as Bundle)
        }
    }

    /**
     * Passes the Bundle straight through as navigation arguments, without touching any progress
     * indicator.
     */
    private fun navigateToSetUpiPinFromSendMoney(fragment: SendMoneyFragment, payment: Bundle) {
        fragment.findNavController().navigate(R.id.action_send_money_to_setUpiPinFragment, payment)
    }

    /**
     * Hides the activity's progress first, then navigates with the Bundle held in the Ref, which
     * may be null.
     */
    private fun navigateFromHome(fragment: HomeFragment, payment: Ref.ObjectRef<*>) {
        (fragment.activity as LaunchUiSDKActivity).hideProgress()
        fragment.findNavController().navigate(R.id.payToGlobalFragment, payment.element as Bundle?)
    }
}
