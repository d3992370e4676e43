/*
 * Runnable that hides the activity's progress indicator, then navigates the home fragment to the
 * pay-to-global screen.
 */
package app.handlers3

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import kotlin.jvm.internal.Ref

class HomePayToGlobalTask(private val fragment: HomeFragment, private val bundle: Ref.ObjectRef<*>) : Runnable {
    override fun run() {
        (fragment.activity as LaunchUiSDKActivity).hideProgress()
        // The Ref's element may be null, giving navigation no arguments; a non-Bundle value fails
        // the cast.
        fragment.findNavController().navigate(R.id.payToGlobalFragment, bundle.element as Bundle?)
    }
}
