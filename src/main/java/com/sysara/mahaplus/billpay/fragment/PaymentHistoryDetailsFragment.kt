/*
 * Shows the payment history for one biller: the biller id arrives in the fragment arguments, and
 * on view creation the fragment builds a ViewPaymentHistory request from it and posts it through
 * the shared Volley queue. The fragment is both listener and error listener for that request.
 * onResponse unwraps the reply, checks that the queue's current request carries this screen's tag,
 * and then branches on the status code. onCreate must run before onCreateView, because it fills
 * billerId and fragmentInstance, which the request and the offline dialog read.
 */
package com.sysara.mahaplus.billpay.fragment

import app.presenter.util.ProfileViewActionFunction.Companion.requireActionBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import app.adapters.AppLogger
import org.json.JSONObject

class PaymentHistoryDetailsFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener
    , CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    // Set to this in onCreate so the offline dialog can receive the fragment as its
    // CustomDialogClick; it is null until then.
    var fragmentInstance: PaymentHistoryDetailsFragment? = null
    var clickHereText: TextView? = null

    val url = "file:///android_asset/kdcc_terms_and_condition.html"
    // Read from the "BillerId" argument; it stays null if no arguments were given, and that null
    // is passed on to viewPaymentHistory unchanged.
    private var billerId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the reference exists before any view work starts.
        fragmentInstance = this
        super.onCreate(savedInstanceState)
        arguments?.let {
            billerId = it.getString("BillerId")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.view_bill_details, container, false)
        // The toolbar from the inflated layout becomes the activity's support action bar; the cast
        // throws if the host is not an AppCompatActivity.
        val toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The title is applied only after setSupportActionBar, so it lands on this screen's
        // toolbar.
        requireActionBar(activity as AppCompatActivity?).setTitle(resources.getString(R.string.payment_history_details))
        clickHereText = rootView!!.findViewById(R.id.txtClickHere)
        val recyclerView = rootView!!.findViewById<RecyclerView>(R.id.rv_details)
        clickHereText!!.setOnClickListener(this)

        if(activity != null) {
            // The request body comes from billerId read in onCreate; a null jsonRequest means
            // nothing is sent and no dialog appears.
            val jsonRequest = BillPayInnerJson(
                activity!!, BaseRequest.SubAction.ViewPaymentHistory,
                BaseRequest.Action.ViewPaymentHistory
            ).viewPaymentHistory(billerId)

            if (jsonRequest != null) {
                val requestActivity = activity
                val progressMessage = getString(R.string.please_wait)
                val requestTag = VolleyRequestTag.VIEW_PAYMENT_HISTORY
                // Send only when the network is reachable, otherwise offer a retry dialog
                if (Utilities.isNetworkAvailable(requestActivity!!)) {
                    // This fragment is passed twice, as success and as error listener, so the
                    // result comes back in onResponse or onErrorResponse.
                    VolleyRequestQueue.getInstance(requestActivity)!!.sendJObjRequest(
                        requestTag, Request.Method.POST, jsonRequest,
                        this, this, activity, rootView, progressMessage
                    )
                } else {
                    // Passing fragmentInstance routes the Retry and Cancel presses to this class's
                    // onPositivePressed and onNegativePressed.
                    Utilities.showCustomDialog(
                        context!!, fragmentInstance!!,
                        resources.getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
                    )
                }
            }
        }



        return rootView
    }

    // A null response fails at the first !! and ends in the catch block's dialog rather than a
    // crash.
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var jsonObject: JSONObject? = response

            // Replies may wrap their fields in a "data" object; when present, all later lookups
            // read from inside it, otherwise from the top level.
            if (jsonObject!!.has("data")) {
                jsonObject = jsonObject.getJSONObject("data")
            }
            // The tag is read from the queue's current app request, not from the response, so a
            // reply is handled only while that request is this screen's.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()

            // Compared ignoring case; with any other tag the reply is dropped with no message.
            if (request!!.tag.toString().equals(
                    VolleyRequestTag.VIEW_PAYMENT_HISTORY,
                    true
                )
            ) {
                // Only "00" counts as success. A missing status or any other value, for example
                // "05", goes to the else branch.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {

                    if (jsonObject.has("responseParameter")) {
                        val respParaObjct = jsonObject.getJSONObject("responseParameter")

                    }


                } else {
                    // If the reply has no "msg", getString throws, and the catch below shows the
                    // generic dialog instead of a toast.
                    val message = jsonObject.getString("msg")
                    Utilities.showToastMessage(context, message)
                }


            }
        } catch (e: Exception) {
            // Reached on any exception above, such as a null response or a missing key; OK
            // finishes the whole host activity.
            val error = getString(R.string.unable_to_process)
            Utilities.showCustomDialog(
                context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.finish()
                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                    }

                },
                error,
                Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), ""
            )
        }
    }

    // SuccessDialogCallBack hook: it steps back through the host activity and fails if the
    // fragment is detached.
    override fun handleOkButton() {
        activity!!.onBackPressed()
    }



    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {


    }

    // Network or server errors give a toast only if the fragment is still attached to a context.
    override fun onErrorResponse(error: VolleyError) {
        context?.let { Utilities.showToastMessage(it, it.getString(R.string.unable_to_process)) }
    }

    override fun onClick(view: View?) {
        when (view?.id) {


        }

    }


}
