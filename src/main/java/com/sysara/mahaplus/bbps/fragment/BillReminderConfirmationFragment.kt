/*
 * Shows the bill-reminder details passed in through the fragment arguments and, when the pay
 * button is pressed, posts an add-reminder request through the shared Volley queue. The arguments
 * read in onCreate feed both the adapter built in onCreateView and the request body built in
 * onClick. Replies come back to onResponse, which picks a branch by the tag of the request the
 * queue reports. The add-reminder branch turns the server's responseParameter into a new detail
 * list and opens the success fragment in one of two containers. Errors from the queue are only
 * logged.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.sysara.mahaplus.bbps.adapter.PayBillDetailsAdapter
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.presenter.util.ProfileViewActionFunction
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * A [Fragment] that shows the details of a bill reminder for confirmation
 * and submits the add-reminder request when the user confirms.
 */
@SuppressLint("ValidFragment")
class BillReminderConfirmationFragment : Fragment , View.OnClickListener , CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject>{
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    var adapter: PayBillDetailsAdapter? = null
    private var payButton: Button? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Built from the add-reminder response and handed to the success screen; when a successful
     * reply has no responseParameter it keeps its earlier value, null at first.
     */
    private var billDetails: ArrayList<PayBillDetailsModel>? = null
    /**
     * Set in onCreate and passed to the network-error dialog as its click handler, so onClick
     * relies on onCreate having run first.
     */
    private var selfFragment: BillReminderConfirmationFragment? = null
    /**
     * Rows shown for confirmation, read from the "billDetailsList" argument; null when that
     * argument is absent.
     */
    private var argBillDetails: ArrayList<PayBillDetailsModel>? = null
    private var category:String?=null
    private var billerNameArg:String?=null
    private var billerIdArg:String?=null
    private var nickNameArg:String?=null
    private var billerLogoArg:String?=null
    private var reminderDateArg:String?=null
    /**
     * Starts empty, but onCreate replaces it with the argument value, which may be null; only a
     * case-insensitive "Y" sends the success screen to the biller container.
     */
    private var billerSuccess:String?=""
    var mProgressDialog:ProgressDialog?=null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var msgKey: String? = null
    private var toolbar: Toolbar? = null
    /**
     * Parsed from the authenticator argument string; stays null when that argument is missing or
     * not a JSON array, and is then passed to addReminder as null.
     */
    private var authenticators:JSONArray?=null
    /**
     * Read by OtpTimerCountDown with !!, as is tv_timer below, so both must hold views before that
     * timer ticks.
     */
    private var resendTV: TextView? = null
    private var tv_timer: TextView? = null

    var identifier: String = ""
    var agntRefId: String = ""
    var blrId: String = ""
    var sgst: String = ""
    var cgst: String = ""
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
    var billExceptanceType: String = ""
    var billExceptanceSubType: String = ""

    var consumerNo: String = ""
    var customerMobNo: String = ""
    var consumerName: String = ""
    var billNumber: String = ""

    var billPeriod: String = ""
    var billDate: String = ""
    var dueDate: String = ""
    var billAmount: String = ""
    var billerName: String = ""
    var ccf: String = ""
    var totalAmt: String = ""
    var remarks: String = ""
    var number: String = ""
    var strQuickPay: String = ""
    /**
     * Reference number taken from the add-reminder reply and put into the success model; stays
     * empty until a reply carries responseParameter.
     */
    var rrn:String=""


    /**
     * The string parameter is not used, so both constructors leave all state to be filled from the
     * arguments in onCreate.
     */
    @SuppressLint("ValidFragment")
    constructor(s: String?) {}
    constructor()


    /**
     * Copies the launch arguments into fields; with no arguments every such field keeps its
     * initial value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment = this
        if (arguments != null) {
            argBillDetails = this.arguments!!.getParcelableArrayList("billDetailsList")
            category= this.arguments!!.getString(Constants.KEY_CATEGORY)
            billerNameArg= this.arguments!!.getString("BillerName")
            billerIdArg= this.arguments!!.getString("BillerId")
            nickNameArg= this.arguments!!.getString("nickName")
            category= this.arguments!!.getString(Constants.KEY_CATEGORY)
            // The authenticators arrive as one JSON array string and are parsed below.
            val authenticator= this.arguments!!.getString(VolleyRequestTag.AUTHANTICATORS)
            billerLogoArg= this.arguments!!.getString("BillerLogo")
            reminderDateArg= this.arguments!!.getString("reminderDate")
            billerSuccess= this.arguments!!.getString(Constants.BILLER_SUCCESS)

            if (authenticator!=null) {
                // A parse failure is swallowed, leaving authenticators null.
                try {
                    authenticators = JSONArray(authenticator)
                } catch (e: JSONException) {
                }
            }



        }
    }

    /**
     * Inflates the pay-bill details layout, lists argBillDetails vertically and takes over the
     * host's action bar; the host must be an AppCompatActivity or the casts throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bbps_pay_bill_details, container, false)
        recyclerView = rootView!!.findViewById(R.id.rv_paybill_details)
        payButton = rootView!!.findViewById(R.id.btn_pay)
        val lLayout = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = lLayout
        // The adapter receives argBillDetails as read in onCreate, null included.
        adapter = PayBillDetailsAdapter(activity, argBillDetails)
        recyclerView!!.adapter = adapter
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar);
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity).title = getString(R.string.confirmation)
        // Zero elevation removes the toolbar's shadow.
        if (toolbar != null){
            toolbar!!.elevation=0F
        }
        // Routes the button tap to onClick in this fragment.
        payButton!!.setOnClickListener(this)


        return rootView
    }

    /**
     * Only the pay button is handled; it builds the add-reminder body from the fields read in
     * onCreate and sends it tagged ADD_REMINDER so that onResponse can match the reply by that
     * tag.
     */
    override fun onClick(v: View) {

        when(v.id){

            R.id.btn_pay ->{
                val activity = activity
                // The request body is built before the network check, so it is built even when
                // offline.
                val jsonObjectRequest = BBPSInnerJson(getActivity()!!,
                        BaseRequest.SubAction.AddBillReminder,
                        BaseRequest.Action.AddBillReminder).addReminder(
                        category,
                    billerNameArg,
                    billerIdArg,
                    nickNameArg,
                    authenticators,
                    billerLogoArg,
                    reminderDateArg)

                val progressMessage = getString(R.string.fetch_billers)
                val tag = VolleyRequestTag.ADD_REMINDER

                // Responses and errors both come back to this fragment, since it is passed as both
                // listeners.
                if (Utilities.isNetworkAvailable(activity!!)) {
                    val volleyRequestQueue = VolleyRequestQueue.getInstance(activity)
                    volleyRequestQueue?.sendJObjRequest(tag, Request.Method.POST, jsonObjectRequest,
                            this, this, getActivity(), rootView, progressMessage)

                } else {
                    // Offline, a Retry/Cancel dialog is shown instead, whose button presses come
                    // back to onPositivePressed and onNegativePressed.
                    Utilities.showCustomDialog(context!!, selfFragment!!,
                            resources.getString(R.string.str_connection_failed),
                            Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel");
                }

            }
        }
    }



    /**
     * Both dialog callbacks have empty bodies, so closing the network dialog leaves the screen as
     * it was.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Failed requests are only logged; the user sees no message from here.
     */
    override fun onErrorResponse(error: VolleyError) {
        Log.e(Constants.LOGKEY, "Error Occurred While Processing the PayButton Click" + error.message)
    }

    /**
     * Dispatches on the tag of the request that VolleyRequestQueue reports, compared
     * case-insensitively, not on anything inside the response. Status "00" means success, while
     * "01" and any other status show the server's "msg" to the user. A JSONException anywhere,
     * such as a missing "msg", "rrn" or "authenticators" field, ends the method with no message
     * and no navigation.
     */
    override fun onResponse(response: JSONObject?) {
        val statusMessage:String
        try {

            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, ignoreCase = true)) {
                if (response!!.has("status") && response.getString("status") == "00") {

                } else if (response.has("status") && response.getString("status") == "01") {
                    statusMessage=response.getString("msg")
                    Utilities.showToastMessage(activity, statusMessage)
                } else {
                    statusMessage=response.getString("msg")
                    Utilities.showToastMessage(activity, statusMessage)

                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.ADD_REMINDER, ignoreCase = true)) {
                var responseJSONObject:JSONObject?=null
                if (response!!.has("status") && response.getString("status") == "00") {

                    var successKey:String?=null
                    if (response.has("status") && response.getString("status") == "00") {
                        successKey=response.getString("msg")
                        // Without responseParameter, successKey is still set but billDetails and
                        // rrn keep their earlier values.
                        if (response.has("responseParameter")) {
                            responseJSONObject = response.getJSONObject("responseParameter")
                            rrn=responseJSONObject.getString("rrn")
                            val authenticatorResponse=responseJSONObject.getJSONArray("authenticators")

                            billDetails = ArrayList()

                            // Rows go in this order: biller name, one row per authenticator, nick
                            // name, reminder date, transaction time; a reply with two
                            // authenticators gives five rows.
                            billDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME,responseJSONObject!!.getString("biller_Name")))

                            for (paramsIndex in 0 until authenticatorResponse.length()) {
                                // An authenticator entry lacking parameter_name or value is
                                // skipped without stopping the loop.
                                try {

                                    val keyParamName = authenticatorResponse.getJSONObject(paramsIndex).getString("parameter_name")
                                    val keyValue = authenticatorResponse.getJSONObject(paramsIndex).getString("value")

                                    billDetails!!.add(PayBillDetailsModel(keyParamName, keyValue))

                                } catch (e: Exception) {
                                }
                            }


                            billDetails!!.add(PayBillDetailsModel(Constants.KEY_NICK_NAME_FOR_REMINDER,responseJSONObject!!.getString("nick_Name")))
                            billDetails!!.add(PayBillDetailsModel(Constants.KEY_REMINDER_DATE,responseJSONObject!!.getString("reminder_Date")))
                            billDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME,responseJSONObject!!.getString("transactionTime")))


                        }
                    }



                    try {
                        val bundle = Bundle()
                        // The success model gets the server message as its key, the rrn and an
                        // empty list; the flags are passed as true.
                        bundle.putParcelable("keySuccessData", SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(successKey, rrn, true, true, true, ArrayList()))
                        bundle.putBoolean("hideToolbar", true)
                        bundle.putParcelableArrayList("billDetailsList",billDetails)
                        bundle.putString("flowIdentifier","Add Bill Reminder")

                        // If the fragment is no longer attached to a fragment manager, navigation
                        // is skipped.
                        val fm = fragmentManager ?: return
                        // For example "y" or "Y" opens the success screen in billercontainer,
                        // while null, "" or "N" opens it in paybillcontainer.
                        if (billerSuccess != null && !billerSuccess.equals("", ignoreCase = true) && billerSuccess.equals("Y", ignoreCase = true)) {
                            MyFragmentManager.callFragment(fm, BBPSSuccessFragment(), R.id.billercontainer, bundle)
                        }else {
                            MyFragmentManager.callFragment(fm, BBPSSuccessFragment(), R.id.paybillcontainer, bundle)
                        }
                    } catch (e: JSONException) {
                    }


                } else if (response.has("status") && response.getString("status") == "01") {
                    statusMessage=response.getString("msg")
                    Utilities.showToastMessage(activity, statusMessage)

                } else {
                    statusMessage=response.getString("msg")
                    Utilities.showToastMessage(activity, statusMessage)

                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, ignoreCase = true)) {
                // A "00" status here takes no action; other statuses show the server's msg as a
                // toast.
                if (response!!.has("status") && response.getString("status") == "00") {

                } else if (response.has("status") && response.getString("status") == "01") {
                    statusMessage=response.getString("msg")
                    Utilities.showToastMessage(activity, statusMessage)
                } else {
                    statusMessage=response.getString("msg")
                    Utilities.showToastMessage(activity, statusMessage)

                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, ignoreCase = true)) {

                // On success the responseParameter is read but not shown; failures show msg as a
                // toast.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    statusMessage=response.getString("msg")
                    Utilities.showToastMessage(activity, statusMessage)

                } else {
                    statusMessage=response.getString("msg")
                    Utilities.showToastMessage(activity, statusMessage)

                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.RESEND_OTP_SERVICE, ignoreCase = true)) {
                // Resend-OTP failures go to a snackbar on rootView rather than a toast.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        val otpResend = responseParameter.getString("otp")
                        val transactionTime = responseParameter.getString("transactionTime")
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    statusMessage=response.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, statusMessage)
                } else {
                    statusMessage=response.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, "" + statusMessage)
                }
            }
            else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.BBPS_PAY_BILL, ignoreCase = true)) {
                // Only a "00" status is examined here; other statuses produce no message.
                if (response!!.has("status") && response.getString("status") == "00") {
                    val fetchResponseObj = response.getJSONObject("bbpsResponse")
                }
            }
        } catch (e: JSONException) {
            return
        }
    }

    /**
     * Counts down an OTP wait, showing the remaining time and hiding the resend view until the
     * count ends.
     */
    private inner class OtpTimerCountDown(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // For 125000 ms left, 125000 / 60000 % 60 gives 2 and 125000 / 1000 % 60 gives 5,
            // shown as "02 : 05"; minutes wrap at 60.
            val time = String.format("%s : %s",
                    String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60),
                    String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60))
            tv_timer!!.setText(time)
            tv_timer!!.setVisibility(View.VISIBLE)
            resendTV!!.setVisibility(View.GONE)
        }

        /**
         * When the count ends the resend view returns and the timer text is hidden.
         */
        override fun onFinish() {
            resendTV!!.setVisibility(View.VISIBLE)
            tv_timer!!.setVisibility(View.GONE)
        }

    }

}
