/*
 * Shows the title of each LoanListModel in commonOptList as one row of a RecyclerView, using the
 * loan product row layout with its icon hidden. onCreateViewHolder inflates a row and wraps it in
 * a ViewHolder, and onBindViewHolder fills in the title and attaches a LoanListClickListener built
 * from this adapter and the row's position.
 */
package com.sysara.mahaplus.loan.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.loan.interfaces.CommonLoanListener
import com.sysara.mahaplus.loan.model.LoanListModel

import solrara.LoanListClickListener

import java.util.ArrayList

class CommonLoanAdapter(var context: Activity,
                  var commonOptList: ArrayList<LoanListModel>
            ,var listener : CommonLoanListener) :
    RecyclerView.Adapter<CommonLoanAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    var rootview: View? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.optionTextView.text = commonOptList[position].title
        // The handler keeps the position as it was at bind time, so it stays tied to that index
        // until the row is bound again.
        holder.optionView.setOnClickListener(
            LoanListClickListener(
                this,
                position
            )
        )
    }

    override fun getItemCount(): Int {
        return commonOptList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent gives the row no layout params, so they are set below to
        // full list width and content height.
        rootview = View.inflate(context, R.layout.loan_view_product_list_item, null);

        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        rootview!!.layoutParams = params
        return ViewHolder(rootview!!)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var optionTextView: TextView = itemView.findViewById(R.id.optionTextView)
        var imgIcon: ImageView = itemView.findViewById(R.id.imageView7)
        var optionView: ConstraintLayout = itemView.findViewById(R.id.optionView)

        init {
            // The icon is hidden for every row once, when the holder is created.
            imgIcon.visibility = View.GONE
        }
    }
}
