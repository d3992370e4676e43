/*
 * Runs one of three actions picked by kind. Only kind 0 writes to shared preferences, storing a
 * PrefsQueue's items as one string under the queue's key.
 */
package app.handlers2

import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.cysazo.upi.psp.ui.fragment.MandateDetailFragment

class PrefsRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val queue = target as PrefsQueue
                // Locks on the items list so that code holding the same lock cannot change it
                // while it is joined and written.
                synchronized(queue.items) {
                    val editor = queue.preferences.edit()
                    val key = queue.key
                    // store the queue as one string, each item followed by the separator
                    val builder = StringBuilder()
                    for (s in queue.items) {
                        builder.append(s)
                        builder.append(queue.separator)
                    }
                    // For items a and b with separator "," the stored string is "a,b,". commit()
                    // writes synchronously before the lock is released.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            1 -> (target as LoginFragment).updateStatus("na")
            else -> MandateDetailFragment.runPendingAction(target as MandateDetailFragment)
        }
    }
}
