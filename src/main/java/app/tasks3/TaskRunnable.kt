package app.tasks3

import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import com.cysazo.upi.psp.utils.showToast

/**
 * type decides how target and argument are cast, so a mismatched pair throws ClassCastException when
 * run.
 */
class TaskRunnable(private val type: Int, private val target: Any?, private val argument: Any?) : Runnable {
    // Kinds 0 and 1 (Guava's AggregateFuture and Firebase's ImageDownload, package-private
    // internals) are dropped: see README, "Dropped pieces".
    override fun run(): Unit = when (type) {
        else -> {
            showToast((target as HomeFragment).requireContext(), (argument as UniversalSDKResponse).message!!)
        }
    }
}
