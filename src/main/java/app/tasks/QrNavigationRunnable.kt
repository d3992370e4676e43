package app.tasks

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.PayWithQRFragment

// mode selects the task to run; src and ctx are the values it captured.
class QrNavigationRunnable(private val mode: Int, private val src: Any?, private val ctx: Any?) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 (a runnable run into an R8-renamed future of the gRPC OkHttp transport) is
            // dropped: see README, "Dropped pieces".
            else -> { val frag = src as PayWithQRFragment
                val args = ctx as Bundle
                frag.findNavController().navigate(R.id.action_pay_with_qr_to_set_upi_pin, args)
            }
        }
    }
}
