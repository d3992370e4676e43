/*
 * Shows deposit accounts as collapsible cards. Each row shows the account number and "Deposit - "
 * plus the product description. Tapping the number, the type or the arrow shows or hides the
 * principal, rate, maturity amount, maturity date and a proceed button. The open state lives on
 * each FDRDModel's isExpanded, so onBindViewHolder restores it when a view is recycled, while
 * toggleExpanded flips it and updates the visible holder directly. The proceed button starts
 * OpenFDRDActivity in "modify" mode with the account number and maturity date.
 */
package com.sysara.mahaplus.fdrd.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fdrd.OpenFDRDActivity
import com.sysara.mahaplus.fdrd.model.FDRDModel
import java.util.Locale

/**
 * locateList is indexed and its models' isExpanded is changed in place, so the expanded state
 * lives in the caller's list. context both inflates rows and starts the activity.
 */
class FDRDListAdapter(var context: Context, var activity: FragmentActivity, var locateList: ArrayList<FDRDModel>) :
    RecyclerView.Adapter<FDRDListAdapter.ViewHolder>() {

    /**
     * Each holder finds its views once, and later binds reuse them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAccno: TextView
        var tvAcctype: TextView
        var val_principle: TextView
        var val_roi: TextView
        var val_matamount: TextView
        var val_matdate: TextView
        var lb_principle: TextView
        var lb_roi: TextView
        var lb_matamount: TextView
        var lb_matdate: TextView
        var clLayout: ConstraintLayout
        var btn_proceed: Button
        var ivArrow: ImageView

        init {
            tvAccno = itemView.findViewById(R.id.tvAccno)
            tvAcctype = itemView.findViewById(R.id.tvAcctype)
            val_principle = itemView.findViewById(R.id.val_principle)
            val_roi = itemView.findViewById(R.id.val_roi)
            val_matamount = itemView.findViewById(R.id.val_matamount)
            val_matdate = itemView.findViewById(R.id.val_matdate)
            lb_principle = itemView.findViewById(R.id.lb_principle)
            lb_roi = itemView.findViewById(R.id.lb_roi)
            lb_matamount = itemView.findViewById(R.id.lb_matamount)
            lb_matdate = itemView.findViewById(R.id.lb_matdate)
            clLayout = itemView.findViewById(R.id.clLayout)
            btn_proceed = itemView.findViewById(R.id.btn_proceed)
            ivArrow = itemView.findViewById(R.id.ivArrow)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated without a parent, so its layout params are set here: full width,
        // height wrapping its content.
        val itemView = View.inflate(context, R.layout.fdrd_lisst_adapter, null)
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // The proceed listener captures this model at bind time.
        var itemModel: FDRDModel = locateList[i]
        viewHolder.tvAccno.text = String.format(Locale.ENGLISH, "%s", itemModel.accountNo)

        viewHolder.tvAcctype.text = "Deposit - " + itemModel.productDesc

        viewHolder.val_principle.text = itemModel.principalAmount
        viewHolder.val_matdate.text = itemModel.maturityDate
        viewHolder.val_matamount.text = itemModel.maturityAmount
        viewHolder.val_roi.text = itemModel.rateOfInterest

        // Both branches set every detail view, because a recycled holder keeps the visibility left
        // by its previous row.
        if (!itemModel.isExpanded) {
            viewHolder.clLayout.visibility = View.GONE
            viewHolder.val_matdate.visibility = View.GONE
            viewHolder.val_matamount.visibility = View.GONE
            viewHolder.val_principle.visibility = View.GONE
            viewHolder.val_roi.visibility = View.GONE
            viewHolder.lb_matdate.visibility = View.GONE
            viewHolder.lb_matamount.visibility = View.GONE
            viewHolder.lb_principle.visibility = View.GONE

            viewHolder.lb_roi.visibility = View.GONE
            viewHolder.btn_proceed.visibility = View.GONE

            viewHolder.ivArrow.setImageResource(R.drawable.ic_arrow_down)
        } else {
            viewHolder.clLayout.visibility = View.VISIBLE
            viewHolder.val_matdate.visibility = View.VISIBLE
            viewHolder.val_matamount.visibility = View.VISIBLE
            viewHolder.val_principle.visibility = View.VISIBLE
            viewHolder.val_roi.visibility = View.VISIBLE
            viewHolder.lb_matdate.visibility = View.VISIBLE
            viewHolder.lb_matamount.visibility = View.VISIBLE
            viewHolder.lb_principle.visibility = View.VISIBLE

            viewHolder.lb_roi.visibility = View.VISIBLE
            viewHolder.btn_proceed.visibility = View.VISIBLE

            viewHolder.ivArrow.setImageResource(R.drawable.ic_up_arrow)
        }
        // Listeners are reassigned on every bind, so a recycled holder acts on its current row.
        viewHolder.btn_proceed.setOnClickListener {
            openDetailedFragment(itemModel)
        }
        // The toggle listeners read the holder's adapterPosition at click time rather than the
        // bound index i.
        viewHolder.tvAccno
            .setOnClickListener {
                toggleExpanded(viewHolder)
            }

        viewHolder.tvAcctype
            .setOnClickListener {
                toggleExpanded(viewHolder)
            }
        viewHolder.ivArrow.setOnClickListener {
            toggleExpanded(viewHolder)
        }

    }

    // Expands or collapses the details of the clicked item and remembers its state
    fun toggleExpanded(holder: ViewHolder) {
        // Reads and writes the model at the holder's current position and changes the views itself
        // instead of notifying the adapter. For example, a collapsed row gets isExpanded true,
        // shows its ten detail views and switches to the up arrow.
        if (locateList[holder.adapterPosition].isExpanded) {
            locateList[holder.adapterPosition].isExpanded = false
            holder.clLayout.visibility = View.GONE
            holder.val_matdate.visibility = View.GONE
            holder.val_matamount.visibility = View.GONE
            holder.val_principle.visibility = View.GONE
            holder.val_roi.visibility = View.GONE
            holder.lb_matdate.visibility = View.GONE
            holder.lb_matamount.visibility = View.GONE
            holder.lb_principle.visibility = View.GONE
            holder.lb_roi.visibility = View.GONE
            holder.btn_proceed.visibility = View.GONE
            holder.ivArrow.setImageResource(R.drawable.ic_arrow_down)
        } else {
            locateList[holder.adapterPosition].isExpanded = true
            holder.clLayout.visibility = View.VISIBLE
            holder.val_matdate.visibility = View.VISIBLE
            holder.val_matamount.visibility = View.VISIBLE
            holder.val_principle.visibility = View.VISIBLE
            holder.val_roi.visibility = View.VISIBLE
            holder.lb_matdate.visibility = View.VISIBLE
            holder.lb_matamount.visibility = View.VISIBLE
            holder.lb_principle.visibility = View.VISIBLE
            holder.lb_roi.visibility = View.VISIBLE
            holder.btn_proceed.visibility = View.VISIBLE
            holder.ivArrow.setImageResource(R.drawable.ic_up_arrow)
        }
    }

    override fun getItemCount(): Int {
        // The row count follows locateList directly, so an empty list shows no rows.
        return locateList.size
    }


    private fun openDetailedFragment(itemModel: FDRDModel) {
        // OpenFDRDActivity reads "purpose", "actnum" and "maturityDate1" from this "BUNDLE" extra
        // and passes the last two to FDRDModifyFragment.
        val intent = Intent(context, OpenFDRDActivity::class.java)
        val bundle = Bundle()
        bundle.putString("purpose", "modify")
        bundle.putString("actnum", itemModel.accountNo)
        bundle.putString("maturityDate1", itemModel.maturityDate)
        intent.putExtra("BUNDLE", bundle)
        context.startActivity(intent)

    }
}
