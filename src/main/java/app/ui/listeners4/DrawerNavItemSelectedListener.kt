/*
 * Navigates to a NavigationView item's destination through the NavController, then closes whatever
 * holds the view. If the view's direct parent is Openable, that parent is closed. Otherwise a
 * BottomSheetBehavior on the nearest ancestor with CoordinatorLayout params is set to hidden. The
 * navigation result is returned, so nothing closes when the item is not handled.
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

class DrawerNavItemSelectedListener(
    val navigationView: NavigationView,
    val navController: NavController,
) : NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val handled = NavigationUI.onNavDestinationSelected(item, navController)
        if (handled) {
            val parent = navigationView.getParent()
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

    /**
     * The BottomSheetBehavior of the nearest ancestor laid out in a CoordinatorLayout (the
     * navigation-ui helper of the same name is not public).
     */
    private fun findBottomSheetBehavior(view: View): BottomSheetBehavior<*>? {
        val params = view.layoutParams
        // The search climbs parents until the first view with CoordinatorLayout params and stops
        // there, giving null if that view's behavior is not a bottom sheet or if no such view is
        // found.
        if (params !is CoordinatorLayout.LayoutParams) {
            val parent = view.parent
            return if (parent is View) findBottomSheetBehavior(parent) else null
        }
        return params.behavior as? BottomSheetBehavior<*>
    }
}
