/*
 * Saves the host fragment's O value under the "android-support-nav:fragment:graphId" key.
 */
package app.nav

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

class NavHostStateProvider(val hostFragment: NavHostFragment): SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle =
        when {
            // Zero counts as nothing to save, so no key is written and an empty Bundle is
            // returned.
            hostFragment.O != 0 ->
                bundleOf("android-support-nav:fragment:graphId" to hostFragment.O)

            else -> Bundle.EMPTY
        }
}
