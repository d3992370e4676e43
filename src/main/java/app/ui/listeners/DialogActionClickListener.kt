/*
 * Handles a click according to mode. Mode 0 dismisses the dialog held in primary and calls
 * requestAllAccounts on the ApplyForVirtualDebitCard held in secondary. Mode 1 only dismisses the
 * dialog. Any other mode passes secondary to primary's onMandateAction with "UPDATE". The casts
 * are unchecked, so primary and secondary must have the types that the mode expects, or a
 * ClassCastException is thrown.
 */
package app.ui.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.cardservices.fragment.ApplyForVirtualDebitCard
import com.sysara.mahaplus.deposits.fragment.Form15GHFragment
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter

class DialogActionClickListener(
    val mode: Int,
    val primary: Any,
    val secondary: Any
) : View.OnClickListener {
    override fun onClick(paramView: View) {
        when (mode) {
            0 -> {
                (primary as BottomSheetDialog).dismiss()
                (secondary as ApplyForVirtualDebitCard).requestAllAccounts()
            }
            1 -> {
                (primary as BottomSheetDialog).dismiss()
                // The alert's Yes only closes it, as on Form15GHDetailsFragment's alert.
                secondary as Form15GHFragment
            }
            else -> {
                (primary as MyMandatesAdapter).onMandateAction(
                    secondary as MandateDetails,
                    "UPDATE"
                )
            }
        }
    }
}
