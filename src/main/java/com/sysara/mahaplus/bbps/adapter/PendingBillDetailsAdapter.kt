/*
 * Shows pending bills as RecyclerView rows with the rupee amount, the biller logo loaded by
 * Picasso, the biller name, a days-left count and the formatted due date. Each bind works out
 * today's date and the bill's due date and stores them in the adapter-level fields currentDate and
 * dueDate. A Pay Now tap goes to a new PendingBillClickListener that holds the bill, this adapter
 * and the row position.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.PendingBillClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.AutoPayModel
import com.sysara.mahaplus.bbps.model.BillerDetailsModel
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.PendingBillModel
import com.sysara.mahaplus.fundTransfer.listeners.customButtonListener
import com.sysara.mahaplus.utils.Utilities
import com.squareup.picasso.Picasso
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray

class PendingBillDetailsAdapter(
    var context: Context,
    var billList: ArrayList<PendingBillModel>
) :
    RecyclerView.Adapter<PendingBillDetailsAdapter.ViewHolder>() {

    var customListner: customButtonListener? = null
    var tag: String? = null
    var isFavourite: String? = null
    var categoryName: String? = null
    var blrId: String? = null
    var listener: BillerListener? = null
    var payBillDetails: ArrayList<PayBillDetailsModel>? = null
    var autoPayList: ArrayList<AutoPayModel>? = null
    var billerCode: String? = null
    var billerType: String? = null
    var billerCategory: String? = null
    var paramArray: JSONArray? = null
    var authBillList: ArrayList<ParamModel>? = null
    /**
     * These are shared by all rows and written again on every bind. When a parse fails, the field
     * keeps the value from the previous bind.
     */
    var currentDate: Date? = null
    var dueDate: Date? = null

    fun setBillerListner(listener: BillerListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // The parent is null here, so the XML layout params are lost and the next lines set full
        // width and wrap-content height.
        val v = View.inflate(context, R.layout.pending_bill_list_cell, null)
        val params = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        v.layoutParams = params
        return  ViewHolder(v!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val bill = billList[i]

        // Shows the raw bill amount after the rupee sign, so an amount of 1200 shows as ₹1200.
        viewHolder.tv_bill_amount.text = "\u20B9${bill.billamount}"

        // Picasso loads the logo from bill.billerLogo in the background and puts it into the row's
        // image view when it is ready.
        Picasso.get().load(bill.billerLogo).into(viewHolder.img_biller)

        viewHolder.tv_bill_type.visibility = View.VISIBLE
        viewHolder.tv_bill_type.text = bill.biller_name

        val todayDate = Date()
        // Formats today as dd-MM-yyyy and then parses it back, so currentDate is today at midnight
        // and the time of day does not affect the day count.
        val thisDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(todayDate)
        val sdf1 = SimpleDateFormat(thisDate)
        val sdf = SimpleDateFormat("dd-MM-yyyy")

        try { currentDate = sdf.parse(thisDate) } catch (e: ParseException) { Utilities.showStackTrace(e) }

        val billDueDate = bill.billduedate

        val sdf2 = SimpleDateFormat(billDueDate)
        // The due date is expected as dd-MM-yyyy. On a ParseException the stack trace is logged
        // and dueDate stays as it was.
        try { dueDate = sdf.parse(billDueDate) } catch (e: ParseException) { Utilities.showStackTrace(e) }

        // Passes the due date first and today second, and adds "days left" to whatever count
        // Utilities.getDaysCount returns.
        viewHolder.tv_bill_days_left.text = "${Utilities.getDaysCount(dueDate, currentDate)} days left"
        // Turns a dd-MM-yyyy due date into day, short month name and two-digit year.
        viewHolder.tv_bill_due_date.text = Utilities.convertDate(bill.billduedate, "dd-MM-yyyy", "dd MMM yy")

        // A new listener is made on every bind, so a recycled row always carries its current bill
        // and position.
        viewHolder.btnPayNow.setOnClickListener(PendingBillClickListener(bill, this, i))

    }

    override fun getItemCount(): Int {
        return billList.size
    }

    interface BillerListener {
        fun onBillerClick(position: Int, biller: BillerDetailsModel?, blrId: String?, billerList: ArrayList<BillerDetailsModel>?)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clBiller: ConstraintLayout = itemView.findViewById(R.id.clBiller)
        var img_biller: ImageView = itemView.findViewById(R.id.img_biller)
        var tv_bill_amount: TextView = itemView.findViewById(R.id.tv_bill_amount)
        var tv_bill_days_left: TextView = itemView.findViewById(R.id.tv_bill_days_left)
        var tv_bill_due_date: TextView = itemView.findViewById(R.id.tv_bill_due_date)
        var tv_bill_type: TextView = itemView.findViewById(R.id.tv_bill_type)
        var btnPayNow: TextView = itemView.findViewById(R.id.btnPayNow)
    }

    companion object {
        var IDENTIFIER_VALUE = "PayeeDetails"
    }

}
