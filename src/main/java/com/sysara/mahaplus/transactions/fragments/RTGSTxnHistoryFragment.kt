/*
 * Shows the RTGS transactions of one account between two dates, and opens a detail screen for a
 * chosen transaction. onCreateView binds the views, fills the account drop-down and shows the
 * empty state. The get-statement button checks the input and posts a request through the shared
 * Volley queue, with this fragment as both the success and the error listener. onResponse tells
 * replies apart by the tag of the queue's current request: the RTGS list reply rebuilds txnList
 * and the list, and the NEFT details reply completes selectedTxn and opens TxnDetailsFragment.
 * Server messages and connection loss appear as dialogs whose click listener is this fragment,
 * through currentFragment.
 */
package com.sysara.mahaplus.transactions.fragments

import app.datepicker.DateIconTouchListener
import app.datepicker.DrawableDateTouchListener
import app.listeners.BillerHelper
import android.os.Bundle
import app.listeners3.ErrorLogger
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
import org.json.JSONException
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Lists the RTGS transactions of the selected account within a chosen date range.
 */
class RTGSTxnHistoryFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {
    var rootView: View? = null
    var transactionsRecycler: RecyclerView? = null
    var warningText: TextView? = null
    var startDateEdit: EditText? = null
    var endDateEdit: EditText? = null
    var getStatementButton: Button? = null
    var clearButton: Button? = null
    var accountDropDown: AutoCompleteDropDown? = null
    /**
     * Accounts behind the drop-down. setupAccountDropdown reads this with !!, so it must be set
     * before that call, and every entry needs a non-null accNum.
     */
    var accountList: ArrayList<AccountModel>? = null
    /**
     * Request dates, sent as they are and parsed as yyyyMMdd for the order check. The click
     * handler only tests the edit boxes for emptiness and does not copy their text into these
     * fields.
     */
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Holds this fragment once onCreate has run, and is handed to Utilities.showCustomDialog as
     * the listener of every dialog shown here.
     */
    var currentFragment: RTGSTxnHistoryFragment? = null
    /**
     * Null until the first successful list reply. setAdapter treats null and empty alike as no
     * data.
     */
    var txnList: ArrayList<TxnDetailsModel>? = null
    var txnAdapter: TxnHistoryAdapter? = null

    /**
     * Transaction last passed to handleTxnClick. The NEFT details reply fills in its bank and IFSC
     * fields and forwards it.
     */
    var selectedTxn: TxnDetailsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up once here. Every other method dereferences these fields with !!, so
        // they may only run after onCreateView.
        rootView = inflater.inflate(R.layout.fragment_rtgs_txn_history, container, false)
        accountDropDown = rootView!!.findViewById<View>(R.id.spn_acc) as AutoCompleteDropDown
        startDateEdit = rootView!!.findViewById<View>(R.id.startDateTextET) as EditText
        endDateEdit = rootView!!.findViewById<View>(R.id.endDateTextET) as EditText
        getStatementButton = rootView!!.findViewById<View>(R.id.btnGetStatement) as Button
        clearButton = rootView!!.findViewById<View>(R.id.btnClear) as Button
        val recyclerView = rootView!!.findViewById<View>(R.id.cv_recycler_view) as CardView
        warningText = rootView!!.findViewById<View>(R.id.tvWarning) as TextView
        transactionsRecycler = rootView!!.findViewById<View>(R.id.rv_transactions) as RecyclerView
        accountList = BillerHelper.getWithinBeneListFrom(UserModel)
        getStatementButton!!.setOnClickListener(this)
        clearButton!!.setOnClickListener(this)
        startDateEdit!!.setOnTouchListener(DateIconTouchListener(this, 1))
        endDateEdit!!.setOnTouchListener(DrawableDateTouchListener(this, 1))

        // Makes the placeholder the first entry and the shown text, which the get-statement check
        // relies on.
        setupAccountDropdown()

        // On first creation txnList is still null, so this hides the list and shows the no-data
        // warning.
        setAdapter()

        return rootView
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Resets only the inputs: txnList and the shown list stay as they are, and the
            // drop-down is rebuilt from accountList back to its placeholder.
            R.id.btnClear -> {
                startDateEdit!!.setText("")
                endDateEdit!!.setText("")
                setupAccountDropdown()
            }
            R.id.btnGetStatement -> {
                // The checks run in order (account, start box, end box, date order), and only the
                // first one that fails shows a message.
                var proceedApiCall = true
                // "Account Number" is the placeholder entry of the account drop-down
                if (accountDropDown!!.text.toString().trim { it <= ' ' }.equals("Account Number", ignoreCase = true)) {
                    proceedApiCall = false
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.select_account_num)
                    )
                } else if (startDateEdit!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    proceedApiCall = false
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.Start_date)
                    )
                } else if (endDateEdit!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    proceedApiCall = false
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.End_date)
                    )
                } else {
                    // a date that cannot be parsed does not block the request
                    val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                    val startAfterEnd = try {
                        // after means strictly later, so equal start and end dates pass, while a
                        // start one day past the end sets startAfterEnd and blocks the call.
                        dateFormat.parse(startDate).after(dateFormat.parse(endDate))
                    } catch (e: Exception) {
                        Utilities.showStackTrace(e)
                        false
                    }
                    if (startAfterEnd) {
                        proceedApiCall = false
                        Utilities.showSnackMessage(
                            rootView,
                            context,
                            getString(R.string.Start_date_greater_than_end_date)
                        )
                    }
                }
                if (proceedApiCall) {
                    val currentActivity = activity
                    // The account number sent is the drop-down text itself, already known here not
                    // to be the placeholder. The body comes from DashboardInnerJson, with
                    // RTGSStatus as both action and sub-action.
                    val jsonObject =
                        DashboardInnerJson(
                            activity!!,
                            BaseRequest.SubAction.RTGSStatus,
                            BaseRequest.Action.RTGSStatus
                        ).getRTGSTransactions(
                            accountDropDown!!.text.toString().trim { it <= ' ' },
                            startDate,
                            endDate
                        )
                    val progressMessage = getString(R.string.please_wait)
                    // This tag is what onResponse later compares to route the reply to the list
                    // branch.
                    val requestTag = VolleyRequestTag.GET_RTGS_TXN
                    // When offline, nothing is queued and only the connection dialog appears,
                    // tagged NetworkError.
                    if (Utilities.isNetworkAvailable(currentActivity!!)) {
                        VolleyRequestQueue.getInstance(currentActivity)!!.sendJObjRequest(
                            requestTag,
                            Request.Method.POST, jsonObject,
                            this,
                            this,
                            activity,
                            rootView,
                            progressMessage
                        )
                    } else {
                        Utilities.showCustomDialog(
                            context!!, currentFragment!!,
                            resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
                        )
                    }
                }
            }
        }
    }


    /**
     * Left empty: no dialog raised by this fragment, whatever its tag, leads to further work here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Every Volley failure, from any request, ends in the same generic snack message, and the list
     * is left unchanged.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // Replies may come wrapped in a data object or bare. Unwrapping when present lets both
            // shapes be read the same way below.
            var mainObj = response!!
            if (mainObj.has("data")) mainObj = mainObj.getJSONObject("data")
            // The reply is matched to its request by the tag of the queue's current app request,
            // not by anything inside the reply.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.GET_RTGS_TXN, ignoreCase = true)
            ) {
                // Status 00 means success. Any other status, or none, shows the server msg in a
                // dialog, and a missing msg throws a JSONException that the catch only logs.
                if (mainObj.has("status") && mainObj.getString("status") == "00") run {
                    val result = mainObj.getJSONObject("responseParameter")
                    // An empty responseParameter leaves txnList and the list untouched. For
                    // example, two objects in AccountDetails give a fresh txnList of two
                    // Gson-mapped models, while an empty array gives an empty list that setAdapter
                    // shows as no data.
                    if (result.length() > 0) {
                        val txnArray = result.getJSONArray("AccountDetails")
                        txnList = ArrayList()
                        if (txnArray.length() > 0) for (i in 0 until txnArray.length()) {
                            val obj = txnArray.getJSONObject(i)
                            val gson = Gson()
                            val txnModel =
                                gson.fromJson(obj.toString(), TxnDetailsModel::class.java)
                            txnList!!.add(txnModel)
                        }
                        setAdapter()
                    }
                } else {
                    val msg = mainObj.getString("msg")
                    Utilities.showCustomDialog(
                        context!!, currentFragment!!, msg, Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok), ""
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.GET_NEFT_TXN_DETAILS, ignoreCase = true)
            ) {
                if (mainObj.has("status") && mainObj.getString("status") == "00") run {
                    val result = mainObj.getJSONObject("responseParameter")
                    // With no selected transaction the reply is dropped. Otherwise optString does
                    // not throw on a missing field, and the model is passed to TxnDetailsFragment
                    // as a Serializable under KEY_TXN_MODEL.
                    if (result.length() > 0 && selectedTxn != null) {
                        selectedTxn!!.destinationBank = result.optString("DestinationBank")
                        selectedTxn!!.ifscCode = result.optString("IFSCCode")
                        val args = Bundle()
                        args.putSerializable(Constants.KEY_TXN_MODEL, selectedTxn)
                        MyFragmentManager.callFragment(
                            activity!!.supportFragmentManager,
                            TxnDetailsFragment(),
                            R.id.container,
                            args
                        )
                    }
                } else {
                    val msg = mainObj.getString("msg")
                    Utilities.showCustomDialog(
                        context!!, currentFragment!!, msg, Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok), ""
                    )
                }
            }
        } catch (e: JSONException) {
            // Only JSON errors are caught; they are logged and the screen stays as it was.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Rebuilds the list view from txnList. Each call sets a new layout manager and, when there is
     * data, a new adapter and divider.
     */
    fun setAdapter() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        transactionsRecycler!!.layoutManager = layoutManager
        if (txnList != null && !txnList!!.isEmpty()) {
            txnAdapter = TxnHistoryAdapter(activity!!, this, txnList)
            transactionsRecycler!!.adapter = txnAdapter
            val dividerItemDecoration =
                DividerItemDecoration(transactionsRecycler!!.context, layoutManager.orientation)
            transactionsRecycler!!.addItemDecoration(dividerItemDecoration)
            transactionsRecycler!!.visibility = View.VISIBLE
            warningText!!.visibility = View.GONE
        } else {
            transactionsRecycler!!.visibility = View.GONE
            warningText!!.text = getString(R.string.str_no_data)
            warningText!!.visibility = View.VISIBLE
        }
    }

    /**
     * Only stores the choice and requests nothing, so the details branch of onResponse works on
     * whatever transaction this received last.
     */
    fun handleTxnClick(txn: TxnDetailsModel?) {
        selectedTxn = txn
    }

    /**
     * Entry 0 is always the placeholder, so the account at position n of accountList sits at n+1;
     * for example, two accounts give three entries. The shown text is reset to the placeholder,
     * which is the value onClick rejects.
     */
    fun setupAccountDropdown() {
        val temp = ArrayList<String>()
        temp.add("Account Number")
        for (model in accountList!!) {
            temp.add(model.accNum!!)
        }
        val adapter = ArrayAdapter(
            activity!!,
            R.layout.spinner_item, temp
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_inside)
        accountDropDown!!.setAdapter(adapter)
        accountDropDown!!.setText(adapter.getItem(0).toString(), false)
    }

    companion object
}
