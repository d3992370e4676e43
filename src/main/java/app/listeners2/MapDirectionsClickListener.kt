/*
 * Closes the branch dialog on the maps screen and starts turn-by-turn navigation in the maps app
 * toward the given coordinates.
 */
package app.listeners2

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.sysara.mahaplus.nli.fragment.GoogleMapsFragment
import com.sysara.mahaplus.utils.Utilities

class MapDirectionsClickListener(
    private val dialog: AlertDialog,
    private val latitude: Double,
    private val longitude: Double,
    private val fragment: GoogleMapsFragment
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        try {
            // Doubles are printed as Kotlin formats them, e.g. 18.5 and 73.75 give
            // "google.navigation:q=18.5,73.75".
            val gmmIntentUri = "google.navigation:q=$latitude,$longitude"
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri))
            // Binding the intent to one package means a missing app raises
            // ActivityNotFoundException, which is caught and only logged.
            mapIntent.setPackage("com.google.android.apps.maps")
            fragment.startActivity(mapIntent)
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }
}
