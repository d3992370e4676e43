package app.listeners2

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.sysara.mahaplus.nli.fragment.GoogleMapsFragment
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.ui.adapters.UPIAccountsAdapter

/**
 * View.OnClickListener shared by two click handlers, chosen by [kind].
 *
 * Kind 0: GoogleMapsFragment dialog button - dismiss the dialog and open the website.
 * Any other kind: UPIAccountsAdapter item - pass the clicked account to the adapter's callback.
 */
class MultiActionClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every kind other than 0 takes the adapter branch; a target or payload of the wrong type
        // throws ClassCastException in its cast.
        when (kind) {
            0 -> {
                // GoogleMapsFragment dialog click
                val dialog = target as AlertDialog
                val fragment = payload as GoogleMapsFragment
                // Dismissed before the launch, so the dialog closes even when no app can open the
                // link.
                dialog.dismiss()
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bank.example/")))
                } catch (e: Exception) {
                    // A failed launch is only logged and never propagates out of onClick.
                    Utilities.showStackTrace(e)
                }
            }
            else -> {
                // UPIAccountsAdapter item click
                val adapter = target as UPIAccountsAdapter
                val item = payload as Accounts
                adapter.onSetPrimary.invoke(item)
            }
        }
    }
}
