/*
 * Lets the user pick a debit account for an intra-bank standing instruction, lists the standing
 * instructions already held on that account, and then opens the screen for entering a new one.
 * Tapping the from card opens a bottom sheet that lists accountList through SelfTransferAdapter.
 * The chosen row comes back through selectedAccount, which fills the card, copies payer details
 * into the FundTransferModel instance and posts an enquiry tagged VIEW_SI_INTRA. onResponse turns
 * the reply into siDetailsList and binds it through setAdapter. Proceed is refused until an
 * account has been chosen, and an offline enquiry raises a dialog whose Cancel closes the host
 * activity.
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
import app.listeners.BillerHelper
import app.listeners.SdkCallbacks
import app.platform.DeviceHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.standingInstruction.StandingInstructionInnerActivity
import com.sysara.mahaplus.standingInstruction.adapter.ViewIntraBankAdapter
import com.sysara.mahaplus.standingInstruction.model.SIIntraDetailsModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment serves as its own click listener, dialog callback, account-selection listener and
 * Volley success and error listener, so every callback lands back in this class.
 */
class SIIntraBankFragment() : Fragment(),
    View.OnClickListener,iSelectedAccountListener,
    CustomDialogClick,
    Response.ErrorListener,
    Response.Listener<JSONObject> {

    private var rootView: View? = null
    private var fromAccountCard: CardView? = null
    private var proceedButton: Button? = null
    private var fromAccountLabel: TextView? = null
    private var fromAccountIcon: ImageView? = null
    private var fromAccountNumber: TextView? = null
    private var availableBalance: TextView? = null
    private var balanceType: TextView? = null
    private var accountTypeText: TextView? = null
    var adapter: SelfTransferAdapter? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var accountList: ArrayList<AccountModel>? = null
    private var selectedAccount: AccountModel? = null
    /**
     * Taken once from FundTransferModel.getInstance(); selectedAccount overwrites its payer fields
     * each time an account is picked.
     */
    private val fundTransferModel: FundTransferModel? = FundTransferModel.getInstance()
    var mCustomDialogClick: CustomDialogClick? = null
    /**
     * Set only in selectedAccount and never cleared, so it is the sole gate on the Proceed branch
     * of onClick.
     */
    private var debitAccountSelected: Boolean = false
    /**
     * Replaced with a new list on each successful enquiry, and handed to ViewIntraBankAdapter by
     * setAdapter.
     */
    private var siDetailsList: ArrayList<SIIntraDetailsModel>? = null
    private var siRecyclerView: RecyclerView? = null
    var viewIntraBankAdapter: ViewIntraBankAdapter? = null
    private var siCard: CardView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used by the offline dialog in selectedAccount, so onCreate must run before an account is
        // picked.
        mCustomDialogClick = this
    }

    // The passed list is ignored; the accounts are taken from the user model.
    @SuppressLint("ValidFragment")
    constructor(accounts: ArrayList<AccountModel>?) : this() {
        accountList = BillerHelper.getWithinBeneListFrom(UserModel!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_intra_si, container, false)
        initUI(rootView!!)
        return rootView
    }

    private fun initUI(rootView: View) {
        fromAccountCard = rootView.findViewById(R.id.fromCard)
        fromAccountLabel = rootView.findViewById(R.id.tvFromAccount)
        fromAccountIcon = rootView.findViewById(R.id.ivFromAccount)
        fromAccountNumber = rootView.findViewById(R.id.tvFromAccountNumber)
        availableBalance = rootView.findViewById(R.id.tvAvlBalance)
        balanceType = rootView.findViewById(R.id.tvBalanceType)
        accountTypeText = rootView.findViewById(R.id.tvAccType)
        proceedButton = rootView.findViewById(R.id.btnProceed)
        siRecyclerView = rootView.findViewById(R.id.rv_intra_SI)
        siCard = rootView.findViewById(R.id.rv_card)
        // The list card stays hidden until an enquiry returns at least one instruction.
        siCard!!.visibility = View.GONE
        fromAccountCard!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The sheet opens only when there is at least one account, which also keeps the
            // accountList!![0] log below from failing; with an empty or null list the tap does
            // nothing.
            R.id.fromCard -> if (accountList != null && !accountList!!.isEmpty()) {
                bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
                val layoutInflater = LayoutInflater.from(context)
                val selfTransferBView: View = layoutInflater.inflate(
                    R.layout.self_transfer_bottom_sheet,
                    rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
                )
                bottomSheetDialog!!.setContentView(selfTransferBView)
                val recyclerView = selfTransferBView.findViewById<RecyclerView>(R.id.selfTransferRV)
                selfTransferBView.findViewById<View>(R.id.cancelLL).setOnClickListener {
                    bottomSheetDialog!!.dismiss()
                }
                // Apply closes the sheet and hands the checked row to the adapter, which reports
                // it back through selectedAccount (the layout has no tvSelectedAccount to read).
                selfTransferBView.findViewById<View>(R.id.applyBTN)
                    .setOnClickListener(app.listeners.MultiActionClickListener6(this, 9))
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerView.layoutManager = layoutManager
                Utilities.showLogE(Constants.LOGKEY, "Intra " + accountList!!.size)
                Utilities.showLogE(
                    Constants.LOGKEY,
                    "Intra " + accountList!![0].accType)
                // The "From" tag and this fragment as the listener mean a pick made in the sheet
                // arrives in selectedAccount.
                adapter = SelfTransferAdapter(
                    context!!,
                    accountList,
                    "From",
                    rootView!!,
                    this
                )
                recyclerView.adapter = adapter
                bottomSheetDialog!!.show()
            }
            R.id.btnProceed -> {
                // A toast is all that happens until selectedAccount has run at least once.
                if (!debitAccountSelected) {
                    Utilities.showToastMessage(this.context, getString(R.string.str_error_debit_account))
                } else {
                        val bundle = Bundle()
                        // Only the selected AccountModel is passed on, in a bundle under the
                        // "Bundle" extra; the payer fields also sit in the FundTransferModel
                        // instance.
                        bundle.putParcelable("AccountModel", selectedAccount)
                        val intent =
                            Intent(activity, StandingInstructionInnerActivity::class.java)
                        intent.putExtra("Bundle", bundle)
                        intent.putExtra("Flow_Redirect", "Intra Bank")
                        startActivity(intent)
                        // Finishing the host activity means Back from the next screen does not
                        // return here.
                        activity!!.finish()
                    }
                }
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error,Constants.LOGKEY)
    }

    override fun onResponse(response: JSONObject?) {
        try {
            val responseObject = response
            // An object under "data" replaces the top-level reply, so a body such as
            // {"data":{"status":"00"}} is read as {"status":"00"}.
            var response = responseObject!!
            if (response.has("data")) {
                response = response.getJSONObject("data")
            }
            val `object` = VolleyRequestQueue.getAppJSONObjectRequest()
            val tag = `object`!!.tag.toString()
            // Only replies whose current request tag is VIEW_SI_INTRA are handled; any other tag
            // is ignored.
            if (tag.equals(VolleyRequestTag.VIEW_SI_INTRA, ignoreCase = true)) {
                // Status "00" shows the card before parsing. If responseParameter is absent, the
                // card stays visible with whatever adapter it already had.
                if (response.has("status") && response.getString("status") == "00") {
                    siCard!!.visibility = View.VISIBLE
                    if (response.has("responseParameter")) {
                        val siData = response.getJSONObject("responseParameter")
                        val siList: JSONArray = siData.getJSONArray("siEnquiryData")
                        // The list is rebuilt on each response. An empty siEnquiryData skips
                        // setAdapter and hides the card.
                        siDetailsList = ArrayList()
                        for (i in 0 until siList.length()) {
                            // Each array element goes through its JSON string into Gson, so field
                            // mapping follows SIIntraDetailsModel.
                            val internetBEList: SIIntraDetailsModel = Gson().fromJson(siList.getJSONObject(i).toString(),
                                SIIntraDetailsModel::class.java)
                            siDetailsList!!.add(internetBEList)
                        }
                        if (siDetailsList!!.size > 0) {
                            setAdapter()
                        } else {
                            siCard!!.visibility = View.GONE
                        }
                    }

                } else if (response.has("status") && response.getString(
                                "status") == "01") {
                    // If msg is missing, getString throws a JSONException that the catch below
                    // logs, and the card keeps its previous visibility.
                    val msg = response.getString("msg")
                            Utilities.showToastMessage((activity),
                                        "" + msg.trim())
                    siCard!!.visibility = View.GONE
                }  else {
                     val msg = response.getString("msg")
                          Utilities.showToastMessage(activity, "" + msg.trim())
                        siCard!!.visibility = View.GONE
                }
            }

        } catch (ex: JSONException) {
            Utilities.showStackTrace(ex)
        }
    }

    override fun selectedAccount(Tag: String, model: AccountModel) {
        // Only the dismiss is governed by this null check; every line after it runs on each call.
        if (bottomSheetDialog != null)
            bottomSheetDialog!!.dismiss()
            selectedAccount = model
            debitAccountSelected = true
            fundTransferModel!!.payerAccount = model.accNum
            fundTransferModel.payerName = model.customerName
            fundTransferModel.payerMmid = model.mmid ?: ""
            fundTransferModel.payerAccountType = model.accType
            // Overdraft (ODA) and cash-credit (CCA) accounts show netWithdrawalBalance; all others
            // show balance. For example, ODA with netWithdrawalBalance "1500.5" gives 1500.5,
            // while a savings balance of "2000" gives 2000.0.
            val payerBalance = if (model.accTypeCode
                    .equals("ODA", ignoreCase = true)
                || model.accTypeCode
                    .equals("CCA", ignoreCase = true)
            ) model.netWithdrawalBalance!!
                .toDouble() else model.balance!!.toDouble()
            // Kotlin renders the Double in string form, so 2000 is stored as "2000.0".
            fundTransferModel.payerBalance = "$payerBalance"
            // Swaps the placeholder label for the account details that were hidden until a pick
            // was made.
            fromAccountLabel!!.visibility = View.GONE
            fromAccountIcon!!.visibility = View.VISIBLE
            fromAccountNumber!!.visibility = View.VISIBLE
            availableBalance!!.visibility = View.VISIBLE
            balanceType!!.visibility = View.VISIBLE
            accountTypeText!!.visibility = View.VISIBLE
            fromAccountNumber!!.text = Utilities.maskAccountNumber(model.accNum)
            availableBalance!!.text = Utilities.getFormattedAmount(payerBalance)
            balanceType!!.text = getString(R.string.str_net_withdrawable_bal)
            accountTypeText!!.text =
                "•" + " " + Utilities.formatAccountType(model.accType)
            val jsonRequest = FundTransferInnerJson(activity!!,
                BaseRequest.SubAction.SiEnquiryIntraService, BaseRequest.Action.SiEnquiryIntraService
            )
            // The request carries the user info value under "FKDC" together with the chosen
            // account number.
            val requestObject = jsonRequest.viewIntraSI(
                DeviceHelper.getUserInfoValue(UserInfoData, "FKDC"),
                selectedAccount!!.accNum)
            val message = getString(R.string.please_wait)
            // This tag is what onResponse checks to route the reply into the standing-instruction
            // branch.
            val queueTag = VolleyRequestTag.VIEW_SI_INTRA
            if (Utilities.isNetworkAvailable(
                    activity!!)) {
                VolleyRequestQueue.getInstance(
                    activity!!)
                    ?.sendJObjRequest(queueTag,
                        Request.Method.POST, requestObject,
                        this,
                        this,
                        activity,
                        rootView,
                        message)
            } else {
                // Cancel in this dialog reaches onNegativePressed with NetworkError and closes the
                // activity; Retry reaches onPositivePressed, which takes no action.
                Utilities.showCustomDialog(context!!, mCustomDialogClick!!,
                    resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
            }

    }

    fun setAdapter(){
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        siRecyclerView!!.layoutManager = layoutManager
        // A new adapter is built over the current siDetailsList on each call rather than updating
        // the existing one.
        val intraBankAdapter = ViewIntraBankAdapter(activity!!, siDetailsList!!)
        siRecyclerView!!.adapter = intraBankAdapter
        val itemDecorator = DividerItemDecoration(siRecyclerView!!.context, layoutManager.orientation)
        siRecyclerView!!.addItemDecoration(itemDecorator)
        intraBankAdapter.notifyDataSetChanged()
    }

    // No error view is bound in this fragment, so calling this fails.
    fun handleErrorView(showError: Boolean) {
        val errorView: View? = null
        errorView!!.visibility = if (showError) View.VISIBLE else View.GONE
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Only the network-error dialog closes the activity; other tags are ignored.
        if (tag == Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }
    companion object {
         const val defaultIndex = 0
    }

}
