/*
 * Runs one of two deferred actions chosen by kind. Kind 0 only casts its arguments and does
 * nothing else. Any other kind moves an AccountListFragment to the UPI PIN setup destination,
 * using the given bundle as arguments.
 */
package app.tasks2

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.location.LocationManagerCompat
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.AccountListFragment
import java.util.concurrent.Executor

@SuppressLint("RestrictedApi")
class NavigateRunnable(val kind:Int, val arg1: Any?,val arg2: Any?):Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Nothing to run; only checks that both arguments are present
                arg1 as LocationManagerCompat.i_2
                // Both casts are to non-null types, so a null or mistyped argument throws here.
                arg2 as Executor
            }
            else -> {
                val accountListFragment = arg1 as AccountListFragment
                val bundle = arg2 as Bundle
                // findNavController throws IllegalStateException if the fragment is not inside a
                // navigation host.
                val navHostFragment = accountListFragment.findNavController()
                navHostFragment.navigate(R.id.action_account_list_to_set_upi_pin, bundle)
            }
        }
    }
}
