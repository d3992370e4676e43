/*
 * Loads the fixed or recurring deposit products from a POST enquiry and lists the two highest
 * interest rates in a RecyclerView, or shows a warning text when there are none. onCreateView
 * inflates the layout and calls webServiceCall, which queues the request on the shared Volley
 * queue with this fragment as both listener and error listener. onResponse parses the deposit
 * details with Gson, fills the shared lists, sorts by rate, then looks up the views and hands over
 * to showProductList. accountType is saved to and restored from the instance-state bundle, so a
 * recreated fragment asks for the same product type.
 */
package com.sysara.mahaplus.fdrd.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AppLogger
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.adapter.FDRDProdListAdapter
import com.sysara.mahaplus.fdrd.model.DepositDetail
import com.sysara.mahaplus.fdrd.model.ProductDetail
import com.sysara.mahaplus.fdrd.services.OpenFDRDInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

@SuppressLint("ValidFragment")
class FDRDProductlistFragment(accountTypeStr: String?, tenureOrder: String?) : Fragment(), SuccessDialogCallBack,
    Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * The framework recreates fragments through a no-argument constructor; on that path
     * accountType starts null and only gets a value if onCreate finds it in the saved bundle.
     */
    constructor() : this(null, null)

    /**
     * Set in onCreateView and read again in onResponse, so a response arriving before inflation
     * would throw on this lateinit field; it is also passed to the queue along with the progress
     * message.
     */
    lateinit var vieww: View
    private var wholeThingLayout: ConstraintLayout? = null
    private var warningText: TextView? = null
    private var accountsRecycler: RecyclerView? = null
    private var mainLayout: ConstraintLayout? = null
    /**
     * Holds the parsed details, sorted in place by interest rate when there are at least two.
     */
    private var depositDetails: ArrayList<DepositDetail>? = arrayListOf()
    /**
     * A copy of the details in response order, taken before the sort runs.
     */
    var allDepositDetails: ArrayList<DepositDetail>? = arrayListOf()
    /**
     * Only the entries handed to the adapter: at most two, lowest of the pair first.
     */
    private var recentDepositDetails: ArrayList<DepositDetail>? = arrayListOf()
    private var productDetails: ArrayList<ProductDetail>? = arrayListOf()
    /**
     * One entry per deposit detail in response order; duplicates are kept.
     */
    var termRanges: ArrayList<String>? = arrayListOf()
    var accountType: String? = accountTypeStr

    companion object {
        const val DEFAULT_ZERO = 0
        private const val KEY_ACCOUNT_TYPE = "accountType"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle value is used only when the key is present; otherwise the constructor value
        // stands. A saved null is restored as null, because putString stores the key even for
        // null.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ACCOUNT_TYPE)) {
            accountType = savedInstanceState.getString(KEY_ACCOUNT_TYPE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ACCOUNT_TYPE, accountType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vieww = inflater.inflate(R.layout.fragment_f_d_r_d_productlist, container, false)
        // Any accountType other than the FD tab title, including null, requests "RD" products.
        if (accountType != null && accountType == getString(R.string.str_fd_tab_title)) {
            webServiceCall("FD")
        } else {
            webServiceCall("RD")
        }
        return vieww
    }

    fun webServiceCall(type: String) {
        // Nothing is sent if the fragment is detached or the request builder returns null.
        activity?.let {
            OpenFDRDInnerJson(
                it,
                BaseRequest.SubAction.FD_RD_ProductEnquiryService,
                BaseRequest.Action.FD_RD_ProductEnquiryService
            ).fdrdProductInquiryService(type)?.let { request ->
                val requestActivity = activity
                val progressMessage = getString(R.string.please_wait)
                val requestTag = VolleyRequestTag.PRODUCTINQUIRY_FDRD
                // When offline, the dialog is shown instead and no request is queued.
                if (Utilities.isNetworkAvailable(requestActivity!!)) {
                    VolleyRequestQueue.getInstance(requestActivity)?.sendJObjRequest(
                        requestTag,
                        Request.Method.POST,
                        request,
                        this,
                        this,
                        activity,
                        vieww,
                        progressMessage
                    )
                } else {
                    Utilities.showCustomDialog(
                        context!!,
                        object : CustomDialogClick {
                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                            }

                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                            }
                        },
                        resources.getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError,
                        "Retry",
                        "Cancel"
                    )
                }
            }
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
    }

    /**
     * A null response fails at the non-null assertion below and ends in the failure dialog of the
     * catch block.
     */
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var innerJson = response
            // The payload may be wrapped in a "data" object; if it is not, the fields are read
            // from the top level.
            if (innerJson!!.has("data")) {
                innerJson = innerJson.getJSONObject("data")
            }
            // The tag of the queue's current request decides whether this response is handled;
            // other tags are ignored without feedback.
            val appRequest = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag
            if (appRequest.toString().equals(VolleyRequestTag.PRODUCTINQUIRY_FDRD, true)) {

                // A missing status or any status other than "00" goes to the toast branch; if
                // "msg" is also missing, getString throws and the failure dialog is shown instead.
                if (innerJson!!.has("status") && innerJson.getString("status") == "00") {
                    if (innerJson.has("responseParameter")) {
                        val details = innerJson.getJSONObject("responseParameter")
                        val depositDetailsArray = details.getJSONArray("depositDetails")
                        // All lists are cleared first so that a repeated response replaces the
                        // earlier results instead of adding to them.
                        recentDepositDetails?.clear()
                        depositDetails?.clear()
                        termRanges?.clear()
                        allDepositDetails?.clear()
                        for (i in 0 until depositDetailsArray.length()) {
                            depositDetails?.add(Gson().fromJson(depositDetailsArray.getJSONObject(i).toString(),
                                DepositDetail::class.java))
                        }
                        productDetails?.clear()
                        for (detail in depositDetails.orEmpty()) {
                            termRanges?.add(detail.termRange)
                            val productDetails1: List<ProductDetail> = detail.productDetails
                            productDetails?.addAll(productDetails1)
                        }
                        depositDetails.orEmpty().let { allDepositDetails?.addAll(it) }
                        // Example: rates "6.5", "7.1", "5.9" sort to 5.9, 6.5, 7.1, so takeLast(2)
                        // yields 6.5 then 7.1. With zero or one detail, the sort is skipped and
                        // takeLast returns what is there.
                        if (depositDetails.orEmpty().size > 1) {
                            depositDetails?.let {
                                // A rate that toFloat cannot parse throws; the exception is only
                                // printed and processing continues with whatever order the list is
                                // left in.
                                try {
                                    it.sortBy { detail -> detail.interestRate.toFloat() }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Sorted ascending by interest rate, so these are the two highest rates
                        recentDepositDetails?.addAll(depositDetails.orEmpty().takeLast(2))
                        vieww.let {
                            // The views are looked up here and not in onCreateView. They must be
                            // set before showProductList, which dereferences them with non-null
                            // assertions.
                            accountsRecycler = it.findViewById(R.id.accountsRecycler)
                            mainLayout = it.findViewById(R.id.cl_main)
                            wholeThingLayout = it.findViewById(R.id.wholething)
                            warningText = it.findViewById(R.id.tvWarning)
                            showProductList(it)
                            wholeThingLayout?.setOnClickListener {
                                handleOkButton()
                            }
                        }
                    }
                } else {
                    val failedMsg = innerJson.getString("msg")
                    Utilities.showToastMessage(context, failedMsg)
                }
            }
        } catch (e: Exception) {
            // Any exception in the parsing above ends here; pressing OK finishes the host
            // activity.
            val errorMsg = getString(R.string.str_failed)
            Utilities.showCustomDialog(
                context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.finish()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                    }
                },
                errorMsg,
                Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok),
                ""
            )
        }
    }

    override fun handleOkButton() {}

    /**
     * Builds a vertical list each time it runs. A non-empty recent list shows the list layouts and
     * hides the warning; an empty one hides both layouts and shows the warning formatted with
     * accountType followed by the "now" string.
     */
    fun showProductList(view: View) {
        val activity = activity
        val accountsListManager = LinearLayoutManager(activity)
        accountsListManager.orientation = LinearLayoutManager.VERTICAL
        accountsRecycler!!.layoutManager = accountsListManager
        val placeHolder = context!!.getString(R.string.now)
        if (recentDepositDetails.isNullOrEmpty().not()) {
            // accountType is asserted non-null here, so the adapter always receives a type string.
            val accountsAdapter = FDRDProdListAdapter(activity!!, recentDepositDetails, accountType!!, view)
            accountsRecycler!!.adapter = accountsAdapter
            mainLayout!!.visibility = View.VISIBLE
            accountsRecycler!!.visibility = View.VISIBLE
            warningText!!.visibility = View.GONE
        } else {
            mainLayout!!.visibility = View.GONE
            accountsRecycler!!.visibility = View.GONE
            warningText!!.text =
                String.format(resources.getString(R.string.str_empty_account_type), "$accountType $placeHolder")
            warningText!!.visibility = View.VISIBLE
        }
    }
}
