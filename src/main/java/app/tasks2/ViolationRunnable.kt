/*
 * Runs one of three deferred actions chosen by kind. Kind 0 calls onStopped on a holder's a while
 * the holder still references the queued executor. Kind 1 logs a fragment strict-mode violation
 * and then throws it out of run to whatever thread executes the task. Any other kind delivers an
 * event to a subscriber. If the reflective call fails, the unwrapped cause and a
 * SubscriberExceptionContext go to the bus's exception handler.
 */
package app.tasks2

import android.annotation.SuppressLint
import android.util.Log
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.strictmode.Violation
import com.google.common.base.Preconditions
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.SubscriberExceptionContext
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.logging.Level

@SuppressLint("RestrictedApi")
class ViolationRunnable(val kind:Int, val arg1: Any?,val arg2: Any?):Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = arg1 as LocationManagerCompat.m_2
                val executor = arg2 as Executor
                // Skip if the callback was re-registered with another executor
                if (holder.b === executor) {
                    holder.a.onStopped()
                }
            }
            1 -> {
                val fragmentName = arg1 as String?
                val violation = arg2 as Violation
                // A null fragmentName is concatenated as the text "null".
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                throw violation
            }
            else -> {
                val subscriber = arg1 as g5.b_2
                val event = arg2
                // Only InvocationTargetException is caught. Any other exception from delivery
                // propagates out of run.
                try {
                    subscriber.a(event)
                } catch (e: InvocationTargetException) {
                    val bus = subscriber.a
                    // For a reflective call, the cause is the exception the subscriber method
                    // itself threw.
                    val cause = e.cause
                    val context = SubscriberExceptionContext(subscriber.a, event, subscriber.b, subscriber.c)
                    // These checks throw NullPointerException before the handler is reached. This
                    // also means the !! below cannot fail.
                    Preconditions.checkNotNull(cause)
                    Preconditions.checkNotNull(context)
                    try {
                        // A failure in the handler is caught and logged at SEVERE, so it never
                        // escapes run.
                        bus.c.handleException(cause!!, context)
                    } catch (e1: Throwable) {
                        // The exception handler failed too; only log it
                        EventBus.f.log(
                            Level.SEVERE,
                            String.format(
                                Locale.ROOT,
                                "Exception %s thrown while handling exception: %s",
                                e1,
                                cause
                            ),
                            e1
                        )
                    }
                }
            }
        }
    }
}
