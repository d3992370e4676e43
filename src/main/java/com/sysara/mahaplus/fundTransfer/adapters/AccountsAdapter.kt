/*
 * Shows the user's accounts as cells with a masked account number and a formatted balance, or
 * "XXXX" when no usable balance is held, and sends every tap through onAccountSelected. The
 * adapter also serves as the Volley success and error listener. balanceEnquiry builds a request,
 * webServiceCall sends it with this adapter as the callback, and onResponse writes the outcome
 * into the row at selectedPosition before calling onAccountSelected again. selectedPosition is the
 * state that links a tap to the reply that comes later.
 */
package com.sysara.mahaplus.fundTransfer.adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.platform.DeviceHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AccountInfoActivityR
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.listeners.GetDataFromChildContainer
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * Lists accounts. The identifier decides what a tap does: "From" and "To" return the account to
 * the calling activity and close it, and any other value opens AccountInfoActivityR. The adapter
 * also receives the balance enquiry responses itself.
 */
class AccountsAdapter(private val mGetDataFromChildContainer: GetDataFromChildContainer, var context: Context, var accountsList: ArrayList<AccountModel>, var identifier: String?, var view: View) :
    RecyclerView.Adapter<AccountsAdapter.ViewHolder>(), Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Shared queue instance fetched in webServiceCall; it stays null until the first call made
     * while the network is available.
     */
    var volleyRequestQueue: VolleyRequestQueue? = null
    /**
     * Index of the last tapped row, which onResponse updates; it is 0 until a row is tapped.
     */
    var selectedPosition = 0
    var bal : String? = null

    override fun getItemCount() = accountsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = accountsList[position]
        // accNum must be non-null or the !! throws; for a 12-character number the arguments passed
        // are 4 and 8.
        holder.tvAccountNumber.text = Utilities.formatAndMask(model.accNum, 4, model.accNum!!.length - 4)
        val bal = model.balance
        val bankName = model.accTypeCode
        if(bal != null && !bal.contains("--") && bal.isNotEmpty()) {
            var amount = bal.toDouble()
            holder.tvAccountBalance.text = Utilities.getFormattedAmount(amount)
        }else{
            holder.tvAccountBalance.text = "XXXX"
        }
        // The listener captures the position at bind time and records it in selectedPosition
        // before dispatching, so a later enquiry reply updates this row.
        holder.cellAccount.setOnClickListener {
            selectedPosition = position
            onAccountSelected(model, model.accTypeCode, model.accType, model.accSubType, model.accNum, model.balance, position)
        }

        // In "From" mode, the row whose number matches the payee account in the shared
        // FundTransferModel is greyed out, with the comparison ignoring case.
        if (identifier == "From") {

            val fundTransferModel = FundTransferModel.getInstance()
            if (fundTransferModel != null) {

                val payeeAccount = fundTransferModel.payeeAccount
                if (payeeAccount != null
                    && payeeAccount.equals(model.accNum, ignoreCase = true)) {

                    holder.tvAccountBalance.setTextColor(context.resources.getColor(R.color.colorDarkerGrey))
                    holder.tvAccountNumber.setTextColor(context.resources.getColor(R.color.colorDarkerGrey))

                }
            }
        }

        // Uses contains rather than equality, so any code containing "LNA" gets the loan label;
        // every other code, including null, gets the available-balance label.
        if (bankName != null && bankName.contains("LNA")) {
            holder.tvAccountType.text = context.getString(R.string.str_loan_amount)
        }else if (bankName != null && bankName.contains("SBA")||bankName != null && bankName.contains("CAA")||bankName != null && bankName.contains("TDA")||bankName != null && bankName.contains("ODA")||bankName != null && bankName.contains("CCA")){
            holder.tvAccountType.text = context.getString(R.string.str_available_balance)
        }else{
            holder.tvAccountType.text = context.getString(R.string.str_available_balance)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated without a parent, so layout params are set explicitly to make the
        // cell fill the list width.
        val view = View.inflate(context, R.layout.all_account_cell_item, null)
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAccountNumber: TextView = itemView.findViewById(R.id.tvAccountNumber)
        var tvAccountBalance: TextView = itemView.findViewById(R.id.tvAccountBalance)
        var tvAccountType: TextView = itemView.findViewById(R.id.tvAccountType)
        var cellAccount: LinearLayout = itemView.findViewById(R.id.cellAccount)
    }

    /**
     * Volley failures leave every row and its balance unchanged.
     */
    override fun onErrorResponse(error: VolleyError) {
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // The reply is handled only when the queue's current request carries the
            // BALANCE_ENQUIRY tag; any exception raised here, including from the !! operators, is
            // caught and logged.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.BALANCE_ENQUIRY, ignoreCase = true)) {
                // Only status "00" counts as success; any other status goes to the else branch,
                // which marks the row with "--".
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val balanceJSON = response.getJSONObject("responseParameter").getString("availableBalance")
                        if (balanceJSON != null) {
                            bal = (balanceJSON.toDouble()).toString()
                        }
                        val model = accountsList[selectedPosition]
                        // model.balance keeps the raw string, while the listener below receives
                        // the reformatted bal.
                        model.balance = balanceJSON
                        model.isBalanceUpdateRequired = false
                        model.isBalanceVisible = true
                        // Re-dispatching with the fresh balance returns the account to the caller
                        // in "From" and "To" modes, and otherwise opens the info screen.
                        onAccountSelected(model, model.accTypeCode, model.accType, model.accSubType, model.accNum, bal, selectedPosition)
                    }
                } else {

                    // On failure the "--" balance makes onBindViewHolder show "XXXX", and the row
                    // is flagged as needing another balance update.
                    val model = accountsList[selectedPosition]
                    model.balance = "--"
                    model.isBalanceUpdateRequired = true
                    model.isBalanceVisible = false
                    onAccountSelected(model, model.accTypeCode, model.accType, model.accSubType, model.accNum, "--", selectedPosition)
                }
            }
        } catch (e: Exception) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Called both from a tap and from onResponse. In "From" and "To" modes the context must be an
     * AppCompatActivity or the cast throws, and "From" also needs a non-null model for its mmid.
     */
    fun onAccountSelected(model: AccountModel?, accTypeCode: String?, accountType: String?, accSubType: String?, accountNumber: String?, accountBalance: String?, pagerPosition: Int) {

        if (identifier == "From") {
            // "From" also returns payerMMID, and the caller can tell the two modes apart by result
            // code 222 here against 224 for "To".
            val intent = Intent()
                .putExtra("accTypeCode", accTypeCode)
                .putExtra("accountType", accountType)
                .putExtra("accountNumber", accountNumber)
                .putExtra("accountBalance", accountBalance)
                .putExtra("payerMMID", model!!.mmid)
            (context as AppCompatActivity).setResult(222, intent)
            (context as AppCompatActivity).finish()
        } else if (identifier == "To") {
            val intent = Intent()
                .putExtra("accTypeCode", accTypeCode)
                .putExtra("accountType", accountType)
                .putExtra("accountNumber", accountNumber)
                .putExtra("accountBalance", accountBalance)
            (context as AppCompatActivity).setResult(224, intent)
            (context as AppCompatActivity).finish()
        } else {
            // pagerPosition carries the tapped row index, and tabPosition is always 0.
            val intent = Intent(context, AccountInfoActivityR::class.java)
                .putExtra("accTypeCode", accTypeCode).putExtra("accSubType", accSubType).putExtra("pagerPosition", pagerPosition).putExtra("tabPosition", 0)
            // accountType is added whatever the accTypeCode is.
            when (accTypeCode) {
                "SBA" ->
                    intent.putExtra("accountType", accountType)
                "CAA" ->
                    intent.putExtra("accountType", accountType)
                "TDA" ->
                    intent.putExtra("accountType", accountType)
                else ->
                    intent.putExtra("accountType", accountType)
            }
            context.startActivity(intent)

        }

    }

    /**
     * The request JSON is built from a user value read through DeviceHelper, the account number
     * and alternateId, with null as the last argument; the BALANCE_ENQUIRY tag is what onResponse
     * checks for.
     */
    fun balanceEnquiry(accountNumber: String?, alternateId: String?) {
        val serviceAction = DashboardInnerJson(context, BaseRequest.SubAction.BalanceEnquiryService, BaseRequest.Action.BalanceEnquiryService).balanceEnquiryService(
                DeviceHelper.getUserInfoValue(UserInfoData, "FKDC"),
            accountNumber,  alternateId, null)
        webServiceCall(context, serviceAction, context.getString(R.string.please_wait), VolleyRequestTag.BALANCE_ENQUIRY)
    }

    /**
     * This adapter is passed as both the success and the error listener, and context must be an
     * AppCompatActivity; view and message go to the queue with the request.
     */
    fun webServiceCall(context: Context, jsonObject: JSONObject?, message: String?, tag: String?) {
        if (Utilities.isNetworkAvailable(context)) {
            volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            volleyRequestQueue!!.sendJObjRequest(tag, Request.Method.POST, jsonObject, this, this, context as AppCompatActivity, view, message)

        } else {
           // When offline, no request is sent, and a snackbar is shown through the application
           // context instead.
           Utilities.showSnackMessage(null,BOMApplication.getContext(), context.getString(R.string.no_network))
        }
    }
}
