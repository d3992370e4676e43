/*
 * Shows a list of registered billers as swipeable RecyclerView rows. Each row shows the logo, name
 * and "- billerid/short_name". When both amount and due date are present, it also shows the
 * amount, the formatted due date and the days left. The action button label comes first from
 * biller_type, and the amount state can then override it. Delete, edit and button taps go to one
 * listener set through setregisterBillerPaymentClickListener. The host calls updateUI to drop a
 * deleted row.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.utils.Utilities
import com.squareup.picasso.Picasso
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class RegisterBillerListAdapter(
    var context: Context,
    var registerBillerList: ArrayList<RegisterPayBillerDetailsModel>?
) : RecyclerView.Adapter<RegisterBillerListAdapter.ViewHolder>() {
    /**
     * Receives every row tap; while null, the click handlers do nothing.
     */
    var registerBillerClickListener: RegisterBillerListPaymentClickListener? = null
    /**
     * Shared by all rows and overwritten on each bind; it holds only the value for the row bound
     * last.
     */
    var currentDate: Date? = null
    var dueDate: Date? = null
    /**
     * Passed unchanged to the payment callback; this class never sets it.
     */
    var paymentWay: String? = null;

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clBiller: ConstraintLayout = itemView.findViewById(R.id.clBiller)
        var img_biller: ImageView = itemView.findViewById(R.id.img_biller)
        var tv_bill_amount: TextView = itemView.findViewById(R.id.tv_bill_amount)
        var tv_bill_days_left: TextView = itemView.findViewById(R.id.tv_bill_days_left)
        var tv_bill_due_date: TextView = itemView.findViewById(R.id.tv_bill_due_date)
        var tv_schedule_pay_date: TextView = itemView.findViewById(R.id.tv_schedule_pay_date)
        var tv_bill_type: TextView = itemView.findViewById(R.id.tv_bill_type)
        var swipeLayout: SwipeRevealLayout = itemView.findViewById<View>(R.id.swipe_layout) as SwipeRevealLayout
        var deleteLayout: View = itemView.findViewById(R.id.delete_layout)
        var img_delete: ImageView = itemView.findViewById(R.id.img_delete)
        var img_edit: ImageView = itemView.findViewById(R.id.img_edit)
        var btn_addBiller: Button = itemView.findViewById(R.id.btn_addBiller)
        var tv_bill_consumerNo: TextView = itemView.findViewById(R.id.tv_bill_consumerNo)
        var tv_bill_due: TextView = itemView.findViewById(R.id.tv_bill_due)

    }

    /**
     * A ViewHolder wrapping one inflated register_biller_cell_item row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent gives the root no layout params, so the next line sets them
        // to make the row fill the list width.
        val itemView: View = View.inflate(context, R.layout.register_biller_cell_item, null)
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(itemView)
    }

    /**
     * Visibility and text are set in both branches of each check, so a recycled row never keeps
     * values from another biller.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: RegisterPayBillerDetailsModel = registerBillerList!![position]
        if (data.amount != null && data.billduedate != null) {
            holder.tv_bill_due.visibility = View.VISIBLE
            holder.tv_bill_due_date.visibility = View.VISIBLE
            holder.tv_bill_due_date.text =
                Utilities.convertDate(data.billduedate, "dd-MM-yyyy", "dd MMM yyyy")
            // Today is formatted to dd-MM-yyyy and parsed back, which sets the time of day to
            // midnight: a bind at 14:30 yields today at 00:00, matching the midnight due date it
            // is compared with.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val currentDateFormat = SimpleDateFormat("dd-MM-yyyy")
            val currentTime = simpleDateFormat.format(Date())
            try {
                currentDate = currentDateFormat.parse(currentTime)
            } catch (e: ParseException) {
                Utilities.showStackTrace(e)
            }
            val pattern = data.billduedate
            val sdf = SimpleDateFormat(pattern)
            try {
                // billduedate is parsed with the same dd-MM-yyyy pattern that convertDate above is
                // given as its input format.
                dueDate = currentDateFormat.parse(pattern)
            } catch (e: ParseException) {
                Utilities.showStackTrace(e)
            }
            // The count comes from Utilities.getDaysCount with the due date first and today
            // second, and is shown as "N days left".
            val days = Utilities.getDaysCount(dueDate, currentDate)
            holder.tv_bill_days_left.text = "${days} days left"
        } else {
            holder.tv_bill_due.visibility = View.GONE
            holder.tv_bill_due_date.visibility = View.GONE
        }

        Picasso
            .get()
            .load(data.billerLogo)
            .into(holder.img_biller)
        holder.tv_bill_type.text = data.biller_name

        // The comparison ignores case, so "payee" gives "Pay Now" and "Both" or "biller" gives
        // "Get Bill".
        if (data.biller_type.equals("PAYEE", true)) {
            holder.btn_addBiller.text = "Pay Now"
        } else if (data.biller_type.equals("BILLER", true) || data.biller_type.equals(
                "BOTH", true
            )
        ) {
            holder.btn_addBiller.text = "Get Bill"
        } else if (data.biller_type.equals("BOTH", true) && data.partial_pay.equals(
                "Y", true
            )
        ) {
            holder.btn_addBiller.text = "Pay Now"
        }

        // For example, billerid "X1" and short_name "EB" are shown as "- X1/EB".
        val consumerNo = "- " + data.billerid + "/" + data.short_name
        holder.tv_bill_consumerNo.text = consumerNo

        // When amount matches the no_due_payment string (ignoring case), the row hides the amount,
        // days left and button. Any other amount forces the label to "Pay Now", whatever
        // biller_type gave.
        if (data.amount != null && data.billduedate != null) {
            if (data.amount.equals(
                    context.resources.getString(R.string.no_due_payment),
                    true
                )
            ) {
                holder.tv_bill_due.visibility = View.VISIBLE
                holder.tv_bill_days_left.visibility = View.INVISIBLE
                holder.btn_addBiller.visibility = View.INVISIBLE
                holder.tv_bill_due.text = context.resources.getString(R.string.no_due_payment)
                holder.tv_bill_amount.visibility = View.INVISIBLE
            } else {
                holder.tv_bill_amount.text = "\u20B9 ${data.amount}"
                holder.tv_bill_due.text = "Due on"
                holder.btn_addBiller.text = "Pay Now"
                holder.tv_bill_days_left.visibility = View.VISIBLE
                holder.tv_bill_amount.visibility = View.VISIBLE
                holder.btn_addBiller.visibility = View.VISIBLE
            }
        } else {
            // Without an amount or due date, the button stays visible with the label chosen from
            // biller_type.
            holder.tv_bill_days_left.visibility = View.GONE
            holder.tv_bill_amount.visibility = View.GONE
            holder.btn_addBiller.visibility = View.VISIBLE
        }

        holder.img_delete.setOnClickListener {
            holder.swipeLayout.close(true)
            // The index is found by looking data up in the list, giving -1 if the list is null or
            // data is absent. The callback also receives billeraccountid.
            registerBillerClickListener?.onDeleteRegisterBillerPayment(
                registerBillerList?.indexOf(data) ?: -1,
                data.billeraccountid
            )
        }

        holder.img_edit.setOnClickListener {
            // The position is read at tap time, not bind time. getOrNull turns NO_POSITION (-1)
            // into null, so no edit callback fires for a row being removed.
            val itemPosition = holder.adapterPosition
            val billerDetails = registerBillerList?.getOrNull(itemPosition)
            if (billerDetails != null) {
                registerBillerClickListener?.onEditRegisterBillerPayment(itemPosition, billerDetails)
            }
            holder.swipeLayout.close(true)
        }

        holder.btn_addBiller.setOnClickListener {
            val itemPosition = holder.adapterPosition
            // This is called even when the lookup gives null, and it passes paymentWay as it
            // stands.
            registerBillerClickListener?.onPaymentClick(
                itemPosition,
                registerBillerList?.getOrNull(itemPosition),
                paymentWay
            )
        }
    }

    override fun getItemCount(): Int {
        // Returns zero rows when the list is null.
        return registerBillerList?.size ?: 0
    }

    fun setregisterBillerPaymentClickListener(listener: RegisterBillerListPaymentClickListener?) {
        registerBillerClickListener = listener
    }

    interface RegisterBillerListPaymentClickListener {
        fun onPaymentClick(
            position: Int,
            data: RegisterPayBillerDetailsModel?,
            paymentWay: String?
        )

        fun onDeleteRegisterBillerPayment(position: Int, paymentWay: String?)
        fun onEditRegisterBillerPayment(position: Int, billerDetails: RegisterPayBillerDetailsModel?)
    }

    /**
     * Removes the row at the given index and refreshes the list. It does nothing for a null or
     * empty list; the index must be below the list size.
     */
    fun updateUI(removeRegisterPosition: Int) {
        if (null != registerBillerList) {
            if (registerBillerList!!.size > 0) {
                registerBillerList!!.removeAt(removeRegisterPosition)
                notifyItemRangeChanged(removeRegisterPosition, registerBillerList!!.size)
                notifyDataSetChanged()
            }
        }

    }

}
