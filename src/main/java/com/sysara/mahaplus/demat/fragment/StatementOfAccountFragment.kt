/*
 * Lets the user enter a start and end date and fetches a demat account's statement for that range
 * over Volley, then lists the returned entries. onCreateView sets touch listeners on the date
 * fields and routes clicks from all four views to onClick. Get Statement checks that both fields
 * are filled and that the dates are in order, then builds a request for the account code given at
 * construction and sends it as a POST tagged STATEMENT_OF_ACCOUNT. onResponse receives the reply
 * because this fragment is passed as the Volley listener; it checks that tag, parses the isinArray
 * entries into models and hands them to the adapter, while other statuses show the server's
 * message in a snackbar.
 */
package com.sysara.mahaplus.demat.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.demat.adapter.StatementOfAccountAdaptor
import com.sysara.mahaplus.demat.model.StatementOfAccountModel
import com.sysara.mahaplus.demat.services.DematInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.listeners3.ErrorLogger
import app.datepicker.DateIconTouchListener
import app.datepicker.DrawableDateTouchListener
import java.text.ParseException
import java.text.SimpleDateFormat
import org.json.JSONObject

class StatementOfAccountFragment : Fragment, Response.ErrorListener, Response.Listener<JSONObject>,
        CustomDialogClick, View.OnClickListener {

    private var detailRecyclerView: RecyclerView? = null
    private var rootView: View? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Filled by the one-argument constructor and passed into the request body; it stays null with
     * the no-argument constructor.
     */
    private var accountCode: String? = null
    /**
     * Read by onClick in yyyyMMdd form, both for checkDates and for the conversion to dd-MMM-yyyy;
     * the edit texts are only checked for being blank.
     */
    var startDate: String? = null

    var savedStartDate: String? = null
    var savedEndDate: String? = null
    var endDate: String? = null
    var startDateEditText: EditText? = null
    var endDateEditText: EditText? = null
    private var getStatementButton: Button? = null

    private var clearButton: Button? = null
    private var adaptor: StatementOfAccountAdaptor? = null
    private var statementList: ArrayList<StatementOfAccountModel>? = null

    constructor() : super()

    @SuppressLint("ValidFragment")
    constructor(accountCode: String?) : this() {
        this.accountCode = accountCode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_statment_of_account, container, false)

        detailRecyclerView = rootView!!.findViewById(R.id.detailRC)
        startDateEditText = rootView!!.findViewById(R.id.startDateTextET)
        endDateEditText = rootView!!.findViewById(R.id.endDateTextET)
        getStatementButton = rootView!!.findViewById(R.id.btnGetStatement)
        this.clearButton = rootView!!.findViewById(R.id.btnClear)

        startDateEditText?.setOnTouchListener(DateIconTouchListener(this, 0))
        endDateEditText?.setOnTouchListener(DrawableDateTouchListener(this, 0))

        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        detailRecyclerView!!.layoutManager = layoutManager
        detailRecyclerView!!.visibility = View.VISIBLE
        // Both date fields also send clicks here, but onClick has no branch for their ids, so a
        // plain click on them does nothing in this fragment.
        getStatementButton?.setOnClickListener(this)
        startDateEditText?.setOnClickListener(this)
        endDateEditText?.setOnClickListener(this)
        clearButton?.setOnClickListener(this)
        return rootView
    }

    override fun onErrorResponse(error: VolleyError) {

    }

    override fun onResponse(response: JSONObject?) {
        try {
            var mResponse = response
            // An optional "data" wrapper is unwrapped, so {"data":{"status":"00",...}} and
            // {"status":"00",...} are read the same way.
            if (mResponse!!.has("data"))
                mResponse = mResponse.getJSONObject("data")!!

            // The reply is routed by the tag of the request currently held in VolleyRequestQueue,
            // not by anything in the body; the comparison ignores case, and replies under other
            // tags are ignored.
            val TAG = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()

            if (TAG.equals(VolleyRequestTag.STATEMENT_OF_ACCOUNT, true)) {
                Utilities.showLogE(VolleyRequestTag.STATEMENT_OF_ACCOUNT, mResponse.toString())

                // "00" is the success path; "01" and any other status both show the server's
                // "msg", and a missing "msg" throws a JSONException that the catch below logs.
                if (mResponse.has("status") && mResponse.getString("status") == "00") {
                    if (mResponse.has("responseParameter")) {
                        val responseArray: JSONObject = mResponse.getJSONObject("responseParameter")

                        // A missing "accountStatement" or "isinArray" key throws a JSONException,
                        // which stops parsing and is logged by the catch.
                        if (responseArray.length() > 0) {
                            val jsonObj = responseArray.getJSONObject("accountStatement")
                            if (jsonObj.length() > 0) {
                                val isinArray = jsonObj.getJSONArray("isinArray")

                                // Each parsed response builds a fresh list, so an earlier
                                // statement is replaced rather than added to.
                                statementList = ArrayList<StatementOfAccountModel>()
                                // For an empty isinArray the range 0..-1 runs no iterations.
                                for (i in 0..(isinArray.length() - 1)) {
                                    val gson = Gson()

                                    // Each array element is turned back into a string and parsed
                                    // by Gson; a null txns throws, and the catch stops the
                                    // remaining entries from being added.
                                    val object1 = gson.fromJson(isinArray.getString(i), StatementOfAccountModel::class.java)
                                    // every transaction inherits the type of its ISIN entry
                                    object1.txns!!.forEach { element ->
                                        element.txnType = object1.txnType

                                    }
                                    statementList!!.add(object1)
                                }
                            }
                            if (statementList!!.size <= 0 && statementList == null) {
                                detailRecyclerView!!.visibility = View.GONE
                            } else {
                                Utilities.showLogE(Constants.LOGKEY, "null")
                                // The adapter is built only while the fragment is attached to an
                                // activity; otherwise null is set.
                                adaptor = if (activity != null) StatementOfAccountAdaptor(activity!!, statementList!!) else null
                                detailRecyclerView!!.adapter = adaptor
                                detailRecyclerView!!.visibility = View.VISIBLE
                            }

                        }

                    }

                } else if (mResponse.has("status") && mResponse.getString("status") == "01") {


                    val strMsg = mResponse.getString("msg")
                    Utilities.showSnackMessage(view, activity, strMsg)
                } else {
                    val strMsg = mResponse.getString("msg")
                    Utilities.showSnackMessage(view, activity, "" + strMsg)
                }
            }
        } catch (ex: Exception) {
            ErrorLogger.logError(ex, StringBuilder(""), Constants.LOGKEY)
        }

    }


    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnClear -> {
                startDateEditText!!.setText("")
                endDateEditText!!.setText("")
            }
            R.id.btnGetStatement -> {
                // The checks run in order (start blank, end blank, then date order), so only the
                // first problem found is reported. Characters up to and including a space are
                // trimmed first.
                if (startDateEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(view, context, getString(R.string.Start_date))
                    return
                } else if (endDateEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(view, context, getString(R.string.End_date))
                    return

                } else if (checkDates(startDate, endDate)) {
                    // Equal dates pass, because after() is strict.
                    Utilities.showToastMessage(context, getString(R.string.Start_date_greater_than_end_date))
                    return

                } else {
                    // These local values shadow the fields and convert yyyyMMdd to dd-MMM-yyyy for
                    // the request body.
                    val startDate = Utilities.convertDate(startDate, "yyyyMMdd", "dd-MMM-yyyy")
                    val endDate = Utilities.convertDate(endDate, "yyyyMMdd", "dd-MMM-yyyy")
                    // When the fragment is detached, the request body is null and nothing is sent,
                    // with no message shown.
                    val `object` = activity?.let { DematInnerJson(it, BaseRequest.SubAction.StatementOfAccounts, BaseRequest.Action.StatementOfAccounts).getStatementAccounts(accountCode, startDate, endDate) }

                    if (`object` != null) {
                        val strProgressMsg = getString(R.string.please_wait)
                        val TAG = VolleyRequestTag.STATEMENT_OF_ACCOUNT
                        // The network is checked before sending. Passing this fragment as both
                        // listeners brings the reply back to onResponse, where the same tag is
                        // compared.
                        if (Utilities.isNetworkAvailable(activity!!)) {
                            val volleyRequestQueue = VolleyRequestQueue.getInstance(activity!!)
                            volleyRequestQueue?.sendJObjRequest(TAG, Request.Method.POST, `object`, this, this, this.activity,
                                    view, strProgressMsg)
                        } else {
                            // The Retry/Cancel dialog reports back through onPositivePressed and
                            // onNegativePressed, whose bodies here are empty, so neither button
                            // starts a new request from this fragment.
                            Utilities.showCustomDialog(context!!, null, resources.getString(R.string.str_connection_failed),
                                    Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
                            return
                        }
                    }
                }
            }

        }


    }

    companion object {
        // true when the start date lies after the end date
        fun checkDates(startDate: String?, endDate: String?): Boolean {
            // When parsing throws a ParseException, b stays false, so dates that cannot be parsed
            // count as in order.
            val sdf = SimpleDateFormat("yyyyMMdd")
            var b = false
            try {
                if (sdf.parse(startDate!!).after(sdf.parse(endDate))) {
                    b = true
                }
            } catch (e: ParseException) {
            }

            return b
        }
    }
}
