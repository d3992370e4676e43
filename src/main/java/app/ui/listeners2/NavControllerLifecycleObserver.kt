package app.ui.listeners2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

/**
 * Relays every event it receives; the target state is stored even when no entries are updated.
 */
class NavControllerLifecycleObserver(val navController: NavController) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Track the host's lifecycle state and forward the event to the back stack once a graph is set
        navController.t = event.targetState
        if (navController.c != null) {
            for (entry in navController.g) {
                entry.handleLifecycleEvent(event)
            }
        }
    }
}
