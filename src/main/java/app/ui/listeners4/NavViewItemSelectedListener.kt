package app.ui.listeners4

import android.view.MenuItem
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


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val handled =
            NavigationUI.onNavDestinationSelected(item, navController, saveState)
        // Only a handled selection closes anything; an unhandled item leaves the container open
        // and returns false.
        if (handled) {
            val parent = navigationView.parent
            // An Openable parent, such as a drawer, is closed; otherwise an enclosing bottom
            // sheet, if one is found, is hidden.
            if (parent is Openable) {
                (parent as Openable).close()
            } else {
                val bottomSheetBehavior: BottomSheetBehavior<*>? =
                    NavigationUI.findBottomSheetBehavior(navigationView)
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }
        return handled
    }
}
