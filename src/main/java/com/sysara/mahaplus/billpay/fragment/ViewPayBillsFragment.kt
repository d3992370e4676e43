/*
 * Lists the user's registered biller accounts and opens the bill details for the one tapped.
 * onCreateView sends a ViewBillerAccounts request through the shared Volley queue, and the
 * fragment itself is both listener and error listener. onResponse turns the reply's BillerAccounts
 * array into RegisterBillerBillDetailsModel items and attaches a BillPayViewBillsAdapter. The
 * adapter calls back into onClickItem, which passes the chosen account id to
 * ViewBillsDetailsFragment. Status "01", errors and parse failures each show a dialog whose OK
 * steps back from this screen.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.adapter.BillPayViewBillsAdapter
import com.sysara.mahaplus.billpay.model.RegisterBillerBillDetailsModel
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.adapters.AppLogger
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class ViewPayBillsFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener,
    BillPayViewBillsAdapter.customButtonListener
    , CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    var rootView: View? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    // Set in onCreate; the offline dialog uses it to send button presses to this class.
    var fragmentInstance: ViewPayBillsFragment? = null
    var billsAdapter: BillPayViewBillsAdapter? = null
    var clickHereText: TextView? = null
    var recyclerView: RecyclerView? = null
    // Rebuilt as a new list on every successful reply, so a second response replaces the accounts
    // instead of adding to them.
    private var billerAccounts: ArrayList<RegisterBillerBillDetailsModel>? = null

    val url = "file:///android_asset/kdcc_terms_and_condition.html"


    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentInstance = this
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.view_bills, container, false)
        val toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The title is set only after setSupportActionBar, so it goes on this layout's toolbar.
        requireActionBar(activity as AppCompatActivity?).setTitle(resources.getString(R.string.str_reg_biller))
        clickHereText = rootView!!.findViewById(R.id.txtClickHere)
        recyclerView = rootView!!.findViewById(R.id.rv_details)
        clickHereText!!.setOnClickListener(this)

        if(activity != null) {
            // A null request body means nothing is sent and the list stays empty with no message.
            val jsonRequest = BillPayInnerJson(
                activity!!, BaseRequest.SubAction.ViewBillerAccounts,
                BaseRequest.Action.ViewBillerAccounts
            ).getRegisterBillerAccounts()

            if (jsonRequest != null) {
                val requestActivity = activity
                val progressMessage = getString(R.string.please_wait)
                val requestTag = VolleyRequestTag.VIEW_BILLER_ACCOUNTS
                // Send only when the network is reachable, otherwise offer a retry dialog
                if (Utilities.isNetworkAvailable(requestActivity!!)) {
                    // The fragment is both the success and error listener, so exactly one of
                    // onResponse or onErrorResponse handles the reply.
                    VolleyRequestQueue.getInstance(requestActivity)!!.sendJObjRequest(
                        requestTag, Request.Method.POST, jsonRequest,
                        this, this, activity, rootView, progressMessage
                    )
                } else {
                    // The Retry and Cancel presses arrive at this class's onPositivePressed and
                    // onNegativePressed through fragmentInstance.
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





    // A null response fails at the first !! and is handled by the catch block's dialog.
    override fun onResponse(response: JSONObject?) {
        AppLogger.log("", response, Constants.LOGKEY)
        try {
            var jsonObject: JSONObject? = response

            // When the reply nests its fields under "data", every later lookup reads from that
            // inner object.
            if (jsonObject!!.has("data")) {
                jsonObject = jsonObject.getJSONObject("data")
            }
            // The tag check uses the queue's current request, so a reply is processed only while
            // that request is tagged VIEW_BILLER_ACCOUNTS (case ignored); with any other tag it is
            // dropped silently.
            val request = VolleyRequestQueue.getAppJSONObjectRequest()

            if (request!!.tag.toString().equals(
                    VolleyRequestTag.VIEW_BILLER_ACCOUNTS,
                    true
                )
            ) {
                // "00" is success; "01" means no billers; any other or missing status falls to the
                // toast branch.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {

                    if (jsonObject.has("responseParameter")) {
                        val respParaObjct = jsonObject.getJSONObject("responseParameter")

                        // A success reply with no "BillerAccounts" array throws here and ends in
                        // the generic dialog.
                        val billerAccountsArray: JSONArray = respParaObjct.getJSONArray("BillerAccounts")
                        billerAccounts = ArrayList()

                        // Each element must have BillerId, BillerAccountId, BillerShortName,
                        // Status and Authenticators. If element 2 of 5 lacks one, getString
                        // throws, the loop stops, no adapter is set, and the catch dialog appears.
                        for (i in 0 until billerAccountsArray.length()) {
                            val registerBillerDetails = RegisterBillerBillDetailsModel()

                            registerBillerDetails.BillerId = billerAccountsArray.getJSONObject(i)
                                .getString("BillerId")
                            registerBillerDetails.BillerAccountId =
                                billerAccountsArray.getJSONObject(i)
                                    .getString("BillerAccountId")
                            registerBillerDetails.BillerShortName =
                                billerAccountsArray.getJSONObject(i)
                                    .getString("BillerShortName")
                            registerBillerDetails.Status = billerAccountsArray.getJSONObject(i)
                                .getString("Status")
                            // The Authenticators array is kept as its JSON text, so something like
                            // [{"a":1}] is stored as one string, not parsed.
                            registerBillerDetails.Auth =
                                billerAccountsArray.getJSONObject(i).getJSONArray("Authenticators")
                                    .toString()

                            billerAccounts!!.add(registerBillerDetails)
                        }

                        // With zero accounts the list gets no layout manager or adapter and stays
                        // blank, with no message.
                        if (billerAccounts!!.size > 0) {
                            recyclerView!!.layoutManager = LinearLayoutManager(activity)
                            billsAdapter = BillPayViewBillsAdapter(activity!!, billerAccounts!!)
                            // Registering this fragment makes item taps arrive in onClickItem.
                            billsAdapter!!.setCustomButtonListner(this)
                            recyclerView!!.adapter = billsAdapter
                        }

                    }


                }
                else if (jsonObject.has("status") && jsonObject.getString("status") == "01") {
                    // The dialog text is fixed in English rather than read from resources; OK
                    // steps back to the previous screen.
                    Utilities.showCustomBillPayDialog(context!!,
                        object : CustomDialogClick {
                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                activity!!.onBackPressed()
                            }

                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                            }

                        },
                        "No biller for this category found",
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok), "",
                        "No Biller Found"
                    )
                } else {
                    // If "msg" is missing, getString throws and the catch dialog is shown instead.
                    val message = jsonObject.getString("msg")
                    Utilities.showToastMessage(context, message)
                }


            }
        } catch (e: Exception) {
            // Any exception in the parse above lands here; OK steps back from this screen.
            val error = getString(R.string.unable_to_process)
            Utilities.showCustomDialog(
                context!!,
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        activity!!.onBackPressed()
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

    // SuccessDialogCallBack hook that steps back through the host activity; it needs the fragment
    // to be attached.
    override fun handleOkButton() {
        activity!!.onBackPressed()
    }



    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {


    }

    // A Volley failure shows the same dialog as a parse error; context!! throws if the fragment
    // has already been detached.
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showCustomDialog(
            context!!,
            object : CustomDialogClick {
                override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                    activity!!.onBackPressed()
                }

                override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                }

            },
            getString(R.string.unable_to_process),
            Constants.ErrorDialogTag.CommonError,
            getString(R.string.btn_ok), ""
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {


        }

    }

    // Called by BillPayViewBillsAdapter for a tapped row; position is not used, and only the
    // model's account id is passed on.
    override fun onClickItem(
        position: Int,
        registerBillerBillDetailsModel: RegisterBillerBillDetailsModel
    ) {

        val args = Bundle()
        // The receiving fragment reads the id under Constants.KEY_BILLER_ACCOUNT_ID; a null
        // BillerAccountId is stored as null.
        args.putString(Constants.KEY_BILLER_ACCOUNT_ID, registerBillerBillDetailsModel.BillerAccountId)

        // A new ViewBillsDetailsFragment is placed in R.id.container with these arguments through
        // the activity's fragment manager.
        MyFragmentManager.callFragment(
            activity!!.supportFragmentManager,
            ViewBillsDetailsFragment(),
            R.id.container, args
        )

    }


}
