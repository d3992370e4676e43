/*
 * Looks up the operator and circle for a prepaid mobile number and then passes the recharge
 * details to the payment screen. When the number field holds exactly 10 characters,
 * fetchOperatorDetails posts a lookup, and onResponse fills the circle spinner and the operator
 * fields. A circle selection then fills the operator spinner. Proceed is refused until billerId
 * has been set by a successful lookup, because every edit of the number resets billerId to null.
 * The amount is also kept in the UserInfoData singleton's rechargeAmount: it is cleared when a
 * number is picked or typed and restored into the field in onStart. Contact picking uses request
 * code 1 for both the permission request and the picker result.
 */
package com.sysara.mahaplus.bbps.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.RegisteredBillerActivity
import com.sysara.mahaplus.bbps.ViewRechargePlansActivity
import com.sysara.mahaplus.bbps.adapter.CustomCategoryNamesAdapter
import com.sysara.mahaplus.bbps.adapter.CustomLocationsAdapter
import com.sysara.mahaplus.bbps.adapter.RegisterBillerNameAdapter
import com.sysara.mahaplus.bbps.adapter.SchedulePaymentAdapter
import com.sysara.mahaplus.bbps.adapter.SpinnerBBPSAdapter
import com.sysara.mahaplus.bbps.model.BillerInfoModel
import com.sysara.mahaplus.bbps.model.LocationModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RegisterPayBillerDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click listener, dialog callback and Volley success and error listener,
 * so every network reply arrives in onResponse and onErrorResponse below.
 */
@SuppressLint("ValidFragment")
class MobilePrepaidFragment : Fragment, View.OnClickListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {
    private var rootView: View? = null
    /**
     * This is the field the text watcher, the contact picker and the lookup request all read from
     * or write to.
     */
    internal var mobileNoField: TextInputEditText? = null
    private var amountField: TextInputEditText? = null
    private var viewPlansTv: TextView? = null
    private var changeTv: TextView? = null
    private var circleSpinner: Spinner? = null
    private var operatorsSpinner: Spinner? = null
    private var categorySpinner: Spinner? = null
    private var accountSpinner: Spinner? = null
    private var proceedButton: Button? = null
    /**
     * This list is rebuilt on each proceed tap and handed on as label and value rows for the
     * confirmation screen.
     */
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    private var viewPlanView: View? = null
    private var billerLogo: String? = null
    private var toolbar: Toolbar? = null
    private var resendTV: TextView? = null
    private var tv_timer: TextView? = null
    /**
     * This is the biller status from the lookup response, forwarded unchanged under
     * Constants.KEY_BILLER_STATUS.
     */
    private var status: String? = null
    var msgKey: String? = null
    var success: String? = null
    var txnRefId: String? = null
    var refId: String? = null
    var adapter: SchedulePaymentAdapter? = null
    /**
     * This is null until a lookup succeeds and is reset to null on every text change. Proceed
     * checks it to make sure an operator was resolved for the number currently shown.
     */
    private var billerId: String? = null
    /**
     * The two validation flags come from the lookup response and are forwarded as
     * "paymentOnlineValidation" and "paymentAmountOnlineValidation".
     */
    private var onlineValidation: String? = null
    private var payAmountValidation: String? = null
    /**
     * This is filled from the lookup's circleName and shown as the circle spinner's only item.
     */
    var circleName = ""
    private var isBbps: String? = null
    /**
     * This list has one entry carrying billerName and backs the operators spinner.
     */
    private var billerInfoList: ArrayList<BillerInfoModel>? = null
    /**
     * This list is set only by the two-argument constructor.
     */
    var billerDetailList: ArrayList<RegisterPayBillerDetailsModel>? = null
    /**
     * This holds this fragment, set in onCreate and passed as the dialog callback when the network
     * is unavailable.
     */
    private var self: MobilePrepaidFragment? = null
    private var contactUri: Uri? = null
    var mProgressDialog: ProgressDialog? = null
    private var contactId: String? = null
    var identifier = ""
    var agntRefId = ""
    var blrId = ""
    var billExceptanceType = ""
    var billExceptanceSubType = ""
    var consumerName = ""
    var consumerNo = ""
    var billNumber = ""
    var billPeriod = ""
    var billDate = ""
    var dueDate = ""
    var billAmount = ""
    var sgst = ""
    var cgst = ""
    var billerName = ""
    var strQuickPay = ""
    var dynamicParamFetchObj: JSONObject? = null
    var ccf = ""
    var totalAmt = ""
    var remarks = ""
    var paramArray: JSONArray? = null
    var paramFetchRequestArray: JSONArray? = null
    var parametersbjfinalforQuickPay: JSONObject? = null
    var parametersbjfinalforFetchPay: JSONObject? = null
    var paramFetchRequestObject: JSONObject? = null
    var number = ""
    var customerMobNo = ""
    /**
     * This list has one entry holding circleName and must be non-null before
     * setBilleLocationsAdapter runs.
     */
    private var locationList: ArrayList<LocationModel>? = null
    var flag: Boolean = false
    /**
     * This is the "mobileNo" argument. It prefills the field only when it is exactly 10 characters
     * long.
     */
    private var initialMobileNo: String? = null
    private var accountList: ArrayList<AccountModel>? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * This is the parsed amount from the last successful proceed, formatted to two decimals in the
     * details list.
     */
    private var amount: Double? = null
    @SuppressLint("ValidFragment")
    constructor(s: String?, billerDetailList: ArrayList<RegisterPayBillerDetailsModel>?)  {
        this.billerDetailList=billerDetailList
    }

    /**
     * A no-argument constructor lets the framework recreate the fragment after a configuration
     * change or process death.
     */
    @SuppressLint("ValidFragment")
    constructor ():super(){
    }
    /**
     * This handles only the result of pickAContactNumber (request code 1). It resolves the picked
     * contact to its ID, then reads that contact's mobile-type phone number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            contactUri = data!!.data

            // The first query reads only the contact's _ID, which is needed as the selection
            // argument for the phone query.
            val numberCursor = activity!!.contentResolver.query(
                contactUri!!,
                arrayOf(ContactsContract.Contacts._ID),
                null,
                null,
                null
            )!!

            // Only the first row is read. If the cursor is empty, contactId keeps whatever value
            // it had before.
            if (numberCursor.moveToFirst()) {
                contactId =
                    numberCursor.getString(numberCursor.getColumnIndex(ContactsContract.Contacts._ID))
            }
            numberCursor.close()

            // Only numbers of TYPE_MOBILE match. A contact with only home or work numbers gives an
            // empty cursor, so phoneNumber stays null and the invalid-number toast is shown.
            val phoneCursor = activity!!.contentResolver
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND "
                            + ContactsContract.CommonDataKinds.Phone.TYPE + " = "
                            + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
                    arrayOf(contactId), null
                )


            var phoneNumber: String? = null
            if (phoneCursor!!.moveToFirst()) {
                val index =
                    phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                phoneNumber = phoneCursor.getString(index)
            }
            phoneCursor.close()

            try {
                // Example: "+91 98765 43210" loses the prefix and the spaces and becomes
                // "9876543210". Setting the text fires the watcher, which starts the operator
                // lookup once the result has 10 characters.
                if (phoneNumber != null && phoneNumber.startsWith("+91")) {
                    val phoneNumberFormatted = phoneNumber.replace("+91", "")
                    val formattedNumber = phoneNumberFormatted.replace(" ", "")
                    mobileNoField!!.setText(formattedNumber)
                } else if (phoneNumber != null && phoneNumber.startsWith("0")) {
                    // The lookahead keeps a number made only of zeros from becoming empty. "098765
                    // 43210" becomes "9876543210", while "0" stays "0".
                    val phoneNumberFormatted = phoneNumber.replace("^0+(?!$)".toRegex(), "")
                    val formattedNumber = phoneNumberFormatted.replace(" ", "")
                    mobileNoField!!.setText(formattedNumber)
                } else if(phoneNumber != null){
                    // Other formats only lose their spaces. Dashes or brackets remain and would
                    // stop the length check from reaching 10.
                    val formattedNumber = phoneNumber.replace(" ", "")
                    mobileNoField!!.setText(formattedNumber)
                } else{
                    Utilities.showToastMessage(activity, getString(R.string.invalid_mobno))
                    mobileNoField!!.setText("")
                }

            }catch (e:Exception){

            }

            // The amount is cleared in both the field and the shared rechargeAmount, so onStart
            // does not restore an amount chosen for the previous number.
            amountField!!.setText("")
            UserInfoData.getInstance()!!.rechargeAmount = ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reference is kept for fetchOperatorDetails, which passes it as the dialog callback.
        self=this
        if (arguments!=null){
            initialMobileNo=arguments!!.getString("mobileNo")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_mobile_prepaid, container, false)
        resources
        mobileNoField = rootView!!.findViewById<TextInputEditText>(R.id.et_mob_no)
        viewPlansTv = rootView!!.findViewById<TextView>(R.id.tv_view_plans)
        changeTv = rootView!!.findViewById<TextView>(R.id.tv_change)
        changeTv?.visibility=View.GONE
        amountField = rootView!!.findViewById<TextInputEditText>(R.id.et_amount)
        proceedButton = rootView!!.findViewById<Button>(R.id.btn_proceed)
        val rlOperators: RelativeLayout = rootView!!.findViewById(R.id.rl_operators)
        val rlCircle: RelativeLayout = rootView!!.findViewById(R.id.rl_circle)
        val rl: TextInputLayout = rootView!!.findViewById(R.id.et_amount_layout)
        viewPlanView = rootView!!.findViewById<View>(R.id.viewPlan)
        circleSpinner = rootView?.findViewById(R.id.spn_circle)
        operatorsSpinner = rootView?.findViewById(R.id.spn_operators)
        // The layout's toolbar becomes the activity's action bar, with an up arrow and the prepaid
        // title.
        toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar?
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.mobile_prepaid)
        toolbar?.elevation = 0f
        viewPlansTv!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
        changeTv!!.setOnClickListener(this)

        Utilities.hideSoftKeyboard(activity!!)
        // Clearing the shared amount here means a fresh view never shows an amount left over from
        // an earlier visit.
        UserInfoData.getInstance()!!.rechargeAmount = ""
        // The prefill runs before the text watcher is attached, so it does not trigger the
        // watcher. That is why fetchOperatorDetails is called directly here.
        if (initialMobileNo!=null && !initialMobileNo.equals("",true) && initialMobileNo!!.length==10){
            mobileNoField!!.setText(initialMobileNo)
            fetchOperatorDetails()
        }


        mobileNoField!!.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            // Every keystroke clears the amount and billerId. Only the change that makes the text
            // exactly 10 characters starts a lookup, so pasting 11 digits sends none.
            override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {
                amountField!!.setText("")
                billerId = null
                if (text.toString().length==10){
                    UserInfoData.getInstance()!!.rechargeAmount = ""
                    fetchOperatorDetails()

                }
            }

            override fun afterTextChanged(editable: Editable) {

            }

        })

         // When a selection is reported, such as after onResponse installs the one-item circle
         // adapter, the operators spinner is rebuilt from the current billerName. The lookup has
         // to finish before this shows the right operator.
         circleSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, pos: Int, id: Long) {
                billerInfoList = ArrayList()
                val billModel = BillerInfoModel()
                billModel.billerName = billerName
                billerInfoList!!.add(billModel)
                setBillerNameAdapter()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Tapping the end drawable of the mobile number field opens the contact picker
        mobileNoField!!.setOnTouchListener { _, event ->
            val drawableEnd = mobileNoField!!.compoundDrawables[2]
            // A tap counts only on finger-up and only when its rawX lies within the drawable's
            // width from the field's right edge.
            if (event.action == MotionEvent.ACTION_UP && drawableEnd != null
                && event.rawX >= mobileNoField!!.right - drawableEnd.bounds.width()) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    pickAContactNumber()
                } else {
                    // Request code 1 sends the grant back to onRequestPermissionsResult, which
                    // then opens the picker.
                    requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1)
                }
                // The event is consumed so the tap on the icon does not also move the cursor.
                return@setOnTouchListener true
            }
            false
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()
        Utilities.showLogE("onStart==>", "onStart called")
        // This restores whatever amount is stored in the singleton when the fragment becomes
        // visible again. The value is empty when it was cleared on a number change.
        amountField!!.setText(UserInfoData.getInstance()!!.rechargeAmount)
    }

    fun setCategoryAdapter() {
        val billCategoryAdapter = CustomCategoryNamesAdapter(activity!!, R.layout.spinner_text, ArrayList())
        categorySpinner!!.adapter = billCategoryAdapter
    }

    /**
     * This needs locationList to be filled first, which onResponse does before calling it.
     */
    fun setBilleLocationsAdapter() {
        val customLocationsAdapter = CustomLocationsAdapter(activity!!, R.layout.spinner_text, locationList!!)
        circleSpinner!!.adapter = customLocationsAdapter
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker opens only if the first result is a grant for request code 1. A denial is
        // ignored without any message.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickAContactNumber()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_change -> {
                pickAContactNumber()
            }
            R.id.btn_proceed -> {

                // Both number checks show the same message. A 10-digit number is also refused
                // while billerId is null, meaning the lookup has not succeeded yet.
                if (mobileNoField!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, activity, getString(R.string.str_valid_mobno))
                    return
                }
                else if (mobileNoField!!.text.toString().trim { it <= ' ' }.length != 10 || billerId == null) {
                    Utilities.showSnackMessage(rootView, activity, getString(R.string.str_valid_mobno))
                    return
                }
                else if (amountField!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, activity, getString(R.string.str_ivalid_amount))
                    return
                }
                else{
                    billDetailsList = ArrayList()
                    // The amount is parsed from the trimmed text. For example, "199" is later
                    // formatted as "199.00" with the default locale.
                    amount = amountField!!.text.toString().trim { it <= ' ' }.toDouble()

                    billDetailsList!!.add(PayBillDetailsModel("Mobile Number", mobileNoField!!.text.toString().trim { it <= ' ' }))
                    billDetailsList!!.add(PayBillDetailsModel("Operators", billerName))
                    billDetailsList!!.add(PayBillDetailsModel("Circle", circleName))
                    billDetailsList!!.add(PayBillDetailsModel("Amount", String.format("%.2f", amount)))
                    // The bundle is sent both nested under "Bundle" and copied flat into the
                    // intent extras, so the receiving activity can read either form. Empty strings
                    // fill the bill fields that a prepaid recharge does not have.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("billDetailsList", billDetailsList)
                    bundle.putString("BillPeriod", "")
                    bundle.putString("BillerLogo", billerLogo)
                    bundle.putString("BillerName", billerName)
                    bundle.putString("Pay After Due Date", "")
                    bundle.putString("PartialPay", "")
                    bundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, "")
                    bundle.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, "")
                    bundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, "")
                    bundle.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,"")
                    bundle.putParcelableArrayList("AuthList", null)
                    bundle.putString("flowIdentifier", "Mobile Prepaid")
                    bundle.putString("paymentOnlineValidation", onlineValidation)
                    bundle.putString("paymentAmountOnlineValidation", payAmountValidation)
                    bundle.putString(Constants.KEY_BILLER_ACCOUNT_ID, "")
                    bundle.putString(Constants.KEY_BILLER_STATUS, status)
                    bundle.putString("CategoryName",  "Mobile Prepaid")
                    bundle.putString("BillerId", billerId)
                    bundle.putString("ISBBPS", isBbps)
                    bundle.putString("Mobile Number", mobileNoField!!.text.toString())
                    bundle.putString("Operator", billerName)
                    bundle.putString("Circle", circleName)
                    val intent = Intent(activity, RegisteredBillerActivity::class.java)
                    intent.putExtra("Flow_Redirect", "")
                    intent.putExtra("Bundle", bundle)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    return
                }
            }
            R.id.tv_view_plans->{
                // Plans need only a non-empty number. billerId and circleName are passed in
                // whatever state they are in, so they may be null or empty if the lookup has not
                // finished.
                if (mobileNoField!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(rootView, activity, getString(R.string.str_valid_mobno))
                    return
                }

                val rechargePlansIntent = Intent(activity, ViewRechargePlansActivity::class.java)
                rechargePlansIntent.putExtra("mobileNo", mobileNoField!!.text.toString().trim { it <= ' ' })
                rechargePlansIntent.putExtra("BillerId", billerId)
                rechargePlansIntent.putExtra("Circle", circleName)
                startActivity(rechargePlansIntent)
            }
        }
    }

    /**
     * Index 0 is a placeholder entry with accNum "Account Number", followed by the user's
     * withinBeneList. This needs accountSpinner to be set first.
     */
    fun setAccountAdapter() {
        accountList = ArrayList()
        val accountModel = AccountModel()
        accountModel.accNum = "Account Number"
        accountList!!.add(accountModel)
        accountList!!.addAll(UserModel.getInstance()!!.withinBeneList!!)
        val accountAdapter = SpinnerBBPSAdapter(activity!!, R.layout.spinner_text, accountList!!)
        accountSpinner!!.adapter = accountAdapter
    }

    fun pickAContactNumber() {
        val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Request code 1 ties this to the check in onActivityResult.
        startActivityForResult(contactPickerIntent, 1)
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onResponse(response: JSONObject?) {
        // A reply that arrives after the fragment has detached is dropped, so the code below never
        // touches views without an activity.
        if (activity == null) return
        try{
            // The branch depends on the tag of the request most recently held by
            // VolleyRequestQueue, not on the reply itself. A reply is processed only while that
            // request is the operator lookup.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_OPERATORS_DETAILS,true)){
                // Status "00" fills all lookup fields. Any other status, with or without "status",
                // shows the server's "msg" as a toast.
                if (response!!.has("status") &&response.getString("status")=="00"){
                    changeTv!!.visibility=View.VISIBLE
                    // Removing the right drawable turns off the contact icon tap. From this point
                    // the "change" link, now made visible, opens the picker.
                    mobileNoField?.setCompoundDrawablesWithIntrinsicBounds(/* left = */ null, /* top = */ null, /* right = */ null, /* bottom = */ null)
                    val jsonObject=response.getJSONObject("responseParameter")
                    billerId=jsonObject.getString("billerId")
                    onlineValidation=jsonObject.getString("onlineValidation")
                    payAmountValidation=jsonObject.getString("payAmountValidation")
                    billerName=jsonObject.getString("billerName")
                    circleName=jsonObject.getString("circleName")
                    status=jsonObject.getString("status")
                    billerLogo=jsonObject.getString("billerLogo")
                    isBbps=jsonObject.getString("isbillerBbps")

                    // The circle spinner gets a single item holding circleName. Installing it lets
                    // the circle selection listener rebuild the operators spinner.
                    locationList= ArrayList()
                    val list=LocationModel()
                    list.name=circleName
                    locationList!!.add(list)
                    setBilleLocationsAdapter()

                }else if (response.has("status") &&response.getString("status")=="01"){
                    val message=response.getString("msg")
                    Utilities.showToastMessage(activity, message)
                }else{
                    val message=response.getString("msg")
                    Utilities.showToastMessage(activity, message)
                }
            }
        }catch (e:JSONException){

        }
    }


    /**
     * This needs billerInfoList to be set, which the circle selection listener does before calling
     * it.
     */
    fun setBillerNameAdapter() {
        val adpt = RegisterBillerNameAdapter(activity!!, R.layout.spinner_text, billerInfoList!!)
        operatorsSpinner!!.adapter = adpt
    }



    override fun onErrorResponse(error: VolleyError) {
        // Network and server errors are only logged. billerId stays null, so proceed keeps
        // refusing the number.
        Utilities.showLogE(Constants.LOGKEY, error.toString())
    }


    /**
     * This builds the lookup body from the trimmed number and posts it with this fragment as both
     * listeners, so the reply comes back through onResponse under the GET_OPERATORS_DETAILS tag.
     * When the network is unavailable, a Retry/Cancel dialog is shown instead, with self as its
     * callback.
     */
    fun fetchOperatorDetails() {
        val requestJson = BBPSInnerJson(activity!!, BaseRequest.SubAction.RetrieveOperatorDetails, BaseRequest.Action.RetrieveOperatorDetails).getOperators(mobileNoField!!.text.toString().trim {it <= ' '})
        val strMsg = getString(R.string.please_wait)
        val strTag = VolleyRequestTag.GET_OPERATORS_DETAILS
        if (Utilities.isNetworkAvailable(activity!!)) {
            val requestQueue = VolleyRequestQueue.getInstance(activity!!)
            requestQueue?.sendJObjRequest(strTag, Request.Method.POST, requestJson, this, this, activity, rootView, strMsg)
        } else {
            val context = context!!
            val fragment = self!!
            Utilities.showCustomDialog(context, fragment, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * Each tick shows the remaining time as minutes and seconds. For example, 125000 ms gives "02
     * : 05". When the timer finishes, the timer text is hidden and the resend text is shown.
     */
    private fun showOtpTimerCountDown() {
        object : CountDownTimer(0, 0) {
            override fun onFinish() {
                resendTV!!.visibility = View.VISIBLE
                tv_timer!!.visibility = View.GONE
            }

            override fun onTick(l: Long) {
                val format = "%02d"
                val localeData = Locale.ENGLISH
                val minutesValue = String.format(localeData, format, l / 60000 % 60)
                val secondsValue = String.format(localeData, format, l / 1000 % 60)
                tv_timer!!.text =String.format("%s : %s", minutesValue, secondsValue)
                tv_timer!!.visibility = View.VISIBLE
                resendTV!!.visibility = View.GONE
            }
        }.start()
    }

    companion object {
        var allEds: List<EditText>? = null
    }
}
