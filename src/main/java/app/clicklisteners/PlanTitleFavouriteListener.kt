/*
 * Handles two kinds of row clicks chosen by the type code: picking one plan title in a
 * single-choice list, and toggling a beneficiary's favourite state. For type 0 it marks only the
 * item whose index equals the clicked view's tag, redraws the list and reports the choice to the
 * adapter's listener. For other types it acts only when the payee adapter's tag is set and is not
 * "To". A current favourite opens a confirmation dialog whose yes button hands off to
 * BeneConfirmClickListener, while any other beneficiary is reported to the listener as added.
 */
package app.clicklisteners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.ViewPlanTitleAdapter
import com.sysara.mahaplus.bbps.model.BBPSCategory
import com.sysara.mahaplus.fundTransfer.adapters.OtherPayeeAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import app.fundtransfer.ui.BeneConfirmClickListener
import app.clicks2.FragmentClickListener

class PlanTitleFavouriteListener : View.OnClickListener {
    var position = 0
    var adapter: RecyclerView.Adapter<*>? = null
    var item: Any? = null
    var type = 0

    constructor(position: Int, type: Int, adapter: RecyclerView.Adapter<*>, item: Any) {
        this.adapter = adapter
        this.position = position
        this.type = type
        this.item = item
    }

    /**
     * @param v            view
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val names =
                    (adapter as ViewPlanTitleAdapter).names
                val sh = item as ViewPlanTitleAdapter.ViewHolder
                val pos = position

                // The view's tag must hold the Int row index set at bind time, and a null view or
                // a tag of another type throws. For example, tag 2 in a list of four leaves only
                // index 2 selected.
                val selectedPosition = v!!.tag as Int
                for (i in names!!.indices) {
                    val game: BBPSCategory = names!!.get(i)
                    if (i != selectedPosition) {
                        game.isSelected = false
                    } else {
                        game.isSelected = true
                    }
                }
                (adapter as ViewPlanTitleAdapter).notifyDataSetChanged()
                (adapter as ViewPlanTitleAdapter).listener!!.planClick(sh.adapterPosition, names.get(pos)!!);

            }
            else -> {
                val myAdap = adapter as OtherPayeeAdapter
                val model = item as Beneficiary
                val poss = position
                val type1 = myAdap.tag
                if (type1 == null || type1 == "To") {

                } else {

                    // "Y" means the beneficiary is already a favourite, so this path removes it.
                    // The adapter flag becomes "N" before the dialog is shown, whichever button
                    // the user then presses.
                    if (model.isFavourite.equals("Y")) {
                        myAdap.isFavourite = "N"

                        val mesg = myAdap.context.getString(R.string.str_remove_favourite)
                        val dialog = Dialog(myAdap.context)
                        dialog.setContentView(R.layout.custom_dialog_layout)
                        // The transparent window background lets the custom layout draw its own
                        // shape and edges.
                        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        val messageTV = dialog.findViewById<TextView>(R.id.tvAlertMsg)
                        val titleTV = dialog.findViewById<TextView>(R.id.tvAlertTitle)
                        val yesBTN = dialog.findViewById<TextView>(R.id.tvYes)
                        val noBTN = dialog.findViewById<TextView>(R.id.tvNo)
                        titleTV.setText("Confirmation")

                        messageTV.setText(mesg + "")
                        yesBTN.setOnClickListener(BeneConfirmClickListener(dialog, myAdap, poss, model))
                        noBTN.setOnClickListener(FragmentClickListener(dialog, 5))
                        dialog.show()
                    } else {
                        // The else path covers every value other than "Y", including null, and
                        // treats the beneficiary as not yet a favourite.
                        myAdap.isFavourite = "Y"
                        myAdap.context.getString(R.string.str_add_favourite, model.beneNickName)
                        myAdap.customListner?.onButtonClickListner(poss, model, true)
                    }
                }
            }
        }


    }
}
