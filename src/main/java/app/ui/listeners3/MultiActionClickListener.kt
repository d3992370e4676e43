package app.ui.listeners3

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter

/**
 * Handles two kinds of clicks: for action 0 [target] is a [MyMandatesAdapter] and [payload]
 * the clicked [MandateDetails]; otherwise [target] is an [AlertDialog] and [payload]
 * the callback run after it is dismissed.
 */
class MultiActionClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // A target or payload of the wrong type throws ClassCastException only when
                // clicked.
                val adapter = target as MyMandatesAdapter
                val itemData = payload as MandateDetails
                adapter.onAcceptClick.invoke(itemData, "B")
            }
            else -> {
                val alertDialog = target as AlertDialog
                @Suppress("UNCHECKED_CAST")
                val onDoneClick = payload as () -> Unit
                // The dialog is dismissed before the callback runs, so it closes even if the
                // callback throws.
                alertDialog.dismiss()
                onDoneClick.invoke()
            }
        }
    }
}
