/*
 * Runs one deferred callback chosen by kind. Kind 0 hands a Location, which may be null, to a
 * Consumer. Kind 2 reports a query to a Room QueryCallback. Any other kind hides the activity's
 * progress indicator and moves a HomeFragment to the QR payment screen. Arguments are untyped and
 * cast only inside run, so a kind paired with the wrong types fails with ClassCastException when
 * the task runs, not when it is built.
 */
package app.tasks2

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import androidx.core.util.Consumer
import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import java.util.Collections
import kotlin.jvm.internal.Ref

@SuppressLint("RestrictedApi")
class CallbackRunnable(val kind:Int, val arg1: Any?,val arg2: Any?):Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val consumer = arg1 as Consumer<Location?>
                val location = arg2 as Location?
                consumer.accept(location)
            }
            // Kind 1 (a fragment transition's end on DefaultSpecialEffectsController, package-private
            // in androidx.fragment) is dropped: see README, "Dropped pieces".
            2 -> {
                val queryCallback = arg1 as androidx.room.RoomDatabase.QueryCallback
                var query = arg2 as String
                // Bind arguments are not passed along, so the callback always receives an empty
                // list.
                queryCallback.onQuery(query, Collections.emptyList())
            }
            else -> {
                // hideProgress runs before navigation. The activity cast throws if the fragment is
                // detached or is hosted by a different activity type.
                val homeFragment = arg1 as HomeFragment
                // The bundle is read from the ref's element at run time, so a value set after
                // construction is the one passed, and it may be null.
                val bundle = arg2 as Ref.ObjectRef<Bundle?>
                (homeFragment.activity as LaunchUiSDKActivity).hideProgress()
                homeFragment.findNavController().navigate(
                    R.id.payWithQrCodeFragment,
                    bundle.element
                )
            }
        }
    }
}
