/*
 * Routes a row click in one of two RecyclerView adapters, chosen by callFrom. With 0 it asks to
 * confirm deleting a ledger; with any other value it reports the chosen beneficiary to the
 * adapter's button listener. The constructor arguments change roles between branches, and each
 * branch casts them to concrete types, so a wrong pairing throws ClassCastException on click.
 */
package melmevia

import android.content.DialogInterface
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.goalsLedgerServices.adapter.LedgerDeleteDialogClick
import com.sysara.mahaplus.goalsLedgerServices.adapter.LedgersListAdapter
import com.sysara.mahaplus.goalsLedgerServices.model.LedgerModel
import com.sysara.mahaplus.imt.adapters.IMTToAccountAdapter
import com.sysara.mahaplus.imt.model.IMTBeneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

/**
 * item and view are typed Any because their meaning depends on callFrom; callers must pass them in
 * the order each branch below expects.
 */
class ItemClickListener(val adapter: RecyclerView.Adapter<*>, val item: Any, val view: Any, val callFrom: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (callFrom) {

            // Here item is the LedgerModel and view is its ViewHolder; context resolves to the
            // adapter's context inside with.
            0 -> {
                with(adapter as LedgersListAdapter) {
                    val model = item as LedgerModel
                    val viewHolder = view as LedgersListAdapter.ViewHolder

                    Utilities.showCustomDialogWithHeader(
                        context,
                        // Yes deletes the ledger at the row's position when pressed.
                        LedgerDeleteDialogClick(this, viewHolder, model),
                        context.getString(R.string.delete_ledger),
                        context.getString(R.string.str_ledger_delete_confirmation_msg, model.personalLedgerName),
                        Constants.ErrorDialogTag.CommonError,
                        context.getString(R.string.btn_yes),
                        context.getString(R.string.btn_no)
                    )
                }
            }

            else -> {
                // In this branch the roles swap: item holds the ViewHolder and view holds the
                // IMTBeneficiary.
                with(adapter as IMTToAccountAdapter) {
                    val viewHolder = item as IMTToAccountAdapter.ViewHolder
                    // adapterPosition is read at click time, so it reflects any later inserts or
                    // removals, and it can be RecyclerView.NO_POSITION if the holder is no longer
                    // bound. A null customButtonListener makes the click do nothing.
                    customButtonListener?.selectedBene(viewHolder.adapterPosition, view as IMTBeneficiary)
                }

            }
        }
    }
}
