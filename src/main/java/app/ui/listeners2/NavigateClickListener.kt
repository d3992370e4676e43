/*
 * Navigates to a fixed destination id with optional arguments, using the nav controller found from
 * the clicked view; a null view throws.
 */
package app.ui.listeners2

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation

class NavigateClickListener(val destinationId: Int, val args: Bundle?) : View.OnClickListener {

    override fun onClick(view: View?) {
        Navigation.findNavController(view!!).navigate(destinationId, args)
    }
}
