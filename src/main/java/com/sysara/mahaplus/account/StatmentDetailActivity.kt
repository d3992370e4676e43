/*
 * Displays one account's mini statement: the masked account number, the balance formatted as
 * Indian currency, and a list of transactions loaded from the server. onCreate reads the account
 * from intent extras, fills the header and calls requestStatement, which posts a request tagged
 * MINI_STATEMENT_SERVICE with this activity as both listeners. onResponse picks its branch by the
 * tag of the queue's current request; the mini-statement branch fills the list and the
 * account-statement branch appends one page to it. Error and no-network dialogs come back through
 * onPositivePressed (retry) or onNegativePressed (back out). onResume and onPause/onDestroy set
 * and clear this activity as the application-wide current activity.
 */
package com.sysara.mahaplus.account

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.MiniStatementAdapter
import com.sysara.mahaplus.account.model.MiniStatementModel
import com.sysara.mahaplus.account.services.AccountInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class StatmentDetailActivity : AppCompatActivity(), Response.ErrorListener,
        Response.Listener<JSONObject>, CustomDialogClick, View.OnClickListener {
    private var statementLayout: View? = null
    private var recyclerView: RecyclerView? = null
    private var mobileNumber: String? = null
    private var accountNumber: String? = null
    private var accountBalance: String? = null
    private var account: AccountModel? = null
    /**
     * Filled by the mini-statement response and extended by each account-statement page; the retry
     * path resets it to an empty list.
     */
    private var statements: ArrayList<MiniStatementModel>? = null
    private var noTransactionText: TextView? = null
    private var filterText: TextView? = null
    var accountNumberText: TextView? = null
    private var balanceText: TextView? = null
    private var adapter: MiniStatementAdapter? = null
    /**
     * Holds only the most recent account-statement page before it is appended to statements.
     */
    private var pageStatements: ArrayList<MiniStatementModel>? = null
    private var activity: StatmentDetailActivity? = null

    private var layoutManager: LinearLayoutManager? = null
    private var toolbar: Toolbar? = null
    var eyeCheckBox: CheckBox? = null


    /**
     * The list that setAdapter binds; setAdapter only rebinds when it holds at least one item.
     */
    private var statementItems = ArrayList<MiniStatementModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_statment_detail)
        activity = this
        statementLayout = findViewById<View>(R.id.statementDetailCL)
        recyclerView = findViewById<RecyclerView>(R.id.rvStatementDetail)
        noTransactionText = findViewById(R.id.txtErrorNoTransaction)
        toolbar = findViewById(R.id.toolbar)
        filterText = findViewById(R.id.filterTV)
        eyeCheckBox = findViewById<CheckBox>(R.id.eyeCB)
        accountNumberText = findViewById(R.id.tvAccountNumber)
        balanceText = findViewById(R.id.tvAccountBalance)

        filterText!!.setOnClickListener(this)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.statment)
        val extra = intent.extras
        if (extra != null) {
            mobileNumber = extra.getString("mobileNumber")
            accountNumber = extra.getString("accountNumber")
            // The account is read as a Parcelable under "allAccountList"; its accTypeFlag is later
            // sent with the statement request.
            account = extra.getParcelable("allAccountList")
            accountBalance = extra.getString("accountBalance")
        }
        layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.visibility = View.VISIBLE
        val accNo = accountNumber



        // The initial text follows the box's starting state: checked uses formatAndMask with zero
        // arguments, unchecked uses maskAccountNumber.
        if (eyeCheckBox!!.isChecked) {
            accountNumberText!!.text = Utilities.formatAndMask(accNo, 0, 0)
        } else {
            accountNumberText!!.text = Utilities.maskAccountNumber(accNo)
        }
        val formatter = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        val account_balance = formatter.format(accountBalance!!.toDouble())
        balanceText!!.setText(account_balance)
        // Switches between the masked and the formatted account number
        eyeCheckBox!!.setOnClickListener {
            if (eyeCheckBox!!.isChecked) {
                accountNumberText!!.text = Utilities.formatAndMask(accNo, 0, 0)
            } else {
                accountNumberText!!.text = Utilities.maskAccountNumber(accNo)
            }
        }
        requestStatement()
    }

    override fun onResponse(response: JSONObject?) {
        try {
        var responseJson = response!!
        // Some responses wrap their payload in "data"; unwrapping first lets both branches read
        // status and msg from one object.
        if (responseJson.has("data")){
            responseJson = responseJson.getJSONObject("data")
        }
        // MiniStatement Service Response
        if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(VolleyRequestTag.MINI_STATEMENT_SERVICE, true)) {

            Utilities.showLogE(VolleyRequestTag.MINI_STATEMENT_SERVICE, responseJson.toString())
            // Only status "00" counts as success; the required getString calls throw on missing
            // keys, and the catch below logs the exception while leaving the screen as it was.
            if (responseJson.has("status") && responseJson.getString("status")=="00") {
                val statementResponseMsg = responseJson.getString("msg")

                if (responseJson.has("responseParameter")) {

                    val jsonParams = responseJson.getJSONObject("responseParameter")
                    // A fresh list replaces any previous result, so a retry never duplicates rows.
                    statements = ArrayList()
                    if (jsonParams.has("statementList")) {
                        val jsonArray = jsonParams.getJSONArray("statementList")
                        for (i in 0 until jsonArray.length()) {
                            // Each entry is read back as a JSON string and mapped by Gson onto
                            // MiniStatementModel.
                            val model = Gson().fromJson(jsonArray.getString(i), MiniStatementModel::class.java)
                            statements!!.add(model)
                        }
                    }
                    // An empty or absent statementList hides the list and shows the no-transaction
                    // message; with no responseParameter at all, nothing changes and the list
                    // stays hidden from requestStatement.
                    if (statements!!.size > 0) {
                        adapter = MiniStatementAdapter(this@StatmentDetailActivity, statements!!)
                        recyclerView!!.adapter = adapter
                        recyclerView!!.visibility = View.VISIBLE
                    } else {
                        recyclerView!!.visibility = View.GONE
                        noTransactionText!!.visibility = View.VISIBLE
                    }
                }
            } else {
                recyclerView!!.visibility = View.GONE

                val responseMessage = responseJson.getString("msg")
                // Uses the AccountStatement tag, so Retry reloads through onPositivePressed and
                // Cancel leaves through onNegativePressed.
                Utilities.showCustomDialog(this, activity!!, responseMessage, ErrorDialogTag.AccountStatement, "Retry", "Cancel")
            }
        } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag().toString().equals(VolleyRequestTag.ACCOUNT_STATEMENT_SERVICE, true)) {
//region  AccountStatement
            if (responseJson.has("status") && responseJson.getString("status")=="00") {
                if (responseJson.has("responseParameter")) {
                    val jsonParams = responseJson.getJSONObject("responseParameter")
                    // These three fields must be present: getString throws if any is missing, and
                    // the catch then drops the whole page.
                    val moreDatas = jsonParams.getString("moreDataAvailable")
                    val txnCount = jsonParams.getString("txnCount")
                    val lastCount = jsonParams.getString("lastCount")
                    val statementList = jsonParams.getJSONArray("statementList")
                    pageStatements = ArrayList()
                    if (statementList.length() > 0) {
                        for (i in 0 until statementList.length()) {
                            val model = Gson().fromJson(statementList.getJSONObject(i).toString(), MiniStatementModel::class.java)
                            pageStatements!!.add(model)
                        }
                    }
                    // Requires statements to be non-null; it is only set by the mini-statement
                    // branch or the retry path.
                    statements!!.addAll(pageStatements!!)
                    setAdapter()
                }
            } else if (responseJson.has("status") && responseJson.getString("status")=="01") {
                val statementResponseMsg = responseJson.getString("msg")
                Utilities.showSnackMessage(statementLayout, this, statementResponseMsg)
            } else {
                val responseMessage = responseJson.getString("msg")
                Utilities.showSnackMessage(statementLayout, this, responseMessage)
            }
            //endregion
        }
        } catch (e: Exception) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

    }

    /**
     * Parses both dates as yyyyMMdd and returns true only when the start is strictly after the
     * end, e.g. 20240105 and 20240101 give true. Equal dates give false, and so does an
     * unparseable date, because the ParseException is caught and valid stays false.
     */
    fun checkDates(startDt: String?, endDt: String?): Boolean {
        val df: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        var valid = false
        try {

            val fechaInicioString = startDt
            val fechaFinalString = endDt

            var fechaInicio = df.parse(fechaInicioString)
            val fechaFinal = df.parse(fechaFinalString)

            if (fechaInicio.after(fechaFinal)) {
                valid = true
            }
        } catch (ex: ParseException) {
            Utilities.showStackTrace(ex)
        }
        return valid
    }

    override fun onClick(view: View) {
        if (view.id == R.id.filterTV) {
            Utilities.showSnackMessage(statementLayout, this, getString(R.string.str_coming_soon))
        }
    }

    override fun onPause() {
        // Clears the shared reference before the activity goes into the background.
        clearActivityReference()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registers this as the application-wide current activity each time it returns to the
        // foreground.
        BOMApplication.instance.activity = this

    }

    override fun onUserInteraction() {
        // reset time
        SessionTimeOutService.resetTimer()
    }

    override fun onDestroy() {
        clearActivityReference()
        super.onDestroy()
    }

    /**
     * Rebinds the list from statementItems with a new layout manager and adapter and hides the
     * no-transaction message; if statementItems is empty it does nothing.
     */
    fun setAdapter() {
        if (statementItems.size > 0) {
            val linearLayoutManager = LinearLayoutManager(this)
            recyclerView!!.layoutManager = linearLayoutManager
            adapter = MiniStatementAdapter(this@StatmentDetailActivity, statementItems)
            recyclerView!!.adapter = adapter
            adapter!!.notifyDataSetChanged()
            recyclerView!!.visibility = View.VISIBLE
            noTransactionText!!.visibility = View.GONE
        }
    }


    private fun clearActivityReference() {
        // Clears the reference only when it still points here and the dashboard's broadcast is not
        // registered; otherwise another activity's registration or the broadcast's needs are left
        // intact.
        if (this == BOMApplication.instance.activity) {
            if (!DashBoardNavigationActivity.broadcastRegistered) {
                BOMApplication.instance.activity = null
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun requestStatement() {
        // The list stays hidden until a successful response shows it.
        recyclerView!!.visibility = View.GONE

        // The request is built from the mobile number, account number and account type flag; a
        // null account passes a null flag.
        val json = AccountInnerJson(this, BaseRequest.SubAction.MiniStatementService, BaseRequest.Action.MiniStatementService)
        val jsonObjectRequest = json.accountMiniStatement(mobileNumber, accountNumber, account?.accTypeFlag)
        val progressMessage = getString(R.string.please_wait)
        // onResponse matches on this tag to choose its mini-statement branch.
        val tag = VolleyRequestTag.MINI_STATEMENT_SERVICE
        if (Utilities.isNetworkAvailable(this)) {
            val instance = VolleyRequestQueue.getInstance(this@StatmentDetailActivity)
            instance!!.sendJObjRequest(tag, Request.Method.POST, jsonObjectRequest, this, this, this, statementLayout, progressMessage)
        } else {
            // Without a network no request is sent; the NetworkError dialog offers Retry, which
            // calls this method again, or Cancel, which leaves the screen.
            Utilities.showCustomDialog(this, activity!!, resources.getString(R.string.str_connection_failed), ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }



    override fun onNegativePressed(tag: ErrorDialogTag?) {
        // Cancel on either the statement-error or the no-network dialog leaves the screen.
        if (tag === ErrorDialogTag.AccountStatement || tag === ErrorDialogTag.NetworkError) {
            onBackPressed()
        }
    }

    override fun onErrorResponse(errorResponse: VolleyError) {
        // Every Volley failure shows the same generic snackbar; no retry is offered.
        Utilities.showSnackMessage(statementLayout, this, this.getString(R.string.str_something_went_wrong))
    }

    override fun onPositivePressed(tag: ErrorDialogTag?) {
        if (tag === ErrorDialogTag.AccountStatement || tag === ErrorDialogTag.NetworkError) {
            // Resets the list before retrying, so a later account-statement page has a non-null
            // list to append to.
            statements = ArrayList()
            requestStatement()
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
