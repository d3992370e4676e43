/*
 * Opens the system location settings screen whichever dialog button was pressed.
 */
package app.listeners2

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.sysara.mahaplus.nli.fragment.GoogleMapsFragment

class LocationSettingsDialogListener(private val fragment: GoogleMapsFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
