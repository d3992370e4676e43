/*
 * Shows a vertical list of service requests and sends each tap to a screen that handles it. Most
 * entries swap a new fragment into R.id.container, some open WebViewActivity, and entry 8 sends a
 * JSON POST through VolleyRequestQueue with this fragment as the listener. onResponse reads the
 * tag of the request the queue holds to pick a branch, takes a URL or encoded object from the
 * reply and opens WebViewActivity. onCreateView must run before any tap or reply, because rootView
 * is the snackbar anchor and is passed to the request queue.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDListFragment
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.openPPF.Activity.PpfOpenAccounts
import com.sysara.mahaplus.utils.CommonListAdapter
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.listeners3.ErrorLogger
import org.json.JSONObject

/**
 * Acts as the list click listener, Volley success and error listener and dialog callback, so the
 * adapter, the request queue and the network-failure dialog all call back into this one instance.
 */
class ServiceRequestFragment : Fragment() , CommonListClickListner,View.OnClickListener, SuccessDialogCallBack,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    var rvServiceRequest: RecyclerView? = null
    /**
     * Filled in onCreateView, and its order fixes the position numbers that listOptionClicked
     * maps, so adding, removing or reordering an entry shifts every later branch.
     */
    var serviceReqList:ArrayList<String>? = null
    /**
     * Holds the inflated layout, which is reused as the anchor for snack messages and handed to
     * the request queue.
     */
    var rootView:View? = null
    var toolbar:Toolbar? = null
    /**
     * Set to this in onCreate and force-unwrapped when the offline dialog is shown, so that
     * dialog's button presses come back to onPositivePressed and onNegativePressed here.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    override fun onErrorResponse(error: VolleyError?) {
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * The branch is chosen by the tag of the request currently held by VolleyRequestQueue, not by
     * the body, so a reply is matched to whichever request the queue last stored.
     */
    override fun onResponse(jsonObject: JSONObject?) {
        var jsonObject = jsonObject
        try {

                // Parse server data
                if (jsonObject!!.has("data")) {
                    jsonObject = jsonObject.getJSONObject("data")
                }
                val tag = VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag()
                if (tag.toString().equals(
                        VolleyRequestTag.DATA_ENCODER,
                        true
                    )
                ) {
                    // A missing "status" gives null, which falls to the else branch; for example
                    // {"status":"01","msg":"X"} shows X in a snackbar, while "00" with
                    // responseParameter opens the web view.
                    val status = if (jsonObject!!.has("status")) jsonObject.getString(
                        "status"
                    ) else null
                    if (status == "00") {
                        if (jsonObject.has("responseParameter")) {
                            val encoded_obj = jsonObject.getJSONObject("responseParameter").getString("EncodedObject")

                            // This branch passes the encoded object to WebViewActivity as
                            // keyPostData and leaves WEBURL and the title null.
                            val webViewActivity = Intent(activity, WebViewActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("WEBURL", null)
                            bundle.putString("activityTitle", null)
                            bundle.putString("keyPostData", encoded_obj)
                            webViewActivity.putExtras(bundle)
                            startActivity(webViewActivity)
                        }
                    }
                    else {

                        // If "msg" is also missing, getString throws and the catch below only logs
                        // it.
                        val failureCode = jsonObject.getString("msg")
                        Utilities.showSnackMessage(rootView, context, failureCode)
                    }
                }
                else{
                    val tag = VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag()
                    // GET_B2G2_URL is the tag that position 8 of listOptionClicked sends with, and
                    // a reply under any other tag is dropped without a message.
                    if (tag.toString().equals(VolleyRequestTag.GET_B2G2_URL, true)) {

                        val status = if (jsonObject!!.has("status")) jsonObject.getString("status") else null
                        if (status == "00") {
                            if (jsonObject.has("responseParameter")) {
                                // The URL from responseParameter is opened in WebViewActivity
                                // under the digital B2G2 title.
                                val response = jsonObject.getJSONObject("responseParameter").getString("URL")

                                val webViewActivity = Intent(activity, WebViewActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString("WEBURL",response)
                                bundle.putString("activityTitle", getString(R.string.str_digital_b2g2))
                                webViewActivity.putExtras(bundle)
                                startActivity(webViewActivity)
                            }
                        }
                        else {
                            val failureCode = jsonObject.getString("msg")
                            Utilities.showSnackMessage(rootView, context, failureCode)
                        }

                    }                }
        } catch (e: Exception) {
            // A null body, a missing key or a parse failure all end here and are only logged, so
            // the user sees no feedback.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog callback points back at this fragment, so both dialog buttons run its empty
        // handlers.
        mCustomDialogClick = this
    }

    override fun onClick(v: View?) {
    }

    override fun handleOkButton() {

    }

    /**
     * Each position matches the index of its label in serviceReqList. Fragment entries are shown
     * through MyFragmentManager in R.id.container with null arguments, and activity is
     * force-unwrapped, so a tap while detached throws.
     */
    override fun listOptionClicked(position: Int) {

        if (position == 0) {
            MyFragmentManager.callFragment(activity!!.supportFragmentManager, CloseFDRDListFragment(), R.id.container,null)
        }
        else if(position == 1 )
        {
            MyFragmentManager.callFragment(activity!!.supportFragmentManager, BookRequestFragment(), R.id.container,null)
        }
        else if(position == 2 )
        {
            MyFragmentManager.callFragment(activity!!.supportFragmentManager, StatusEnquiryFragment(), R.id.container,null)
        }
        else if(position == 3 )
        {
            MyFragmentManager.callFragment(activity!!.supportFragmentManager, StopChequeFragment(), R.id.container,null)
        }
        else if(position == 4 )
        {
            // Opens a fixed page directly, without checking the network first.
            val webViewActivity = Intent(context, WebViewActivity::class.java)
            webViewActivity.putExtra("WEBURL", "https://portal.example/cgp/pension_data.aspx")
            webViewActivity.putExtra("activityTitle", getString(R.string.generate_pension_slip))
            startActivity(webViewActivity)
        }
        else if(position == 5 )
        {
            MyFragmentManager.callFragment(activity!!.supportFragmentManager, PositivePayFragment(), R.id.container,null)
        }
        else if(position == 6 )
        {
            MyFragmentManager.callFragment(activity!!.supportFragmentManager, InterestCertificateFragment(), R.id.container,null)
        }
        else if(position == 7 )
        {
            MyFragmentManager.callFragment(activity!!.supportFragmentManager, BalanceCertificateFragment(), R.id.container,null)
        }
        else if(position == 8 )
        {
             // When the fragment has no activity, the tap does nothing.
             activity?.let { nonNullActivity ->
            // Create instance of NLIInnerJson
            val nliJsonHelper =
                NLIInnerJson(nonNullActivity, BaseRequest.SubAction.B2G2URLRedirection, BaseRequest.Action.B2G2URLRedirection)
            // If getB2G2Url returns null, nothing is sent and no message is shown.
            val postData: JSONObject? = nliJsonHelper.getB2G2Url()

            // Only proceed if the request JSON was built
                 postData?.let {
                val context = nonNullActivity
                val title = getString(R.string.please_wait)
                val tag = VolleyRequestTag.GET_B2G2_URL // Unique tag to identify API call

                // When online, the request is posted with this fragment as both listeners and the
                // please-wait text as its title, and its result arrives in onResponse under the
                // GET_B2G2_URL tag.
                if (Utilities.isNetworkAvailable(context)) {
                    val volleyRequestQueue = VolleyRequestQueue.getInstance(context)
                    volleyRequestQueue?.sendJObjRequest(
                        tag,
                        Request.Method.POST,
                        postData,
                        this,
                        this,
                        nonNullActivity,
                        rootView,
                        title
                    )
                } else {
                    // Show network failure dialog
                    val retryText = "Retry"
                    val cancelText = "Cancel"
                    // When offline, a dialog tagged NetworkError is shown. Its Retry and Cancel
                    // presses reach this fragment's empty handlers, so nothing is resent.
                    Utilities.showCustomDialog(
                        context,
                            mCustomDialogClick!!,
                        resources.getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError,
                        retryText,
                        cancelText
                    )
                }
            }
            }
        }
        else if(position == 9 )
        {
            MyFragmentManager.callFragment(activity!!.supportFragmentManager, AepsTransationManagementFragment(), R.id.container,null)
        }

        else if(position == 10 )
        {
         MyFragmentManager.callFragment(activity!!.supportFragmentManager, CreditCardClosureRequestFragment(), R.id.container,null)
        }
        else if(position == 11 )
        {
            val webViewActivity = Intent(context,PpfOpenAccounts::class.java)
            webViewActivity.putExtra("flowIdentifier","openPPF")
            startActivity(webViewActivity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater!!.inflate(R.layout.fragment_request_service, container, false)

        val res: Resources = resources

        // Set Header
        rvServiceRequest = rootView!!.findViewById(R.id.rv_vas) as RecyclerView

        // The layout's toolbar becomes the host's support action bar with an up arrow and the
        // service request title, and the cast assumes an AppCompatActivity host.
        toolbar = rootView!!.findViewById(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle(res.getString(R.string.str_service_request))

        // A vertical linear layout with divider decorations makes the options a plain stacked
        // list.
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvServiceRequest!!.layoutManager = mLayoutManager

        // Eleven labels are added, indexes 0 to 10, in the same order as the branches in
        // listOptionClicked.
        serviceReqList = ArrayList<String>()
        serviceReqList!!.add(getString(R.string.closure_deposit_acct))
        serviceReqList!!.add(getString(R.string.cheque_book_request))
        serviceReqList!!.add(getString(R.string.status_enquiry_fragment_title))
        serviceReqList!!.add(getString(R.string.btn_stop_cheque))
        serviceReqList!!.add(getString(R.string.generate_pension_slip))
        serviceReqList!!.add(getString(R.string.str_pos_pay_req))
        serviceReqList!!.add(getString(R.string.str_loan_interest_certificate))
        serviceReqList!!.add(getString(R.string.str_balance_certificate))
        serviceReqList!!.add(getString(R.string.str_digital_b2g2))
        serviceReqList!!.add(getString(R.string.btn_aeps_trancation_management))
       serviceReqList!!.add(getString(R.string.credit_card_closure_request))

        // The adapter receives this fragment as its click listener, which is how a tapped row
        // reaches listOptionClicked with its position.
        val adapter = CommonListAdapter(
            activity!!,
            serviceReqList!!,
            this@ServiceRequestFragment
        )
        rvServiceRequest!!.adapter = adapter
        rvServiceRequest!!.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        return rootView
    }


}
