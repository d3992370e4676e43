/*
 * On a marker tap on the full-map screen, builds a bottom-anchored branch dialog from the name,
 * address and type given at construction. The dialog's direction icon is wired to
 * FullMapDirectionsClickListener and its web icon to DispatchClickListener mode 0. Both receive
 * the same dialog so they can dismiss it.
 */
package app.listeners2

import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.fragment.FullMapViewFragment
import com.sysara.mahaplus.utils.Utilities

class FullMapMarkerClickListener(
    private val fragment: FullMapViewFragment,
    private val title: String?,
    private val address: String?,
    ifsc: String?,
    private val type: String?
) :
    GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        // Both stored coordinates must be non-negative; a negative latitude or longitude goes to
        // the "Location not available" toast instead of the dialog.
        if (fragment.latitudeValue >= 0.0 && fragment.longitude >= 0.0) {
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
            // Any non-null type, whatever its text, shows "Branch - ATM" and the ATM icon; a null
            // type shows "Branch" and the bank icon.
            tvType.text = type?.let { "Branch - ATM" } ?: "Branch"
            tvAddress.text = address ?: "N/A"
            type?.let {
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
            // Navigation uses the fragment's stored coordinates read at tap time, not the tapped
            // marker's position.
            icDirection.setOnClickListener(
                FullMapDirectionsClickListener(
                    alertDialog,
                    fragment.latitudeValue,
                    fragment.longitude,
                    fragment
                )
            )
            // Mode 0 makes DispatchClickListener treat the dialog and fragment as the
            // dismiss-then-open-web-page pair.
            icWeb.setOnClickListener(DispatchClickListener(0, alertDialog, fragment))
            alertDialog.show()

            // Window attributes are changed after show(), when the window exists; the dialog is
            // pinned to the bottom and the dim flag is cleared with and/inv so the map stays
            // undimmed.
            val window = alertDialog.window!!
            val wlp = window.attributes
            wlp.gravity = Gravity.BOTTOM
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            window.attributes = wlp
            // Returning false lets the map also run its default marker handling.
            return false
        } else {
            Utilities.showToastMessage(fragment.context, "Location not available")
        }
        return false
    }
}
