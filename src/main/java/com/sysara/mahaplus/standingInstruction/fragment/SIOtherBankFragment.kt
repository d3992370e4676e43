/*
 * Lets the user pick a debit account for an other-bank standing instruction, shows that account's
 * balance, and lists the standing instructions already on it. Tapping the from-account card opens
 * a bottom sheet of the accounts given to the constructor. The sheet's adapter calls back into
 * selectedAccount, which writes the payer onto the shared FundTransferModel, fills the card and
 * posts an enquiry request. The reply arrives in onResponse, which parses the rows and hands them
 * to setAdapter. Proceed moves on only after an account has been chosen, passing it to
 * StandingInstructionInnerActivity with an "Other Bank" flow marker.
 */
package com.sysara.mahaplus.standingInstruction.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.SdkCallbacks
import app.platform.DeviceHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.standingInstruction.StandingInstructionInnerActivity
import com.sysara.mahaplus.standingInstruction.adapter.ViewOtherBankAdapter
import com.sysara.mahaplus.standingInstruction.model.SIOtherBankDetailsModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click listener, account-selection callback, dialog-button handler and
 * both Volley listeners, so the request it sends and the no-network dialog it shows both report
 * back to methods below.
 */
class SIOtherBankFragment : Fragment, View.OnClickListener, iSelectedAccountListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    var rootView: View? = null
    var adapter: SelfTransferAdapter? = null
    /**
     * Set to this in onCreate and passed to the no-network dialog, so its Retry and Cancel buttons
     * land in onPositivePressed and onNegativePressed.
     */
    var mCustomDialogClick: CustomDialogClick? = null

    private var fromCard: CardView? = null
    private var fromAccountLabel: TextView? = null
    private var fromAccountIcon: ImageView? = null
    private var fromAccountNumberView: TextView? = null
    private var availableBalanceView: TextView? = null
    private var balanceTypeView: TextView? = null
    private var accountTypeView: TextView? = null
    private var proceedButton: Button? = null
    private var recyclerView: RecyclerView? = null
    private var listCardView: CardView? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Filled only by the second constructor. A fragment built with the no-argument constructor
     * keeps this null, and tapping the from-account card then does nothing.
     */
    private var accountList: ArrayList<AccountModel>? = null
    /**
     * Shared instance from FundTransferModel.getInstance(); selectedAccount writes the payer
     * account, name, MMID, type and balance into it.
     */
    private val fundTransferModel = FundTransferModel.getInstance()
    private var selectedAccountModel: AccountModel? = null
    /**
     * Gates the Proceed button; it is set true only in selectedAccount and nothing in this class
     * sets it back to false.
     */
    private var accountSelected = false
    private var otherBankDetails: ArrayList<SIOtherBankDetailsModel>? = null

    constructor() : super()

    @SuppressLint("ValidFragment")
    constructor(accountList: ArrayList<AccountModel>?) : this() {
        this.accountList = accountList
        Utilities.showLogE(Constants.LOGKEY, "Other constructor " + accountList?.size)
        // getOrNull and the safe calls keep this log from throwing on a null or empty list; it
        // prints "null" instead.
        Utilities.showLogE(Constants.LOGKEY, "Other constructor " + accountList?.getOrNull(0)?.accType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = inflater.inflate(R.layout.fragment_other_si, container, false)

        fromCard = rootView!!.findViewById(R.id.fromCard)
        fromAccountLabel = rootView!!.findViewById(R.id.tvFromAccount)
        fromAccountIcon = rootView!!.findViewById(R.id.ivFromAccount)
        fromAccountNumberView = rootView!!.findViewById(R.id.tvFromAccountNumber)
        availableBalanceView = rootView!!.findViewById(R.id.tvAvlBalance)
        balanceTypeView = rootView!!.findViewById(R.id.tvBalanceType)
        accountTypeView = rootView!!.findViewById(R.id.tvAccType)
        proceedButton = rootView!!.findViewById(R.id.btnProceed)
        recyclerView = rootView!!.findViewById(R.id.rv_other_SI)
        listCardView = rootView!!.findViewById(R.id.rv_card)
        // The list card stays hidden until an enquiry reply comes back with status "00".
        listCardView!!.visibility = View.GONE

        fromCard!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)

        return rootView
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.fromCard -> {

                // The bottom sheet opens only for a non-null, non-empty list, so the
                // accountList!![0] log inside cannot hit an empty list.
                if(accountList != null) {
                    if (!accountList!!.isEmpty()) {
                        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
                        val bottomSheetView = LayoutInflater.from(context)
                            .inflate(
                                R.layout.self_transfer_bottom_sheet,
                                rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
                            )
                        bottomSheetDialog!!.setContentView(bottomSheetView)

                        val recyclerViewTransfer: RecyclerView =
                            bottomSheetView.findViewById(R.id.selfTransferRV)

                        bottomSheetView.findViewById<View>(R.id.cancelLL)
                            .setOnClickListener { bottomSheetDialog!!.dismiss() }

                        val btn: View = bottomSheetView.findViewById(R.id.applyBTN)
                        btn.setOnClickListener { }

                        val layoutManager = LinearLayoutManager(activity)
                        layoutManager.orientation = RecyclerView.VERTICAL
                        recyclerViewTransfer.layoutManager = layoutManager
                        Utilities.showLogE(Constants.LOGKEY, "Other " + accountList!!.size)
                        Utilities.showLogE(Constants.LOGKEY, "Other " + accountList!![0].accType)
                        // The fragment is passed as the listener with the tag "From", so tapping a
                        // row calls selectedAccount here.
                        adapter = SelfTransferAdapter(context!!, accountList, "From", rootView!!, this)
                        recyclerViewTransfer.adapter = adapter
                        bottomSheetDialog!!.show()

                    }
                }
            }

            R.id.btnProceed -> {

                // Without a chosen account, Proceed shows a toast and stays on this screen.
                if (!accountSelected) {
                    Utilities.showToastMessage(context, getString(R.string.str_error_debit_account))
                } else {

                    val bundle = Bundle()
                    // The account travels as a Parcelable inside a nested Bundle stored under the
                    // extra "Bundle", not as a direct extra on the intent.
                    bundle.putParcelable("AccountModel", selectedAccountModel)
                    val intent = Intent(activity, StandingInstructionInnerActivity::class.java)
                    intent.putExtra("Bundle", bundle)
                    intent.putExtra("Flow_Redirect", "Other Bank")
                    startActivity(intent)
                    // Finishing the host activity removes this screen from the back stack once the
                    // inner activity starts.
                    activity!!.finish()
                }
            }
        }
    }

    // Always throws a NullPointerException.
    fun handleErrorView(isError: Boolean) {
        throw NullPointerException()
    }

    /**
     * Runs each time an account row is picked. It closes the sheet, records the account and fills
     * the card, then sends a fresh enquiry for that account number, so picking another account
     * reloads the list.
     */
    override fun selectedAccount(Tag: String, model: AccountModel) {
        if (bottomSheetDialog != null) {
            bottomSheetDialog!!.dismiss()
        }
        this.selectedAccountModel = model
        accountSelected = true
        fundTransferModel!!.payerAccount = model.accNum
        fundTransferModel.payerName = model.customerName
        fundTransferModel.payerMmid = model.mmid?:""
        fundTransferModel.payerAccountType = model.accType
        // The code is compared case-insensitively. For example, accTypeCode "oda" or "CCA" shows
        // netWithdrawalBalance, while any other code shows balance.
        val balance = if (model.accTypeCode.equals("ODA", true) || model.accTypeCode.equals("CCA", true))
            model.netWithdrawalBalance
        else
            model.balance

        // Throws if the chosen balance field is null, and parseDouble throws NumberFormatException
        // on non-numeric text. For example, "1500" is stored as "1500.0".
        val tempBalance = balance!!
        fundTransferModel.payerBalance = "" + java.lang.Double.parseDouble(tempBalance)
        fromAccountLabel!!.visibility = View.GONE
        fromAccountIcon!!.visibility = View.VISIBLE
        fromAccountNumberView!!.visibility = View.VISIBLE
        availableBalanceView!!.visibility = View.VISIBLE
        balanceTypeView!!.visibility = View.VISIBLE
        accountTypeView!!.visibility = View.VISIBLE

        fromAccountNumberView!!.text = Utilities.maskAccountNumber(model.accNum)
        availableBalanceView!!.text = Utilities.getFormattedAmount(java.lang.Double.parseDouble(tempBalance))
        balanceTypeView!!.text = getString(R.string.str_net_withdrawable_bal)
        accountTypeView!!.text = "\u2022 " + Utilities.formatAccountType(model.accType)

        // The request body is built from the user-info value read under the key "FKDC" together
        // with the selected account's number.
        val intntjm = FundTransferInnerJson(this@SIOtherBankFragment.activity!!,
            BaseRequest.SubAction.StandingInstructionEnquiryService,
            BaseRequest.Action.StandingInstructionEnquiryService)
            val jObjRequest = intntjm.viewIntraSI(DeviceHelper.getUserInfoValue(
                UserInfoData.Companion,
                "FKDC"),this.selectedAccountModel!!.accNum)

            val progressMsg = getString(R.string.please_wait)
            val tag = VolleyRequestTag.VIEW_SI_OTHER_BANK
            // With no network, nothing is sent and a Retry/Cancel dialog appears instead. Cancel
            // closes the activity through onNegativePressed.
            if (Utilities.isNetworkAvailable(activity!!)) {

                val requestQueue = VolleyRequestQueue.getInstance(activity!!)
                // The VIEW_SI_OTHER_BANK tag is what onResponse checks before it handles a reply.
                // If getInstance returns null, the safe call skips sending, with no message.
                requestQueue?.sendJObjRequest(
                    tag, Request.Method.POST, jObjRequest, this, this,
                    activity, rootView, progressMsg
                )

            } else {
                Utilities.showCustomDialog(context!!, mCustomDialogClick!!, resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
            }

    }

    /**
     * Failures are only logged, so the list card keeps whatever state it had before the request.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Handles a reply only when the request reported by VolleyRequestQueue carries the
     * VIEW_SI_OTHER_BANK tag. Status "00" shows the list. Status "01", or any other status, shows
     * the trimmed "msg" as a toast and hides the card. A missing key throws JSONException, which
     * the catch only logs.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var json: JSONObject? = response!!
            // A reply wrapped as {"data":{"status":"00",...}} is unwrapped to the inner object; a
            // flat reply is used as it is.
            if (json!!.has("data")) {
                json = json.getJSONObject("data")
            }
            val jsonRequest = VolleyRequestQueue.getAppJSONObjectRequest()

            if (jsonRequest!!.tag.toString().equals(VolleyRequestTag.VIEW_SI_OTHER_BANK, true)) {

                if (json!!.has("status") && json.getString("status") == "00") {

                    listCardView!!.visibility = View.VISIBLE
                    if (json.has("responseParameter")) {

                        val responseParameter = json.getJSONObject("responseParameter")
                        // If "siEnquiryData" is absent, getJSONArray throws before the list is
                        // replaced, so the previous rows stay on screen.
                        val siDetailsArray = responseParameter.getJSONArray("siEnquiryData")
                        // A fresh list is built on each success. The adapter is replaced when at
                        // least one row was parsed, and cleared otherwise.
                        otherBankDetails = ArrayList()
                        for (i in 0 until siDetailsArray.length()) {
                            // Each array element is converted back to a string and mapped by Gson
                            // onto SIOtherBankDetailsModel field by field.
                            val othRetResDetails = Gson().fromJson(
                                siDetailsArray.getJSONObject(i).toString(),
                                SIOtherBankDetailsModel::class.java
                            )

                            otherBankDetails!!.add(othRetResDetails)
                        }
                        if (otherBankDetails!!.size > 0) {
                            setAdapter()
                        } else {
                            recyclerView!!.adapter = null
                        }
                    }
                } else if (json.has("status") && json.getString("status") == "01") {
                    val message = json.getString("msg")
                    Utilities.showToastMessage(activity, "" + message.trim())
                    listCardView!!.visibility = View.GONE
                }else {
                        val message = json.getString("msg")
                    Utilities.showToastMessage(activity, "" + message.trim())
                        listCardView!!.visibility = View.GONE
                }
            }
        } catch (exception: JSONException) {
            Utilities.showStackTrace(exception)
        }
    }

    /**
     * Rebuilds the layout manager and a new ViewOtherBankAdapter over otherBankDetails on each
     * call. It needs that list to be non-null, which onResponse guarantees by calling it only
     * after at least one row was parsed.
     */
    fun setAdapter() {

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = linearLayoutManager
        val viewHelperAdapter = ViewOtherBankAdapter(activity!!, otherBankDetails!!)
        recyclerView!!.adapter = viewHelperAdapter
        // Adds a divider between rows that follows the list's vertical orientation.
        recyclerView!!.addItemDecoration(DividerItemDecoration(recyclerView!!.context, linearLayoutManager.orientation))
        viewHelperAdapter.notifyDataSetChanged()

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

        // Only the no-network dialog's Cancel closes the host activity; other dialog tags are
        // ignored.
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }

    companion object {

        private val INITIAL_VALUE = 0
    }
}
