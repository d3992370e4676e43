/*
 * Lets the user enter or pick a mobile number, looks up its operator over the network, and then
 * opens either the recharge screen or the plans screen for it. A proceed click checks the number,
 * builds the lookup request through BBPSInnerJson and sends it through VolleyRequestQueue with
 * this fragment as both listener and error listener. onResponse handles the reply: on success it
 * stores billerId, billerName and circleName and starts MobilePrepaidActivity. The view-plans
 * click reuses the billerId and circleName from the last successful lookup. The recharge amount is
 * shared through the UserInfoData singleton: it is cleared when the view is built and read back on
 * every onStart.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.listeners.ContactPickTouchListener
import app.listeners.SdkCallbacks
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.MobilePrepaidActivity
import com.sysara.mahaplus.bbps.ViewRechargePlansActivity
import com.sysara.mahaplus.bbps.adapter.SchedulePaymentAdapter
import com.sysara.mahaplus.bbps.adapter.SpinnerBBPSAdapter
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
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment implements the click, dialog-callback and Volley listener interfaces itself, so
 * every registration and request in this class passes `this` as the callback target.
 */
@SuppressLint("ValidFragment")
class MobilePrepaidMainFragment @SuppressLint("ValidFragment") constructor(billerID: String? = null): Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

	/**
	 * Keeps the caller's biller detail list in the billerDetailList field; the billerID argument
	 * goes to the primary constructor.
	 */
	constructor(billerID: String?, billerDetailList: ArrayList<RegisterPayBillerDetailsModel>?) : this(billerID) {
		this.billerDetailList = billerDetailList
	}

	/**
	 * Volley calls this with the parsed reply. The fragment uses one listener for all its
	 * requests, so it asks the queue which request it last recorded and acts only when that
	 * request's tag is the operator lookup.
	 */
	override fun onResponse(response: org.json.JSONObject?) {
		try {
			val appObject = VolleyRequestQueue.getAppJSONObjectRequest()
			// The tag comparison ignores case; replies to any other tag are dropped without
			// feedback.
			if (appObject!!.tag.toString().equals(VolleyRequestTag.GET_OPERATORS_DETAILS, true)) {
				// Only status "00" counts as success. "01" and every other status show the
				// server's "msg" text as a toast.
				if (response!!.has("status") && response.getString("status") == "00") {
					val responseParameter = response.getJSONObject("responseParameter")
					// Stored in fields rather than locals so that a later view-plans click can
					// pass the same biller and circle on.
					billerId = responseParameter.getString("billerId")
					val onlineValidation = responseParameter.getString("onlineValidation")
					val payAmountValidation = responseParameter.getString("payAmountValidation")
					billerName = responseParameter.getString("billerName")
					circleName = responseParameter.getString("circleName")
					val status = responseParameter.getString("status")
					val billerLogo = responseParameter.getString("billerLogo")
					val isBBPS = responseParameter.getString("isbillerBbps")
					val intent = Intent(activity, MobilePrepaidActivity::class.java)
					// The lambda trims every character up to and including space, such as tabs and
					// newlines, in the same way as Java's trim.
					intent.putExtra("mobileNo", mobileNoInput!!.text.toString().trim { it <= ' ' })
					intent.putExtra("BillerId", billerId)
					intent.putExtra("Circle", circleName)
					this@MobilePrepaidMainFragment.startActivity(intent)
				} else if (response.has("status") && response.getString("status") == "01") {
					val jsonMessage = response.getString("msg")
					Utilities.showToastMessage(activity, jsonMessage)
				} else {
					val jsonMessage = response.getString("msg")
					Utilities.showToastMessage(activity, jsonMessage)
				}
			}
		} catch (e: JSONException) {
		}
	}

	var bottomSheetDialog: BottomSheetDialog? = null
	/**
	 * Set in onCreate and passed as the click target of the offline dialog, where `this` would
	 * name the enclosing scope.
	 */
	private var self: MobilePrepaidMainFragment? = null
	var mProgressDialog: ProgressDialog? = null
	var mobileNoInput: TextInputEditText? = null
	private var amountInput: TextInputEditText? = null
	/**
	 * Null until an operator lookup succeeds; after that it holds the biller id from the latest
	 * successful lookup.
	 */
	private var billerId: String? = null
	private var viewPlansTV: TextView? = null
	private var changeTV: TextView? = null
	private var proceedButton: Button? = null
	private var viewPlanView: View? = null
	private var rootView: View? = null

	// Views updated by OtpCountDownTimer
	internal var resendTV: TextView? = null
	internal var tv_timer: TextView? = null

	var adapter: SchedulePaymentAdapter? = null
	var identifier: String = ""
	var flag: Boolean = false
	// BBPS Bills payment API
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
	/**
	 * Empty until an operator lookup succeeds, so view plans before any lookup sends an empty
	 * circle.
	 */
	var circleName: String = ""
	var number: String = ""

	//Quick Pay Query parameters
	var msgKey: String? = null
	var strQuickPay: String = ""

	var parametersbjfinalforQuickPay: JSONObject? = null

	// fetch Bill parameters
	var parametersbjfinalforFetchPay: JSONObject? = null
	var dynamicParamFetchObj: JSONObject? = null
	var paramFetchRequestArray: JSONArray? = null
	var paramFetchRequestObject: JSONObject? = null

	private var accountList: ArrayList<AccountModel>? = null

	//Bill payment request parameter
	var paramArray: JSONArray? = null

	/**
	 * Filled from the contact picker result and then used to query that contact's phone rows.
	 */
	private var contactUri: Uri? = null
	private var contactId: String? = null

	var billerDetailList: ArrayList<RegisterPayBillerDetailsModel>? = null


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		self = this
		if (arguments != null) {
		}
	}

	/**
	 * Inflates the layout, caches the views, and registers the fragment as click handler for view
	 * plans, proceed and change.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = inflater.inflate(R.layout.fragment_main_mobile_prepaid, container, false)
		mobileNoInput = rootView!!.findViewById(R.id.et_mob_no)
		viewPlansTV = rootView!!.findViewById(R.id.tv_view_plans)
		changeTV = rootView!!.findViewById(R.id.tv_change)
		// The change link starts hidden; its click still opens the contact picker whenever it is
		// shown.
		changeTV?.visibility = View.GONE
		amountInput = rootView!!.findViewById(R.id.et_amount)
		proceedButton = rootView!!.findViewById(R.id.btn_proceed)

		val rl_operators = rootView!!.findViewById<RelativeLayout>(R.id.rl_operators)
		val rl_circle = rootView!!.findViewById<RelativeLayout>(R.id.rl_circle)

		val et_amount_layout = rootView!!.findViewById<TextInputLayout>(R.id.et_amount_layout)
		viewPlanView = rootView!!.findViewById(R.id.viewPlan)
		viewPlansTV!!.setOnClickListener(this@MobilePrepaidMainFragment)

		proceedButton!!.setOnClickListener(this@MobilePrepaidMainFragment)
		changeTV!!.setOnClickListener(this@MobilePrepaidMainFragment)
		Utilities.hideSoftKeyboard(activity!!)
		// Clears the shared amount before the first onStart, so a fresh screen starts with an
		// empty amount field.
		UserInfoData.getInstance()!!.rechargeAmount = ""
		// The touch listener receives the fragment itself, so it can call back into it when the
		// number field is touched.
		mobileNoInput!!.setOnTouchListener(ContactPickTouchListener(this))
		return rootView
	}

	/**
	 * Runs on each return to the foreground, so any amount held in the UserInfoData singleton at
	 * that point replaces the amount field's text.
	 */
	override fun onStart() {
		super.onStart()
		Utilities.showLogE("onStart==>", "onStart called")
		val userInfo = UserInfoData.getInstance()!!
		amountInput!!.setText(userInfo.rechargeAmount)
	}

	fun setAccountAdapter() {
		accountList = ArrayList()
		val accountNumberModel = AccountModel()
		accountNumberModel.accNum = "Account Number"
		accountList!!.add(accountNumberModel)
		accountList!!.addAll(UserModel.getInstance()!!.withinBeneList!!)
		val adapter = SpinnerBBPSAdapter(activity!!, R.layout.spinner_text, accountList!!)
		// No account spinner is ever bound, so the adapter cannot be attached
		throw NullPointerException()
	}

	fun setCategoryAdapter() {
		activity!!
		// No category list is ever loaded, so no adapter can be built
		throw NullPointerException()
	}

	fun setBillerNameAdapter() {
		activity!!
		// No biller name list is ever loaded, so no adapter can be built
		throw NullPointerException()
	}

	fun setBilleLocationsAdapter() {
		activity!!
		// No location list is ever loaded, so no adapter can be built
		throw NullPointerException()
	}

	/**
	 * Request code 1 here must match the check in onActivityResult. Permission results also use
	 * code 1.
	 */
	fun pickAContactNumber() {
		val pickContact = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
		startActivityForResult(pickContact, 1)
	}

	/**
	 * Resolves the picked contact in two queries: first its _id, then a phone row for that id. The
	 * number is then put into the mobile field after its format is adjusted.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) { // Get the URI that points to the selected contact
			contactUri = data!!.data

			// Using the contact ID now we will get contact phone number
			val cursorID = activity!!.contentResolver.query(contactUri!!, arrayOf("_id"), null, null, null)!!
			if (cursorID.moveToFirst()) {
				contactId = cursorID.getString(cursorID.getColumnIndex("_id"))
			}
			cursorID.close()
			// "data1" is the phone number column and "data2 = 2" limits the rows to the mobile
			// phone type. Only the first matching row is used. A contact with no mobile number
			// leaves phoneNumber null.
			val cursorPhone = activity!!.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf("data1"), "contact_id = ? AND data2 = 2", arrayOf(contactId), null)

			var phoneNumber: String? = null
			if (cursorPhone!!.moveToFirst()) {
				phoneNumber = cursorPhone.getString(cursorPhone.getColumnIndex("data1"))
			}
			cursorPhone.close()
			try {
				// The country prefix and all spaces are removed. For example, "+91 98765 43210"
				// becomes " 98765 43210" and then "9876543210".
				if (phoneNumber != null && phoneNumber.startsWith("+91")){

					val number = phoneNumber.replace("+91","")

					val mobileNo = number.replace(" ","")
					mobileNoInput!!.setText(mobileNo)

				}else if (phoneNumber != null && phoneNumber.startsWith("0")){
					// Strip leading zeros, keeping a single zero if that is all there is
					val mobileNo = Regex("^0+(?!$)").replace(phoneNumber, "")
					// For example, "09876543210" becomes "9876543210", while "000" becomes "0".
					mobileNoInput!!.setText(mobileNo.replace(" ",""))

				}else if (phoneNumber != null){
					// Other formats only lose spaces, so "98765-43210" keeps its hyphen.
					mobileNoInput!!.setText(phoneNumber.replace(" ",""))
				}else{
					// Reached when the contact has no mobile-type number; the field is cleared so
					// no earlier number stays behind.
					Utilities.showToastMessage(activity,getString(R.string.invalid_mobno))
					mobileNoInput!!.setText("")
				}
			}catch (e : Exception){
			}
		}
	}

	override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

	override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Only the first grant result of request 1 is checked. When it is granted, the contact
		// picker opens.
		if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			this.pickAContactNumber()
		}
	}

	override fun onClick(v: View) {
		when (v.id) {
			R.id.tv_change -> this@MobilePrepaidMainFragment.pickAContactNumber()

			R.id.btn_proceed -> {
				if (mobileNoInput!!.text.toString().trim { it <= ' ' }.isNotEmpty()) {
					// The check is on length only, taken after trimming. Inner spaces and
					// non-digits count, and there is no upper limit, so "12345 6789" (10
					// characters) passes.
					if (mobileNoInput!!.text.toString().trim { it <= ' ' }.length >= 10) {
						val currentActivity = this@MobilePrepaidMainFragment.activity
						// The request body is built from the trimmed number. The reply comes back
						// to onResponse or onErrorResponse, because `this` is passed as both
						// listeners.
						val json = BBPSInnerJson(this@MobilePrepaidMainFragment.activity!!, BaseRequest.SubAction.RetrieveOperatorDetails, BaseRequest.Action.RetrieveOperatorDetails)
						val params: org.json.JSONObject? = json.getOperators(mobileNoInput!!.text.toString().trim { it <= ' ' })
						val progressDialogMsg = this.getString(R.string.please_wait)
						val operationTag = VolleyRequestTag.GET_OPERATORS_DETAILS
						// With no network the request is not sent; a Retry/Cancel dialog is shown
						// instead, with self as its callback.
						if (Utilities.isNetworkAvailable(currentActivity!!)) {
							VolleyRequestQueue.getInstance(currentActivity)?.sendJObjRequest(operationTag, 1, params, this, this, this.activity, this.rootView, progressDialogMsg)
						} else {
							Utilities.showCustomDialog(this.context!!, self!!, this.resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
						}
					} else {
						Utilities.showSnackMessage(this@MobilePrepaidMainFragment.rootView, this@MobilePrepaidMainFragment.activity, getString(R.string.str_valid_mobno))
					}
				} else {
					Utilities.showSnackMessage(this@MobilePrepaidMainFragment.rootView, this@MobilePrepaidMainFragment.activity, getString(R.string.str_valid_mobno))
				}
			}

			// Only a non-blank number is needed here. billerId and circleName come from the last
			// successful lookup, so before any lookup they are null and empty.
			R.id.tv_view_plans -> {
				if (mobileNoInput!!.text.toString().trim { it <= ' ' }.isNotEmpty()) {
					val mobilePrepaid = Intent(this@MobilePrepaidMainFragment.activity, ViewRechargePlansActivity::class.java)
					mobilePrepaid.putExtra("mobileNo", mobileNoInput!!.text.toString().trim { it <= ' ' })
					mobilePrepaid.putExtra("BillerId", billerId)
					mobilePrepaid.putExtra("Circle", circleName)
					this@MobilePrepaidMainFragment.startActivity(mobilePrepaid)
				} else {
					Utilities.showSnackMessage(this@MobilePrepaidMainFragment.rootView, this@MobilePrepaidMainFragment.activity, getString(R.string.str_valid_mobno))
				}
			}
		}
	}

	/**
	 * Failed requests are only logged under Constants.LOGKEY; the user sees no message from this
	 * handler.
	 */
	override fun onErrorResponse(volleyError: VolleyError) {
		SdkCallbacks.logVolleyError(volleyError, Constants.LOGKEY)
	}


	companion object {

		var allEds: List<EditText>? = null
	}
}
