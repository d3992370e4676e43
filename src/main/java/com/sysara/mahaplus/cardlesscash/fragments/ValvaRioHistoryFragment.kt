/*
 * Lists the user's cardless cash transactions and lets one be cancelled. When the tab becomes
 * visible, setUserVisibleHint posts a view request through webServiceCall. onResponse receives
 * every reply and tells them apart by the tag of the queue's current request. For a view reply it
 * rebuilds txnList and attaches a fresh adapter. A cancel tap from the adapter opens a bottom
 * sheet whose Yes button posts a cancel request and records the row in updateRef. A successful
 * cancel shows a success dialog whose OK runs handleOkButton.
 */
package com.sysara.mahaplus.cardlesscash.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardlesscash.adapters.ValvaRioHistoryAdapter
import com.sysara.mahaplus.cardlesscash.model.CardlessTransactionModel
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is itself the Volley listener and error listener, so every request sent by
 * webServiceCall reports back to this instance.
 */
class ValvaRioHistoryFragment : Fragment(), ConfirmationProceed,
    CustomDialogClick, SuccessDialogCallBack, ValvaRioHistoryAdapter.txnCancelListener, Response.ErrorListener, Response.Listener<JSONObject>, View.OnClickListener {
    private var rootView: View? = null
    var adapter: ValvaRioHistoryAdapter? = null
    /**
     * Holds the requestTrnDateTime of the last transaction confirmed for cancelling. It is null
     * until Yes is pressed and is handed to the adapter in handleOkButton.
     */
    var updateRef: String? = null
    /**
     * The adapter created in setAdapter shares this list, and onResponse clears and refills it in
     * place.
     */
    val txnList = ArrayList<CardlessTransactionModel>()

    private var recyclerView: RecyclerView? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    /**
     * This and callbackFragment are both set to this in onCreate and serve as dialog callbacks.
     */
    private var selfFragment: ValvaRioHistoryFragment? = null

    private var callbackFragment: ValvaRioHistoryFragment? = null
    private var layoutManager: LinearLayoutManager? = null

    companion object {
        /**
         * Lengths are compared with this using greater-than, so a count must be at least one to
         * pass.
         */
        const val zeroValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment = this
        callbackFragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_cardless_txn_history, container, false)
        recyclerView = rootView!!.findViewById(R.id.rv_cardless_history)
        return rootView
    }

    /**
     * Runs after each successful list load and builds a new layout manager and adapter each time.
     * It needs onCreateView to have set recyclerView.
     */
    fun setAdapter() {
        layoutManager = LinearLayoutManager(activity)
        layoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        adapter = ValvaRioHistoryAdapter(activity!!, txnList)
        adapter!!.setCancelListener(this)
        recyclerView!!.adapter = adapter
    }

    /**
     * Requests the list every time the pager reports this tab as visible. The activity check skips
     * calls made while the fragment is detached, and the list appears only later through
     * onResponse.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && activity != null) {
            val baseActivity = activity!!
            webServiceCall(activity, CardServicesInnerJson(baseActivity, BaseRequest.SubAction.CardlessTransactionViewService, BaseRequest.Action.CardlessTransactionViewService).valvaRioView(), getString(R.string.please_wait), VolleyRequestTag.CARDLESS_TXN_VIEW_SERVICE)
        }

    }

    /**
     * The adapter calls this with the tapped row. Each tap builds a new sheet and replaces the
     * reference in deletebottomSheetDialog.
     */
    override fun cancelListener(position: Int, mModel:  CardlessTransactionModel) {
        deletebottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val layoutInflater = LayoutInflater.from(context)
        // If rootView holds no such ConstraintLayout, the safe cast gives null and the sheet
        // layout is inflated without a parent.
        val bottoView = layoutInflater.inflate(R.layout.delete_beneficiary_bottom_sheet, rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout)
        deletebottomSheetDialog!!.setContentView(bottoView)
        deletebottomSheetDialog!!.show()
        bottoView.findViewById<TextView>(R.id.deleteBeneficiaryTextTV).text = "Cancel Transaction"
        bottoView.findViewById<TextView>(R.id.termsAndCondTV).text = "Do you want to cancel the transaction?"
        bottoView.findViewById<Button>(R.id.btn_no).text = "No"
        bottoView.findViewById<View>(R.id.btn_no).setOnClickListener {
            deletebottomSheetDialog!!.dismiss()
        }
        bottoView.findViewById<View>(R.id.btn_yes).setOnClickListener {
            // Sends the row's requestTrnDateTime to identify the transaction. The sheet stays open
            // until a successful reply dismisses it.
            webServiceCall(activity!!, CardServicesInnerJson(activity!!, BaseRequest.SubAction.CancelCashWithdrawalService, BaseRequest.Action.CancelCashWithdrawalService).cancelCashWithdrawal(mModel.requestTrnDateTime.toString()), getString(R.string.please_wait), VolleyRequestTag.CANCEL_CASH_WITHDRAWAL_SERVICE)
            // Replies arrive later on the main thread, so updateRef is set before handleOkButton
            // can read it.
            updateRef = mModel.requestTrnDateTime
        }
        bottoView.findViewById<View>(R.id.cancelLL).setOnClickListener {
            deletebottomSheetDialog!!.dismiss()
        }
    }

    override fun onClick(view: View?) {
    }

    override fun confirmationProceedClick(result: Boolean) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onErrorResponse(error: VolleyError?) {

    }

    /**
     * Called from the success dialog after a cancel. It passes updateRef so the adapter can update
     * that row, triggers back navigation, and then dismisses the sheet if one was built.
     */
    override fun handleOkButton() {
        adapter!!.updateUI(updateRef)
        activity!!.onBackPressed()
        if (deletebottomSheetDialog != null)
            deletebottomSheetDialog!!.dismiss()
    }

    /**
     * When a network is available, posts requestObject with this fragment as both listeners. The
     * tag is what onResponse later matches. Without a network it shows a connection-failed dialog
     * with Retry and Cancel.
     */
    fun webServiceCall(appContext: Context?, requestObject: JSONObject?, description: String,
                               tag: String) {
        if (Utilities.isNetworkAvailable(appContext!!)) {
            val requestQueue = VolleyRequestQueue.getInstance(appContext)
            // If no queue instance is returned, nothing is sent and nothing is shown.
            if (requestQueue != null) {
                requestQueue.sendJObjRequest(tag, Request.Method.POST,
                        requestObject, this,
                        this, activity, rootView, description)

            }
        } else {
            Utilities.showCustomDialog(context!!, selfFragment!!, resources
                    .getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError,
                    "Retry", "Cancel")
        }
    }

    override fun onResponse(response: JSONObject?) {
        try {
            // The local named activity hides the fragment's activity property in this method. It
            // starts as the whole reply and becomes its data object when present, so wrapped and
            // bare replies are read alike.
            var activity: JSONObject = response!!
            if (activity!!.has("data")) {
                activity = activity.getJSONObject("data")
            }
            // The tag of the queue's current request, compared ignoring case, chooses which branch
            // parses the reply.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.CARDLESS_TXN_VIEW_SERVICE, ignoreCase = true)) {
                // Status "00" means success. Any other or missing status shows the reply's msg as
                // a toast, and a missing msg throws JSONException, which is caught below.
                if (activity.has("status") && activity.getString("status") == "00") {
                    if (activity.has("responseParameter")) {
                        val jsonObject = activity.getJSONObject("responseParameter")
                        // For example, status 00 with an empty CardlessTransactionList leaves
                        // txnList and the shown list unchanged, because clearing happens only for
                        // a non-empty array.
                        if (jsonObject.length() > zeroValue) {
                            if (jsonObject.has("CardlessTransactionList")) {
                                val jsonArray: JSONArray = jsonObject.getJSONArray("CardlessTransactionList")
                                if (jsonArray.length() > zeroValue) {
                                    txnList.clear()
                                    for (i in 0 until jsonArray.length()) {
                                        val jsonnObject = jsonArray.getJSONObject(i)
                                        val model =  CardlessTransactionModel()
                                        // optString keeps a missing field from throwing, so one
                                        // incomplete entry does not abort the list.
                                        model.fromAccount = jsonnObject.optString("fromAccount")
                                        model.amount = jsonnObject.optString("amount")
                                        model.trnStatus = jsonnObject.optString("trnStatus")
                                        model.requestTrnDateTime = jsonnObject.optString("requestTrnDateTime")
                                        model.expiryTrnDateTime = jsonnObject.optString("expiryTrnDateTime")
                                        txnList.add(model)
                                    }
                                    if (txnList.size > zeroValue) {
                                        setAdapter()
                                    }
                                }
                            }
                        }

                    }
                } else {
                    Utilities.showToastMessage(context, activity.getString("msg"))
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.CANCEL_CASH_WITHDRAWAL_SERVICE, ignoreCase = true)) {
                // Success also needs responseParameter. With status 00 but no responseParameter,
                // nothing is shown and the sheet stays open.
                if (activity.has("status") && activity.getString("status") == "00") {
                    if (activity.has("responseParameter")) {
                        val msg = activity.getString("msg")
                        if (deletebottomSheetDialog != null)
                            deletebottomSheetDialog!!.dismiss()
                        // callbackFragment receives the OK press, which leads to handleOkButton.
                        Utilities.showSuccessDialog(context!!, callbackFragment!!, msg, getString(R.string.btn_ok))
                    }
                } else {
                    Utilities.showToastMessage(context, activity.getString("msg"))
                }
            }
        } catch (e: JSONException) {
            // A malformed reply is only logged, and the list and any open sheet stay as they were.
            Log.d(Constants.LOGKEY, "" + e.message)
        }

    }
}
