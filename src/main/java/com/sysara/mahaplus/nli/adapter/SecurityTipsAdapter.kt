/*
 * Displays a numbered list of security tip messages in a RecyclerView. onCreateViewHolder inflates
 * one row layout and sizes it to full width, the ViewHolder looks up the row's views once, and
 * onBindViewHolder fills each row from the list entry at the bound position.
 */
package com.sysara.mahaplus.nli.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.model.SecurityTipsModel

class SecurityTipsAdapter(var context: Context, var locateList: ArrayList<SecurityTipsModel>) : RecyclerView.Adapter<SecurityTipsAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = locateList[position]
        holder.tvFaqAns.text = data.securityTipsMsg
        // Numbering is one-based and follows the holder's adapter position, so the holder at
        // position 2 shows "3.".
        holder.tvFaqAnsNo.text = "${holder.adapterPosition + 1}" + "."
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecurityTipsAdapter.ViewHolder {
        // Inflating with a null parent gives the row no layout params, so explicit match-parent
        // width and wrap-content height are set before the holder is built.
        val view = View.inflate(context, R.layout.security_tips_adapter, null)
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        return ViewHolder(view)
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
