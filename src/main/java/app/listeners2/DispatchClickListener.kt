/*
 * Runs one of four click actions, chosen by the integer mode given at construction, and casts the
 * two untyped arguments to whatever that mode expects. Mode 0 closes a dialog and opens a web page
 * from a full-map fragment. Mode 1 appends a button's label to PIN entry. Mode 2 hands a provider
 * to an adapter's selection callback. Any other value saves a UPI number as ADD or MODIFY and then
 * closes the alert.
 */
package app.listeners2

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import com.sysara.mahaplus.nli.fragment.FullMapViewFragment
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.Providers
import com.cysazo.upi.psp.ui.adapters.ProviderAdapter
import com.cysazo.upi.psp.ui.fragment.CreateUpiNumberFragment

/**
 * first and second are only cast inside onClick, so a mode paired with the wrong objects fails
 * with ClassCastException at click time, not at construction.
 */
class DispatchClickListener(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            MODE_ACTION_BUTTON -> {
                val dialog = first as AlertDialog
                val fragment = second as FullMapViewFragment
                // The dialog is dismissed before the launch is tried, so it closes even when no
                // activity can handle the view intent and the exception is only passed to
                // showStackTrace.
                dialog.dismiss()
                try {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.acmefinance.example/"))
                    fragment.startActivity(i)
                } catch (e: java.lang.Exception) {
                    Utilities.showStackTrace(e)
                }
            }
            MODE_PIN_KEY -> {
                val activity = first as RegisterPinHandler
                val button = second as Button
                activity.addPinText(button.text.toString())
            }
            MODE_ADAPTER_SELECT -> {
                val l = first as ProviderAdapter
                val getaccounts = second as Providers
                l.onCategorySelected.invoke(getaccounts)
            }
            else -> {
                val fragment = first as CreateUpiNumberFragment
                val alert = second as androidx.appcompat.app.AlertDialog
                // MODIFY is chosen only when a previous VPA exists and differs from the trimmed
                // field text, e.g. previous "a@x" and field " b@x " gives MODIFY, while an empty
                // previous value always gives ADD; manageUpiNumber runs before the alert is
                // dismissed.
                val tip: String = if (fragment.previousVpa.length > 0) {
                    if (fragment.previousVpa != fragment.binding!!.edtFromVpa.text.toString()
                            .trim()
                    ) {
                        "MODIFY"
                    } else {
                        "ADD"
                    }
                } else {
                    "ADD"
                }

                fragment.manageUpiNumber(tip)
                alert.dismiss()
            }
        }
    }

    private companion object {
        const val MODE_ACTION_BUTTON = 0
        const val MODE_PIN_KEY = 1
        const val MODE_ADAPTER_SELECT = 2
    }
}
