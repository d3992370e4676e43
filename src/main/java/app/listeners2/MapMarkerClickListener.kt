/*
 * On a marker tap on the maps screen, shows a bottom-anchored branch dialog when pin icons are
 * enabled. The dialog is built from the title, address, type and ATM values given at construction.
 * Its direction icon gets MapDirectionsClickListener and its web icon gets
 * MultiActionClickListener mode 0. Both share the dialog instance.
 */
package app.listeners2

import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.fragment.GoogleMapsFragment
import com.sysara.mahaplus.utils.Utilities

class MapMarkerClickListener(
    private val fragment: GoogleMapsFragment,
    private val title: String?,
    private val address: String?,
    private val type: String?,
    private val atm: String?
) :
    GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        // Any negative stored coordinate shows the "Location not available" toast instead of a
        // dialog.
        if (fragment.mapLatitude >= 0.0 && fragment.mapLongitude >= 0.0) {
            // With pin icons off, a valid tap shows nothing and still returns false.
            if (fragment.showPinIcons) {
                val inflater = LayoutInflater.from(fragment.activity)
                val dialogView = inflater.inflate(R.layout.directions_dialog, null, false)
                val builder = AlertDialog.Builder(fragment.activity)
                builder.setView(dialogView)
                val alertDialog: AlertDialog = builder.create()
                val tvBranch = dialogView.findViewById<TextView>(R.id.tv_branch_name)
                val tvAddress = dialogView.findViewById<TextView>(R.id.tv_branch_address)
                val tvType = dialogView.findViewById<TextView>(R.id.tv_branch_type)
                val icBank = dialogView.findViewById<ImageView>(R.id.iv_bank_icon)
                val icWeb = dialogView.findViewById<ImageView>(R.id.iv_web)
                val icDirection = dialogView.findViewById<ImageView>(R.id.iv_direction)
                tvBranch.text = title ?: "Acme Finance"
                tvType.text = type
                tvAddress.text = address ?: "N/A"
                // The type line is visible only when type equals the corporate-office string
                // exactly (case-sensitive). A null type compares false and is hidden.
                if (type.equals(fragment.getString(R.string.str_corporate_office), ignoreCase = false)) {
                    tvType.visibility = View.VISIBLE
                } else {
                    tvType.visibility = View.GONE
                }
                // Any non-null atm value selects the ATM icon; null falls back to the bank icon.
                atm?.let {
                    icBank.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.context!!,
                            R.drawable.ic_map_atm
                        )
                    )
                }
                    ?: icBank.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.context!!,
                            R.drawable.ic_bank
                        )
                    )
                // Directions use the fragment's stored map coordinates read at tap time, not the
                // marker's own position.
                icDirection.setOnClickListener(
                    MapDirectionsClickListener(
                        alertDialog,
                        fragment.mapLatitude,
                        fragment.mapLongitude,
                        fragment
                    )
                )
                icWeb.setOnClickListener(
                    MultiActionClickListener(
                        0,
                        alertDialog,
                        fragment
                    )
                )
                alertDialog.show()

                // Attributes are edited after show(), when the window exists, to pin the dialog to
                // the bottom and drop the background dim.
                val window = alertDialog.window!!
                val wlp = window.attributes
                wlp.gravity = Gravity.BOTTOM
                wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                window.attributes = wlp
            }
            // False lets the map also run its default marker handling.
            return false
        } else {
            Utilities.showToastMessage(fragment.context, "Location not available")
        }
        return false
    }
}
