/*
 * Watches a fragment's lifecycle and, on ON_DESTROY, looks for the in-progress navigation
 * transition whose entry id equals the fragment's tag, then marks it complete on the navigator's
 * state. Every other event is ignored, and a destroyed fragment with no matching transition
 * changes nothing.
 */
package app.nav

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

class TransitionCompletionObserver(
    val navigator: FragmentNavigator
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The cast requires this observer to be registered only on Fragments; any other owner
            // throws ClassCastException.
            val fragment = source as Fragment
            // The last matching entry wins
            val entry: NavBackStackEntry? = navigator.state.transitionsInProgress.value
                .lastOrNull { entry -> entry.id == fragment.tag }

            if (entry != null) {
                // The message is written only when FragmentManager verbose logging is enabled.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentNavigator", "Marking transition complete for entry $entry" +
                            " due to fragment $source lifecycle reaching DESTROYED")
                }
                navigator.state.markTransitionComplete(entry)
            }
        }
    }
}
