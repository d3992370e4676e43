/*
 * Shows the user's own accounts as selectable rows for a transfer and, once one is confirmed,
 * fetches its balance before handing it back to the screen. A row click sets selectedPosition and
 * marks only that account checked. handleProceedButtonClick then checks that the account differs
 * from the other side held in FundTransferModel and posts a balance enquiry through Volley, with
 * this adapter as both listener and error listener. onResponse writes the result into the chosen
 * AccountModel and passes it to selectionListener under identifier. selectedPosition is the state
 * shared by clicks, the proceed step and the response, so a row must be chosen before proceeding.
 */
package com.sysara.mahaplus.fundTransfer.adapters

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList

import org.json.JSONObject

/**
 * identifier is compared with "From" and "To" to choose which rules the proceed step applies, and
 * is passed back to the listener with the chosen account.
 */
class SelfTransferAdapter(
        private val context: Context,
        val accounts: ArrayList<AccountModel>?,
        var identifier: String?,
        private val rootView: View,
        private val selectionListener: iSelectedAccountListener?
) : RecyclerView.Adapter<SelfTransferAdapter.ViewHolder>(), Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * -1 means no row has been chosen; any click on a row replaces it with that row's current
     * adapter position.
     */
    var selectedPosition: Int = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val accountModel = accounts!![position]
        val toBeTransferAccounts = accountModel.accNum

        // Masking follows the recycled view's eye checkbox rather than a field in AccountModel, so
        // a reused row keeps the previous row's eye state.
        if (holder.cbEye.isChecked) {
            holder.tvAccNumber.text = Utilities.formatAndMask(toBeTransferAccounts, 0, 0)
        } else {
            holder.tvAccNumber.text = Utilities.maskAccountNumber(toBeTransferAccounts)
        }

        holder.tvAccType.text = Utilities.formatAccountType(accountModel.accType)

        // Toggles between the full and the masked account number
        holder.cbEye.setOnClickListener {
            if (holder.cbEye.isChecked) {
                holder.tvAccNumber.text = Utilities.formatAndMask(toBeTransferAccounts, 0, 0)
            } else {
                holder.tvAccNumber.text = Utilities.maskAccountNumber(toBeTransferAccounts)
            }
        }

        // The radio drawable is driven only by AccountModel.isChecked, which selectAccount keeps
        // true for at most the chosen account number.
        if (accountModel.isChecked) {
            holder.cbAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.circle_selected_radio_button, 0, 0, 0)
        } else {
            holder.cbAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
        }
        holder.cell.setOnClickListener {
            // adapterPosition is read when the click happens rather than capturing position, so
            // the index stays right if rows have moved since binding.
            selectedPosition = holder.adapterPosition
            selectAccount(accounts[selectedPosition])
        }

        holder.cbAccount.setOnClickListener {
            selectedPosition = holder.adapterPosition
            selectAccount(accounts[selectedPosition])
        }

        holder.tvAccType.setOnClickListener {
            selectedPosition = holder.adapterPosition
            selectAccount(accounts[selectedPosition])
        }

        holder.tvAccNumber.setOnClickListener {
            selectedPosition = holder.adapterPosition
            selectAccount(accounts[selectedPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(context, R.layout.self_transfer_item_list, null)
        // Inflating with a null parent leaves the view without layout params, so full width and
        // content height are set here.
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Only the request currently tagged BALANCE_ENQUIRY in the shared queue is handled,
            // compared case-insensitively; other responses are ignored.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.BALANCE_ENQUIRY,true)) {
                // Status "00" with a responseParameter stores the available balance as both
                // balance and net withdrawal balance; "00" without responseParameter changes
                // nothing and does not call the listener.
                if (response!!.has("status") && response.getString("status").equals("00")) {
                    if (response.has("responseParameter")) {

                        val responseParameter = response.getJSONObject("responseParameter")
                        val balance = responseParameter.getString("availableBalance")
                        val item = accounts!![selectedPosition]
                        item.balance = balance
                        item.netWithdrawalBalance = balance
                        item.isBalanceUpdateRequired = false
                        item.isBalanceVisible = true
                        selectionListener?.selectedAccount(identifier!!, item)

                    }

                } else {
                    // Any other status keeps the balance hidden and flags it for a later update,
                    // but still reports the account to the listener.
                    val item = accounts!![selectedPosition]
                    item.isBalanceUpdateRequired = true
                    item.isBalanceVisible = false
                    selectionListener?.selectedAccount(identifier!!, item)

                }
            }
        } catch (ex: Exception) {
            // Parsing errors, a null response or a null identifier end up here and are only
            // logged, so the listener is not called.
            Log.e(Constants.LOGKEY, "" + ex.message)
        }
    }

    override fun onErrorResponse(error: VolleyError) {

    }

    /**
     * Matching is by account number, so if two entries shared one number, both would be checked;
     * notifyDataSetChanged redraws every row so the old radio clears.
     */
    fun selectAccount(selected: AccountModel) {
        for (item in accounts!!) {
            item.isChecked = item.accNum == selected.accNum
        }
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAccNumber: TextView = itemView.findViewById(R.id.tv_account_number)
        var tvAccType: TextView = itemView.findViewById(R.id.tv_account_type)
        var cbAccount: CheckBox = itemView.findViewById(R.id.cb_account)
        var cbEye: CheckBox = itemView.findViewById(R.id.cb_eye)
        var cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
    }

    fun webServiceCall(context: Context, jsonObject: JSONObject?, message: String?, tag: String?) {
        if (Utilities.isNetworkAvailable(context)) {
            val requestQueue = VolleyRequestQueue.getInstance(context)
            // The context must be an AppCompatActivity, otherwise the cast throws before the
            // request is sent.
            requestQueue!!.sendJObjRequest(tag, Request.Method.POST, jsonObject, this, this, context as AppCompatActivity, rootView, message)
        } else {
            Utilities.showSnackMessage(rootView, context, context.getString(R.string.no_network))
        }
    }

    override fun getItemCount(): Int {
        // A null account list shows as zero rows.
        return accounts?.size ?: 0
    }

    fun balanceEnquiry(accNum: String?, accType: String?) {
        val json = DashboardInnerJson(context, BaseRequest.SubAction.BalanceEnquiryService, BaseRequest.Action.BalanceEnquiryService)
        // The customer value stored under that key in UserInfoData is sent with the account number
        // and type; the last argument is null.
        val request = json.balanceEnquiryService(UserInfoData.getInstance()!!.getString("FKDC"), accNum, accType, null)
        webServiceCall(context, request, context.getString(R.string.please_wait), VolleyRequestTag.BALANCE_ENQUIRY)
    }

    fun handleProceedButtonClick() {
        // Rows are redrawn first so the radio buttons match the current selection before any toast
        // is shown.
        notifyDataSetChanged()
        if (identifier == "From") {
            val transferModel = FundTransferModel.getInstance()
            // For example, pressing proceed before tapping a row leaves selectedPosition at -1, so
            // only the no-account toast appears.
            if (selectedPosition == -1) {
                Utilities.showToastMessage(context, context.resources.getString(R.string.str_error_no_acc_selected))
            } else if (transferModel != null) {
                val payeeAccount = transferModel.payeeAccount
                // The chosen account number is compared, ignoring case, with the payee already
                // stored; a match stops here with no enquiry.
                if (payeeAccount != null && payeeAccount.equals(accounts!![selectedPosition].accNum, true)) {
                    Utilities.showToastMessage(context, context.resources.getString(R.string.identical_from_to_account))
                    return
                }
                if (Utilities.isNetworkAvailable(context)) {
                    balanceEnquiry(accounts!![selectedPosition].accNum, accounts[selectedPosition].accTypeFlag)
                } else {
                    Utilities.showToastMessage(context, context.resources.getString(R.string.no_network))
                }
            }

        } else if (identifier == "To") {
            val transferModel = FundTransferModel.getInstance()
            if (selectedPosition == -1) {
                Utilities.showToastMessage(context, context.resources.getString(R.string.str_select_to_account))
            } else if (transferModel != null) {
                val payerAccount = transferModel.payerAccount
                // The "To" side checks the chosen account against the stored payer account in the
                // same way.
                if (payerAccount != null && payerAccount.equals(accounts!![selectedPosition].accNum, true)) {
                    Utilities.showToastMessage(context, context.resources.getString(R.string.identical_to_from_account))
                    return
                }
                if (Utilities.isNetworkAvailable(context)) {
                    balanceEnquiry(accounts!![selectedPosition].accNum, accounts[selectedPosition].accTypeFlag)
                } else {
                    Utilities.showToastMessage(context, context.resources.getString(R.string.no_network))
                }
            } else {
                // Without a FundTransferModel instance, the "To" selection goes straight to the
                // listener with no balance enquiry, while the "From" branch does nothing in that
                // case.
                selectionListener?.selectedAccount(identifier!!, accounts!![selectedPosition])
            }
        }
    }


}
