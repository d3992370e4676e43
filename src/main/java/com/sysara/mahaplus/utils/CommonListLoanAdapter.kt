/*
 * Shows labelled options with icons in a RecyclerView. For each position it shows the label from
 * commonOptList. It treats the entry at the same index in commonOptIconList as a drawable name in
 * the app's package, looks it up and shows it. It then attaches a LoanOptionClickListener built
 * from this adapter and the position. The item count comes from the label list alone.
 */
package com.sysara.mahaplus.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import app.callbacks5.LoanOptionClickListener

class CommonListLoanAdapter(
    var context: Context,
    var commonOptList: ArrayList<String>,
    var commonOptIconList: ArrayList<String>,
    var commonListClickListner: CommonListClickListner
) : RecyclerView.Adapter<CommonListLoanAdapter.ViewHolder>() {

    var rootview: View? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.optionTextView.text = commonOptList!![position]
        // Both lists are read at the same position, so the icon list must be at least as long as
        // the label list; getIdentifier returns 0 when no drawable has that name.
        val resIcon: Int = context.resources.getIdentifier(commonOptIconList!![position],"drawable",context.packageName)
        holder.imgIcon.setImageResource(resIcon)
        holder.optionView.setOnClickListener(LoanOptionClickListener(this,position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        rootview = View.inflate(context, R.layout.loan_view_product_list_item, null)
        val lp = RecyclerView.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        rootview!!.layoutParams = lp
        return ViewHolder(rootview!!)
    }

    override fun getItemCount(): Int {
        return commonOptList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var optionTextView: TextView = itemView.findViewById(R.id.optionTextView)
        var imgIcon: ImageView = itemView.findViewById(R.id.imageView7)
        var optionView:ConstraintLayout = itemView.findViewById(R.id.optionView)
    }

}
