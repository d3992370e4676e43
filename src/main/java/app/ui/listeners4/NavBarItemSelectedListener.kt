/*
 * Forwards navigation-bar selections to NavigationUI.onNavDestinationSelected with the given
 * NavController and saveState flag, returning whether navigation happened.
 */
package app.ui.listeners4

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

internal class NavBarItemSelectedListener(
    val navController: NavController,
    val saveState: Boolean
) : NavigationBarView.OnItemSelectedListener {


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, navController, saveState)
    }
}
