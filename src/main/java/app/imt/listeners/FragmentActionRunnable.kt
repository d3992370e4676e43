/*
 * Runs one of two deferred fragment updates: action 0 enables proceeding on an IMTPayFragment, and
 * any other value retries the status check on a PendingRequestFragment.
 */
package app.imt.listeners

import androidx.fragment.app.Fragment
import com.sysara.mahaplus.imt.fragments.IMTPayFragment
import com.cysazo.upi.psp.ui.fragment.PendingRequestFragment

class FragmentActionRunnable(val fragment: Fragment, val action: Int) : Runnable {

    override fun run() {
        // the action number selects which fragment is updated
        when (action) {
            0 -> (fragment as IMTPayFragment).proceedEnabled = true
            else -> (fragment as PendingRequestFragment).retryStatusCheck()
        }
    }
}
