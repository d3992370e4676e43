/*
 * Runs one of two deferred actions chosen by kind. Kind 0 calls onStarted on a holder's a, but
 * only while the holder still references the same executor the task was queued with. Any other
 * kind removes one operation from both the b and c collections of a SpecialEffectsController.
 */
package app.tasks2

import android.annotation.SuppressLint
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.SpecialEffectsController
import java.util.concurrent.Executor

@SuppressLint("RestrictedApi")
class OperationRunnable(val kind:Int, val arg1: Any?,val arg2: Any?):Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = arg1 as LocationManagerCompat.m_2
                val executor = arg2 as Executor
                // Skip if the callback was re-registered with another executor
                if (holder.b === executor) {
                    holder.a.onStarted()
                }
            }
            else -> {
                val specialEffectsController = arg1 as SpecialEffectsController
                val operation = arg2 as SpecialEffectsController.a_2
                // The operation is removed from b and from c separately. If it is missing from
                // either one, that removal simply does nothing.
                specialEffectsController.b.remove(operation)
                specialEffectsController.c.remove(operation)
            }
        }
    }
}
