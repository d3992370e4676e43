/*
 * Shows a list of PlanDetailsModel entries as rows with amount, benefit text and validity, and
 * hands each row's info icon and selection area to click-listener objects built from this adapter,
 * the holder and the row position. The validity text gets a " days" suffix unless it equals "NA",
 * ignoring case. When a plan's benefits are "NA" and it is flagged as selected, binding itself
 * calls customListner, so setplanSelectionListener must be called before the list is shown. The
 * favourite listener, tag and isFavourite are held here for other code to set and read.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.RechargePlanInfoClickListener
import app.clicklisteners.RechargePlanSelectClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.PlanDetailsModel
import com.sysara.mahaplus.fundTransfer.updateFavouriteListener

class RechargePlanDetailsAdapter(
    var context: Context,
    var planList: ArrayList<PlanDetailsModel>
) :
    RecyclerView.Adapter<RechargePlanDetailsAdapter.ViewHolder>() {

    var customListner: planSelectionListener? = null
    var tag: String? = null
    var isFavourite: String? = null

    fun setplanSelectionListener(customListner: planSelectionListener?) {
        this.customListner = customListner
    }

    private var favouriteListener: updateFavouriteListener? = null

    fun setUpdateFavouriteListener(favouriteListener: updateFavouriteListener?) {
        this.favouriteListener = favouriteListener
    }

    companion object {
        /**
         * Because it is a mutable companion var, one value is shared by every instance of this
         * adapter.
         */
        var IDENTIFIER_VALUE = "PayeeDetails"
    }

    /**
     * Callback for a chosen plan, given its position, model and benefit text.
     */
    interface planSelectionListener {
        fun selectedPlan(position: Int, planModel: PlanDetailsModel?, planBenefit: String?)
    }

    /**
     * Reads the model at this position and fills the three text views; for example, validity "28"
     * shows "28 days", while "na" is shown unchanged.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val planModel: PlanDetailsModel = planList[position]

        viewHolder.tv_amount.text = planModel.amount
        viewHolder.tv_benefit.text = planModel.benefits
        if (planModel.validity.equals("NA", true)) {
            viewHolder.tv_validity.text = planModel.validity
        } else {
            viewHolder.tv_validity.text = planModel.validity + " days"
        }

        // A new listener object is attached on each bind, so it always carries the position of the
        // most recent bind.
        viewHolder.img_plan_info.setOnClickListener(
            RechargePlanInfoClickListener(
                this,
                viewHolder,
                position
            )
        )
        // Only rows whose benefits are "NA" get a selection background here; for other rows the
        // image keeps what the layout or an earlier bind of the same holder set.
        if (planModel.benefits.equals("NA", true)) {
            if (planModel.isSelected) {
                // The !! throws a NullPointerException if no listener was set; it passes the
                // holder's adapterPosition and an empty benefit string.
                customListner!!.selectedPlan(
                    viewHolder.adapterPosition,
                    planList[position],
                    ""
                )

                viewHolder.img_plan_selection.setBackgroundResource(R.drawable.ic_circle_shape_outline)
            } else {
                viewHolder.img_plan_selection.setBackgroundResource(R.drawable.dry_clean)
            }
        }

        // Storing the position as the view's tag lets code that receives only the view find its
        // row.
        viewHolder.img_plan_selection_layout.tag = position
        viewHolder.img_plan_selection_layout.setOnClickListener(RechargePlanSelectClickListener(this, viewHolder, position))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null root gives the view no layout params from the list, so full width
        // and wrapped height are set explicitly below.
        val view: View = View.inflate(context,R.layout.rechargeplan_cell_item,null)
        val layoutParams =  RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return planList.size
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var img_plan_selection: ImageView = itemView.findViewById(R.id.img_plan_selection)
        var tv_benefits: TextView? = null
        var tv_amount: TextView = itemView.findViewById(R.id.tv_amount)
        var tv_validity: TextView = itemView.findViewById(R.id.tv_validity)
        var tv_benefit: TextView = itemView.findViewById(R.id.tv_benefit)
        var img_plan_selection_layout: LinearLayout = itemView.findViewById(R.id.img_plan_selection_layout)
        var img_plan_info:ImageView = itemView.findViewById(R.id.img_plan_info)
    }
}
