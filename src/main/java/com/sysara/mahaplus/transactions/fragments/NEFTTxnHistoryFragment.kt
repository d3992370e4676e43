/*
 * Shows the NEFT transaction history for one chosen account between two dates, and opens the
 * details screen when a listed transaction is chosen. onCreateView binds the views, loads the
 * account list, attaches the click and date-touch listeners, fills the account dropdown and shows
 * an empty or previous list. Get Statement checks the input and posts a NEFTStatusInq request.
 * handleTxnClick posts a details request. Both requests answer through onResponse, which checks
 * the tag of the shared VolleyRequestQueue.appJSONObjectRequest to choose a branch.
 */
package com.sysara.mahaplus.transactions.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.BillerHelper
import app.history.listeners.NeftPrimaryDateTouchListener
import app.history.listeners.NeftSecondaryDateTouchListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.hamburgernavigation.adapters.TxnHistoryAdapter
import com.sysara.mahaplus.hamburgernavigation.model.TxnDetailsModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click listener, dialog callback and Volley success and error listener,
 * so every request it sends reports back to onResponse or onErrorResponse below.
 */
class NEFTTxnHistoryFragment : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    companion object {

    }

    var rootView: View? = null
    var accountDropDown: AutoCompleteDropDown? = null
    var startDateEditText: EditText? = null
    var endDateEditText: EditText? = null
    var getStatementButton: Button? = null
    var clearButton: Button? = null
    /**
     * This is filled in onCreateView before setupAccountSpinner runs, which dereferences it with
     * !!, so that order must be kept.
     */
    var accountModels: ArrayList<AccountModel>? = null
    /**
     * These are read as yyyyMMdd strings when comparing and when building both requests, not taken
     * from the edit texts; this class reads them but never assigns them.
     */
    var startDate: String? = null
    var endDate: String? = null
    /**
     * This is set in onCreate and passed as the CustomDialogClick target of every dialog shown
     * here.
     */
    var currentFragment: NEFTTxnHistoryFragment? = null
    var recyclerView: RecyclerView? = null
    /**
     * This stays null until the first successful history response. setAdapter treats null and
     * empty the same way and shows the no-data text.
     */
    var txnDetailsList: ArrayList<TxnDetailsModel>? = null
    var warningText: TextView? = null
    var txnHistoryAdapter: TxnHistoryAdapter? = null
    /**
     * handleTxnClick sets this, and the details response fills in its bank and IFSC fields before
     * it is handed to TxnDetailsFragment.
     */
    var selectedTxn: TxnDetailsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_neft_txn_history, container, false)

        accountDropDown = rootView!!.findViewById(R.id.spn_acc)
        startDateEditText = rootView!!.findViewById(R.id.startDateTextET)
        endDateEditText = rootView!!.findViewById(R.id.endDateTextET)
        getStatementButton = rootView!!.findViewById(R.id.btnGetStatement)
        clearButton = rootView!!.findViewById(R.id.btnClear)
        recyclerView = rootView!!.findViewById(R.id.rv_transactions)
        val cardView = rootView!!.findViewById<CardView>(R.id.cv_recycler_view)
        warningText = rootView!!.findViewById(R.id.tvWarning)


        // The dropdown entries come from UserModel through BillerHelper. Each entry must have a
        // non-null accNum, or setupAccountSpinner fails.
        accountModels = BillerHelper.getWithinBeneListFrom(UserModel)

        getStatementButton!!.setOnClickListener(this)
        clearButton!!.setOnClickListener(this)
        // Each date field gets a listener built with this fragment instead of a plain click
        // handler.
        startDateEditText!!.setOnTouchListener(NeftPrimaryDateTouchListener(this))
        endDateEditText!!.setOnTouchListener(NeftSecondaryDateTouchListener(this))

        setupAccountSpinner()

        // The list is a fragment field and survives when the view is rebuilt, so results from an
        // earlier search are shown again here. On a first visit the no-data text is shown.
        setAdapter()

        return rootView
    }

    override fun onClick(clickedView: View) {
        when (clickedView.id) {
            R.id.btnClear ->
            {
                // Clear empties the two text fields and resets the dropdown to its placeholder. It
                // leaves the startDate and endDate fields and the shown list unchanged.
                startDateEditText!!.setText("")
                endDateEditText!!.setText("")
                setupAccountSpinner()
            }

            R.id.btnGetStatement -> {
                // Index 0 of the dropdown is the "Account Number" placeholder, so matching that
                // text means no real account is chosen.
                if (accountDropDown!!.text.toString() == "Account Number") {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.select_account_num))
                }
                else if (!startDateEditText!!.text.toString().trim().isNotEmpty())
                {
                    Utilities.showSnackMessage(rootView,context,getString(R.string.Start_date))
                }
                else if (!endDateEditText!!.text.toString().trim().isNotEmpty())
                {
                    Utilities.showSnackMessage(rootView,context,getString(R.string.End_date))
                }
                else {
                    // The comparison uses the startDate and endDate fields, not the edit-text
                    // contents. A null or unparsable value makes parse throw, which is caught and
                    // counted as not-after, so the request is still sent.
                    val format: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                    val startAfterEnd = try {
                        format.parse(startDate).after(format.parse(endDate))
                    } catch (e: Exception) {
                        Utilities.showStackTrace(e)
                        false
                    }

                    if (startAfterEnd)
                    {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.Start_date_greater_than_end_date))
                    }
                    else {
                        // The request carries the dropdown text as the account number, along with
                        // the raw startDate and endDate strings.
                        val dashboardInnerJson = DashboardInnerJson(activity!!, BaseRequest.SubAction.NEFTStatusInq, BaseRequest.Action.NEFTStatusInq)
                        val json = dashboardInnerJson.getNEFTTransactions(accountDropDown!!.text.toString(), startDate, endDate)
                        webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.GET_NEFT_TXN)
                    }
                }
            }
        }
    }

    override fun onResponse(response: JSONObject?) {

        try {
            // Some replies wrap the payload in "data" and some do not, so both shapes are read the
            // same way.
            val jsonObject = if (response!!.has("data")) response.getJSONObject("data") else response

            // The branch depends on the tag of the queue's current request, not on this reply. If
            // another request was sent after this one, its tag decides the branch.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_NEFT_TXN, true)) {

                // A status of "00" means success. A missing or different status goes to the else
                // branch, and there a missing "msg" throws a JSONException that is caught and only
                // logged.
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {

                    val responseParameters = jsonObject.getJSONObject("responseParameter")
                    // An empty responseParameter object leaves the list and the screen as they
                    // were.
                    if (responseParameters.length() > 0) {

                        val txnDetailsJsonArray = responseParameters.getJSONArray("AccountDetails")
                        // A new list is built for each success, so an "AccountDetails" array of
                        // zero length clears the old rows and setAdapter shows the no-data text.
                        txnDetailsList = ArrayList()
                        if (txnDetailsJsonArray.length() > 0) {

                            for (i in 0 until txnDetailsJsonArray.length()) {

                                // Each array element is converted back to a string and mapped onto
                                // TxnDetailsModel by Gson field names.
                                val txnDetails = Gson().fromJson(txnDetailsJsonArray.getJSONObject(i).toString(), TxnDetailsModel::class.java)

                                txnDetailsList!!.add(txnDetails)
                            }
                        }
                        setAdapter()
                    }
                } else {
                    val strMsg = jsonObject.getString("msg")
                    Utilities.showCustomDialog(this.context!!, currentFragment!!, strMsg,
                            Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_NEFT_TXN_DETAILS, true)) {
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {

                    val responseParameters = jsonObject.getJSONObject("responseParameter")

                    if (responseParameters.length() > 0) {
                        if (selectedTxn != null) {
                            // optString returns an empty string when a key is missing, so the
                            // model gets empty text rather than an exception.
                            selectedTxn!!.destinationBank = responseParameters.optString("DestinationBank")
                            selectedTxn!!.ifscCode = responseParameters.optString("IFSCCode")

                            val bundle = Bundle()
                            bundle.putSerializable(Constants.KEY_TXN_MODEL, selectedTxn)
                            // The updated transaction is passed to TxnDetailsFragment as a
                            // Serializable under KEY_TXN_MODEL.
                            MyFragmentManager.callFragment(activity!!.supportFragmentManager, TxnDetailsFragment(), R.id.container, bundle)
                        }
                    }
                } else {
                    val strMsg = jsonObject.getString("msg")
                    Utilities.showCustomDialog(this.context!!, currentFragment!!, strMsg,
                            Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
                }
            }
        } catch (e: JSONException) {
            // Only JSON errors are caught here. A null response or a null queue request fails with
            // the !! operator and is not handled.
            Log.e(Constants.LOGKEY, "" + e.message)
        }

    }

    override fun onErrorResponse(error: VolleyError) {
        // Every Volley failure, for either request, shows the same generic message.
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    fun setupAccountSpinner() {
        val accountList = ArrayList<String>()
        // The placeholder has to stay at index 0, because the account check in onClick compares
        // against this exact text.
        accountList.add("Account Number")

        for (account in accountModels!!) {
            accountList.add(account.accNum!!)
        }

        val adapter = ArrayAdapter(context!!, R.layout.spinner_item, accountList)
        adapter.setDropDownViewResource(R.layout.spinner_item_inside)

        accountDropDown!!.setAdapter(adapter)
        // Passing false as the second argument sets the text without running the dropdown's
        // filter, so the full list stays available.
        accountDropDown!!.setText(adapter.getItem(0).toString(), false)

    }

    /**
     * Both dialog callbacks do nothing, so the Retry button on the network dialog does not send
     * the request again.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    fun setAdapter(){
        // A new vertical layout manager is set on each call, both at view creation and after each
        // history response.
        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = llm

        if (txnDetailsList != null && !txnDetailsList!!.isEmpty()) {
            // The adapter receives this fragment along with the list.
            txnHistoryAdapter = TxnHistoryAdapter(activity!!, this, txnDetailsList!!)
            recyclerView!!.adapter = txnHistoryAdapter
            val dividerItemDecoration = DividerItemDecoration(recyclerView!!.context, llm.orientation)
            // A divider decoration is added each time a non-empty list is shown.
            recyclerView!!.addItemDecoration(dividerItemDecoration)
            recyclerView!!.visibility = View.VISIBLE
            warningText!!.visibility = View.GONE
        } else {
            recyclerView!!.visibility = View.GONE
            warningText!!.text = getString(R.string.str_no_data)
            warningText!!.visibility = View.VISIBLE
        }
    }

    fun handleTxnClick(txnDetailsModel: TxnDetailsModel) {
        // The transaction is stored before the request is sent, so the details branch of
        // onResponse can update this same object.
        selectedTxn = txnDetailsModel
        val dashboardInnerJson = DashboardInnerJson(activity!!, BaseRequest.SubAction.NEFTTransactionDeatils, BaseRequest.Action.NEFTTransactionDeatils)
        // The details request sends the current dropdown text, startDate, endDate and the
        // transaction's reference number.
        val json = dashboardInnerJson.getNEFTTransactionsDetails(accountDropDown!!.text.toString(), startDate, endDate, txnDetailsModel.transactionRefNo)
        webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.GET_NEFT_TXN_DETAILS)
    }

    fun webServiceCall(context: Context?, requestObject: JSONObject?, message: String?,
                                 tag: String?) {

            // When there is no network, no request is queued. A dialog is shown instead, tagged
            // NetworkError.
            if (Utilities.isNetworkAvailable(context!!)) {
                // The tag passed here is the value onResponse reads back from the queue's current
                // request to tell the two replies apart.
                VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                        tag, Request.Method.POST, requestObject,
                        this, this,
                        activity, rootView, message)
            } else {
                Utilities.showCustomDialog(this.context!!, currentFragment!!, resources.getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
            }

}

}
