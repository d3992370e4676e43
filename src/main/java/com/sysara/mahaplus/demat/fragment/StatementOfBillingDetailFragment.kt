/*
 * Shows the detail of one billing statement: it reads a client id and an invoice id from the
 * fragment arguments, posts a request built from them when the view is created, and fills the
 * header, totals and three section blocks from the JSON reply. onCreate must run before
 * onCreateView, because the request and the toolbar title use the ids it stores. The reply arrives
 * in onResponse, which walks data, responseParameter and billDetails, shows the first section as a
 * list, and fills fixed CGST and SGST rows from the second and third sections. Failures end in a
 * log line, a snackbar or a retry dialog.
 */
package com.sysara.mahaplus.demat.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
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
import com.sysara.mahaplus.demat.adapter.StatementBillingSectionTxnsDetailsAdapter
import com.sysara.mahaplus.demat.model.StatementBillingDetailModel
import com.sysara.mahaplus.demat.model.StatementBillingDetailSelectionModel
import com.sysara.mahaplus.demat.services.DematInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

class StatementOfBillingDetailFragment : Fragment(), Response.Listener<JSONObject>, Response.ErrorListener,
    CustomDialogClick {

    lateinit var rootView: View
    lateinit var sectionDetailsRecyclerView: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    var sectionTxnsAdapter: StatementBillingSectionTxnsDetailsAdapter? = null
    /**
     * Set to this fragment in onCreate and passed to showCustomDialog, so the Retry and Cancel
     * buttons call back into onPositivePressed and onNegativePressed below.
     */
    lateinit var dialogListener: StatementOfBillingDetailFragment
    /**
     * Both ids come from the fragment arguments and stay null when the arguments or their keys are
     * absent; both feed the request body, and invoiceId also feeds the toolbar title.
     */
    var clientId: String? = null
    var invoiceId: String? = null

    lateinit var titleView: TextView
    lateinit var billNumberView: TextView
    lateinit var billDateView: TextView
    lateinit var roundOffView: TextView
    lateinit var netAmountView: TextView

    lateinit var sectionDetailsTitleView: TextView
    lateinit var sectionTotalView: TextView
    lateinit var cgstTitleView: TextView
    lateinit var cgstTotalView: TextView
    lateinit var sgstTitleView: TextView
    lateinit var sgstTotalView: TextView

    lateinit var cgstValueView: TextView
    lateinit var cgstRateView: TextView
    lateinit var cgstAmountView: TextView
    lateinit var sgstValueView: TextView
    lateinit var sgstRateView: TextView
    lateinit var sgstAmountView: TextView

    /**
     * Assigned in onResponse only when the reply's sections array has entries, keeping the array
     * order, so index 0, 1 and 2 match the first three array elements.
     */
    lateinit var sectionModels: ArrayList<StatementBillingDetailModel>
    /**
     * Reused as a scratch holder: first the first section's transactions for the adapter, then
     * overwritten with the second and then the third section's transactions to read their first
     * rows.
     */
    var selectionModels: ArrayList<StatementBillingDetailSelectionModel>? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        dialogListener = this

        // When arguments is null the block is skipped and both ids keep their null defaults.
        arguments?.apply {
            clientId = this.getString("DPMClientId")
            invoiceId = this.getString(Constants.KEY_INVOICE_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_statement_of_billing_detail, container, false)
        sectionDetailsRecyclerView = rootView.findViewById(R.id.sectionDetailsRV)
        titleView = rootView.findViewById(R.id.titleTV)
        billDateView = rootView.findViewById(R.id.billDateTV)
        billNumberView = rootView.findViewById(R.id.billNumberTV)
        roundOffView = rootView.findViewById(R.id.totalRoundOffTV)
        netAmountView = rootView.findViewById(R.id.netAmountTV)

        sectionDetailsTitleView = rootView.findViewById(R.id.sectionDetailsTitleTV)
        sectionTotalView = rootView.findViewById(R.id.totalTV)
        cgstTitleView = rootView.findViewById(R.id.cgstTitleTV)
        cgstTotalView = rootView.findViewById(R.id.cgstTotalTV)
        sgstTitleView = rootView.findViewById(R.id.sgstTitleTV)
        sgstTotalView = rootView.findViewById(R.id.sgstTotalTV)

        cgstValueView = rootView.findViewById(R.id.cgstValueTV)
        cgstRateView = rootView.findViewById(R.id.cgstRateTV)
        cgstAmountView = rootView.findViewById(R.id.cgstAmountTV)
        sgstValueView = rootView.findViewById(R.id.sgstValueTV)
        sgstRateView = rootView.findViewById(R.id.sgstRateTV)
        sgstAmountView = rootView.findViewById(R.id.sgstAmountTV)

        // The layout's toolbar becomes the activity's action bar with an up arrow, titled from the
        // invoice id, for example "Invoice ID : 4711".
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        (activity!! as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = "Invoice ID : $invoiceId"

        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        sectionDetailsRecyclerView.layoutManager = layoutManager
        sectionDetailsRecyclerView.visibility = View.VISIBLE

        // The request body is built only while the fragment has an activity; otherwise the result
        // is null and the let block below sends nothing.
        val statementOfBillingDetails =
            activity?.let {
                DematInnerJson(
                    it,
                    BaseRequest.SubAction.StatementOfBillingDetails,
                    BaseRequest.Action.StatementOfBillingDetails
                ).getStatementBillingDetail(clientId, invoiceId)
            }


        statementOfBillingDetails?.let {
            val activity = this.activity
            val progressMessage = getString(R.string.please_wait)
            val tag = VolleyRequestTag.statementOfBillingDetails
            // Connectivity is checked before queuing; when offline, a dialog tagged NetworkError
            // with Retry and Cancel is shown instead of sending.
            if (Utilities.isNetworkAvailable(activity!!)) {
                val requestQueue = VolleyRequestQueue.getInstance(activity)
                // The request is tagged statementOfBillingDetails so onResponse can recognise its
                // reply, and this fragment is passed as both the success and the error listener.
                requestQueue?.sendJObjRequest(
                    tag, Request.Method.POST, it, this, this, this.activity, rootView, progressMessage
                )
            } else {
                Utilities.showCustomDialog(
                    context!!,
                    dialogListener,
                    this.resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError,
                    "Retry",
                    "Cancel"
                )
            }
        }

        return rootView
    }

    /**
     * Replies wrapped in a "data" object are unwrapped first; otherwise the top-level object is
     * read as is.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var jsonObject: JSONObject = response!!
            if (jsonObject.has("data"))
                jsonObject = jsonObject.getJSONObject("data")

            // The tag of the queue's current request is compared ignoring case, and a reply is
            // processed only when it matches this screen's tag.
            val data = VolleyRequestQueue.getAppJSONObjectRequest()!!
            val tag = data.tag.toString()
            val statementOfBillingDetails = VolleyRequestTag.statementOfBillingDetails
            if (tag.equals(statementOfBillingDetails, ignoreCase = true)) {
                Utilities.showLogE(statementOfBillingDetails, jsonObject.toString())
                // Status "00" means success; "01" and any other status both show the reply's "msg"
                // text in a snackbar.
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val jsonResponseObject = jsonObject.getJSONObject("responseParameter")
                        if (jsonResponseObject.has("billDetails")) {
                            val jsonBillObject = jsonResponseObject.getJSONObject("billDetails")
                            if (jsonBillObject.has("basicDetails")) {
                                val basicDetails = jsonBillObject.getJSONObject("basicDetails")
                                val title = basicDetails.optString("header")
                                val date = basicDetails.optString("billDate")
                                val billNumber = basicDetails.optString("billNo")
                                titleView.setText(title)
                                // The bill date is converted from day-month-year with dashes into
                                // day, short month name and year.
                                billDateView.text = Utilities.convertDate(date, "dd-MM-yyyy", "dd MMM yyyy")
                                billNumberView.text = billNumber
                            }
                            if (jsonBillObject.has("sectiondetails")) {
                                val sectionDetails = jsonBillObject.getJSONObject("sectiondetails")
                                // The "total" value goes to the round-off view and "strTotal" to
                                // the net amount view, both as plain strings.
                                val roundOffValue = sectionDetails.optString("total")
                                val amountValue = sectionDetails.optString("strTotal")
                                roundOffView.text = roundOffValue
                                netAmountView.text = amountValue
                                if (sectionDetails.has("sections") && sectionDetails.length() > 0) {
                                    val sections = sectionDetails.getJSONArray("sections")
                                    if (sections.length() > 0) {
                                        sectionModels = ArrayList()
                                        selectionModels = ArrayList()
                                        // Each array element is read back as a JSON string and
                                        // mapped by Gson into a StatementBillingDetailModel.
                                        for (index in 0 until sections.length()) {
                                            val sectionDetailModel = Gson().fromJson(
                                                sections.getString(index),
                                                StatementBillingDetailModel::class.java
                                            )
                                            sectionModels.add(sectionDetailModel)
                                        }
                                    }
                                    // Section 0 becomes the list, section 1 the CGST row and
                                    // section 2 the SGST row. With fewer than three sections, the
                                    // index access throws, the catch below logs it, and the views
                                    // filled so far stay as set.
                                    if (sectionModels.size > 0) {
                                        sectionDetailsTitleView.setText(sectionModels[0].sectionName)
                                        sectionTotalView.setText(sectionModels[0].sectionTotal)
                                        selectionModels = sectionModels[0].sectionTxns
                                        // The adapter is built only while attached and when the
                                        // first section has transactions; otherwise a null adapter
                                        // is set, which leaves the list empty.
                                        sectionTxnsAdapter =
                                            if (activity != null && selectionModels != null)
                                                StatementBillingSectionTxnsDetailsAdapter(requireActivity(), selectionModels!!)
                                            else
                                                null
                                        sectionDetailsRecyclerView.adapter = sectionTxnsAdapter

                                        selectionModels = sectionModels[1].sectionTxns
                                        cgstTitleView.setText(sectionModels[1].sectionName)
                                        cgstTotalView.setText(sectionModels[1].sectionTotal)
                                        // Only the first transaction of the section is shown. A
                                        // null list gives null text, while an empty list throws in
                                        // get(0) and ends in the catch block.
                                        cgstValueView.setText(selectionModels?.get(0)?.value)
                                        cgstRateView.setText(selectionModels?.get(0)?.rate)
                                        cgstAmountView.setText(selectionModels?.get(0)?.amount)

                                        selectionModels = sectionModels[2].sectionTxns
                                        sgstTitleView.setText(sectionModels[2].sectionName)
                                        sgstTotalView.setText(sectionModels[2].sectionTotal)
                                        sgstValueView.setText(selectionModels?.get(0)?.value)
                                        sgstRateView.setText(selectionModels?.get(0)?.rate)
                                        sgstAmountView.setText(selectionModels?.get(0)?.amount)
                                    }
                                }
                            }
                        }
                    }
                } else if (jsonObject.has("status") && jsonObject.getString("status") == "01") {
                    // A missing "msg" key throws JSONException, which the catch below logs without
                    // any message to the user.
                    val string = jsonObject.getString("msg")
                    Utilities.showSnackMessage(view, activity, string)
                } else {
                    val string = jsonObject.getString("msg")
                    Utilities.showSnackMessage(view, activity, string)
                }
            }
        } catch (exception: Exception) {
            // Any exception while parsing or filling views is only logged under Constants.LOGKEY;
            // no message reaches the user.
            Log.e(Constants.LOGKEY, "" + exception.message)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        Log.e(Constants.LOGKEY, "" + error.message)
        // The snackbar is shown only while the fragment is added, since getString needs an
        // attached context.
        if (isAdded) Utilities.showSnackMessage(view, activity, getString(R.string.str_connection_failed))
    }

    /**
     * Neither dialog button triggers any work in this fragment.
     */
    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {}

    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {}
}
