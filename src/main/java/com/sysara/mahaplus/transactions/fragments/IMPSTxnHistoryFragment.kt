/*
 * Lets the user pick an account and a date range for transaction history, checks that input, and
 * shows transaction lists from server replies in a RecyclerView. onCreateView finds the views,
 * fills the account drop-down behind a placeholder entry and calls setAdapter, which shows either
 * the list or a no-data warning depending on txnList. onResponse reads the tag of
 * VolleyRequestQueue.appJSONObjectRequest to tell which reply arrived. A list reply replaces
 * txnList and redraws, while a details reply fills the model stored by handleTxnClick and opens
 * TxnDetailsFragment. Both kinds treat status "00" as success and otherwise show the reply's msg
 * in a dialog.
 */
package com.sysara.mahaplus.transactions.fragments

import app.listeners.BillerHelper
import app.history.listeners.ImpsPrimaryDateTouchListener
import app.history.listeners.ImpsSecondaryDateTouchListener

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

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.hamburgernavigation.adapters.TxnHistoryAdapter
import com.sysara.mahaplus.hamburgernavigation.model.TxnDetailsModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class IMPSTxnHistoryFragment : Fragment(), View.OnClickListener,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    var rootView: View? = null
    var recyclerView: RecyclerView? = null
    var warningText: TextView? = null
    var startDateEditText: EditText? = null
    var endDateEditText: EditText? = null
    var getStatementButton: Button? = null
    var clearButton: Button? = null
    var accountDropDown: AutoCompleteDropDown? = null
    var accountList: ArrayList<AccountModel>? = null
    /**
     * onClick parses these with the yyyyMMdd pattern instead of reading the edit texts, so they
     * must hold dates in that form.
     */
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Set in onCreate and handed to showCustomDialog as the CustomDialogClick target for error
     * dialogs.
     */
    var fragment: IMPSTxnHistoryFragment? = null
    var txnList: ArrayList<TxnDetailsModel>? = null
    var txnHistoryAdapter: TxnHistoryAdapter? = null
    /**
     * The details reply writes bank and IFSC into this same object before it is placed in a
     * Bundle.
     */
    var selectedTxnModel: TxnDetailsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_imps_txn_history, container, false)
        accountDropDown = rootView!!.findViewById(R.id.spn_acc)
        startDateEditText = rootView!!.findViewById<View>(R.id.startDateTextET) as EditText
        endDateEditText = rootView!!.findViewById<View>(R.id.endDateTextET) as EditText
        getStatementButton = rootView!!.findViewById<View>(R.id.btnGetStatement) as Button
        clearButton = rootView!!.findViewById<View>(R.id.btnClear) as Button
        val recyclerViewLayout = rootView!!.findViewById<CardView>(R.id.cv_recycler_view)
        warningText = rootView!!.findViewById<TextView>(R.id.tvWarning)
        recyclerView = rootView!!.findViewById(R.id.rv_transactions)
        // populateAccountSpinner force-unwraps this list, so it must be non-null before that call.
        accountList = BillerHelper.getWithinBeneListFrom(UserModel)
        getStatementButton!!.setOnClickListener(this)
        clearButton!!.setOnClickListener(this)
        startDateEditText!!.setOnTouchListener(ImpsPrimaryDateTouchListener(this))
        endDateEditText!!.setOnTouchListener(ImpsSecondaryDateTouchListener(this))
        // txnList is still null on first creation, so setAdapter shows the no-data warning until a
        // list reply arrives.
        populateAccountSpinner()
        setAdapter()
        return rootView
    }

    fun setAdapter() {
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = mLayoutManager
        // A null or empty list hides the RecyclerView and shows str_no_data in the warning text
        // instead.
        if (txnList != null && !txnList!!.isEmpty()) {
            txnHistoryAdapter = TxnHistoryAdapter(activity!!, this, txnList)
            recyclerView!!.adapter = txnHistoryAdapter
            val dividerItemDecoration: DividerItemDecoration =
                DividerItemDecoration(
                    recyclerView!!.context,
                    mLayoutManager.orientation
                )
            recyclerView!!.addItemDecoration(dividerItemDecoration)
            recyclerView!!.visibility = View.VISIBLE
            warningText!!.visibility = View.GONE
        } else {
            recyclerView!!.visibility = View.GONE
            warningText!!.text = getString(R.string.str_no_data)
            warningText!!.visibility = View.VISIBLE
        }
    }

    /**
     * Only records the row. The later details reply in onResponse reads this field and does
     * nothing if it is still null.
     */
    fun handleTxnClick(model: TxnDetailsModel?) {
        selectedTxnModel = model
    }

    fun populateAccountSpinner() {
        val accountNumList = ArrayList<String>()
        // Placeholder at index 0. onClick compares the drop-down text against this same string to
        // detect that no account has been chosen.
        accountNumList.add("Account Number")
        for (model in accountList!!) {
            // accNum is force-unwrapped, so an account with a null number throws here.
            accountNumList.add(model.accNum!!)
        }
        accountDropDown!!.setAdapter(
            ArrayAdapter(
                context!!,
                R.layout.spinner_item,
                accountNumList
            ).also { it.setDropDownViewResource(R.layout.spinner_item_inside) })
        // Passing false to setText shows the placeholder without triggering filtered suggestions.
        // Because Clear calls this method, it also resets any earlier choice.
        accountDropDown!!.setText(accountDropDown!!.adapter.getItem(0).toString(), false)
    }

    override fun onClick(v: View) {
        // Clear empties the two edit texts and resets the drop-down, but it leaves startDate,
        // endDate and txnList as they were.
        if (v.id == R.id.btnClear) {
            startDateEditText!!.setText("")
            endDateEditText!!.setText("")
            populateAccountSpinner()
        } else if (v.id == R.id.btnGetStatement) {
            // The trim lambda strips spaces and control characters, and the comparison ignores
            // case, so only the placeholder text counts as no selection.
            if (!accountDropDown!!.text.toString().trim { it <= ' ' }.equals("Account Number", ignoreCase = true)) {
                if (startDateEditText!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(
                        rootView, context, getString(R.string.Start_date)
                    )
                    return
                }
                if (endDateEditText!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(
                        rootView, context, getString(R.string.End_date)
                    )
                    return
                }
                // For example, with start day 15 and end day 1 of the same month, both in yyyyMMdd
                // form, the start parses to a later date, so dateInvalid becomes true and a snack
                // message is shown.
                val sdf: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                var dateInvalid = false
                try {
                    dateInvalid = sdf.parse(startDate).after(sdf.parse(endDate))
                } catch (ex: Exception) {
                    Utilities.showStackTrace(ex)
                }
                if (dateInvalid) {
                    Utilities.showSnackMessage(
                        rootView, context, getString(
                            R.string.Start_date_greater_than_end_date
                        )
                    )
                    return
                }
            } else {
                Utilities.showSnackMessage(
                    rootView, context, getString(
                        R.string.select_account_num
                    )
                )
            }
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    companion object {
    }

    /**
     * Every Volley error gets the same generic message, whichever request failed.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onResponse(jsonObject: JSONObject?) {
        // Replies may wrap their content under "data". Otherwise the top-level object is used as
        // it is.
        var responseObj = jsonObject
        try {
            if (jsonObject!!.has("data"))
                responseObj = jsonObject.getJSONObject("data")
            // The branch is chosen from the tag of the request currently held in the shared queue
            // field, not from anything in the reply itself.
            val tagString = VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
            if (tagString.equals(VolleyRequestTag.GET_NEFT_TXN, ignoreCase = true)) {
                if (responseObj!!.has("status")
                    && responseObj.getString("status") == "00"
                ) {
                    val responseParams = responseObj.getJSONObject("responseParameter")
                    // An empty responseParameter leaves txnList and the list view unchanged.
                    if (responseParams.length() > 0) {
                        val acntArr = responseParams.getJSONArray("AccountDetails")
                        // Each list reply replaces the previous list. An empty AccountDetails
                        // array gives an empty list, so setAdapter shows the no-data warning.
                        txnList = ArrayList()
                        if (acntArr.length() > 0) {
                            for (i in 0 until acntArr.length()) {
                                val jsonObj = acntArr.getJSONObject(i)
                                // Gson maps each array element onto TxnDetailsModel by serialising
                                // the element back to text first.
                                txnList!!.add(
                                    Gson().fromJson(
                                        jsonObj.toString(),
                                        TxnDetailsModel::class.java
                                    )
                                )
                            }
                        }
                        setAdapter()
                    }
                } else {
                    // A missing msg makes getString throw a JSONException, which the catch below
                    // logs instead of showing a dialog.
                    responseObj.getString("msg").let {
                        Utilities.showCustomDialog(
                            context!!,
                            fragment!!,
                            it,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_NEFT_TXN_DETAILS, ignoreCase = true)
            ) {
                if (responseObj!!.has("status")
                    && responseObj.getString("status") == "00"
                ) {
                    val responseParams = responseObj.getJSONObject("responseParameter")
                    if (responseParams.length() > 0) {
                        // Without a selected row the details reply is dropped and no screen opens.
                        if (selectedTxnModel != null) {
                            selectedTxnModel!!.destinationBank =
                                responseParams.optString("DestinationBank")
                            selectedTxnModel!!.ifscCode = responseParams.optString("IFSCCode")
                            val bundle = Bundle()
                            // The enriched model reaches TxnDetailsFragment under KEY_TXN_MODEL,
                            // and that fragment is placed in R.id.container.
                            bundle.putSerializable(Constants.KEY_TXN_MODEL, selectedTxnModel)
                            MyFragmentManager.callFragment(
                                (activity!!).supportFragmentManager,
                                TxnDetailsFragment(), R.id.container, bundle
                            )
                        }
                    }
                } else {
                    responseObj.getString("msg").let {
                        Utilities.showCustomDialog(
                            context!!,
                            fragment!!,
                            it,
                            Constants.ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                }
            }
        } catch (ex: JSONException) {
            // Only JSONException is caught here, for example a missing responseParameter or
            // AccountDetails. It is logged under LOGKEY with an empty message.
            ErrorLogger.logError(ex, StringBuilder(""), Constants.LOGKEY)
        }
    }
}
