package app.tasks2

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.core.util.Consumer
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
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
            1 -> {
                val transitionInfo = arg1 as DefaultSpecialEffectsController.c_2
                val operation = arg2 as SpecialEffectsController.Operation
                transitionInfo.a()
                // Level 2 is Log.VERBOSE, the same level as the Log.v call it guards.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager", "Transition for operation " + operation +
                                " has completed"
                    )
                }
            }
            2 -> {
                val queryCallback = arg1 as androidx.room.RoomDatabase.QueryCallback
                var query = arg2 as String
                queryCallback.onQuery(query, Collections.emptyList())
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, so a wrong kind fails on the
                // HomeFragment cast.
                val homeFragment = arg1 as HomeFragment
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
