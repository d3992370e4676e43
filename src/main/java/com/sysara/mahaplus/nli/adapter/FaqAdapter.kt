/*
 * Shows an expandable list of FAQ questions with their answers, where tapping a question or its
 * arrow shows or hides the answer. The expanded flag is stored on each FaqModel rather than in the
 * view, so onBindViewHolder can restore the right state when RecyclerView reuses a row for another
 * position. toggleExpanded flips that flag and updates the visible row directly without notifying
 * the adapter.
 */
package com.sysara.mahaplus.nli.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.model.FaqModel
import java.util.Locale

class FaqAdapter(
    var context: Context,
    var locateList: ArrayList<FaqModel>,

    ) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvFaqQuestion: TextView
        var tvFaqAns: TextView
         var ivArrow: ImageView

        init {
            tvFaqQuestion = itemView.findViewById(R.id.tvFaqQuestion)
            tvFaqAns = itemView.findViewById(R.id.tvFaqAns)
            ivArrow = itemView.findViewById(R.id.ivArrow)

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FaqAdapter.ViewHolder {
        // With a null parent the XML root's size attributes are ignored, so the params below
        // supply full width and content height.
        val view = View.inflate(context, R.layout.faq_list_adapter, null)
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = params
        return ViewHolder(view)
    }


    override fun onBindViewHolder(viewHolder: FaqAdapter.ViewHolder, position: Int) {
        //set data on recyclerview item attached
        val faqModel = locateList[position]
        // Formatting with "%s" turns the question into its string form, so a null question would
        // show as the text "null".
        viewHolder.tvFaqQuestion.text = java.lang.String.format(Locale.ENGLISH,"%s", faqModel.question)
        viewHolder.tvFaqAns.text = faqModel.answer
        // Both branches set visibility and arrow, because a reused holder may still show the
        // previous item's state.
        if (!faqModel.isExpanded) {
            viewHolder.tvFaqAns.visibility = View.GONE
            viewHolder.ivArrow.setImageResource(R.drawable.ic_arrow_down)
        } else {
            viewHolder.tvFaqAns.visibility = View.VISIBLE
            viewHolder.ivArrow.setImageResource(R.drawable.ic_up_arrow)
        }

        //set click listener to rootview item
        viewHolder.tvFaqQuestion.setOnClickListener { toggleExpanded(viewHolder) }
        viewHolder.ivArrow.setOnClickListener { toggleExpanded(viewHolder) }
    }

    /**
     * Looks up the item through holder.adapterPosition at click time, so the flag that changes
     * belongs to the item the row shows now, not the position it was first bound with.
     */
    fun toggleExpanded(holder: ViewHolder) {
        if (locateList[holder.adapterPosition].isExpanded) {
            holder.tvFaqQuestion.setTextColor(context.resources.getColor(R.color.black))
            locateList[holder.adapterPosition].isExpanded = false
            holder.tvFaqAns.visibility = View.GONE
            holder.ivArrow.setImageResource(R.drawable.ic_arrow_down)
            holder.tvFaqQuestion.setTypeface(null, Typeface.NORMAL)
        } else {
            holder.tvFaqQuestion.setTextColor(context.resources.getColor(R.color.black))
            holder.tvFaqQuestion.setTypeface(null, Typeface.BOLD)
            locateList[holder.adapterPosition].isExpanded = true
            holder.tvFaqAns.visibility = View.VISIBLE
            holder.ivArrow.setImageResource(R.drawable.ic_up_arrow)
        }
    }

    override fun getItemCount(): Int {
        //return number of items
        return locateList.size
    }
}
