/*
 * When run, hands the stored violation to the policy's listener, so the report can be queued and
 * delivered later.
 */
package strictmode.dispatch

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

class ViolationDispatcher(
    val policy: FragmentStrictMode.Policy,
    val violation: Violation
    ) : Runnable{

    override fun run() {
        policy.listener.onViolation(violation)
    }
}
