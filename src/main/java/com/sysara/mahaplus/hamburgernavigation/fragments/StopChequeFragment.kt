/*
 * Runs a stop-cheque form: the user picks one of their accounts, types a cheque number and a TPIN,
 * and the form is posted as a Volley POST request. onCreateView builds the view and fills the
 * account drop-down. onClick checks the inputs, builds the JSON body through ComplaintsInnerJson
 * and sends it with this fragment as both the success and the error listener. onResponse then
 * opens a success or error dialog, and those dialogs call back into handleOkButton,
 * onPositivePressed or onNegativePressed. The fragment itself is both dialog callback, stored in
 * two fields during onCreate, so those fields are set before any click or response arrives.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.BillerHelper
import app.ui.listener.StopChequeAccountClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.services.ComplaintsInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject

class StopChequeFragment : Fragment(), CustomDialogClick, View.OnClickListener,
    Response.ErrorListener, Response.Listener<JSONObject>, SuccessDialogCallBack {

    /**
     * View fields stay null until onCreateView assigns them, and the click and dialog handlers
     * dereference them with !!.
     */
    var rootView: View? = null
    var accountDropDown: AutoCompleteDropDown? = null
    var chequeNumberField: EditText? = null
    var tpinField: PinView? = null
    var proceedButton: Button? = null
    /**
     * Read in onClick for the account number to send; it must be non-null before a valid form is
     * submitted.
     */
    var selectedAccount: AccountModel? = null
    var accounts: ArrayList<AccountModel>? = null
    /**
     * Placeholder text at position 0 of the drop-down; onClick compares the drop-down text with it
     * to tell whether an account was chosen.
     */
    var defaultSelection = ""
    var errorDialogCallback: StopChequeFragment? = null
    var successDialogCallback: StopChequeFragment? = null

    /**
     * Handles a successful HTTP reply, whose body may wrap the payload in a "data" object or carry
     * it at the top level.
     */
    override fun onResponse(response: JSONObject?) {
        var msg: String
        try {
            var json = response!!
            if (json.has("data")) {
                json = json.getJSONObject("data")
            }

            val entity = VolleyRequestQueue.getAppJSONObjectRequest()!!
            // The reply is acted on only when the request entity held by VolleyRequestQueue
            // carries the stop-cheque tag, compared ignoring case.
            if (entity.tag.toString().equals(VolleyRequestTag.STOP_CHEQUE_REQUEST_SERVICE, true)) {
                // Status "00" is success; any other status, or no status at all, takes the error
                // branch and shows the server's "msg".
                if (json.has("status") && json.getString("status") == "00") {
                    // A "00" status without "responseParameter" shows no dialog at all.
                    if (json.has("responseParameter")) {
                        msg = json.getString("msg")
                        Utilities.showSuccessDialog(context!!, successDialogCallback!!, msg, getString(R.string.btn_ok))
                    }
                } else  {
                    msg = json.getString("msg")
                    Utilities.showCustomDialog(context!!, errorDialogCallback!!, msg,
                        Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
                }
            }
        } catch (e: Exception) {
            // JSON errors, such as a missing "msg", are only logged, so the user sees nothing.
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Called from the success dialog's OK button, which leaves the screen.
     */
    override fun handleOkButton() {
        activity!!.onBackPressed()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_proceed) {
            // Checks run in order and only the first failure is reported, so a missing account
            // hides later errors.
            if (accountDropDown!!.text.toString() == defaultSelection) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.select_account_num))
            } else if (chequeNumberField!!.text.toString().isEmpty() ||
                chequeNumberField!!.text.toString().length < 4) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.error_cheque_number))
            } else if (tpinField!!.text.toString().isEmpty() ||
                tpinField!!.text.toString().length < 4) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
            } else {
                // Only the unmasked account number from the model is sent; the drop-down shows
                // masked numbers only.
                val referenceNumber: String = selectedAccount!!.accNum!!
                val chequeNumber = chequeNumberField!!.text.toString()
                val jsonObject = ComplaintsInnerJson(activity!!, BaseRequest.SubAction.RequestStopChequeService,
                        BaseRequest.Action.RequestStopChequeService)
                        .stopChequeRequest(referenceNumber, chequeNumber, tpinField!!.text.toString())
                val msg = getString(R.string.please_wait)
                val jsonTag = VolleyRequestTag.STOP_CHEQUE_REQUEST_SERVICE
                // When offline, nothing is sent and a NetworkError dialog with Retry and Cancel is
                // shown instead.
                if (Utilities.isNetworkAvailable(activity!!)) {
                    VolleyRequestQueue.getInstance(activity!!)!!
                            .sendJObjRequest(jsonTag, Request.Method.POST, jsonObject, this, this, activity, rootView, msg)
                    // Returning here keeps the offline dialog below from also appearing after a
                    // request has been queued.
                    return
                }
                Utilities.showCustomDialog(context!!, errorDialogCallback!!, resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.errorDialogCallback = this
        this.successDialogCallback = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_stop_cheque, container, false)

        defaultSelection = context?.resources?.getString(R.string.select).toString()
        accountDropDown = rootView!!.findViewById(R.id.spn_acc)
        chequeNumberField = rootView!!.findViewById(R.id.et_cheque_number)
        tpinField = rootView!!.findViewById(R.id.et_mtpin)
        proceedButton = rootView!!.findViewById(R.id.btn_proceed)
        accounts = BillerHelper.getWithinBeneListFrom(UserModel)
        proceedButton!!.setOnClickListener(this)
        accountDropDown!!.onItemClickListener = StopChequeAccountClickListener(this)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.btn_stop_cheque)
        val accountList = ArrayList<String?>()
        accountList.add(defaultSelection)
        // Accounts follow the placeholder, so the account at list index i sits at adapter position
        // i + 1.
        for (account in accounts!!) {
            accountList.add(Utilities.maskAccountNumber(account.accNum)!!)
        }
        val aadharSpinnerAdapter = ArrayAdapter<String>(activity!!, R.layout.spinner_item, accountList)
        aadharSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_inside)
        accountDropDown!!.setAdapter(aadharSpinnerAdapter)
        accountDropDown!!.setText(aadharSpinnerAdapter.getItem(0).toString(), false)
        return rootView
    }

    /**
     * Every Volley failure, whatever its cause, gets the same generic snack message.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Clears the form for any dialog tag, so pressing Retry after a network error means
        // filling everything in again.
        accountDropDown!!.setText(defaultSelection)
        chequeNumberField!!.setText("")
        tpinField!!.setText("")
    }

    companion object {}
}
