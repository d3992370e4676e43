/*
 * Supplies the nav controller's saved state to a SavedStateRegistry, substituting an empty Bundle
 * when saveState returns null.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.savedstate.SavedStateRegistry

class NavControllerStateProvider(
    val navController: NavHostController
) : SavedStateRegistry.SavedStateProvider {

    override fun saveState(): Bundle = navController.saveState() ?: Bundle.EMPTY
}
