/*
 * Wraps navigation from the create-mandate screen to the set-UPI-PIN screen in a Runnable, using
 * the bundle given at construction.
 */
package app.handlers3

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.CreateMandateFragment

class CreateMandateNavigateRunnable(private val fragment: CreateMandateFragment, private val bundle: Bundle) : Runnable {
    override fun run() {
        fragment.findNavController().navigate(R.id.action_createMandate_to_setUpiPinFragment, bundle)
    }
}
