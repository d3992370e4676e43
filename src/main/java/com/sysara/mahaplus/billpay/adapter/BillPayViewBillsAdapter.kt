/*
 * Shows one card per registered biller, filled with the short name, biller account ID, status and
 * biller ID from the matching RegisterBillerBillDetailsModel. Each card also lists the biller's
 * auth parameters as disabled single-line fields, so they read as labelled values. These
 * parameters are parsed from the model's Auth JSON string. The card's view-bill button passes the
 * row position and model to whatever customButtonListener the host registered through
 * setCustomButtonListner.
 */
package com.sysara.mahaplus.billpay.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.model.RegisterBillerBillDetailsModel
import com.sysara.mahaplus.fundTransfer.updateFavouriteListener
import org.json.JSONArray
import org.json.JSONException

class BillPayViewBillsAdapter(context: Context, paymentList: ArrayList<RegisterBillerBillDetailsModel>) : RecyclerView.Adapter<BillPayViewBillsAdapter.ViewHolder>() {

    var context: Context = context
    var paymentList: ArrayList<RegisterBillerBillDetailsModel> = paymentList
    /**
     * Stays null unless a caller assigns a list. When a list is assigned, every auth field created
     * during binding is appended to it.
     */
    var allEds: MutableList<EditText>? = null
    /**
     * One field is shared by all rows and replaced on every bind, so it holds only the auth array
     * of the row bound most recently.
     */
    var authArray: JSONArray? = null
    var customListner: customButtonListener? = null
    private var updateFavouriteListener: updateFavouriteListener? = null
    var tag: String? = null

    fun setCustomButtonListner(listener: customButtonListener?) {
        customListner = listener
    }

    fun setUpdateFavouriteListener(listener: updateFavouriteListener?) {
        updateFavouriteListener = listener
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val billPayModel = paymentList[position]
        viewHolder.tv_short_name_val.text = billPayModel.BillerShortName
        viewHolder.tv_biller_acct_id_val.text = billPayModel.BillerAccountId
        viewHolder.tv_status_val.text = billPayModel.Status
        viewHolder.tv_biller_id.text = billPayModel.BillerId
        val auth = billPayModel.Auth
        // A malformed Auth string falls back to an empty array, which leaves the card with no auth
        // fields instead of failing the bind.
        try {
            authArray = JSONArray(auth as String)
        } catch (e: JSONException) {
            authArray = JSONArray()
        }

        // The position is captured at bind time, but the model is looked up in paymentList when
        // the click happens.
        viewHolder.btn_view_bill.setOnClickListener { customListner?.onClickItem(position, paymentList[position]) }

        // One read-only field per auth parameter of the biller
        viewHolder.mlayout.removeAllViews()
        // Clearing mlayout first matters because holders are recycled; without it a card would
        // also keep the previous row's fields. Each array entry needs parameter_name and value
        // keys, so one entry with parameter_name "Consumer No" and value "123" yields one field
        // hinted "Consumer No" showing "123".
        for (i in 0 until authArray!!.length()) {
            val parametername = authArray!!.getJSONObject(i).getString("parameter_name")
            val value = authArray!!.getJSONObject(i).getString("value")
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val mEitext = EditText(context)
            // Ids restart at 0 for each card, so they are unique only within one card's mlayout.
            mEitext.id = i
            allEds?.add(mEitext)
            mEitext.maxLines = 1
            mEitext.hint = parametername
            // With editing disabled and no background, the field cannot be changed and shows as
            // plain text under its floating hint.
            mEitext.isEnabled = false
            mEitext.background = null
            mEitext.setText(value)
            mEitext.setHintTextColor(Color.parseColor("#9F9F9F"))
            mEitext.setTextColor(Color.parseColor("#000000"))
            val til = TextInputLayout(context)
            til.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            til.addView(mEitext, lp)
            viewHolder.mlayout.addView(til)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
        val view = View.inflate(context, R.layout.view_bill_list_item, null)
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = paymentList.size

    inner class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        var tv_short_name_val: TextView = itemLayoutView.findViewById(R.id.tv_short_name_val)
        var tv_biller_acct_id_val: TextView = itemLayoutView.findViewById(R.id.tv_biller_acct_id_val)
        var tv_status_val: TextView = itemLayoutView.findViewById(R.id.tv_status_val)
        var btn_view_bill: Button = itemLayoutView.findViewById(R.id.btn_view_bill)
        var mlayout: LinearLayout = itemLayoutView.findViewById(R.id.mlayout)
        var tv_biller_id: TextView = itemLayoutView.findViewById(R.id.tv_biller_id)

    }

    interface customButtonListener {
        fun onClickItem(position: Int, model: RegisterBillerBillDetailsModel)
    }
}
