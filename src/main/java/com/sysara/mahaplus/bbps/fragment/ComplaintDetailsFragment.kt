/*
 * Shows a list of bill-detail entries, passed in through the fragment arguments, and offers a
 * button that opens BBPSPayBillActivity for the complaint flow. onCreate reads the list before
 * onCreateView builds the RecyclerView and PayBillDetailsAdapter from it, so that order matters.
 * onCreateView also makes the layout's toolbar the host activity's action bar, with an up button
 * and the complaint-details title. The fragment registers itself as the click listener, and its
 * Volley callbacks only log errors.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.SdkCallbacks
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.BBPSPayBillActivity
import com.sysara.mahaplus.bbps.adapter.PayBillDetailsAdapter
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import org.json.JSONObject

@SuppressLint("ValidFragment")
class ComplaintDetailsFragment() : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject> {

    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    var adapter: PayBillDetailsAdapter? = null
    private var payButton: Button? = null
    var bottomSheetDialog: BottomSheetDialog? = null

    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    var mProgressDialog: ProgressDialog? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null

    var msgKey: String? = null
    private var toolbar: Toolbar? = null
    var success: String? = null

    var txnRefId: String? = null
    var refId: String? = null

    var identifier = ""
    var agntRefId=""
    var blrId=""

    var sgst = ""
    var cgst = ""
    var billExceptanceType=""
    var billExceptanceSubType=""
    var consumerNo=""
    var customerMobNo=""
    var consumerName=""
    var billNumber=""
    var billPeriod=""
    var billDate=""
    var dueDate=""
    var billAmount=""
    var billerName=""
    var ccf=""
    var totalAmt=""
    var remarks=""
    var number=""
    var strQuickPay=""
    var payAfterDueDate=""
    var partialPay=""
    var autoPayAllowed=""
    var paymentMethod=""
    var paylater_allowed=""
    var billDueDate=""

    @SuppressLint("ValidFragment")
    constructor(identifier: String?) : this() {

    }

    /**
     * Only btn_pay is handled and other views are ignored. Finishing the host activity after
     * starting the pay screen means back from there does not return here. activity!! throws if the
     * fragment is detached.
     */
    override fun onClick(v: View) {
        if (v.getId() == R.id.btn_pay) {


            val i = Intent(activity, BBPSPayBillActivity::class.java)

            // The "Complaints" value under "flowIdentifier" tells BBPSPayBillActivity which flow
            // started it.
            i.putExtra("flowIdentifier","Complaints")
            startActivity(i)
            activity!!.finish()


        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Failures are only logged under Constants.LOGKEY, and the user sees nothing.
        SdkCallbacks.logVolleyError(error,Constants.LOGKEY)
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onResponse(response: JSONObject?) {



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = arguments
        if (bundle != null) {

            // If the arguments or this key are missing, billDetailsList stays null and the adapter
            // is built with null.
            billDetailsList = bundle.getParcelableArrayList<PayBillDetailsModel>("billDetailsList")

        }


    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(com.sysara.mahaplus.R.layout.fragment_complaint_details, container, false)


        recyclerView = rootView!!.findViewById<RecyclerView>(R.id.rv_paybill_details)
        payButton = rootView!!.findViewById<Button>(R.id.btn_pay)

        // A LinearLayoutManager with default settings lays the entries out as one vertical
        // scrolling list.
        val layoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager

        adapter = PayBillDetailsAdapter(activity, billDetailsList)
        recyclerView!!.setAdapter(adapter)

        // The host must be an AppCompatActivity, otherwise the casts below throw.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)


        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(getString(com.sysara.mahaplus.R.string.bbps_complaint_details))

        // Zero elevation removes the toolbar's shadow.
        toolbar?.elevation = 0F

        // Clicks are routed to this fragment's onClick, which checks the view id.
        payButton!!.setOnClickListener(this)

        return rootView
    }




}
