/*
 * Runs one of two captured jobs. Mode 0 calls a Callable and puts its result or exception into the
 * holder's outer future, and any other mode navigates from the check-balance fragment to the UPI
 * PIN setup screen with the given arguments.
 */
package app.tasks

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.CheckBalanceFragment

import java.util.concurrent.Callable

// mode selects the task to run; src and ctx are the values it captured.
class DispatchRunnable(private val mode: Int, private val src: Any?, private val ctx: Any?) : Runnable {
    override fun run() {
        when (mode) {
            0 -> { val c = src as Callable<*>
                val t = ctx as OkHttpStream.FutureHolderSetter
                // A thrown Exception completes the future exceptionally instead of escaping run(),
                // so waiters on the future still get an outcome.
                try { (t as FutureCallImpl).outer.set(c.call()) } catch (ex: Exception) { (t as FutureCallImpl).outer.setException(ex) }
            }
            else -> { val frag = src as CheckBalanceFragment
                val args = ctx as Bundle
                frag.findNavController().navigate(R.id.action_checkBalanceFragment_to_setUpiPinFragment, args)
            }
        }
    }
}
