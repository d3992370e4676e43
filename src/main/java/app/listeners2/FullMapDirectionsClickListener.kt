/*
 * Closes the branch dialog on the full-map screen and starts turn-by-turn navigation in the maps
 * app toward the stored coordinates.
 */
package app.listeners2

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.sysara.mahaplus.nli.fragment.FullMapViewFragment
import com.sysara.mahaplus.utils.Utilities

class FullMapDirectionsClickListener(
    private val dialog: AlertDialog,
    private val latitude: Double,
    private val longitude: Double,
    private val fragment: FullMapViewFragment
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        try {
            // Coordinates go into the URI as Kotlin prints the doubles, e.g. 12.5 and 77.25 give
            // "google.navigation:q=12.5,77.25".
            val gmmIntentUri = "google.navigation:q=$latitude,$longitude"
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri))
            // Because the intent is bound to one package, a device without that app throws
            // ActivityNotFoundException, which is caught below and only logged.
            mapIntent.setPackage("com.google.android.apps.maps")
            fragment.startActivity(mapIntent)
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }
}
