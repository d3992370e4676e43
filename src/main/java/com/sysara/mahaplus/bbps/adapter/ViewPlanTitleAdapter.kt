/*
 * Shows a horizontal list of category titles. Items whose isSelected() is true get black text over
 * one underline drawable, and the rest get grey text over another. Each bound row gets its own
 * PlanTitleFavouriteListener, built from the row position, the adapter and the holder. The adapter
 * also keeps an optional PlanTitleClickListener, which callers set through
 * setPlanTitleClickListener.
 */
package com.sysara.mahaplus.bbps.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.PlanTitleFavouriteListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.BBPSCategory

class ViewPlanTitleAdapter(private val context: Context, names: ArrayList<BBPSCategory>) :
    RecyclerView.Adapter<ViewPlanTitleAdapter.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder both read this list, so a replacement list shows only when
     * the RecyclerView next rebinds.
     */
    var names: List<BBPSCategory> = names
    var listener: PlanTitleClickListener? = null

    interface PlanTitleClickListener {
        /**
         * The data argument is nullable, so implementations must accept a call without a category.
         */
        fun planClick(position: Int, data: BBPSCategory?)
    }

    fun setPlanTitleClickListener(listener: PlanTitleClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.recent_view_plan_title_item, parent, false)
        return ViewHolder(itemView)
    }


    /**
     * The highlight is read from each item's isSelected() on every bind. To move the selection,
     * change the data and rebind; a click alone does not change it.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val pojo: BBPSCategory = names[position]
        viewHolder.tv_title.text = pojo.catName
        if (pojo.isSelected()) {
            viewHolder.tv_title.setTextColor(Color.parseColor("#000000"))
            viewHolder.plan_layout.background = context.resources.getDrawable(R.drawable.bottom_line)
        } else {
            viewHolder.tv_title.setTextColor(Color.parseColor("#9F9F9F"))
            viewHolder.plan_layout.background = context.resources.getDrawable(R.drawable.bottom_line_deselected)

        }
        // The layout carries its bound position as a tag. After recycling, it is overwritten with
        // the new item's position.
        viewHolder.plan_layout.tag = position
        // A fresh listener is made on every bind, so a recycled holder's click always refers to
        // the position it was last bound to.
        viewHolder.plan_layout.setOnClickListener(
            PlanTitleFavouriteListener(
                position,
                0,
                this@ViewPlanTitleAdapter,
                viewHolder
            )
        )

    }

    override fun getItemCount(): Int {
        return names.size
    }


    /**
     * The title and its container are looked up once per inflated row, then reused for every item
     * the holder shows.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_title: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView
        var plan_layout: LinearLayout = itemView.findViewById<View>(R.id.plan_layout) as LinearLayout
    }
}
