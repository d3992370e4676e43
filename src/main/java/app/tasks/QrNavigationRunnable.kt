package app.tasks

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.PayWithQRFragment

// mode selects the task to run; src and ctx are the values it captured.
class QrNavigationRunnable(private val mode: Int, private val src: Any?, private val ctx: Any?) : Runnable {
    override fun run() {
        when (mode) {
            // On success no value is set on the future. An exception fails the future and is then
            // rethrown to the caller of run.
            0 -> { val r = src as Runnable
                val holder = ctx as OkHttpStream.FutureHolderSetter
                try { r.run() } catch (ex: Exception) {
                    (holder as FutureCallImpl).outer.setException(ex); throw ex
                }
            }
            else -> { val frag = src as PayWithQRFragment
                val args = ctx as Bundle
                frag.findNavController().navigate(R.id.action_pay_with_qr_to_set_upi_pin, args)
            }
        }
    }
}
