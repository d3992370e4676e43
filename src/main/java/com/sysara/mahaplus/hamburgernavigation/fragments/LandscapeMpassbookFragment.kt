/*
 * Fetches the passbook statement for one account, shows it in a RecyclerView a page of four
 * records at a time, and lets the user sync the passbook or attach remarks to a transaction.
 * onCreateView calls refreshPassbook, which builds a request with HambugerInnerJson and hands it
 * to webServiceCall. webServiceCall sends it through VolleyRequestQueue with this fragment as
 * listener. onResponse then branches on the tag of the queue's current request, and a successful
 * sync or remarks update fetches the statement again. The remarks flow runs remarksListener, then
 * onRemarksPressed, then onPositivePressed, all sharing the transaction fields held on the
 * fragment.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AppLogger
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest.Action
import com.sysara.mahaplus.common.services.BaseRequest.SubAction
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.hamburgernavigation.RemarksClick
import com.sysara.mahaplus.hamburgernavigation.adapters.LandscapeStatementAdapter
import com.sysara.mahaplus.hamburgernavigation.adapters.pagenation
import com.sysara.mahaplus.hamburgernavigation.model.MiniStatementModel
import com.sysara.mahaplus.hamburgernavigation.services.HambugerInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

/**
 * The fragment is its own click, adapter-remarks, dialog and Volley listener, so each callback in
 * this class is reached through those interfaces rather than called directly.
 */
class LandscapeMpassbookFragment : Fragment, View.OnClickListener, RemarksClick,
    LandscapeStatementAdapter.RemarksListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {

    var rootView: View? = null
    var txnDate: String? = null
    var txnType: String? = null
    var postTxnBalance: String? = null
    var txnAmount: String? = null
    var narration: String? = null
    var remarks: String? = null
    var accountNumber: String? = null
    var adapter: LandscapeStatementAdapter? = null
    var recyclerView: RecyclerView? = null
    /**
     * Set to this in onCreate and passed to dialogs as the callback, so dialog buttons end up in
     * onPositivePressed and onNegativePressed below.
     */
    var fragmentCallback: LandscapeMpassbookFragment? = null
    var okDialogCallback: LandscapeMpassbookFragment? = null
    /**
     * Holds every record from the latest view response; the adapter is only ever given the slice
     * between pageStart and pageEnd.
     */
    var transactions: ArrayList<MiniStatementModel>? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * pageStart and pageEnd bound the current page and are moved by pageSize when the Next and
     * Previous buttons are pressed.
     */
    var pageEnd = 0
    var pageStart = 0
    var switch: ImageView? = null
    var pageSize = 4
    var p = pagenation()

    var startDate = ""
    var startdate: String? = ""
    var enddate: String? = ""
    var identifier = ""
    var type = "mpassbook"
    /**
     * Remembers which request could not be sent while offline, so the Retry path in
     * onPositivePressed knows whether to refetch or resend the remarks.
     */
    var failedReqTag: String? = null


    /**
     * Handles the success reply for all three request types. Any exception here, including a null
     * response or a missing key, falls to the catch block.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var objMain: JSONObject = response!!
            // Replies may wrap their fields in a "data" object; when it is absent, the top-level
            // object is read directly.
            if (response.has("data")) {
                objMain = response.getJSONObject("data")
            }
            // The branch is chosen from the request held by VolleyRequestQueue, not from the
            // response, so it reflects whatever request that holder has when the reply arrives.
            val reqTag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (reqTag.equals(VolleyRequestTag.PASSBOOK_VIEW_SERVICE, true)) {
                if (objMain.has("status") && objMain.getString("status") == "00") {
                    if (objMain.has("responseParameter")) {
                        val jsonArray = objMain.getJSONObject("responseParameter")
                            .getJSONArray("TransactionRecords")
                        // A fresh list replaces the old one, so each refresh reloads all records
                        // and starts again from the first page.
                        transactions = ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            val transactionObj = Gson().fromJson(
                                jsonArray.getJSONObject(i).toString(),
                                MiniStatementModel::class.java
                            )
                            transactions!!.add(transactionObj)
                        }
                        layoutManager = LinearLayoutManager(activity)
                        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
                        recyclerView!!.layoutManager = layoutManager
                        recyclerView!!.visibility = View.VISIBLE

                        // Show the first page of at most pageSize records
                        pageSize = 4
                        pageStart = 0
                        pageEnd = 0
                        // For example, 10 records give pageEnd 4, 3 records give pageEnd 3, and 0
                        // records give pageEnd 0.
                        pageEnd =
                            if (transactions!!.size >= pageSize) pageSize else transactions!!.size
                        val statementList = p.getList(transactions!!, pageEnd, pageStart)
                        adapter =
                            LandscapeStatementAdapter(activity!!, statementList)
                        // The adapter reports remarks taps back through remarksListener on this
                        // fragment.
                        adapter!!.setCancelListener(this)
                        recyclerView!!.adapter = adapter
                    }
                } else {
                    val msg = objMain.getString("msg")
                    Utilities.showSnackMessage(rootView, context, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.PASSBOOK_SYNC_SERVICE, true
                )
            ) {
                if (objMain.has("status") && objMain.getString("status") == "00") {
                    val msg = objMain.getString("msg")
                    Utilities.showToastMessage(context, msg)
                    refreshPassbook()
                } else if (objMain.has("status") && objMain.getString("status") == "01") {
                    // A status of "01" with responseCode "95" is handled like success and reloads
                    // without a message; any other "01" only shows the server text.
                    if (objMain.getString("responseCode") == "95") refreshPassbook() else {
                        val msg = objMain.getString("msg")
                        Utilities.showToastMessage(context, msg)
                    }
                } else {
                    val msg = objMain.getString("msg")
                    Utilities.showSnackMessage(rootView, context, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.UPDATE_REMARKS_SERVICE, true
                )
            ) {
                if (objMain.has("status") && objMain.getString("status") == "00") {
                    val msg = objMain.getString("msg")
                    Utilities.showToastMessage(context, msg)
                    refreshPassbook()
                } else {
                    val msg = objMain.getString("msg")
                    Utilities.showSnackMessage(rootView, context, msg)
                }
            }
        } catch (e: Exception) {
            // A detached fragment has no context to show a dialog with, so the error is dropped.
            if (context == null) return
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                override fun onPositivePressed(tag: ErrorDialogTag?) {
                    // Confirming the error dialog closes the hosting activity, not just this
                    // fragment.
                    activity!!.finish()
                }

                override fun onNegativePressed(tag: ErrorDialogTag?) {}
            }, getString(R.string.unable_to_process), ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.button_next -> {
                if (transactions != null && transactions!!.size > 0) {
                    // Worked example with 10 records: pages go 0–4, 4–8, 8–12. On the next press
                    // 10 > 12 is false, so the snack message is shown and the page stays.
                    if (transactions!!.size > pageEnd) {
                        pageStart = pageEnd
                        // Both branches give the same result, so pageEnd always advances by
                        // exactly pageSize.
                        pageEnd = if (transactions!!.size >= pageEnd) pageEnd + pageSize else pageEnd + pageSize
                        layoutManager = LinearLayoutManager(activity)
                        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
                        recyclerView!!.layoutManager = layoutManager
                        recyclerView!!.visibility = View.VISIBLE
                        if (pageEnd > 0) {
                            val statementList =
                                p.getList(transactions!!, pageEnd, pageStart)
                            adapter =
                                LandscapeStatementAdapter(activity!!, statementList)
                            adapter!!.setCancelListener(this)
                            recyclerView!!.adapter = adapter
                            recyclerView!!.scrollToPosition(pageStart)
                        } else Utilities.showSnackMessage(view, context, getString(R.string.str_no_transactions_aval))
                    } else {
                        Utilities.showSnackMessage(view, context, getString(R.string.str_no_transactions_aval))
                    }
                }
                else {
                    Utilities.showSnackMessage(view, context, getString(R.string.str_no_transactions_aval))
                }
            }

            R.id.button_previous -> {
                if (transactions != null && transactions!!.size > 0) {
                    // Both bounds move back by pageSize before the check, so from 4–8 the page
                    // becomes 0–4. From 0–4 it becomes −4–0, which fails pageEnd > 0 and only
                    // shows the message.
                    pageStart -= pageSize
                    pageEnd -= pageSize
                    layoutManager = LinearLayoutManager(activity)
                    layoutManager!!.orientation = LinearLayoutManager.VERTICAL
                    recyclerView!!.layoutManager = layoutManager
                    recyclerView!!.visibility = View.VISIBLE
                    if (pageEnd > 0) {
                        val statementList = p.getList(transactions!!, pageEnd, pageStart)
                        adapter =
                            LandscapeStatementAdapter(activity!!, statementList)
                        adapter!!.setCancelListener(this)
                        recyclerView!!.adapter = adapter
                        recyclerView!!.scrollToPosition(pageStart)
                    } else Utilities.showSnackMessage(view, context, getString(R.string.str_no_transactions_aval))
                }
            }

            // Requests a passbook sync for the current account. On success, onResponse reloads the
            // statement.
            R.id.pdf_refresh -> if (activity != null) {
                val jsonObject = HambugerInnerJson(
                    requireActivity(), SubAction.PassBookSyncRecordsService,
                    Action.PassBookSyncRecordsService
                ).syncPassbook(accountNumber)
                if (jsonObject != null) webServiceCall(
                    activity, jsonObject, getString(R.string.please_wait),
                    VolleyRequestTag.PASSBOOK_SYNC_SERVICE
                )
            }
        }
    }

    constructor() { }
    @SuppressLint("ValidFragment")
    constructor(
        startDate: String?,
        endDate: String?,
    ) {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both callback fields point at this fragment before any dialog can be opened from it.
        fragmentCallback = this
        okDialogCallback = this
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The account number comes only from the "accountNumber" argument. Without arguments
            // it stays null and is sent as null in requests.
            accountNumber = requireArguments().getString("accountNumber")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_landscape_mpassbook, container, false)
        val accountsSpinner: Spinner = rootView!!.findViewById(R.id.spn_acc)
        val accountNumberValue: TextView = rootView!!.findViewById(R.id.tv_account_number_val)
        accountNumberValue.text = accountNumber
        val pdf_refresh: Button = rootView!!.findViewById(R.id.pdf_refresh)
        val buttonPrevious: Button = rootView!!.findViewById(R.id.button_previous)
        val buttonNext : Button = rootView!!.findViewById(R.id.button_next)
        pdf_refresh.setOnClickListener(this)
        buttonPrevious.setOnClickListener(this)
        buttonNext.setOnClickListener(this)
        recyclerView = rootView!!.findViewById(R.id.rv_acc_details)
        val txtErrorNoTransaction: TextView = rootView!!.findViewById(R.id.txtErrorNoTransaction)
        val toolbar : Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The host activity must be an AppCompatActivity, because the toolbar and title setup cast
        // to it.
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(resources.getString(R.string.str_maha_e_passbook))
        // The first statement fetch starts as soon as the view exists, so the account number must
        // already be set by onCreate.
        refreshPassbook()
        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {}
    override fun onNegativePressed(tag: ErrorDialogTag?) {}
    /**
     * Shared by the network-error dialog and the remarks dialog, which both use this fragment as
     * their callback.
     */
    override fun onPositivePressed(tag: ErrorDialogTag?) {
        // After a network failure, any request other than a remarks update is retried as a
        // passbook view fetch. A failed remarks update falls through and is resent with the stored
        // fields.
        if (tag == ErrorDialogTag.NetworkError && failedReqTag != VolleyRequestTag.UPDATE_REMARKS_SERVICE) {
            refreshPassbook()
            return
        }
        // An empty remarks string stops the update and shows a prompt instead of sending.
        if (remarks != null && remarks!!.isEmpty()) {
            Utilities.showToastMessage(context, getString(R.string.str_enter_remarks))
            return
        }
        if (activity != null) {
            // Sends the fields stored by remarksListener together with the text stored by
            // onRemarksPressed.
            val jsonObject = HambugerInnerJson(
                requireActivity(), SubAction.UpdatePassBookRecordsService,
                Action.UpdatePassBookRecordsService
            ).updateRemarks(
                accountNumber, txnDate, txnType,
                postTxnBalance, txnAmount, narration, remarks
            )
            if (jsonObject != null) webServiceCall(
                activity, jsonObject, getString(R.string.please_wait),
                VolleyRequestTag.UPDATE_REMARKS_SERVICE
            )
        }
    }

    /**
     * Called from the remarks dialog; the text is kept until the positive button sends it.
     */
    override fun onRemarksPressed(remarks: String) {
        this.remarks = remarks
    }

    /**
     * Saves the tapped transaction's fields so onPositivePressed can send them, then opens the
     * remarks dialog. The remarks text itself is set separately through onRemarksPressed.
     */
    override fun remarksListener(position: Int, miniStatementModel: MiniStatementModel) {
        txnDate = miniStatementModel.txn_date
        txnType = miniStatementModel.txn_type
        postTxnBalance = miniStatementModel.postTxnBalance
        txnAmount = miniStatementModel.txn_amount
        narration = miniStatementModel.narration
        Utilities.showRemarksDialog(
            activity, ErrorDialogTag.PassBookViewRecordsService, fragmentCallback!!,
            getString(R.string.success),
            getString(R.string.str_de_register_sucess), getString(R.string.btn_ok), okDialogCallback
        )
    }

    fun refreshPassbook() {
        // Does nothing once the fragment is detached, since building the request needs the
        // activity.
        if (activity != null) {
            val jsonObject = HambugerInnerJson(
                requireActivity(), SubAction.PassBookViewRecordsService,
                Action.PassBookViewRecordsService
            ).viewPassbook(accountNumber)
            if (jsonObject != null) webServiceCall(
                activity, jsonObject, getString(R.string.please_wait),
                VolleyRequestTag.PASSBOOK_VIEW_SERVICE
            )
        }
    }

    fun webServiceCall(
        context: Context?,
        jsonObject: JSONObject?,
        msg: String?,
        reqTag: String?
    ) {
        // The context is force-unwrapped, so callers must pass a non-null activity, as the callers
        // here do after their activity checks.
        if (Utilities.isNetworkAvailable(
            context!!
        )
        ) {
            val mVolleyRequestQueue = VolleyRequestQueue
                .getInstance(context)!!
            // A POST is sent with this fragment as both success and error listener, so replies
            // come back to onResponse and onErrorResponse.
            mVolleyRequestQueue.sendJObjRequest(
                reqTag, Request.Method.POST,
                jsonObject, this, this, activity, rootView, msg
            )
        } else {
            // Offline, the tag is saved and a Retry/Cancel dialog is shown. Retry reaches
            // onPositivePressed with the NetworkError tag.
            failedReqTag = reqTag
            Utilities.showCustomDialog(
                this.context!!, fragmentCallback!!,
                resources.getString(R.string.str_connection_failed),
                ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }


}
