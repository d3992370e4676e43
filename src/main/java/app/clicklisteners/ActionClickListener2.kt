/*
 * Handles two kinds of list-row clicks, chosen by the type code. Type 0 forwards a bill-reminder
 * delete to the adapter's listener. Any other type treats the row as an MMID payee and toggles its
 * favourite state, but only when the adapter's tag is non-null and not "To". Removing a favourite
 * first opens a confirmation dialog, while adding one calls the adapter's custom listener at once.
 * In both cases the adapter's isFavourite flag is set before any listener or dialog runs.
 */
package app.clicklisteners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.fundtransfer.ui.MmidPayeeDialogClickListener
import app.listeners.FragmentClickDispatcher
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.RetriveBillReminderAdapter
import com.sysara.mahaplus.fundTransfer.adapters.MmidPayeeAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary

/**
 * The payee branch uses the position captured when the listener was built, while type 0 reads the
 * holder's live position; item must be a ViewHolder for type 0 and a Beneficiary otherwise, or the
 * cast throws.
 */
class ActionClickListener2(
    private val position: Int,
    private val type: Int,
    private val adapter: RecyclerView.Adapter<*>,
    private val item: Any
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (type) {

            // The callback gets the holder's current position, and the list entry is taken at that
            // same position. The listener and list must be non-null.
            0 -> {
                val current = (item as RetriveBillReminderAdapter.ViewHolder).adapterPosition
                (adapter as RetriveBillReminderAdapter).listener!!.onDeleteBillReminder(
                    current,
                    adapter.list!!.get(current)
                )
            }

            else -> {
                val adapt = adapter as MmidPayeeAdapter
                val beni = item as Beneficiary
                // A null tag or the tag "To" makes this click do nothing, because payee selection
                // for "To" is handled elsewhere.
                if (adapt.tag != null && !adapt.tag!!.equals("To")) {

                    // Any isFavourite value other than exactly "Y" takes the add path below.
                    if (beni.isFavourite.equals("Y")) {
                        // The flag is set to "N" before the dialog appears, not when the user
                        // confirms.
                        adapt.isFavourite = "N"

                        val activity = adapt.context
                        val alertMessage = activity.getString(R.string.str_remove_favourite)


                        val dialog = Dialog(activity)
                        dialog.setContentView(R.layout.custom_dialog_layout)
                        // The transparent window background lets only the custom layout's own
                        // background show around the dialog content.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        val tvAlertTitle = dialog.findViewById<View>(R.id.tvAlertTitle) as TextView
                        val tvAlertMsg = dialog.findViewById<View>(R.id.tvAlertMsg) as TextView
                        val tvYes = dialog.findViewById<View>(R.id.tvYes) as TextView
                        val tvNo = dialog.findViewById<View>(R.id.tvNo) as TextView

                        tvAlertTitle.text = "Confirmation"
                        tvAlertMsg.text = "" + alertMessage

                        // Yes hands the dialog, adapter, captured position and payee to the
                        // confirm handler, which must dismiss the dialog itself.
                        tvYes.setOnClickListener(
                            MmidPayeeDialogClickListener(
                                dialog,
                                adapt,
                                position,
                                beni
                            )
                        )
                        tvNo.setOnClickListener(
                            FragmentClickDispatcher(
                                dialog,
                                3
                            )
                        )
                        dialog.show()

                    } else {
                        // Adding a favourite needs no confirmation; true is passed to the
                        // listener, and with no listener only the flag changes.
                        adapt.isFavourite = "Y"

                        if (adapt.customListner != null) {
                            adapt.customListner!!.onButtonClickListner(position, beni, true)
                        }


                    }

                }

            }
        }
    }
}
