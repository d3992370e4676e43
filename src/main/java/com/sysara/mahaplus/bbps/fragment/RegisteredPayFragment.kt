/*
 * Loads the user's registered billers into a list whose rows can be paid, edited or deleted, and
 * deleting needs a PIN check followed by an OTP check. Each server call goes through
 * sendJsonRequest with this fragment as listener, and onResponse picks its branch from the tag of
 * the request held in VolleyRequestQueue.appJSONObjectRequest. A row tap first copies row data
 * into fields such as selectedPosition, billerAccountId and deleteBillerId, which later response
 * handlers read back. PAYEE rows open RegisteredBillerActivity straight away, while BILLER and
 * BOTH rows fetch the bill first. Deletion runs confirm sheet, PIN, OTP, delete call, then
 * BBPSSuccessFragment.
 */
package com.sysara.mahaplus.bbps.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.RegisteredBillerActivity
import com.sysara.mahaplus.bbps.RegisteredPayActivity
import com.sysara.mahaplus.bbps.adapter.RegisterBillerListAdapter
import com.sysara.mahaplus.bbps.model.AutoPayModel
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.ParametersModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RegisteredPayFragment : Fragment(), View.OnClickListener, RegisterBillerListAdapter.RegisterBillerListPaymentClickListener, Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
   var paramFetchRequestObject: JSONObject? = null
   var selecctedParamArray: JSONArray? = null
   var paramArray: JSONArray? = null
   /**
    * Set from the tapped row in onPaymentClick and read later, when the GET_BILL response builds
    * the bundle for RegisteredBillerActivity.
    */
   private var billerLogo: String? = null
   private var billerName: String? = null
   /**
    * Biller detail id of the row chosen for deletion. It is stored in
    * onDeleteRegisterBillerPayment and read only by deleteBiller once the OTP is accepted, so it
    * must hold across the whole PIN and OTP exchange.
    */
   private var deleteBillerId: String? = null
   /**
    * Account id of the tapped row. The GET_BILL response picks the bill entry whose
    * billeraccountid equals it, ignoring case. When it is null, no entry matches and nothing
    * happens.
    */
   private var billerAccountId: String? = null
   var selectedObject: JSONObject? = null
   /**
    * Flow name passed into onPaymentClick. A value of "Get Bill", in any case, makes the GET_BILL
    * response refresh the row instead of opening RegisteredBillerActivity.
    */
   private var flowType: String? = null
   var rootView: View? = null
   /**
    * Copied from the row in onPaymentClick. The PAYEE path sends it as paymentOnlineValidation,
    * while the GET_BILL path sends the bill's own online_validation value instead, and the amount
    * flag below works the same way.
    */
   private var onlineValidation: String? = null;
   var dialog: Dialog? = null
   private var amountOnlineValidation: String? = null;
   /**
    * Row status from onPaymentClick, forwarded under KEY_BILLER_STATUS by both the PAYEE path and
    * the GET_BILL path.
    */
   private var billerStatus: String? = null;
   private var isBillerBbps: String? = null;
   private var billerType: String? = null;
   private var billDate: String? = null;
   private var categoryName: String? = null;
   /**
    * Payment method, autopay flag and pay-later flag, taken from the last "BankAccount" entry of
    * the biller's allowed payment methods and forwarded under the VolleyRequestTag KEY_ keys.
    */
   private var paymentMethod: String? = null;
   private var autopayStatus: String? = null;
   private var payLaterAllowed: String? = null;
   var accounts: Beneficiary? = null
   /**
    * Index into registerBillerList of the row last tapped for payment. The GET_BILL response
    * writes the amount and due date back into that row, so it must still index the same list when
    * the response arrives.
    */
   private var selectedPosition: Int = 0;
   /**
    * Receives the Retry and Cancel callbacks of the network-failure dialog that sendJsonRequest
    * shows.
    */
   var mCustomDialogClick: CustomDialogClick? = null
   private var addBillerButton: Button? = null
   private var recyclerView: RecyclerView? = null
   /**
    * Rows shown by the adapter. Every successful GET_BILLER_LIST response that carries
    * responseParameter rebuilds it from scratch, and the GET_BILL handlers write into it by
    * selectedPosition.
    */
   private var registerBillerList: ArrayList<RegisterPayBillerDetailsModel>? = null
   /**
    * Null until the first list arrives. Callers that redraw rows use ?. so they do nothing before
    * that.
    */
   private var registerBillerAdapter: RegisterBillerListAdapter? = null
   /**
    * Authenticator entries forwarded as "AuthList". In the GET_BILL path they are parsed from the
    * bill's authenticators, and in the PAYEE path they are taken from the row's own list.
    */
   private var authList: ArrayList<ParamModel>? = null
   private var autoPayList: ArrayList<AutoPayModel>? = null
   private var parametersList: ArrayList<ParametersModel>? = null
    /**
     * Ordered label/value rows for the bill summary, starting with the biller id and ending with
     * the total amount in the GET_BILL path. They are handed on as "billDetailsList".
     */
    private var paymentDetailsList : java.util.ArrayList<PayBillDetailsModel>? = null
    /**
     * Label/value rows describing a finished deletion, filled from the DELETE_REGISTER_BILLER
     * response and passed to BBPSSuccessFragment.
     */
    private  var deleteBillDetailsList : java.util.ArrayList<PayBillDetailsModel>? = null
    /**
     * Shown in place of the list when the biller list call does not return "00". tvFeatures is
     * hidden and shown together with the list.
     */
    private var tvError: TextView? = null
    private var tvFeatures: TextView? = null

    var deletePayee: Button? = null
    var tvAcctNo: TextView? = null
    var tvPayeeNameVal: TextView? = null
    var tvPayeeNickNameVal: TextView? = null
    var tvPayeeTypeVal: TextView? = null
    var tvAcctTypeVal: TextView? = null
    var lblAccNum: TextView? = null
    var lblAccType: TextView? = null
    var tvIfscCode: TextView? = null
    var lbl_ifsc_code: TextView? = null
    var tv_BeneName: TextView? = null
    var lblBeneName: TextView? = null
    var tv_BeneNickName: TextView? = null
    var lblBeneNickName: TextView? = null
    var tv_BeneType: TextView? = null
    var lblBeneType: TextView? = null
    var tv_AcctType: TextView? = null
    var tv_activation_status: TextView? = null
    var lblAcctType: TextView? = null
    var delete_btn: TextView? = null
    var edit_btn: TextView? = null
    var toolbar: Toolbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Bill entry from the GET_BILL response whose account id matched billerAccountId. Most values
     * in the outgoing bundle are read from it.
     */
    var billObj: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routes the Retry and Cancel buttons of the network-failure dialog in sendJsonRequest to
        // onPositivePressed and onNegativePressed below.
        mCustomDialogClick = this
        if (arguments != null) {
            arguments!!.getString("param1")
            arguments!!.getString("param2")
        }
    }

    override  fun onDetach() {
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the add button, list, error text and features text are bound here. The list is
        // filled later, when setUserVisibleHint triggers billerListRequest.
        rootView = inflater.inflate(R.layout.fragment_bbps_registered_pay, container, false)

        addBillerButton = rootView!!.findViewById(R.id.btn_addBiller)
        recyclerView = rootView!!.findViewById(R.id.rv_paybill_details)
        tvError = rootView!!.findViewById(R.id.tv_error)
        tvFeatures = rootView!!.findViewById(R.id.tv_features)

        addBillerButton!!.setOnClickListener(this);
        return rootView
    }

    /**
     * A failed request is only logged. Views, dialogs and the OTP timer keep their current state,
     * and no message reaches the user from here.
     */
    override fun onErrorResponse(error: VolleyError) {
        Log.e(Constants.LOGKEY, error.toString())
    }

    /**
     * Retry button of the network dialog. No request is resent from this method.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Cancel on the network-failure dialog closes the hosting activity. Other tags are ignored.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            Constants.ErrorDialogTag.NetworkError -> {
                activity!!.finish()
            }
            else -> {
            }
        }
    }

    override  fun onClick(v: View) {
        when (v.id) {
            // Opens the registration screen in add mode, with no biller details and EDIT_BILLER
            // "N". This is the same bundle layout that onEditRegisterBillerPayment fills with a
            // row and "Y".
            R.id.btn_addBiller -> {
                val intent = Intent(activity, RegisteredPayActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("RegisterBillerDetails", null);
                bundle.putString(VolleyRequestTag.EDIT_BILLER, "N")
                intent.putExtra("Bundle", bundle)
                startActivity(intent)
            }
            else -> {
            }

        }
    }

    /**
     * Reloads the biller list each time the fragment is reported visible while attached to an
     * activity.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && activity != null) {
            billerListRequest()
        }

    }

   /**
    * Sends the GetBillerList request. Its response is handled in the GET_BILLER_LIST branch of
    * onResponse, which rebuilds the list.
    */
   private fun billerListRequest() {
       val request= BBPSInnerJson(activity!!,BaseRequest.SubAction.GetBillerList,BaseRequest.Action.GetBillerList);
       val requestObject: JSONObject? = request.getRegisterBillerList()
       val progress=getString(R.string.please_wait)
       sendJsonRequest(activity,requestObject,"",progress,VolleyRequestTag.GET_BILLER_LIST);
    }

    override fun onResponse(jObject: JSONObject?) {
        // Shadows the parameter as a var so it can be swapped for the inner object below.
        var jObject = jObject
        try {
            // Unwraps an envelope, so for {"data":{"status":"00"}} the branches below read
            // {"status":"00"}. A response without "data" is used as it is.
            if(jObject!!.has("data"))
                jObject=  jObject.getJSONObject("data")
            // Picks one branch by the tag of the request held in
            // VolleyRequestQueue.appJSONObjectRequest, compared ignoring case. A tag that matches
            // none of them leaves the response unhandled.
            when {
                // PIN check result. validatePin sends this tag for TPIN, IB PIN and ATM PIN alike,
                // so one branch serves all three.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, true) -> {
                    // On "00" the PIN is accepted. otpVerified makes the next submit check the
                    // OTP, the OTP views appear, an OTP is requested, and a countdown starts
                    // before resend is offered again.
                    if (jObject!!.has("status") && jObject.getString("status") == "00") {
                        otpVerified= true
                        timerTextView!!.setVisibility(View.VISIBLE)
                        resendTextView!!.setVisibility(View.VISIBLE)
                        otpTextView!!.setVisibility(View.VISIBLE)
                        otpField!!.setVisibility(View.VISIBLE)
                        generateOtp()
                        // 30 second countdown, ticking every second
                        otpTimer = object : CountDownTimer(30000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Formats the time left as mm : ss. For 29500 ms, minutes is
                                // (29500 / 60000) % 60 = 0 and seconds is (29500 / 1000) % 60 =
                                // 29, giving "00 : 29".
                                val minutes = String.format(
                                    Locale.ENGLISH,
                                    "%02d",
                                    (millisUntilFinished / 60000) % 60)
                                val seconds = String.format(
                                    Locale.ENGLISH,
                                    "%02d",
                                    (millisUntilFinished / 1000) % 60
                                )
                                timerTextView!!.text = String.format("%s : %s", minutes, seconds)
                                timerTextView!!.setVisibility(View.VISIBLE)
                                // Resend stays hidden while the countdown runs and is shown again
                                // in onFinish.
                                resendTextView!!.setVisibility(View.GONE)
                            }

                            override fun onFinish() {
                                // This code will execute when the timer is finished
                                resendTextView!!.setVisibility(View.VISIBLE)
                                timerTextView!!.setVisibility(View.GONE)
                            }
                        }
                        // Start the timer
                        otpTimer?.start()

                    } else if (jObject.has("status") && jObject.getString("status") == "01") {
                        // "01" and any other status are handled the same way. getString throws if
                        // "msg" is missing, which ends in the JSONException handler.
                        val msg = jObject.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    } else {
                        val msg = jObject.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    }
                }

                // OTP check result. It can only follow a "00" PIN check, because submit calls
                // validateOtp only once otpVerified is true.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, true) -> {
                    if (jObject!!.has("status") && jObject.getString("status") == "00") {
                        otpTimer?.cancel(); // Stop the timer
                       // The delete request is sent only from here, so a biller is removed only
                       // after both the PIN and the OTP were accepted.
                       deleteBiller()
                    } else if (jObject.has("status") && jObject.getString("status") == "01") {
                        val msg = jObject.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    } else {
                        val msg = jObject.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    }
                }

                // Result of an OTP request. The OTP is read with optString, so a missing "otp"
                // gives an empty string instead of an exception.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true) -> {
                    if (jObject!!.has("status") && jObject.getString("status") == "00") {
                        if (jObject.has("responseParameter")) {
                            var responseParam = jObject.getJSONObject("responseParameter")
                            val otp = responseParam.optString("otp")
                            if(Constants.isHardcode){
                                otpField!!.setText(otp);
                            }
                        }
                    } else if (jObject.has("status") && jObject.getString("status") == "01") {
                        val msg = jObject.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    } else {
                        val msg = jObject.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    }
                }

                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.RESEND_OTP_SERVICE,
                    true
                ) -> {
                    // Counted for every response under this tag, whatever its status.
                    resendCount++
                    if (jObject!!.has("status") && jObject.getString("status") == "00") {
                        if (jObject.has("responseParameter")) {
                            val responseParamter = jObject.getJSONObject("responseParameter")
                            // Both "otp" and "transactionTime" are read with getString. If either
                            // is missing, the JSONException ends this branch before the countdown
                            // is reset.
                            val otp=  responseParamter.getString("otp")
                            val transactionTime = responseParamter.getString("transactionTime")
                            if(Constants.isHardcode){
                                otpField!!.setText(otp);
                            }
                            // Cancels the running countdown before a new one is assigned, so two
                            // timers never drive the same views. This needs otpTimer to exist
                            // already.
                            resetOtpTimer()
                            // 30 second countdown, ticking every second
                            otpTimer = object : CountDownTimer(30000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val minutes = String.format(
                                        Locale.ENGLISH,
                                        "%02d",
                                        (millisUntilFinished / 60000) % 60
                                    )
                                    val seconds = String.format(
                                        Locale.ENGLISH,
                                        "%02d",
                                        (millisUntilFinished / 1000) % 60
                                    )
                                    timerTextView!!.text = String.format("%s : %s", minutes, seconds)
                                    timerTextView!!.setVisibility(View.VISIBLE)
                                    resendTextView!!.setVisibility(View.GONE)
                                }

                                override fun onFinish() {
                                    // This code will execute when the timer is finished
                                    resendTextView!!.setVisibility(View.VISIBLE)
                                    timerTextView!!.setVisibility(View.GONE)
                                }
                            }
                            // Start the timer
                            otpTimer?.start()
                        }

                    } else if (jObject.has("status") && jObject.getString("status") == "01") {
                        val msg = jObject.getString("msg")
                        // Unlike the other branches, failures here are shown as a snackbar on
                        // rootView.
                        Utilities.showSnackMessage(rootView, activity, msg)
                    } else {
                        val msg = jObject.getString("msg")
                        Utilities.showSnackMessage(rootView, activity, "" + msg)
                    }

                }
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.DELETE_REGISTER_BILLER,
                    true
                ) -> {
                    // On "00" the PIN sheet is closed and the success screen is built from
                    // responseParameter.
                    if (jObject!!.has("status") && jObject.getString("status") == "00") {
                        bottomSheetDialog!!.dismiss()
                        val bankJsonData =  jObject.getJSONObject("responseParameter")
                        // Rows are added in this order: biller id, biller name, one row per
                        // consumer auth parameter, account id, short name, and the converted
                        // transaction time.
                        deleteBillDetailsList = ArrayList<PayBillDetailsModel>()
                        deleteBillDetailsList!!.add(PayBillDetailsModel(
                            Constants.KEY_BILLER_DETAILS_ID,
                            bankJsonData.getString("billerid")
                        ))
                        deleteBillDetailsList!!.add(PayBillDetailsModel(
                            Constants.KEY_BILLER_DETAILS_NAME,
                            bankJsonData.getString("billerName")
                        ))
                        val  consumerAuthJsonArr=   bankJsonData.getJSONArray("consumerAuths")
                            // The range stops before length, so an empty consumerAuths array adds
                            // no rows.
                            for (order in 0..<consumerAuthJsonArr.length()) {
                                deleteBillDetailsList!!.add(PayBillDetailsModel(
                                    (consumerAuthJsonArr.getJSONObject(order).getString("parameter_name")),
                                    (consumerAuthJsonArr.getJSONObject(order).getString("value"))
                                ));

                            }
                     deleteBillDetailsList!!.add(PayBillDetailsModel(
                         Constants.KEY_BILLER_DETAILS_BILLER_ACCOUNT_ID,
                         bankJsonData.getString("billeraccountid")
                     ))
                        deleteBillDetailsList!!.add(PayBillDetailsModel(
                            Constants.KEY_BILLER_DETAILS_BILLER_SHORT_NAME,
                            bankJsonData.getString("short_name")
                        ))
                        // The server time is parsed with the 17-character pattern
                        // yyyyMMddHHmmssSSS and shown as day, short month, two-digit year and
                        // time.
                        val paymentTimeString = bankJsonData.getString("transactionTime")
                        val paymentOldFormat = "yyyyMMddHHmmssSSS"
                        val paymentNewFormat = "dd MMM yy, hh:mm:ss"
                        val paymentConvertedDate = Utilities.convertDate(paymentTimeString,paymentOldFormat,paymentNewFormat)
                        deleteBillDetailsList!!.add(PayBillDetailsModel(
                            Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME,
                            paymentConvertedDate
                        ))
                        val msg = jObject.getString("msg")
                        val responseParam = Bundle()
                        // The success model gets the message, the referenceId from the response,
                        // three true flags and the empty list from emptyDataList.
                        responseParam.putParcelable(
                            "keySuccessData",
                            SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(
                                msg,
                                bankJsonData.getString("referenceId"),
                                true,
                                true, true,
                                emptyDataList(
                                    "",
                                    ""
                                )
                            )
                        )
                        // The success screen receives hideToolbar, the rows and flowIdentifier
                        // "Delete Biller" in the same bundle.
                        responseParam.putBoolean("hideToolbar", true)
                        responseParam.putParcelableArrayList(
                            "billDetailsList",
                            deleteBillDetailsList
                        )
                        responseParam.putString("flowIdentifier", "Delete Biller")
                        // Shows BBPSSuccessFragment in the activity's R.id.container with the
                        // bundle built above.
                        MyFragmentManager.callFragment(
                            activity!!.supportFragmentManager,
                            BBPSSuccessFragment(),
                            R.id.container,
                            responseParam
                        )

                    } else if (jObject.has("status") && jObject.getString("status") == "01") {
                        val msg = jObject.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    } else {
                        val msg = jObject.getString("msg")
                        Utilities.showToastMessage(activity, msg)
                    }
                }
                // Biller list result, which decides whether the list or the error text is visible.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.GET_BILLER_LIST,
                    true
                ) -> {


                    // On "00" the list views are shown. registerBillerList is replaced by a new
                    // list, and a new adapter is set on it, also when no biller was parsed.
                    if (jObject!!.has("status") && jObject.getString("status") == "00") {
                        tvError!!.visibility= View.GONE
                        recyclerView!!.visibility=View.VISIBLE
                        tvFeatures!!.visibility=View.VISIBLE
                        // Without responseParameter the list views are still shown, but the old
                        // list and adapter stay in place.
                        if (jObject.has("responseParameter")) {
                            val jArr =jObject.getJSONObject("responseParameter").getJSONArray("billerDetails")
                            registerBillerList = ArrayList();
                            // Each element's JSON text is read into a
                            // RegisterPayBillerDetailsModel with Gson, keeping the server's order.
                            for (order in 0..<jArr.length()) {
                                val gson = Gson()
                                val jary = gson.fromJson(jArr.getString(order), RegisterPayBillerDetailsModel::class.java)
                                registerBillerList!!.add(jary);
                            }

                            setAdapter();
                        }

                    } else if (jObject.has("status") && jObject.getString("status") == "01") {
                        tvError!!.visibility=View.VISIBLE
                        recyclerView!!.visibility= View.GONE
                        tvFeatures!!.visibility= View.GONE
                       val msg = jObject.getString("msg");
                       tvError!!.text=msg
                    }else{
                        // Any status other than "00" and "01" shows the error view with whatever
                        // text it already holds.
                        tvError!!.visibility=View.VISIBLE
                        recyclerView!!.visibility=View.GONE
                        tvFeatures!!.visibility=View.GONE
                    }
                }

                // Bill fetch result for the row tapped in onPaymentClick. The response may list
                // several bills, and only the one for billerAccountId is used.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.GET_BILL,
                    true
                ) -> {

                    if (jObject!!.has("status") && jObject.getString("status") == "00") {
                            val billerDetailsArr =  jObject.getJSONObject("responseParameter").getJSONArray("billDetails")
                            for (order in 0..<billerDetailsArr.length()){
                                // Passing true makes the comparison ignore case. A null
                                // billerAccountId matches nothing, so the loop ends without side
                                // effects.
                                if (billerDetailsArr.getJSONObject(order).getString("billeraccountid").equals(billerAccountId, true)){
                                    billObj= billerDetailsArr.getJSONObject(order)
                                    val allowedPaymentMethodsString = billObj!!.getString("allowed_payment_methods")
                                    // allowed_payment_methods arrives as an escaped string.
                                    // Removing every backslash turns
                                    // [{\"payment_method\":\"BankAccount\"}] into
                                    // [{"payment_method":"BankAccount"}], which JSONArray can
                                    // parse.
                                    val str = allowedPaymentMethodsString.replace("\\", "")
                                    val paymentMethodArray = JSONArray(str)
                                    autoPayList = ArrayList()
                                    for (order in 0..<paymentMethodArray.length()) {
                                        val gson = Gson()
                                        val jary = gson.fromJson(paymentMethodArray.getJSONObject(order).toString(), AutoPayModel::class.java)
                                        autoPayList!!.add(jary)
                                    }

                                    // If several entries say BankAccount, the last one wins. If
                                    // none does, the three fields keep the values from an earlier
                                    // payment, because this path does not clear them.
                                    for(count in autoPayList!!.indices){
                                        if(autoPayList!!.get(count).payment_method.equals("BankAccount",true)){
                                            paymentMethod= autoPayList!!.get(count).payment_method
                                            autopayStatus = autoPayList!!.get(count).autopay_allowed
                                            payLaterAllowed = autoPayList!!.get(count).paylater_allowed
                                        }
                                    }
                                    // The bill's authenticators are parsed twice: into
                                    // ParametersModel for the summary rows and into ParamModel for
                                    // authList.
                                    paramArray = billObj!!.getJSONArray("authenticators")
                                    parametersList = ArrayList()
                                    for (order in 0..<paramArray!!.length()) {
                                        val gson = Gson()
                                        val jary = gson.fromJson(paramArray!!.getJSONObject(order).toString(), ParametersModel::class.java)
                                        parametersList!!.add(jary)
                                    }

                                    // Summary rows in order: biller id, one row per authenticator,
                                    // bill id, bill date, bill period, due date, bill amount, the
                                    // optional fees, and the total amount.
                                    paymentDetailsList = ArrayList()
                                    paymentDetailsList!!.add(PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_ID,
                                        billObj!!.getString("billerid")
                                    ))
                                    for(count in parametersList!!.indices){
                                        paymentDetailsList!!.add(PayBillDetailsModel(
                                            (parametersList!!.get(count).parameter_name),
                                            (parametersList!!.get(count).value)
                                        ))
                                        // Each pass overwrites the row's tnebConsumerNo, so it
                                        // ends with the last authenticator's value and stays
                                        // unchanged when there are none.
                                        registerBillerList!!.get(selectedPosition).tnebConsumerNo = parametersList!!.get(count).value;
                                    }
                                    paymentDetailsList!!.add(PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_ID,
                                        billObj!!.getString("billid")
                                    ))
                                    // Bill date and due date arrive as dd-MM-yyyy. The bill date
                                    // is shown with a four-digit year and the due date with a
                                    // two-digit year.
                                    val oldFormat = "dd-MM-yyyy"
                                    val newFormat = "dd MMM yyyy"
                                    val convertedDate = Utilities.convertDate(billObj!!.getString("billdate"),oldFormat,newFormat)

                                    paymentDetailsList!!.add(PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_DATE,
                                        convertedDate
                                    ))
                                    paymentDetailsList!!.add(PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                        billObj!!.getString("billperiod")
                                    ))
                                    val oldFormat1 = "dd-MM-yyyy"
                                    val newFormat1 = "dd MMM yy"
                                    val convertedDueDate = Utilities.convertDate(billObj!!.getString("billduedate"),oldFormat1,newFormat1)

                                    paymentDetailsList!!.add(PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                        convertedDueDate
                                    ))
                                    paymentDetailsList!!.add(PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                        billObj!!.getString("billamount")
                                    ))

                                        // A fee row is added only when the key exists and its text
                                        // is not "0.00". The check compares strings, so "0" or
                                        // "0.0" would still add a row.
                                        if (billObj!!.has("cou_conv_fee")) {
                                            if (!billObj!!.getString("cou_conv_fee").equals("0.00", true)) {
                                                paymentDetailsList!!.add(PayBillDetailsModel(
                                                    Constants.KEY_BILLER_DETAILS_CCF,
                                                    billObj!!.getString("cou_conv_fee")
                                                ))
                                            }
                                        }
                                    if (billObj!!.has("bou_conv_fee")) {
                                        if (!billObj!!.getString("bou_conv_fee").equals("0.00", true)) {
                                            paymentDetailsList!!.add(PayBillDetailsModel(
                                                Constants.KEY_BOU_FEE,
                                                billObj!!.getString("bou_conv_fee")
                                            ))
                                        }
                                    }

                                    // The total row uses "amount", which is also written back into
                                    // the list row below.
                                    paymentDetailsList!!.add(PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT,
                                        billObj!!.getString("amount")
                                    ))


                                    authList = ArrayList();
                                    for (order in 0..<paramArray!!.length()) {
                                        val gson = Gson()
                                        var jary:ParamModel?=null;
                                        try {
                                            jary = gson.fromJson(paramArray!!.getJSONObject(order).toString(), ParamModel::class.java)
                                        }catch (e:JSONException){
                                            // Entries that cannot be read are skipped
                                        }
                                        if(jary != null)
                                            authList!!.add(jary);
                                    }

                                    // Writes the amount and due date into the tapped row and
                                    // redraws only that row. get throws if selectedPosition no
                                    // longer indexes registerBillerList.
                                    registerBillerList!!.get(selectedPosition).amount = billObj!!.getString("amount");
                                    registerBillerList!!.get(selectedPosition).billduedate = billObj!!.getString("billduedate");
                                    registerBillerAdapter?.notifyItemChanged(selectedPosition);
                                    // The bundle mixes values from this bill with billerLogo,
                                    // billerName, billerStatus and categoryName stored by
                                    // onPaymentClick. Each getString throws if its key is missing,
                                    // and then no screen is opened.
                                    val responseParam = Bundle()
                                    responseParam.putParcelableArrayList("billDetailsList", paymentDetailsList);
                                    responseParam.putString("BillPeriod",billObj!!.getString("billperiod"))
                                    responseParam.putString("BillerLogo", billerLogo)
                                    responseParam.putString("BillerName", billerName)
                                    responseParam.putString("Pay After Due Date", billObj!!.getString("pay_after_duedate"))
                                    responseParam.putString("PartialPay", billObj!!.getString("partial_pay"))
                                    responseParam.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                                    responseParam.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
                                    responseParam.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
                                    responseParam.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billObj!!.getString("billduedate"))
                                    responseParam.putParcelableArrayList("AuthList", authList);
                                    responseParam.putString("flowIdentifier","Registered Pay")
                                    responseParam.putString("paymentOnlineValidation", billObj!!.getString("online_validation"));
                                    responseParam.putString("paymentAmountOnlineValidation", billObj!!.getString("payAmountValidation"));
                                    responseParam.putString(Constants.KEY_BILLER_ACCOUNT_ID, billObj!!.getString("billeraccountid"));
                                    responseParam.putString(Constants.KEY_BILLER_STATUS, billerStatus);
                                    responseParam.putString("ISBBPS", billObj!!.getString("isbillerbbps"));
                                    responseParam.putString(Constants.KEY_BILLER_TYPE, billObj!!.getString("biller_category"));
                                    responseParam.putString("billDate", billObj!!.getString("billdate"));
                                    responseParam.putString("BillerId", billObj!!.getString("billerid"))
                                    responseParam.putString("net_billAmount", billObj!!.getString("net_billamount"))
                                    responseParam.putString("latePaymentAmount", billObj!!.getString("late_payment_amount"))
                                    responseParam.putString("CategoryName", categoryName)
                                    // For flowType "Get Bill", ignoring case, only the row is
                                    // refreshed. Any other value, null included, opens
                                    // RegisteredBillerActivity with Flow_Redirect "Get Bill".
                                    if(!flowType.equals("Get Bill", true)){
                                        val intent = Intent(getActivity(), RegisteredBillerActivity::class.java)
                                        intent.putExtra("Bundle",responseParam);
                                        intent.putExtra("Flow_Redirect","Get Bill");
                                        startActivity(intent);
                                    }
                                    // Only the first bill with a matching account id is used.
                                    break
                                }
                            }

                    } else if (jObject.has("status") && jObject.getString("status") == "01") {
                        val msg = jObject.getString("msg");
                        // "No bills found", in any case, marks the tapped row as having no due
                        // payment before the message is shown as a toast.
                        if(msg.equals("No bills found",true)){
                            registerBillerList!!.get(selectedPosition).amount = getString(R.string.no_due_payment);
                            registerBillerAdapter?.notifyItemChanged(selectedPosition);
                        }
                          Utilities.showToastMessage(activity, msg);

                    }else{
                        val msg = jObject.getString("msg");
                        Utilities.showToastMessage(activity, msg);
                    }
                }
            }
        } catch (e: JSONException) {
           Utilities.showStackTrace(e)
        }
    }

    /**
     * Creates a new layout manager and adapter on each call, so the list redraws from the current
     * registerBillerList. It needs an attached activity, because otherwise the adapter is null and
     * the !! below throws.
     */
    fun setAdapter() {
        val manager = LinearLayoutManager(activity)
        recyclerView!!.setLayoutManager(manager)
        registerBillerAdapter = if (activity != null) {
            RegisterBillerListAdapter(
                (activity)!!, registerBillerList)
        } else {
            null
        }

        // Row taps for pay, edit and delete come back to this fragment through the three listener
        // methods below.
        registerBillerAdapter!!.setregisterBillerPaymentClickListener(this)
        recyclerView!!.setAdapter(registerBillerAdapter)

    }

    /**
     * Sends a POST through the shared queue with this fragment as both response and error
     * listener. The tag passed as stringRequestId is what onResponse later matches on. context
     * must not be null.
     */
    private fun sendJsonRequest(context: Context?, jsonObject: JSONObject?,message:String,progressMessage:String, stringRequestId: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(context)
            if (volleyRequestQueue != null) {
                volleyRequestQueue.sendJObjRequest(stringRequestId,
                    Request.Method.POST,
                    jsonObject,this,this,
                    activity, rootView,progressMessage)
            }
        } else {
            // When offline, no request is queued. A dialog with Retry and Cancel is shown instead,
            // tagged NetworkError so that Cancel closes the activity.
            Utilities.showCustomDialog(
                this.context!!,
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Only stores the id and asks for confirmation. The delete request waits for the PIN and OTP
     * steps.
     */
    override fun onDeleteRegisterBillerPayment(position: Int, billerDetailsId: String?) {
        deleteBillerId = billerDetailsId
        showDeleteSchedulePaymentBottomSheet(position)
    }

    /**
     * Opens the registration screen in edit mode, with the row passed as RegisterBillerDetails and
     * EDIT_BILLER "Y".
     */
    override fun onEditRegisterBillerPayment(position: Int, registerBill: RegisterPayBillerDetailsModel?) {
        val intent = Intent(activity, RegisteredPayActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("RegisterBillerDetails", registerBill);
        bundle.putString(VolleyRequestTag.EDIT_BILLER, "Y")
        intent.putExtra("Bundle", bundle)

        startActivity(intent)
    }
    /**
     * Copies the row into fields first, because the GET_BILL response reads them back. billDate is
     * cleared to "" each time, and the PAYEE path sends that empty value.
     */
    override fun onPaymentClick(position: Int, registerBill: RegisterPayBillerDetailsModel?, flowType: String?) {
        this.billerLogo = registerBill?.billerLogo
        this.billerName = registerBill?.biller_name
        this.billerAccountId = registerBill?.billeraccountid
        this.onlineValidation = registerBill?.online_validation;
        this.amountOnlineValidation = registerBill?.payAmountValidation;
        this.billerStatus = registerBill?.status;
        this.selectedPosition = position
        this.flowType = flowType
        this.isBillerBbps = registerBill?.isbillerbbps;
        this.billerType = registerBill?.biller_type;
        this.billDate = "";
        this.categoryName=registerBill?.biller_category;
        // The biller type is compared ignoring case. A null row makes every check false, so
        // nothing happens. PAYEE rows need no bill fetch and open RegisteredBillerActivity with
        // Flow_Redirect "Pay Now" at once.
        if(registerBill?.biller_type.equals("PAYEE",true)) {
            paymentDetailsList = ArrayList()
            paymentDetailsList!!.add(
                PayBillDetailsModel(
                    Constants.KEY_BILLER_DETAILS_ID,
                    registerBill?.billerid
                )
            )
            // Rows are the biller id, then one per authenticator of the row. authenticators must
            // not be null here.
            for (order in registerBill!!.authenticators!!.indices) {
                paymentDetailsList!!.add(
                    PayBillDetailsModel(
                        (registerBill!!.authenticators!!.get(order).parameter_name),
                        (registerBill!!.authenticators!!.get(order).value)
                    )
                );

            }
            authList =  ArrayList();
            authList = registerBill.authenticators
            try {
                // Uses the same unescaping and BankAccount scan as the GET_BILL branch, except
                // that the three fields are first cleared to "" so an earlier biller's values do
                // not carry over.
                var str = registerBill.allowed_payment_methods?.replace("\\", "")
                var paymentMethodArray = JSONArray(str)
                autoPayList = ArrayList()
                for (order in 0..<paymentMethodArray.length()) {
                    val gson = Gson()
                    val jary = gson.fromJson(paymentMethodArray.getJSONObject(order).toString(), AutoPayModel::class.java)
                    autoPayList!!.add(jary)
                }
                paymentMethod=""
                autopayStatus=""
                payLaterAllowed=""
                for(count in autoPayList!!.indices){
                    if(autoPayList!!.get(count).payment_method.equals("BankAccount",true)){
                        paymentMethod= autoPayList!!.get(count).payment_method
                        autopayStatus = autoPayList!!.get(count).autopay_allowed
                        payLaterAllowed = autoPayList!!.get(count).paylater_allowed
                    }
                }
            }catch (e: JSONException){
                // Payment method details stay as they were when the list cannot be read
            }
            val responseParam = Bundle()
            responseParam.putParcelableArrayList("billDetailsList", paymentDetailsList);
            responseParam.putString("BillerLogo", registerBill.billerLogo)
            responseParam.putString("BillerName", registerBill.biller_name)
            responseParam.putParcelableArrayList("AuthList", authList);
            responseParam.putString("Pay After Due Date", registerBill.pay_after_duedate)
            responseParam.putString("PartialPay", registerBill.partial_pay)
            responseParam.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            responseParam.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, registerBill.autopay_status)
            responseParam.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
            responseParam.putString("flowIdentifier","Registered Pay")
            responseParam.putString("paymentOnlineValidation", onlineValidation);
            responseParam.putString("paymentAmountOnlineValidation", amountOnlineValidation);
            responseParam.putString(Constants.KEY_BILLER_ACCOUNT_ID, billerAccountId);
            responseParam.putString(Constants.KEY_BILLER_STATUS, billerStatus);
            responseParam.putString("ISBBPS", isBillerBbps);
            responseParam.putString(Constants.KEY_BILLER_TYPE, billerType);
            responseParam.putString("billDate", billDate);
            responseParam.putString("BillerId", registerBill.billerid)
            responseParam.putString("net_billAmount", registerBill.net_billamount)
            responseParam.putString("latePaymentAmount", registerBill.late_payment_amount)
            responseParam.putString("CategoryName", categoryName)
            val intent = Intent(getActivity(), RegisteredBillerActivity::class.java)
            intent.putExtra("Bundle",responseParam);
            intent.putExtra("Flow_Redirect","Pay Now");
            startActivity(intent);
        }else if(registerBill?.biller_type.equals("BILLER",true) || registerBill?.biller_type.equals("BOTH",true)){
            if(registerBill==null) return;
            val request= BBPSInnerJson(activity!!,BaseRequest.SubAction.GetBillList,BaseRequest.Action.GetBillList);
            // The request asks for the bills of this biller id. The response is then narrowed to
            // billerAccountId.
            val requestObject: JSONObject? = request.getBillers(registerBill.billerid)
            val progressMessage=getString(R.string.please_wait)
            sendJsonRequest(activity,requestObject,"",progressMessage,VolleyRequestTag.GET_BILL);
        } else if (registerBill?.biller_type.equals("BOTH",true) && registerBill?.partial_pay.equals("Y",true)) {
            paymentDetailsList = ArrayList()
            paymentDetailsList!!.add(
                PayBillDetailsModel(
                    Constants.KEY_BILLER_DETAILS_ID,
                    registerBill?.billerid
                )
            )
            for (order in registerBill!!.authenticators!!.indices) {
                paymentDetailsList!!.add(
                    PayBillDetailsModel(
                        (registerBill!!.authenticators!!.get(order).parameter_name),
                        (registerBill!!.authenticators!!.get(order).value)
                    )
                );

            }
            authList =  ArrayList();
            authList = registerBill.authenticators
            try {
                var str = registerBill.allowed_payment_methods?.replace("\\", "")
                var paymentMethodArray = JSONArray(str)
                autoPayList = ArrayList()
                for (order in 0..<paymentMethodArray.length()) {
                    val gson = Gson()
                    val jary = gson.fromJson(paymentMethodArray.getJSONObject(order).toString(), AutoPayModel::class.java)
                    autoPayList!!.add(jary)
                }
                paymentMethod=""
                autopayStatus=""
                payLaterAllowed=""
                for(count in autoPayList!!.indices){
                    if(autoPayList!!.get(count).payment_method.equals("BankAccount",true)){
                        paymentMethod= autoPayList!!.get(count).payment_method
                        autopayStatus = autoPayList!!.get(count).autopay_allowed
                        payLaterAllowed = autoPayList!!.get(count).paylater_allowed
                    }
                }
            }catch (e: JSONException){
                // Payment method details stay as they were when the list cannot be read
            }
            val responseParam = Bundle()
            responseParam.putParcelableArrayList("billDetailsList", paymentDetailsList);
            responseParam.putString("BillerLogo", registerBill.billerLogo)
            responseParam.putString("BillerName", registerBill.biller_name)
            responseParam.putParcelableArrayList("AuthList", authList);
            responseParam.putString("Pay After Due Date", registerBill.pay_after_duedate)
            responseParam.putString("PartialPay", registerBill.partial_pay)
            responseParam.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            responseParam.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, registerBill.autopay_status)
            responseParam.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
            responseParam.putString("flowIdentifier","Registered Pay")
            responseParam.putString("paymentOnlineValidation", onlineValidation);
            responseParam.putString("paymentAmountOnlineValidation", amountOnlineValidation);
            responseParam.putString(Constants.KEY_BILLER_ACCOUNT_ID, billerAccountId);
            responseParam.putString(Constants.KEY_BILLER_STATUS, billerStatus);
            responseParam.putString("ISBBPS", isBillerBbps);
            responseParam.putString(Constants.KEY_BILLER_TYPE, billerType);
            responseParam.putString("billDate", billDate);
            responseParam.putString("BillerId", registerBill.billerid)
            responseParam.putString("net_billAmount", registerBill.net_billamount)
            responseParam.putString("latePaymentAmount", registerBill.late_payment_amount)
            responseParam.putString("CategoryName", categoryName)
            val intent = Intent(getActivity(), RegisteredBillerActivity::class.java)
            intent.putExtra("Bundle",responseParam);
            intent.putExtra("Flow_Redirect","Pay Now");
            startActivity(intent);
        }
    }


    /**
     * Builds the PIN and OTP sheet and keeps it in the bottomSheetDialog field, which the
     * DELETE_REGISTER_BILLER branch dismisses. The OTP views are bound into fields so the response
     * handlers can show and update them. It needs an attached activity, because the dialog is null
     * otherwise.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog =if (activity != null) {BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)} else {null};
        val inflater = LayoutInflater.from(requireContext())
        val bottomSheetView = inflater.inflate(R.layout.authentication_bottom_sheet, rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout)
        bottomSheetDialog!!.setContentView(bottomSheetView)
        // Show the bottom sheet
        bottomSheetDialog!!.show()
        val tPinCB = bottomSheetView.findViewById<CheckBox>(R.id.tPinCB)
        val ibPinCB = bottomSheetView.findViewById<CheckBox>(R.id.ibPinCB)
        val atmPinCB = bottomSheetView.findViewById<CheckBox>(R.id.atmPinCB)
        val selectedPinTV = bottomSheetView.findViewById<TextView>(R.id.selectedPinTV)
        val pinET = bottomSheetView.findViewById<EditText>(R.id.pinET)
        otpField = bottomSheetView.findViewById<EditText>(R.id.otpET)
        val personalDetailBT = bottomSheetView.findViewById<Button>(R.id.personalDetailBT)
        otpTextView = bottomSheetView.findViewById<TextView>(R.id.otpTV)
        resendTextView = bottomSheetView.findViewById<TextView>(R.id.resendTV)
        timerTextView = bottomSheetView.findViewById<TextView>(R.id.tv_timer)
        bottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener { v -> bottomSheetDialog?.cancel() }
        if (resendTextView != null) {
            // Resend asks for a new OTP through generateOtp.
            resendTextView!!.setOnClickListener { v ->
                generateOtp()
            }
        }

        // Set default radio button icon for TPIN CheckBox
        tPinCB.isChecked = true
        // TPIN is preselected each time the sheet opens, whatever pinType held before.
        pinType = getString(R.string.tpin)

        setLightOrange(tPinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        // Unchecks the other two boxes and gives them the plain icon.
        resetPinBoxes(ibPinCB, atmPinCB)

        // TPIN CheckBox click listener
        tPinCB.setOnClickListener{
            // Each box click follows one pattern: highlight the box, grey out and uncheck the
            // other two, then set pinType and the label naming the chosen PIN.
            setLightOrange(tPinCB)
            atmPinCB.setBackgroundResource(R.drawable.gray_curve)
            ibPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetPinBoxes(ibPinCB, atmPinCB);
            pinType = getString(R.string.tpin)
            selectedPinTV.text = getString(R.string.the_training_pin)
        }

        // IB PIN CheckBox click listener
        ibPinCB.setOnClickListener {
            setLightOrange(ibPinCB)
            tPinCB.setBackgroundResource(R.drawable.gray_curve)
            atmPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetPinBoxes(tPinCB, atmPinCB);
            pinType = getString(R.string.ib_pin)
            selectedPinTV.text = getString(R.string.the_internet_banking_pin)
        }

        // ATM PIN CheckBox click listener
        atmPinCB.setOnClickListener {
            setLightOrange(atmPinCB)
            ibPinCB.setBackgroundResource(R.drawable.gray_curve)
            tPinCB.setBackgroundResource(R.drawable.gray_curve)
            resetPinBoxes(tPinCB, ibPinCB);
            pinType = getString(R.string.atm_pin)
            selectedPinTV.text = getString(R.string.the_savings_pin)
        }

        // Submit button logic: validate the PIN first, then the OTP
        personalDetailBT.setOnClickListener {
                // The first submit, with otpVerified false, sends the PIN. After a "00" PIN
                // response the same button sends the OTP.
                val pinText = pinET.text.toString();
                val ofs=otpField!!.text.toString();
                // An empty PIN gets a message naming the selected PIN type. A pinType that matches
                // none of the three shows nothing.
                if (TextUtils.isEmpty(pinText)) {
                    if(pinType!=null && pinType.equals(getString(R.string.tpin),true))
                        Utilities.showToastMessage(requireContext(),"Please enter valid Tpin")
                    else if(pinType!=null && pinType.equals(getString(R.string.ib_pin),true))
                        Utilities.showToastMessage(requireContext(),"Please enter valid IB Pin")
                    else if(pinType!=null && pinType.equals(getString(R.string.atm_pin),true))
                        Utilities.showToastMessage(requireContext(),"Please enter valid Savings Pin")
                }else if(otpVerified && TextUtils.isEmpty(ofs)){
                    Utilities.showToastMessage(requireContext(),"Please enter valid otp details")
                }else{
                    if(!otpVerified){
                        validatePin(pinText);
                    }else{
                        // The sheet is closed before the OTP is checked, so a rejected OTP leaves
                        // only the toast and the delete has to be started again.
                        bottomSheetDialog!!.dismiss();
                        validateOtp(ofs);
                    }
                }
        }
        pinET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Any edit to the PIN drops the earlier PIN approval and hides the OTP views, so the
            // new PIN must pass validatePin again before an OTP is accepted.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                otpVerified = false
                timerTextView?.setVisibility(View.GONE)
                resendTextView?.setVisibility(View.GONE)
                otpTextView?.setVisibility(View.GONE)
                otpField?.setVisibility(View.GONE)

            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }
    /**
     * Marks a box as selected with a light orange background and the outline circle icon at its
     * start.
     */
    fun setLightOrange(linearLayoutCB: CheckBox) {
        linearLayoutCB.setBackgroundResource(R.drawable.light_orange_curve)
        linearLayoutCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
    }

    /**
     * Marks both boxes as not selected: unchecked, with the dry_clean icon at their start.
     */
    fun resetPinBoxes(firstCB: CheckBox, secondCB: CheckBox) {
        firstCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0);
        firstCB.isChecked=false;
        secondCB.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0);
        secondCB.isChecked=false;
    }

    /**
     * Stops the current countdown and shows resend. It throws if otpTimer was never created.
     */
    private fun resetOtpTimer() {
        otpTimer!!.cancel()
        resendTextView!!.setVisibility(View.VISIBLE)
    }

    /**
     * Sends the entered OTP. The reply lands in the VALIDATE_OTP_SERVICE branch, which deletes the
     * biller on "00".
     */
    internal fun validateOtp(otp: String) {
        var request: JSONObject?=null;
        request= activity?.let { FundTransferInnerJson(it,BaseRequest.SubAction.OTPValidation,BaseRequest.Action.OTPValidation).validateOTP(otp) }
        val progressMessage=getString(R.string.please_wait)
        sendJsonRequest(activity,request,"",progressMessage,VolleyRequestTag.VALIDATE_OTP_SERVICE);
    }

    /**
     * Builds the request for the PIN type chosen in the sheet. All three types are sent with the
     * VALIDATE_TPIN_SERVICE tag, so one onResponse branch handles them. A pinType that matches
     * none sends nothing.
     */
    internal fun validatePin(pinETVal: String) {
        if (pinType != null && pinType.equals(getString(R.string.tpin), true)) {
            val request = activity?.let { FundTransferInnerJson(it,BaseRequest.SubAction.PinValidate,BaseRequest.Action.PinValidate).validateTPin(pinETVal,"BBPS") }
            val progressMessage=getString(R.string.please_wait)
            sendJsonRequest(activity,request,"",progressMessage,VolleyRequestTag.VALIDATE_TPIN_SERVICE);
        } else if (pinType != null && pinType.equals(getString(R.string.ib_pin), true)) {
            val request = activity?.let { FundTransferInnerJson(it,BaseRequest.SubAction.PinValidate,BaseRequest.Action.PinValidate).validateIBPin(pinETVal,"BBPS") }
            val progressMessage=getString(R.string.please_wait)
            sendJsonRequest(activity,request,"",progressMessage,VolleyRequestTag.VALIDATE_TPIN_SERVICE);
        } else if (pinType != null && pinType.equals(getString(R.string.atm_pin), true)) {
            val request = activity?.let { FundTransferInnerJson(it,BaseRequest.SubAction.PinValidate,BaseRequest.Action.PinValidate).validateATMPin(pinETVal,"BBPS") }
            val progressMessage=getString(R.string.please_wait)
            sendJsonRequest(activity,request,"",progressMessage,VolleyRequestTag.VALIDATE_TPIN_SERVICE);
        }
    }

    /**
     * Selected PIN type, compared ignoring case against the tpin, ib_pin and atm_pin strings. The
     * sheet resets it to the tpin string when it opens.
     */
    var pinType: String? = "TPIN"
    var bottomeSheetView: View? = null;
    /**
     * PIN and OTP sheet created by showAuthanticationBottomSheet. The delete confirmation sheet
     * uses a local of the same name instead.
     */
    var bottomSheetDialog: BottomSheetDialog? = null;
    /**
     * OTP entry field of the PIN sheet, null until the sheet has been shown once.
     */
    internal var otpField: EditText? = null

    /**
     * False until a PIN check returns "00". It decides whether submit checks the PIN or the OTP,
     * and any PIN edit clears it.
     */
    internal var otpVerified: Boolean = false
    private var otpTextView: TextView? = null
    private var resendTextView: TextView? = null
    private var timerTextView: TextView? = null
    /**
     * Incremented once per response under RESEND_OTP_SERVICE.
     */
    private var resendCount: Int = 0
    /**
     * Countdown that hides resend for 30 seconds. It is replaced on each new OTP and cancelled
     * when the OTP is accepted.
     */
    private var otpTimer: CountDownTimer? = null

    /**
     * Requests a new OTP. The reply lands in the GENERATE_OTP_SERVICE branch, which shows a toast
     * unless the status is "00".
     */
    private fun generateOtp() {
        val requestObject = activity?.let { FundTransferInnerJson(it,BaseRequest.SubAction.OtpGenerationService,BaseRequest.Action.OtpGenerationService).generationOTPService() };
        val progressMessage=getString(R.string.please_wait)
        sendJsonRequest( activity, requestObject,"",progressMessage, VolleyRequestTag.GENERATE_OTP_SERVICE )
    }

    /**
     * Confirmation sheet for deleting. Yes leads to the PIN sheet, while no and cancel just close
     * it.
     */
    fun showDeleteSchedulePaymentBottomSheet(position: Int) {
        // This local shadows the bottomSheetDialog field, so the field keeps pointing at the PIN
        // sheet.
        val bottomSheetDialog = if (activity != null) {BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)} else {null};
        val inflater = LayoutInflater.from(requireContext())
        val bottomSheetView = inflater.inflate(R.layout.delete_schedule_payment_bottom_sheet, rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout)

        bottomSheetDialog?.setContentView(bottomSheetView)
        bottomSheetDialog?.show()

        val deleteBeneficiaryTextTV = bottomSheetView.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
        val termsAndCondTV = bottomSheetView.findViewById<TextView>(R.id.termsAndCondTV)
        deleteBeneficiaryTextTV.setText(getString(R.string.delete_biller))
        termsAndCondTV.setText(getString(R.string.delete_biller_note))
        bottomSheetView.findViewById<View>(R.id.btn_no).setOnClickListener { v -> bottomSheetDialog?.dismiss() }

        // Deleting needs PIN and OTP authentication first
        bottomSheetView.findViewById<View>(R.id.btn_yes).setOnClickListener {
            // The confirmation is closed before the PIN sheet opens, so only one sheet is visible
            // at a time.
            bottomSheetDialog?.dismiss()
            showAuthanticationBottomSheet()
        }
        bottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener { v -> bottomSheetDialog!!.cancel() }
    }

    /**
     * Sends the delete for the deleteBillerId stored in onDeleteRegisterBillerPayment. It is
     * called only from the VALIDATE_OTP_SERVICE branch on "00", and its reply builds the success
     * screen.
     */
    private fun deleteBiller() {
        val request= BBPSInnerJson(activity!!,BaseRequest.SubAction.DeleteBillersAccount,BaseRequest.Action.DeleteBillersAccount);
        val requestObject: JSONObject? = request.deleteRegisteredBiller(deleteBillerId)
            val progressMessage=getString(R.string.please_wait)
            sendJsonRequest(activity,requestObject,"",progressMessage,VolleyRequestTag.DELETE_REGISTER_BILLER);
    }
    /**
     * Returns a new, empty list on each call, so the success model built on delete gets no data
     * rows from here.
     */
    private fun emptyDataList(
        pAmount: String,
        pSwitchId: String
    ): List<SuccessModel.Data> {
        val list= ArrayList<SuccessModel.Data>()
        return list
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment RegisteredPayFragment.
         */
       fun newInstance(param1:String? , param2: String?): RegisteredPayFragment {
            // Stores both arguments under param1 and param2, which onCreate reads back.
            val fragment = RegisteredPayFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }

    }


}
