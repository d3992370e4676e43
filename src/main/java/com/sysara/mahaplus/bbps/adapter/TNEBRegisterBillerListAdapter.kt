/*
 * Lists registered billers in swipeable rows, deriving each row's due-date block, days-left count,
 * amount and action button label from its model fields. Taps on delete, edit and the action button
 * are forwarded to the RegisterBillerListPaymentClickListener set through
 * setregisterBillerPaymentClickListener; with none set, the taps do nothing. The adapter-level
 * currentDate and dueDate fields are overwritten during each bind that has an amount and a due
 * date, so they hold only the most recent such row's values. updateUI removes a row from the
 * shared list and refreshes the view.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.utils.Utilities
import com.squareup.picasso.Picasso

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TNEBRegisterBillerListAdapter(
    context: Context,
    registerBillerList: ArrayList<RegisterPayBillerDetailsModel>?
) :
    RecyclerView.Adapter<TNEBRegisterBillerListAdapter.ViewHolder>() {
    /**
     * Held by reference. getItemCount treats null as an empty list, but onBindViewHolder asserts
     * it is non-null.
     */
    var registerBillerList: ArrayList<RegisterPayBillerDetailsModel>? = null
    var registerBillerClickListener: RegisterBillerListPaymentClickListener? = null
    var context: Context
    var paymentWay: String? = null
    var currentDate: Date? = null
    var dueDate: Date? = null


    /**
     * Callbacks for the row actions. onDeleteRegisterBillerPayment receives the row's
     * billeraccountid in its paymentWay parameter, not a button label.
     */
    interface RegisterBillerListPaymentClickListener {
        fun onPaymentClick(position: Int, registerBillerDetails: RegisterPayBillerDetailsModel?, paymentWay: String?)
        fun onEditRegisterBillerPayment(
            position: Int,
            registerBillerDetails: RegisterPayBillerDetailsModel?
        )

        fun onDeleteRegisterBillerPayment(position: Int, paymentWay: String?)
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the root gets no layout params from the RecyclerView; they
        // are set explicitly to full width and content height.
        val v: View = View.inflate(context, R.layout.tneb_register_biller_cell_item, null)
        v.setLayoutParams(
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        val registerPayBillerDetailsModel: RegisterPayBillerDetailsModel = registerBillerList!!.get(position)
        val dueDate: String
        // The due-date block shows only when both amount and billduedate are present; billduedate
        // is read as dd-MM-yyyy.
        if (registerPayBillerDetailsModel.amount != null && registerPayBillerDetailsModel.billduedate != null) {
            holder.tv_bill_due.setVisibility(View.VISIBLE)
            holder.tv_bill_due_date.setVisibility(View.VISIBLE)
            dueDate = registerPayBillerDetailsModel.billduedate!!
            holder.tv_bill_due_date.setText(Utilities.convertDate(dueDate, "dd-MM-yyyy", "dd MMM yyyy"))
            /*Input format*/
            val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // Formatting today to dd-MM-yyyy and parsing it back drops the time of day, so
            // currentDate is midnight and the day count compares whole dates.
            val currTime: String = inputFormat.format(Date())
            //Formatted output format
            val outFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            try {
                currentDate = outFormat.parse(currTime)
            } catch (ignored: ParseException) {
            }
            val inputFormatt = SimpleDateFormat(dueDate)
            try {
                // A ParseException is swallowed, leaving this.dueDate at its earlier value, which
                // is null before any successful parse.
                this.dueDate = outFormat.parse(dueDate)
            } catch (ignored: ParseException) {
            }
            // The label is the value Utilities.getDaysCount returns for the due date and today,
            // followed by " days left".
            holder.tv_bill_days_left.setText(
                Utilities.getDaysCount(
                    this.dueDate,
                    currentDate
                ).toString() + " days left"
            )
        } else {
            holder.tv_bill_due.setVisibility(View.GONE)
            holder.tv_bill_due_date.setVisibility(View.GONE)
        }
        Picasso.get()
            .load(registerPayBillerDetailsModel.billerLogo)
            .into(holder.img_biller)
        holder.tv_bill_type.setText(registerPayBillerDetailsModel.biller_name)

        //Button text changes
        if (registerPayBillerDetailsModel.biller_type.equals("PAYEE", true)) {
            holder.btn_addBiller.setText("Pay Now")
        } else if (registerPayBillerDetailsModel.biller_type.equals("BILLER", true) ||
            registerPayBillerDetailsModel.biller_type.equals("BOTH", true)
        ) {
            holder.btn_addBiller.setText("Get Bill")
        } else if (registerPayBillerDetailsModel.biller_type.equals("BOTH", true) &&
            registerPayBillerDetailsModel.partial_pay.equals("Y", true)
        ) {
            holder.btn_addBiller.setText("Pay Now")
        }
        holder.tv_bill_consumerNo.setText(
            "- " + registerPayBillerDetailsModel.billerid + "/" + registerPayBillerDetailsModel.short_name
        )
        // When the amount equals the no_due_payment string (case ignored), the row shows that
        // message in tv_bill_due. It hides the amount, days left and button with INVISIBLE, so
        // their layout space stays reserved.
        if (registerPayBillerDetailsModel.amount != null && registerPayBillerDetailsModel.billduedate != null) {
            if (registerPayBillerDetailsModel.amount.equals(
                    context.getResources().getString(R.string.no_due_payment),
                    true
                )
            ) {
                holder.tv_bill_due.setVisibility(View.VISIBLE)
                holder.tv_bill_days_left.setVisibility(View.INVISIBLE)
                holder.btn_addBiller.setVisibility(View.INVISIBLE)
                holder.tv_bill_due.setText(context.getResources().getString(R.string.no_due_payment))
                holder.tv_bill_amount.setVisibility(View.INVISIBLE)
            } else {
                // A payable amount restores the layout's original tv_bill_due text, which a
                // recycled view may have replaced with the no-due message, and forces the label to
                // "Pay Now".
                holder.tv_bill_amount.setText("₹ " + registerPayBillerDetailsModel.amount)
                holder.tv_bill_due.setText(holder.tv_bill_due_default)
                holder.btn_addBiller.setText("Pay Now")
                holder.tv_bill_days_left.setVisibility(View.VISIBLE)
                holder.tv_bill_amount.setVisibility(View.VISIBLE)
                holder.btn_addBiller.setVisibility(View.VISIBLE)
            }
        } else {
            // Without an amount or a due date, only the action button stays, labelled from
            // biller_type alone.
            holder.tv_bill_days_left.setVisibility(View.GONE)
            holder.tv_bill_amount.setVisibility(View.GONE)
            holder.btn_addBiller.setVisibility(View.VISIBLE)
        }
        holder.img_delete.setOnClickListener(View.OnClickListener { v ->
            registerBillerClickListener?.onDeleteRegisterBillerPayment(
                position,
                registerPayBillerDetailsModel.billeraccountid
            )
        })
        holder.img_edit.setOnClickListener(View.OnClickListener { v ->
            registerBillerClickListener?.onEditRegisterBillerPayment(
                position,
                registerBillerList?.get(position)
            )
        })
        // The paymentWay sent is the button's current text lowercased, so the listener sees "pay
        // now" or "get bill" from the labels set above.
        holder.btn_addBiller.setOnClickListener(View.OnClickListener { v ->
            registerBillerClickListener?.onPaymentClick(
                position,
                registerBillerList?.get(position), holder.btn_addBiller.getText().toString().toLowerCase()
            )
        })
    }

    override fun getItemCount(): Int {
        return registerBillerList?.size ?: 0
    }

    fun setregisterBillerPaymentClickListener(clickListener: RegisterBillerListPaymentClickListener?) {
        this.registerBillerClickListener = clickListener
    }

    inner class ViewHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clBiller: ConstraintLayout
        var tv_bill_type: TextView
        var tv_bill_due_date: TextView
        var tv_schedule_pay_date: TextView
        var tv_bill_amount: TextView
        var tv_bill_due: TextView
        /**
         * Snapshot of tv_bill_due's text as inflated, used to undo the no-due message when a
         * recycled holder binds a payable row.
         */
        var tv_bill_due_default: CharSequence
        var tv_bill_days_left: TextView
        var tv_bill_consumerNo: TextView
        var img_biller: ImageView
        var swipeLayout: SwipeRevealLayout
        var deleteLayout: View
        var img_edit: ImageView
        var img_delete: ImageView
        var btn_addBiller: Button

        init {
            clBiller = itemView.findViewById(R.id.clBiller)
            img_biller = itemView.findViewById(R.id.img_biller)
            tv_bill_amount = itemView.findViewById(R.id.tv_bill_amount)
            tv_bill_days_left = itemView.findViewById(R.id.tv_bill_days_left)
            tv_bill_due_date = itemView.findViewById(R.id.tv_bill_due_date)
            tv_bill_due = itemView.findViewById(R.id.tv_bill_due)
            tv_bill_due_default = tv_bill_due.getText()
            tv_schedule_pay_date = itemView.findViewById(R.id.tv_schedule_pay_date)
            tv_bill_type = itemView.findViewById(R.id.tv_bill_type)
            swipeLayout = itemView.findViewById(R.id.swipe_layout)
            deleteLayout = itemView.findViewById(R.id.delete_layout)
            img_delete = itemView.findViewById(R.id.img_delete)
            img_edit = itemView.findViewById(R.id.img_edit)
            btn_addBiller = itemView.findViewById(R.id.btn_addBiller)
            tv_bill_consumerNo = itemView.findViewById(R.id.tv_bill_consumerNo)
        }
    }

    init {
        this.context = context
        this.registerBillerList = registerBillerList
    }

    /**
     * Removes the entry at position from the shared list and redraws the rows. A null or empty
     * list leaves everything unchanged; otherwise position must be within the list or removeAt
     * throws.
     */
    fun updateUI(position: Int) {
        if (registerBillerList != null) {
            if (registerBillerList!!.size > 0) {
                registerBillerList!!.removeAt(position)
                notifyItemRangeChanged(position, registerBillerList!!.size)
                notifyDataSetChanged()
            }
        }
    }
}
