/*
 * A search screen that collects an account, a date range and an amount range, checks them, and
 * posts a transaction search request through the shared Volley queue. The fragment is its own
 * success and error listener. A successful reply is parsed into TxnModel records and handed in a
 * Bundle to TransactionSearchFragment. The chosen account reaches the request only through
 * CustomSpinnerListener, which sets selectedAccount. The request's dates come from startDate and
 * endDate, not from the date fields' text.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.Bundle
import app.listeners3.ErrorLogger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.text.InputFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.listeners.BillerHelper
import app.listeners.FragmentClickListener3
import app.listeners.MultiActionClickListener6
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.TransactionSearchFragment
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.hamburgernavigation.model.TxnModel
import com.sysara.mahaplus.hamburgernavigation.fragments.SeviceReqTransactionSearchFragmentKt.checkDates
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements both Volley listener interfaces so that the request sent from onClick reports back to
 * onResponse or onErrorResponse on this same instance.
 */
class SeviceReqTransactionSearchFragment : Fragment(), View.OnClickListener, CustomDialogClick,
    Response.ErrorListener, Response.Listener<JSONObject> {

    companion object {
        /**
         * Used as the placeholder's dropdown position and as the lower bound for JSON length
         * checks and loops.
         */
        const val ZERO = 0
    }

    private var rootView: View? = null
    private var accountList: ArrayList<AccountModel>? = null
    /**
     * Set to an empty string when the placeholder row is picked, otherwise to the picked account's
     * accNum. It is only read when building the result Bundle.
     */
    private var selectedAccountNumber: String? = null
    private var accountDropDown:AutoCompleteDropDown? = null
    var fromDateInput: EditText? = null
    var toDateInput: EditText? = null
    private var fromAmountInput: EditText? = null
    private var toAmountInput: EditText? = null
    /**
     * Set to this in onCreate and passed as the click target of the no-network dialog.
     */
    private var currentFragment: SeviceReqTransactionSearchFragment? = null
    private var selectedAccount: AccountModel? = null
    /**
     * Public and never assigned inside this class; these values, not the text in the date fields,
     * are sent in the request and the result Bundle.
     */
    var startDate: String? = null
    var endDate: String? = null
    var selectedDate: String? = null
    var lastMessage:String? = null
    /**
     * Kept across searches: it is cleared only when a reply carries at least one record, then
     * refilled and passed on.
     */
    val txnList = ArrayList<TxnModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.fragment_service_req_txn_search,
            container,
            false
        )
        accountDropDown = rootView?.findViewById(R.id.spn_accounts)
        fromDateInput = rootView?.findViewById(R.id.et_from_date)
        toDateInput = rootView?.findViewById(R.id.et_to_date)
        fromAmountInput = rootView?.findViewById(R.id.et_FromAmount)
        toAmountInput = rootView?.findViewById(R.id.et_ToAmount)
        rootView?.findViewById<Button>(R.id.btnProceed)!!.setOnClickListener(this)
        // Dropdown row n (n ≥ 1) maps to accountList[n - 1]. CustomSpinnerListener depends on this
        // ordering.
        accountList = BillerHelper.getWithinBeneListFrom(UserModel)
        val transactionSearchList = ArrayList<String>()
        // Row 0 is the "select" placeholder text, which onClick compares against to detect that no
        // account was chosen.
        transactionSearchList.add(context?.resources?.getString(R.string.str_select_only).toString())
        // Each account's accNum is force-unwrapped, so an account without a number throws here
        // while the view is being built.
        for (accountModel in accountList!!) {
            transactionSearchList.add(accountModel.accNum!!)
        }
        accountDropDown?.apply {
            // The listener is given the dropdown itself, so its id check on spn_accounts matches.
            onItemClickListener = CustomSpinnerListener(accountDropDown!!)
        }
        fromDateInput!!.setOnClickListener(MultiActionClickListener6(this, 5))
        toDateInput!!.setOnClickListener(FragmentClickListener3(this, 4))
        fromAmountInput!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        toAmountInput!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        val toolbar: Toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(getString(R.string.str_txn_search))
        val accountSpinnerAdapter = ArrayAdapter(
            activity!!,
            R.layout.spinner_item,
            transactionSearchList
        )
        accountSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_inside)
        accountDropDown!!.setAdapter(accountSpinnerAdapter)
        // The dropdown starts on the placeholder. Pressing Proceed before choosing an account
        // stops at the first check in onClick.
        accountDropDown!!.setText(accountSpinnerAdapter.getItem(ZERO).toString(), false)
        return rootView
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnProceed -> {
                val accountNumber = accountDropDown?.text.toString()
                // Checks run top to bottom, and the first failing one shows a snackbar and
                // returns. The order is account, from date, to date, date order, from amount, to
                // amount, then amount order.
                if (accountNumber == context?.resources?.getString(R.string.str_select_only).toString()) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.select_account_number)
                    )
                    return
                } else {
                    if (fromDateInput?.text!!.trim().isEmpty()) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.select_from_date))
                        return
                    } else if (toDateInput?.text!!.trim().isEmpty()) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.select_to_date))
                        return
                    } else {
                        // A true result means the pair of dates is rejected, and the from_to_date
                        // message is shown.
                        val diff = checkDates(
                            fromDateInput!!.text.toString(),
                            toDateInput!!.text.toString()
                        )
                        if (diff) {
                            Utilities.showSnackMessage(rootView, context, getString(R.string.from_to_date))
                            return
                        } else {
                            // Zero is detected by exact text after trimming. Only "0", "0.0" and
                            // "0.00" count as zero; any other spelling goes on to the numeric
                            // comparison.
                            if (fromAmountInput?.text!!.trim().isEmpty()) {
                                Utilities.showSnackMessage(
                                    rootView,
                                    context,
                                    getString(R.string.enter_from_amount)
                                )
                                return
                            } else if (fromAmountInput?.text!!.trim().contentEquals("0") ||
                                fromAmountInput?.text!!.trim().contentEquals("0.00") ||
                                fromAmountInput?.text!!.trim().contentEquals("0.0")
                            ) {
                                Utilities.showSnackMessage(
                                    rootView,
                                    context,
                                    getString(R.string.enter_from_amount)
                                )
                                return
                            } else if (toAmountInput?.text!!.trim().isEmpty() ||
                                toAmountInput?.text!!.trim().contentEquals("0") ||
                                toAmountInput?.text!!.trim().contentEquals("0.00") ||
                                toAmountInput?.text!!.trim().contentEquals("0.0")
                            ) {
                                Utilities.showSnackMessage(
                                    rootView,
                                    context,
                                    getString(R.string.enter_to_amount)
                                )
                                return
                            } else if (toAmountInput!!.text.toString().trim()
                                    .toDouble() < fromAmountInput!!.text.toString().trim()
                                    .toDouble()
                            ) {
                                // Reached when the to amount is numerically lower. For example,
                                // from 500 and to 100 is rejected, while from 100 and to 100
                                // passes because equality is allowed.
                                Utilities.showSnackMessage(
                                    rootView,
                                    context,
                                    getString(R.string.to_amt_greater_than_from_amt)
                                )
                                return
                            } else {
                                    val requestJson = CardServicesInnerJson(activity!!,
                                        BaseRequest.SubAction.TransactionSearchService,
                                        BaseRequest.Action.TransactionSearchService)
                                // Needs selectedAccount to have been set by a dropdown click;
                                // while it is null, the !! throws. The amounts are sent trimmed of
                                // whitespace and control characters.
                                val requestObject = requestJson.reqTxnSearch(
                                    selectedAccount?.accNum!!,
                                    startDate,
                                    endDate,
                                    fromAmountInput!!.text.toString().trim { it <= ' ' },
                                    toAmountInput!!.text.toString().trim { it <= ' ' },
                                    "0"
                                )
                                val requestMessage = getString(R.string.please_wait)
                                val requestTag = VolleyRequestTag.TXN_SEARCH_SERVICE
                                val activity = this.activity!!
                                // Check for network connection, if no error dialog.
                                if (!Utilities.isNetworkAvailable(activity)) {
                                    // Shown instead of sending when there is no network. Button
                                    // presses are delivered to onPositivePressed or
                                    // onNegativePressed on currentFragment.
                                    Utilities.showCustomDialog(
                                        context!!,
                                        currentFragment!!,
                                        resources.getString(R.string.str_connection_failed),
                                        Constants.ErrorDialogTag.NetworkError,
                                        "Retry",
                                        "Cancel"
                                    )
                                } else {
                                    // POSTs under the TXN_SEARCH_SERVICE tag with this fragment as
                                    // both listeners. onResponse checks that same tag before
                                    // handling the reply.
                                    VolleyRequestQueue.getInstance(activity)
                                        ?.sendJObjRequest(
                                            requestTag, Request.Method.POST, requestObject,
                                            this, this, this.activity, rootView, requestMessage
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onResponse(responseObject: JSONObject?) {
        try {
            var response = responseObject
            // Replies may wrap the payload in "data". When that key is present, the inner object
            // is used for every later lookup.
            if (response!!.has("data")) {
                response = response.getJSONObject("data")
            }
            // Handles the reply only if the queue's current request carries the search tag; any
            // other reply is ignored without a message.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.TXN_SEARCH_SERVICE, true)
            ) {
                // Only status "00" counts as success. Any other status, or a missing one, goes to
                // the msg branch.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        if (responseParameter.length() > ZERO) {
                            if (responseParameter.has("TransactionRecords")) {
                                val txnAccounts =
                                    responseParameter.getJSONArray("TransactionRecords")
                                // An empty or missing record array ends handling here. Nothing is
                                // navigated or shown, and txnList keeps its earlier contents.
                                if (txnAccounts.length() > ZERO) {
                                    txnList.clear()
                                    for (i in ZERO until txnAccounts.length()) {
                                        val objectData = txnAccounts.getJSONObject(i)
                                        val account = TxnModel()
                                        // optString returns an empty string for absent keys, so
                                        // records missing fields are still added.
                                        account.narration = objectData.optString("narration")
                                        account.postTxnAmount =
                                            objectData.optString("postTxnAmount")
                                        account.sequence = objectData.optString("sequence")
                                        account.transactionDate =
                                            objectData.optString("transactionDate")
                                        account.txnAmount = objectData.optString("txnAmount")
                                        account.txnType = objectData.optString("txnType")
                                        txnList.add(account)
                                    }
                                    val mBundle = Bundle()
                                    // putParcelableArrayList requires TxnModel to be Parcelable,
                                    // so changing that type must keep it Parcelable.
                                    mBundle.putParcelableArrayList(
                                        "PaymentHistoryList", txnList)
                                    mBundle.putString("Account Number",selectedAccountNumber)
                                    mBundle.putString("Start Date", startDate)
                                    mBundle.putString("End Date", endDate)
                                    // The from amount is stored trimmed and the to amount
                                    // untrimmed, under the keys "From Account" and "To Account".
                                    mBundle.putString("From Account", fromAmountInput!!.text.toString().trim())
                                    mBundle.putString("To Account", toAmountInput!!.text.toString())
                                    MyFragmentManager.callFragment(
                                        activity!!.supportFragmentManager,
                                        TransactionSearchFragment(),
                                        R.id.container,
                                        mBundle
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // getString throws JSONException when "msg" is absent. The catch below then
                    // logs the exception and no toast is shown.
                    val message: String = response.getString("msg")
                    Utilities.showToastMessage(context, message)
                }
            }
        } catch (e: JSONException) {
            // JSON errors are only logged, and the user sees no message for them.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }
    override fun onErrorResponse(error: VolleyError?) {
        // Every Volley failure, whatever its cause, shows the same generic snackbar.
        Utilities.showSnackMessage(rootView,activity,getString(R.string.str_something_went_wrong))
    }
    inner class CustomSpinnerListener(private val anchorView: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
            when (anchorView.id) {
                R.id.spn_accounts -> {
                    // Picking the placeholder clears only selectedAccountNumber. selectedAccount
                    // keeps the account picked before, if any.
                    if (position == 0) selectedAccountNumber = ""
                    else {
                        // Offset by one for the placeholder. For example, position 2 selects
                        // accountList[1].
                        selectedAccount = accountList!![position - 1]
                        selectedAccountNumber = selectedAccount!!.accNum
                    }
                }
            }
        }
    }
    /**
     * Neither dialog button triggers any action here, so the request is not resent from the
     * dialog.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }
}
