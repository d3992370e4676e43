/*
 * Shows scheduled bill payments in a RecyclerView. Each row shows the amount after the rupee sign,
 * the biller logo and name, and the due and scheduled dates converted from dd-MM-yyyy. It also
 * shows a fixed "One time" frequency and the number of days from today to the scheduled date.
 * onBindViewHolder fills each row and wires its delete and edit icons to a
 * SchedulePaymentClickListener; edit also receives payBillDetailsList. The currentDate and dueDate
 * fields are scratch state that every bind rewrites, and updateUI removes a row from the list
 * after a delete and redraws the rows.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.SchedulePaymentModel
import com.sysara.mahaplus.utils.Utilities
import com.squareup.picasso.Picasso
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class SchedulePaymentAdapter(
    var context: Context,
    var schedulepayList: ArrayList<SchedulePaymentModel>?,
) : RecyclerView.Adapter<SchedulePaymentAdapter.ViewHolder>() {

    var schedulePaymentClickListener: SchedulePaymentClickListener? = null
    /**
     * This adapter never fills this list itself. Whatever a caller assigns is passed unchanged to
     * onEditSchedulePayment.
     */
    var payBillDetailsList: ArrayList<PayBillDetailsModel>? = null
    /**
     * Set again on each bind just before the days count. If a parse throws, the field keeps the
     * value from an earlier bind.
     */
    var currentDate:Date? = null
    var dueDate:Date? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The list must be non-null here. getItemCount reports 0 for a null list, so no bind
        // reaches this line then.
        val schedulePayModel = schedulepayList!![position]
        holder.tv_bill_amount.text = "\u20B9 "+schedulePayModel.debit_amount
        // Picasso loads the logo asynchronously. A new request into the same ImageView replaces
        // any earlier one still pending on a recycled row.
        Picasso.get().load(schedulePayModel.billerLogo).into(holder.img_biller)
        holder.tv_bill_type.text = schedulePayModel.biller_name
        // Both due-date views are made visible again on every bind, so a recycled row can't stay
        // hidden.
        holder.tv_bill_due.visibility = View.VISIBLE
        holder.tv_bill_due_date.visibility = View.VISIBLE
        holder.tv_bill_due_date.text = Utilities.convertDate(schedulePayModel.billduedate
            ,"dd-MM-yyyy","dd MMM yyyy")
        holder.tv_schedule_pay_date.text = Utilities.convertDate(schedulePayModel.schedule_date
            ,"dd-MM-yyyy","dd MMM yyyy")
        holder.tv_frequency_val.text = "One time"

        // Get Current Date
        val df = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val formattedDate = df.format(Date())

        var currentDate = formattedDate
        val sdf = SimpleDateFormat(currentDate)
        val sdf1 = SimpleDateFormat("dd-MM-yyyy")

        try {
            this@SchedulePaymentAdapter.currentDate = sdf1.parse(currentDate)
        }catch (e:ParseException){
            Utilities.showStackTrace(e)
        }
        // The days-left figure counts up to the scheduled date, not the bill due date. Parsed with
        // the same dd-MM-yyyy pattern, it is also a midnight Date.
        val dueDate = schedulePayModel.schedule_date
        val sdf2 = SimpleDateFormat(dueDate)
        val sdf3 = SimpleDateFormat("dd-MM-yyyy")

        try {
            this@SchedulePaymentAdapter.dueDate = sdf3.parse(dueDate)
        }catch (e:ParseException){
            Utilities.showStackTrace(e)
        }


        // Utilities.getDaysCount returns the count as text, and the row shows it as "<count> days
        // left".
        var billDays:String = Utilities.getDaysCount(this@SchedulePaymentAdapter.currentDate,this@SchedulePaymentAdapter.dueDate)
        holder.tv_bill_days_left.text = billDays +" "+"days left"

        // Both handlers keep the bind-time position, which is the index updateUI later expects to
        // remove.
        holder.img_delete.setOnClickListener {
            schedulePaymentClickListener?.onDeleteSchedulePayment(position, schedulepayList?.get(position))
        }
        holder.img_edit.setOnClickListener {
            schedulePaymentClickListener?.onEditSchedulePayment(position, schedulePayModel, payBillDetailsList)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(context, R.layout.schedule_payment_cell_item, null)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder's non-null assertion is never reached
        // for it.
        return if(schedulepayList == null) 0 else schedulepayList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clBiller: ConstraintLayout = itemView.findViewById(R.id.clBiller)
        var img_biller: ImageView = itemView.findViewById(R.id.img_biller)
        var tv_bill_amount: TextView = itemView.findViewById(R.id.tv_bill_amount)
        var tv_bill_days_left: TextView = itemView.findViewById(R.id.tv_bill_days_left)
        var tv_bill_due_date: TextView = itemView.findViewById(R.id.tv_bill_due_date)
        var tv_bill_due: TextView = itemView.findViewById(R.id.tv_bill_due)
        var tv_schedule_pay_date: TextView = itemView.findViewById(R.id.tv_schedule_pay_date)
        var tv_bill_type: TextView = itemView.findViewById(R.id.tv_bill_type)
        var swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout)
        var deleteLayout: View = itemView.findViewById(R.id.delete_layout)
        var img_delete: ImageView = itemView.findViewById(R.id.img_delete)
        var img_edit: ImageView = itemView.findViewById(R.id.img_edit)
        var tv_frequency_val: TextView = itemView.findViewById(R.id.tv_frequency_val)

    }

    interface SchedulePaymentClickListener {
        fun onDeleteSchedulePayment(position: Int, model: SchedulePaymentModel?)
        fun onEditSchedulePayment(position: Int, model: SchedulePaymentModel?, list: ArrayList<PayBillDetailsModel>?)
    }

    fun setschedulePaymentClickListener(listener: SchedulePaymentClickListener?) {
        this.schedulePaymentClickListener = listener
    }

    /**
     * Does nothing when the list is null or empty. Otherwise the position must be inside the list,
     * or removeAt throws IndexOutOfBoundsException. The closing notifyDataSetChanged rebinds every
     * row, so the positions captured by the click handlers match the shorter list.
     */
    fun updateUI(position: Int){
        if(schedulepayList != null){
            if (schedulepayList!!.size > 0) {
                this.notifyItemRemoved(position)
                notifyItemRangeChanged(position,schedulepayList!!.size)
                schedulepayList!!.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }

}
