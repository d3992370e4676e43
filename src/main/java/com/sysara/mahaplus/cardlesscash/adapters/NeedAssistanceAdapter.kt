/*
 * Shows each NeedAssistanceModel as a numbered step in a RecyclerView. onCreateViewHolder inflates
 * the security_tips_adapter row, the inner ViewHolder looks up the row's views once, and
 * onBindViewHolder writes the model's txnSteps text with a one-based number.
 */
package com.sysara.mahaplus.cardlesscash.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardlesscash.model.NeedAssistanceModel

class NeedAssistanceAdapter(var context: Context, var locateList: ArrayList<NeedAssistanceModel>) : RecyclerView.Adapter<NeedAssistanceAdapter.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        val locateModel = locateList[pos]
        viewHolder.tvFaqAns.text =locateModel.txnSteps
        // The number comes from adapterPosition plus one, so the first row reads "1." and the
        // third "3.".
        viewHolder.tvFaqAnsNo.text = "${viewHolder.adapterPosition+1}."
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, pos: Int): ViewHolder {
        val v = View.inflate(context, R.layout.security_tips_adapter, null)
        // Inflating with a null parent leaves the row without layout params, so they are set here
        // to make it fill the list's width.
        v.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return locateList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvFaqQuestion: TextView = itemView.findViewById(R.id.tvFaqQuestion)
        var tvFaqAns: TextView = itemView.findViewById(R.id.tvFaqAns)
        var ivArrow: ImageView = itemView.findViewById(R.id.ivArrow)
        var tvFaqAnsNo: TextView = itemView.findViewById(R.id.tvFaqAnsNo)

    }
}
