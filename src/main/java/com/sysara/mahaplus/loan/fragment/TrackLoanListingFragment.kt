/*
 * Shows a sorted list of loan lead IDs fetched from a lead enquiry service and opens a tracking
 * screen for whichever ID is tapped. onCreateView inflates the layout, sets up the toolbar and
 * draws the list while it is still empty, which shows the warning text. It then posts a POST
 * request through the shared Volley queue, with this fragment as both the success and the error
 * listener. onResponse checks the queue's current request tag and the status, copies each
 * "lmsleadid" into leadIdsist, sorts it and rebinds the adapter. List taps come back through
 * listOptionClicked, and the OK button of dialogs that use this fragment as handler closes the
 * host activity.
 */
package com.sysara.mahaplus.loan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AppLogger
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.loan.adapters.TrackLoanListAdapter
import com.sysara.mahaplus.loan.services.LoansInnerJson
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject

class TrackLoanListingFragment : Fragment(), CommonListClickListner,
    CustomDialogClick, Response.Listener<JSONObject?>,
    Response.ErrorListener {

    /**
     * Holds the lead IDs shown in the list; the adapter is built over this same list, so its
     * positions match the index that listOptionClicked reads.
     */
    var leadIdsist: ArrayList<String>? = null
    var rvloans: RecyclerView? = null
    private var rootView: View? = null
    private var toolbar: Toolbar? = null
    private var fragment: TrackLoanListingFragment? = null
    private var warningText: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so dialogs can be given this fragment as their click handler, which routes their OK
        // press to onPositivePressed.
        fragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_listing_loan_track, container, false)
        rvloans = rootView!!.findViewById(R.id.rv_lead_ids)
        toolbar = rootView!!.findViewById(R.id.toolbar)
        warningText = rootView!!.findViewById(R.id.tvWarning)
        // Must exist before setAdapter runs below, because setAdapter reads it; since it is still
        // empty then, the first call hides the list and shows the warning.
        leadIdsist = ArrayList()
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle(resources.getString(R.string.str_track_application))
        setAdapter()
        val serviceUrl = LoansInnerJson(activity!!,BaseRequest.SubAction.LeadEnquiryAccountService,BaseRequest.Action.LeadEnquiryAccountService).getLoanLeads()
        val progMsg = getString(R.string.please_wait)
        val reqTag = VolleyRequestTag.LEAD_ENQUIRY_SERVICE
        // With no network, no request is sent; the NetworkError dialog uses this fragment as
        // handler, so pressing OK finishes the activity.
        if (Utilities.isNetworkAvailable(activity!!)) {
            val queObj = VolleyRequestQueue.getInstance(activity!!)
            queObj?.sendJObjRequest(reqTag, Request.Method.POST, serviceUrl, this, this, activity, rootView, progMsg)
        } else {
            Utilities.showCustomDialog(context!!, fragment!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, getString(R.string.btn_ok), "")
        }
        return rootView
    }

    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var mainResponseObject = response
            // The payload may be wrapped in "data"; when it is not, the top-level object is read
            // directly.
            if (mainResponseObject!!.has("data")) {
                mainResponseObject = mainResponseObject.getJSONObject("data")
            }
            val appJSONObjectRequest = VolleyRequestQueue.getAppJSONObjectRequest()
            // The response is handled only when the queue's current request carries the lead
            // enquiry tag; any other tag leaves the screen unchanged.
            if (appJSONObjectRequest!!
                        .tag
                        .toString().equals(VolleyRequestTag.LEAD_ENQUIRY_SERVICE, true)
            ) {
                // A missing status, or any status other than "00", shows the server's "msg" or a
                // generic message and returns before the list is touched.
                if (!mainResponseObject!!.has("status") || mainResponseObject.getString("status") != "00") {
                    val errorMsg = mainResponseObject.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!, fragment!!, errorMsg, Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
                    return
                }
                // If any key along the path responseParameter, LeadEnquiryAccount, Body,
                // leaddetails is missing, the list is left as it was, with no message.
                if (mainResponseObject.has("responseParameter")) {
                    val responseParameter = mainResponseObject.getJSONObject("responseParameter")
                    if (responseParameter.length() > 0 && responseParameter.has("LeadEnquiryAccount")) {
                        val leadEnquiryAccount = responseParameter.getJSONObject("LeadEnquiryAccount")
                        if (leadEnquiryAccount.has("Body")) {
                            val bodyObj = leadEnquiryAccount.getJSONObject("Body")
                            if (bodyObj.has("leaddetails")) {
                                val leadIdsJsonArr = bodyObj.getJSONArray("leaddetails")
                                // Cleared first so that a repeated response replaces the IDs
                                // instead of appending to them.
                                leadIdsist!!.clear()
                                for (i in 0 until leadIdsJsonArr.length()) {
                                    val leadObj = leadIdsJsonArr.getJSONObject(i)
                                    // getString throws if an entry has no "lmsleadid", which sends
                                    // control to the catch block below.
                                    leadIdsist!!.add(leadObj.getString("lmsleadid"))
                                }
                                // The sort compares strings, so "10" comes before "9". An empty
                                // array skips setAdapter, so the warning from the first call stays
                                // visible.
                                if (!leadIdsist!!.isEmpty()){leadIdsist!!.sort();setAdapter()}
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any parsing failure, including a null response, ends up here; this dialog has its
            // own handler that finishes the activity when OK is pressed.
            Utilities.showCustomDialog(context!!, object : CustomDialogClick {
                //lead enquiry response failure case handle
                override fun onPositivePressed(errTag: Constants.ErrorDialogTag?) {
                    activity!!.finish()
                }

                override fun onNegativePressed(errTag: Constants.ErrorDialogTag?) {

                }
            }, getString(R.string.str_something_went_wrong),
                Constants.ErrorDialogTag.CommonError, getString(R.string.btn_ok), "")
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Volley errors only show a snackbar; the warning text from the initial empty setAdapter
        // stays on screen.
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun listOptionClicked(position: Int) {
        // Skips NO_POSITION (-1), which would otherwise be an out-of-range index into leadIdsist.
        if (position != RecyclerView.NO_POSITION) {
            val leadId = leadIdsist!![position]
            // Opens a TrackLoanFragment for the tapped ID inside R.id.container.
            MyFragmentManager
                .callFragment(
                    activity!!.supportFragmentManager,
                    TrackLoanFragment(leadId),
                    R.id.container,
                    null
                )
        }
    }

    override fun onPositivePressed(errTag: Constants.ErrorDialogTag?) {
        activity!!.finish()
    }

    override fun onNegativePressed(errTag: Constants.ErrorDialogTag?) {

    }

    /**
     * Each call creates a new layout manager and, when IDs exist, a new adapter over leadIdsist;
     * with no IDs it hides the list and shows the warning instead.
     */
    fun setAdapter() {
        val ly = LinearLayoutManager(context)
        ly.orientation = RecyclerView.VERTICAL
        rvloans!!.layoutManager = ly
        if (leadIdsist != null && !leadIdsist!!.isEmpty()) {
            val adapter = TrackLoanListAdapter(activity!!, leadIdsist!!, this)
            rvloans!!.adapter = adapter
            rvloans!!.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            rvloans!!.visibility = View.VISIBLE
            warningText!!.visibility = View.GONE
        } else {
            rvloans!!.visibility = View.GONE
            warningText!!.visibility = View.VISIBLE
        }
    }
}
