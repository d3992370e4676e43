/*
 * Navigates to a NavigationView item's destination, passing the saveState flag through to
 * NavigationUI. On success it closes the view's container: the parent when that parent is
 * Openable, otherwise a BottomSheetBehavior found on the nearest ancestor with CoordinatorLayout
 * params is set to hidden. The navigation result is returned, so an unhandled item leaves the
 * container open.
 */
package app.ui.listeners4

import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView

internal class NavViewItemSelectedListener(
    val navigationView: NavigationView,
    val navController: NavController,
    val saveState: Boolean
) : NavigationView.OnNavigationItemSelectedListener {


    /**
     * Walks up to the first view whose params are CoordinatorLayout.LayoutParams and returns its
     * behavior only if it is a BottomSheetBehavior. Reaching a parent that is not a View yields
     * null.
     */
    private fun findBottomSheetBehavior(view: View): BottomSheetBehavior<*>? {
        val params = view.layoutParams
        if (params !is CoordinatorLayout.LayoutParams) {
            val parent = view.parent
            return if (parent is View) findBottomSheetBehavior(parent) else null
        }
        val behavior = params.behavior
        return if (behavior is BottomSheetBehavior<*>) behavior else null
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val handled =
            NavigationUI.onNavDestinationSelected(item, navController, saveState)
        if (handled) {
            val parent = navigationView.parent
            if (parent is Openable) {
                (parent as Openable).close()
            } else {
                val bottomSheetBehavior: BottomSheetBehavior<*>? =
                    findBottomSheetBehavior(navigationView)
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }
        return handled
    }
}
