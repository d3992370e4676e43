/*
 * Lists saved bill reminders in a RecyclerView, with edit and delete actions that are exposed by
 * swiping a SwipeRevealLayout. Each bind hides the frequency, days-left, amount and schedule-date
 * views, loads the biller logo through Picasso, and shows the category. It then takes the biller's
 * authenticators, a JSON array string that may arrive with backslash escapes, and shows the first
 * entry's parameter name and value. Taps on edit or delete close the swipe panel and pass the
 * row's position and model to the BillReminderClickListener set through setClickListener.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.RetriveBillReminderModel
import com.squareup.picasso.Picasso
import org.json.JSONArray
import org.json.JSONException
import java.util.ArrayList

class RetriveBillReminderAdapter(var context: Context?, var list: ArrayList<RetriveBillReminderModel>?) :
    RecyclerView.Adapter<RetriveBillReminderAdapter.ViewHolder>() {

    var listener: BillReminderClickListener? = null

    fun setClickListener(listener: BillReminderClickListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RetriveBillReminderAdapter.ViewHolder, position: Int) {

        val data: RetriveBillReminderModel = list!![position]
        holder.tv_frequency.visibility = View.GONE
        holder.tv_frequency_val.visibility = View.GONE
        holder.tv_bill_days_left.visibility = View.GONE
        holder.tv_bill_amount.visibility = View.GONE
        // The visibilities are reset on every bind because rows are recycled and might otherwise
        // keep a previous state.
        holder.tv_frequency.visibility = View.GONE
        holder.tv_schedule_pay_date.visibility = View.GONE
        holder.tv_bill_due_date.visibility = View.VISIBLE

        var parameterNameStr = data.authenticators
        // Stripping the backslashes turns an escaped payload such as
        // [{\"parameter_name\":\"Consumer No\",\"value\":\"123\"}] into parseable JSON, which then
        // shows Consumer No as the label and 123 as the value.
        parameterNameStr = parameterNameStr?.let { it.replace("\\", "") }
        Picasso.get().load(data.billerLogo).into(holder.img_biller)
        holder.tv_bill_type.text = data.billerCategory

        try {
            // A null authenticators string becomes an empty array, so the loop does not run and
            // both texts stay as they were.
            val jsonArray = JSONArray(parameterNameStr ?: "[]")
            for(i in 0 until jsonArray.length()){
                holder.tv_bill_due_date.setTextColor(Color.parseColor("#BFBFBF"))
                // Every pass reads index 0, so however many entries there are, only the first
                // entry's name and value appear; a one-entry array gives the same result as a
                // longer one.
                val first = jsonArray.getJSONObject(0).getString("parameter_name")
                val firstVal = jsonArray.getJSONObject(0).getString("value")
                holder.tv_bill_due_date.text = first
                holder.tv_schedule_pay.text = firstVal
            }

        }
        catch (e:JSONException){}
        holder.img_delete.setOnClickListener {
            // The panel slides shut with animation before the callback runs, so the row is closed
            // when the listener acts on it.
            holder.swipeLayout.close(true)
            // The position is the one captured when this row was bound, and the item is looked up
            // again in the list at that index when tapped.
            listener?.onDeleteBillReminder(position, list?.get(position))
        }
        holder.img_edit.setOnClickListener {
            holder.swipeLayout.close(true)
            listener?.onEditBillReminder(position, list?.get(position))
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetriveBillReminderAdapter.ViewHolder {
        // A null root drops the layout's own parameters, so width and height are set explicitly on
        // the next line.
        val view: View = View.inflate(context, R.layout.schedule_payment_cell_item, null)
        view.layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no bind runs.
        return list?.size?:0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var clBiller: ConstraintLayout = itemView.findViewById(R.id.clBiller)
        var img_biller: ImageView = itemView.findViewById(R.id.img_biller)
        var tv_bill_amount: TextView = itemView.findViewById(R.id.tv_bill_amount)
        var tv_bill_days_left: TextView = itemView.findViewById(R.id.tv_bill_days_left)
        var tv_bill_due_date: TextView = itemView.findViewById(R.id.tv_bill_due_date)
        var tv_schedule_pay_date: TextView = itemView.findViewById(R.id.tv_schedule_pay_date)
        var tv_schedule_pay: TextView = itemView.findViewById(R.id.tv_schedule_pay)
        var tv_bill_type: TextView = itemView.findViewById(R.id.tv_bill_type)
        var swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout)
        var deleteLayout: View = itemView.findViewById(R.id.delete_layout)
        var img_delete: ImageView = itemView.findViewById(R.id.img_delete)
        var img_edit: ImageView = itemView.findViewById(R.id.img_edit)
        var tv_frequency: TextView = itemView.findViewById(R.id.tv_frequency)
        var tv_frequency_val: TextView = itemView.findViewById(R.id.tv_frequency_val)
        var tv_bill_due: TextView = itemView.findViewById(R.id.tv_bill_due)
    }

    /**
     * Implemented by the screen hosting the list; each callback receives the bound position and
     * the reminder at that position.
     */
    interface BillReminderClickListener {
        fun onEditBillReminder(position: Int, item: RetriveBillReminderModel?)
        fun onDeleteBillReminder(position: Int, item: RetriveBillReminderModel?)
    }
}
