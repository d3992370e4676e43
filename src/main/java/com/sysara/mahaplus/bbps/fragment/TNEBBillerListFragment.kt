/*
 * Shows the user's registered billers, keeping only electricity billers registered in Tamil Nadu,
 * and routes each row's actions to the pay, fetch-bill, edit or delete flows. Every server call in
 * this class goes through sendRequest with a VolleyRequestTag. onResponse picks its branch by
 * comparing the tag of VolleyRequestQueue.appJSONObjectRequest, so that shared request has to be
 * the one whose reply is being handled. onPaymentClick stores the selection (account id, index,
 * flow, logo, name) in fields, and the GET_BILL reply reads them later. On the delete side, a
 * successful PIN check triggers OTP generation, a successful OTP check triggers deleteBiller, and
 * a successful delete reply opens BBPSSuccessFragment.
 */
package com.sysara.mahaplus.bbps.fragment

import app.clicks2.ActionClickListener
import app.clicks2.ActionClickListener3
import app.clicks2.ActionClickListener4
import app.listeners.BillerHelper
import app.listeners.CheckBoxStyler
import app.listeners.ClickDispatcher2
import app.listeners.SdkCallbacks
import app.listeners.MultiActionClickListener2
import app.listeners.MultiFragmentPinClickListener
import app.listeners.PinConfirmClickListener
import app.listeners.PinOptionClickListener3
import app.listeners.PinTypeClickListener3

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.TNEBRegisteredBillerActivity
import com.sysara.mahaplus.bbps.TNEBRegisteredPayActivity
import com.sysara.mahaplus.bbps.adapter.TNEBRegisterBillerListAdapter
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

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the adapter's row callbacks, button clicks, the Volley success and error listeners
 * and the custom dialog callbacks, so this single instance receives all of them and keeps the
 * shared state they pass between each other.
 */
class TNEBBillerListFragment : Fragment(),
    TNEBRegisterBillerListAdapter.RegisterBillerListPaymentClickListener, View.OnClickListener,
    Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    /**
     * Set to this fragment in onCreate. sendRequest dereferences it when it shows the offline
     * dialog, so requests must not be sent before onCreate has run.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    private var errorText: TextView? = null
    private var addBillerButton: Button? = null
    private var instantPayButton: Button? = null
    private var billerRecyclerView: RecyclerView? = null
    var rootView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var toolbar: Toolbar? = null
    var bottomeSheetView: View? = null
    var dialog: Dialog? = null
    var accounts: Beneficiary? = null
    var deletebottomSheetDialog: BottomSheetDialog? = null
    var deletePayee: Button? = null
    /**
     * Counts RESEND_OTP_SERVICE replies. onResponse increments it for every resend reply,
     * successful or not.
     */
    var resendCount = 0
    /**
     * Adapter position of the row last tapped for payment. It indexes tamilNaduElectricityBillers,
     * not billerList, when a GET_BILL reply writes the fetched amount, due date and consumer
     * number back into that row.
     */
    private var selectedBillerIndex = 0
    /**
     * Flow label from the last payment tap. In the GET_BILL reply, a value equal to Get Bill
     * (ignoring case) only refreshes the row and skips opening TNEBRegisteredBillerActivity.
     */
    private var paymentFlow: String? = null
    private var billerLogo: String? = null
    private var billerName: String? = null
    /**
     * Account id of the tapped biller. The GET_BILL reply uses the first bill whose
     * billeraccountid equals this value, ignoring case.
     */
    private var billerAccountId: String? = null
    private var onlineValidation: String? = null
    private var payAmountValidation: String? = null
    private var billerStatus: String? = null
    private var isBiller_bbps: String? = null
    private var billerType: String? = null
    private var billDate: String? = null
    private var categoryName: String? = null
    /**
     * Together with autopayAllowed and payLaterAllowed, filled from the allowed payment methods
     * entry whose payment_method is BankAccount, and then put into the payment bundle.
     */
    private var paymentMethod: String? = null
    private var autopayAllowed: String? = null
    private var payLaterAllowed: String? = null
    private var tnebRegisterBillerListAdapter: TNEBRegisterBillerListAdapter? = null
    /**
     * Subset of billerList whose category is Electricity and whose registration state is Tamil
     * Nadu, in the server's order. It is the adapter's data, so every adapter position passed back
     * to this fragment indexes this list.
     */
    private var tamilNaduElectricityBillers: ArrayList<RegisterPayBillerDetailsModel>? = null
    /**
     * Every biller in the last successful GET_BILLER_LIST reply, rebuilt from scratch on each
     * reply and used while filtering to test each entry's category and state.
     */
    private var billerList: ArrayList<RegisterPayBillerDetailsModel>? = null
    var delete_btn: TextView? = null
    var edit_btn: TextView? = null
    /**
     * Label and value rows for the success screen after a delete, in this order: biller id, name,
     * one row per consumer authenticator, account id, short name, then the formatted transaction
     * time.
     */
    private var deleteSuccessDetails: ArrayList<PayBillDetailsModel>? = null
    /**
     * Starts as TPIN, but showAuthanticationBottomSheet replaces it with R.string.tpin.
     * validatePin compares it, ignoring case, against the tpin, ib_pin and atm_pin strings and
     * sends nothing when none of them match.
     */
    var pinType: String? = "TPIN"
    /**
     * Set true in onResponse when the PIN check returns status 00 and the OTP views are revealed.
     * Any edit to the PIN field sets it back to false.
     */
    var otpVerified = false
    var tv_BeneName: TextView? = null
    var tvAcctNo: TextView? = null
    var tvIfscCode: TextView? = null
    var lbl_ifsc_code: TextView? = null
    var tv_AcctType: TextView? = null
    var tv_BeneNickName: TextView? = null
    var tv_BeneType: TextView? = null
    var tv_activation_status: TextView? = null
    var tvPayeeNameVal: TextView? = null
    var tvPayeeNickNameVal: TextView? = null
    var tvPayeeTypeVal: TextView? = null
    var tvAcctTypeVal: TextView? = null
    var lblBeneName: TextView? = null
    var lblAccNum: TextView? = null
    var lblAccType: TextView? = null
    var lblBeneNickName: TextView? = null
    var lblBeneType: TextView? = null
    var lblAcctType: TextView? = null
    /**
     * Biller id from the last delete tap. deleteBiller sends it only after the OTP check succeeds,
     * so it has to stay set across the PIN and OTP round trips.
     */
    private var deleteBillerId: String? = null
    /**
     * Replaced with a new instance each time an OTP is issued or resent. A successful OTP check
     * cancels it before the delete request is sent.
     */
    private var otpCountDownTimer: OtpTimerCountDown? = null
    var selectedObject: JSONObject? = null
    var otpEditText: EditText? = null
    var otpTextView: TextView? = null
    var resendTextView: TextView? = null
    var timerTextView: TextView? = null
    var paramFetchRequestObject: JSONObject? = null
    /**
     * Authenticators array of the matched bill. It is parsed twice: into parametersList for the
     * display rows and into authList for the bundle.
     */
    var paramArray: JSONArray? = null
    var selecctedParamArray: JSONArray? = null
    /**
     * Bill object from the last GET_BILL reply whose account id matched. It is read many times
     * while the payment bundle is built.
     */
    var billObj: JSONObject? = null
    /**
     * Sent under AuthList. In the PAYEE path it is taken from the row model's own list; in the
     * GET_BILL path it is rebuilt from paramArray.
     */
    private var authList: ArrayList<ParamModel>? = null
    private var autoPayList: ArrayList<AutoPayModel>? = null
    /**
     * Ordered label and value rows for the next screen. It is rebuilt for each tap or bill reply,
     * and the biller id row always comes first.
     */
    private var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    private var parametersList: ArrayList<ParametersModel>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, because sendRequest needs it when the network is
        // unavailable.
        mCustomDialogClick = this
        if (arguments != null) {
            requireArguments().getString(ARG_PARAM1)
            requireArguments().getString(ARG_PARAM2)
        }
    }

    /**
     * Inflates the list layout, connects the two buttons to onClick and requests the biller list
     * at once. The list is therefore fetched again each time the view is recreated, and the reply
     * is handled in onResponse under GET_BILLER_LIST.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_tneb_biller_list, container, false)
        billerRecyclerView = rootView!!.findViewById(R.id.rv_paybill_details)
        errorText = rootView!!.findViewById(R.id.tv_error)
        val textView_feature = rootView!!.findViewById<TextView>(R.id.tv_features)
        addBillerButton = rootView!!.findViewById(R.id.btn_addBiller)
        instantPayButton = rootView!!.findViewById(R.id.btn_instant_pay)
        addBillerButton!!.setOnClickListener(this)
        instantPayButton!!.setOnClickListener(this)
        // The tag in the last argument decides which onResponse branch handles the reply.
        sendRequest(
            activity,
            BBPSInnerJson(
                activity!!,
                BaseRequest.SubAction.GetBillerList,
                BaseRequest.Action.GetBillerList
            ).getRegisterBillerList(),
            "",
            getString(R.string.please_wait),
            VolleyRequestTag.GET_BILLER_LIST
        )

        return rootView
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Both buttons open TNEBRegisteredPayActivity with no biller details and EDIT_BILLER set to N.
     * They differ only in the flowIdentifier string: Instant Pay or Registered Biller.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_instant_pay -> {
                val intent = Intent(activity, TNEBRegisteredPayActivity::class.java)
                val payNowBundle = Bundle()
                // A null under RegisterBillerDetails together with EDIT_BILLER N is what separates
                // these flows from onEditRegisterBillerPayment, which stores the row model and Y
                // under the same keys.
                payNowBundle.putParcelable("RegisterBillerDetails", null)
                payNowBundle.putString(VolleyRequestTag.EDIT_BILLER, "N")
                payNowBundle.putString("flowIdentifier", "Instant Pay")
                intent.putExtra("Bundle", payNowBundle)
                startActivity(intent)
            }
            R.id.btn_addBiller -> {
                val intent = Intent(activity, TNEBRegisteredPayActivity::class.java)
                val payNowBundle = Bundle()
                payNowBundle.putParcelable("RegisterBillerDetails", null)
                payNowBundle.putString(VolleyRequestTag.EDIT_BILLER, "N")
                payNowBundle.putString("flowIdentifier", "Registered Biller")
                intent.putExtra("Bundle", payNowBundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Called by the adapter when a row is tapped. It copies the row's fields into this fragment's
     * state, then branches on biller_type. PAYEE builds the bundle locally and opens
     * TNEBRegisteredBillerActivity at once; BILLER or BOTH first fetch the latest bill through
     * GET_BILL and finish in onResponse. A type matching none of the checks does nothing.
     */
    override fun onPaymentClick(
        position: Int,
        registerPayBillerDetailsModel: RegisterPayBillerDetailsModel?,
        paymentFlow: String?
    ) {
        billerLogo = registerPayBillerDetailsModel?.billerLogo
        billerName = registerPayBillerDetailsModel?.biller_name
        billerAccountId = registerPayBillerDetailsModel?.billeraccountid
        onlineValidation = registerPayBillerDetailsModel?.online_validation
        payAmountValidation = registerPayBillerDetailsModel?.payAmountValidation
        billerStatus = registerPayBillerDetailsModel?.status
        // Kept for the GET_BILL reply, which writes the fetched amount, due date and consumer
        // number back into tamilNaduElectricityBillers at this position.
        selectedBillerIndex = position
        this.paymentFlow = paymentFlow
        isBiller_bbps = registerPayBillerDetailsModel?.isbillerbbps
        billerType = registerPayBillerDetailsModel?.biller_type
        // Empty in every branch of this method. The GET_BILL path sends the bill's own billdate
        // instead.
        billDate = ""
        categoryName = registerPayBillerDetailsModel?.biller_category
        // Requires a non-null model. The test ignores case, so payee and Payee both take this
        // branch.
        if (registerPayBillerDetailsModel!!.biller_type.equals("PAYEE", ignoreCase = true)) {
            billDetailsList = ArrayList()
            // The biller id row is followed by one row per authenticator, in list order. For
            // example, two authenticators give three rows. The authenticators list must not be
            // null.
            billDetailsList!!.add(
                PayBillDetailsModel(
                    Constants.KEY_BILLER_DETAILS_ID,
                    registerPayBillerDetailsModel.billerid
                )
            )
            for (i in registerPayBillerDetailsModel.authenticators!!.indices) {
                billDetailsList!!.add(
                    PayBillDetailsModel(
                        registerPayBillerDetailsModel.authenticators!![i].parameter_name,
                        registerPayBillerDetailsModel.authenticators!![i].value
                    )
                )
            }
            authList = ArrayList()
            // authList now refers to the model's own list object, so changes made through either
            // reference are seen through both.
            authList = registerPayBillerDetailsModel.authenticators
            // Parsing errors are caught here, so the bundle is still built and the activity still
            // opens.
            try {
                val allowedPaymentsMethods =
                    registerPayBillerDetailsModel.allowed_payment_methods?.replace("\\", "")
                val jsonArray = JSONArray(allowedPaymentsMethods)
                autoPayList = ArrayList()
                for (i in 0 until jsonArray.length()) {
                    autoPayList!!.add(
                        Gson().fromJson(
                            jsonArray.getJSONObject(i).toString(),
                            AutoPayModel::class.java
                        )
                    )
                }
                paymentMethod = ""
                autopayAllowed = ""
                payLaterAllowed = ""
                // The loop does not stop at the first match, so when several entries say
                // BankAccount the last one supplies the values. With no match, all three stay as
                // the empty strings set just above.
                for (j in autoPayList!!.indices) {
                    if (autoPayList!![j].payment_method.equals("BankAccount", ignoreCase = true)) {
                        paymentMethod = autoPayList!![j].payment_method
                        autopayAllowed = autoPayList!![j].autopay_allowed
                        payLaterAllowed = autoPayList!![j].paylater_allowed
                    }
                }
            } catch (e: JSONException) {

            }
            val payNowBundle = Bundle()
            payNowBundle.putParcelableArrayList("billDetailsList", billDetailsList)
            payNowBundle.putString("BillerLogo", registerPayBillerDetailsModel.billerLogo)
            payNowBundle.putString("BillerName", registerPayBillerDetailsModel.biller_name)
            payNowBundle.putParcelableArrayList("AuthList", authList)
            payNowBundle.putString(
                "Pay After Due Date",
                registerPayBillerDetailsModel.pay_after_duedate
            )
            payNowBundle.putString("PartialPay", registerPayBillerDetailsModel.partial_pay)
            payNowBundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            // This path takes the autopay status from the model's autopay_status. The GET_BILL
            // path puts autopayAllowed from the BankAccount entry under the same key.
            payNowBundle.putString(
                VolleyRequestTag.KEY_AUTOPAY_STATUS,
                registerPayBillerDetailsModel.autopay_status
            )
            payNowBundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
            payNowBundle.putString("flowIdentifier", "Registered Pay")
            payNowBundle.putString("paymentOnlineValidation", onlineValidation)
            payNowBundle.putString("paymentAmountOnlineValidation", payAmountValidation)
            payNowBundle.putString(Constants.KEY_BILLER_ACCOUNT_ID, billerAccountId)
            payNowBundle.putString(Constants.KEY_BILLER_STATUS, billerStatus)
            payNowBundle.putString("ISBBPS", isBiller_bbps)
            payNowBundle.putString(Constants.KEY_BILLER_TYPE, billerType)
            payNowBundle.putString("billDate", billDate)
            payNowBundle.putString(
                "net_billAmount",
                registerPayBillerDetailsModel.net_billamount
            )
            payNowBundle.putString(
                "latePaymentAmount",
                registerPayBillerDetailsModel.late_payment_amount
            )
            payNowBundle.putString("CategoryName", categoryName)
            // Flow_Redirect Pay Now marks this direct entry, as opposed to the Get Bill value used
            // after a GET_BILL reply.
            val intent = Intent(activity, TNEBRegisteredBillerActivity::class.java)
            intent.putExtra("Bundle", payNowBundle)
            intent.putExtra("Flow_Redirect", "Pay Now")
            startActivity(intent)
        } else if (registerPayBillerDetailsModel.biller_type
                .equals(
                    "BILLER",
                    ignoreCase = true
                ) || registerPayBillerDetailsModel.biller_type.equals("BOTH", ignoreCase = true)
        ) {
            // Nothing opens yet. The reply is handled in onResponse under GET_BILL, using
            // billerAccountId, selectedBillerIndex and paymentFlow saved above.
            sendRequest(
                activity,
                BBPSInnerJson(
                    activity!!,
                    BaseRequest.SubAction.GetBillList,
                    BaseRequest.Action.GetBillList
                ).getBillers(registerPayBillerDetailsModel.billerid),
                "",
                getString(R.string.please_wait),
                VolleyRequestTag.GET_BILL
            )
        } else if (registerPayBillerDetailsModel.biller_type.equals(
                "BOTH",
                ignoreCase = true
            ) && registerPayBillerDetailsModel.partial_pay.equals("Y", ignoreCase = true)
        ) {
            // Builds the same rows and bundle as the PAYEE branch from the row's stored data,
            // without fetching a bill.
            billDetailsList = ArrayList()
            billDetailsList!!.add(
                PayBillDetailsModel(
                    Constants.KEY_BILLER_DETAILS_ID,
                    registerPayBillerDetailsModel.billerid
                )
            )
            for (i in registerPayBillerDetailsModel.authenticators!!.indices) {
                billDetailsList!!.add(
                    PayBillDetailsModel(
                        registerPayBillerDetailsModel.authenticators!![i].parameter_name,
                        registerPayBillerDetailsModel.authenticators!![i].value
                    )
                )
            }
            authList = ArrayList()
            authList = registerPayBillerDetailsModel.authenticators
            try {
                val allowedPaymentsMethods =
                    registerPayBillerDetailsModel.allowed_payment_methods?.replace("\\", "")
                val jsonArray = JSONArray(allowedPaymentsMethods)
                autoPayList = ArrayList()
                for (i in 0 until jsonArray.length()) {
                    autoPayList!!.add(
                        Gson().fromJson(
                            jsonArray.getJSONObject(i).toString(),
                            AutoPayModel::class.java
                        )
                    )
                }
                paymentMethod = ""
                autopayAllowed = ""
                payLaterAllowed = ""
                for (j in autoPayList!!.indices) {
                    if (autoPayList!![j].payment_method.equals("BankAccount", ignoreCase = true)) {
                        paymentMethod = autoPayList!![j].payment_method
                        autopayAllowed = autoPayList!![j].autopay_allowed
                        payLaterAllowed = autoPayList!![j].paylater_allowed
                    }
                }
            } catch (e: JSONException) {

            }
            val payNowBundle = Bundle()
            payNowBundle.putParcelableArrayList("billDetailsList", billDetailsList)
            payNowBundle.putString("BillerLogo", registerPayBillerDetailsModel.billerLogo)
            payNowBundle.putString("BillerName", registerPayBillerDetailsModel.biller_name)
            payNowBundle.putParcelableArrayList("AuthList", authList)
            payNowBundle.putString(
                "Pay After Due Date",
                registerPayBillerDetailsModel.pay_after_duedate
            )
            payNowBundle.putString("PartialPay", registerPayBillerDetailsModel.partial_pay)
            payNowBundle.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            payNowBundle.putString(
                VolleyRequestTag.KEY_AUTOPAY_STATUS,
                registerPayBillerDetailsModel.autopay_status
            )
            payNowBundle.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
            payNowBundle.putString("flowIdentifier", "Registered Pay")
            payNowBundle.putString("paymentOnlineValidation", onlineValidation)
            payNowBundle.putString("paymentAmountOnlineValidation", payAmountValidation)
            payNowBundle.putString(Constants.KEY_BILLER_ACCOUNT_ID, billerAccountId)
            payNowBundle.putString(Constants.KEY_BILLER_STATUS, billerStatus)
            payNowBundle.putString("ISBBPS", isBiller_bbps)
            payNowBundle.putString(Constants.KEY_BILLER_TYPE, billerType)
            payNowBundle.putString("billDate", billDate)
            payNowBundle.putString(
                "net_billAmount",
                registerPayBillerDetailsModel.net_billamount
            )
            payNowBundle.putString(
                "latePaymentAmount",
                registerPayBillerDetailsModel.late_payment_amount
            )
            payNowBundle.putString("CategoryName", categoryName)
            val intent = Intent(activity, TNEBRegisteredBillerActivity::class.java)
            intent.putExtra("Bundle", payNowBundle)
            intent.putExtra("Flow_Redirect", "Pay Now")
            startActivity(intent)
        }
    }

    /**
     * Builds the PIN and OTP sheet, selects TPIN by default, and gives each checkbox and the
     * verify button a helper listener that receives this fragment. The OTP field, OTP label,
     * resend link and timer are kept in fields so onResponse can reveal them once the PIN is
     * accepted. It must run while the fragment is attached: a null activity leaves the dialog
     * null, and setContentView dereferences it.
     */
    fun showAuthanticationBottomSheet() {
        bottomSheetDialog = if (activity != null) BottomSheetDialog(
            (activity)!!,
            R.style.BottomSheetDialogTheme
        ) else null
        val inflaterView = LayoutInflater.from(context)
        val bottomSheetView = inflaterView.inflate(
            R.layout.authentication_bottom_sheet,
            rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )
        bottomSheetDialog!!.setContentView(bottomSheetView)
        val tPinCB = BillerHelper.showDialogAndFindView(
            bottomSheetDialog,
            bottomSheetView,
            R.id.tPinCB
        ) as CheckBox // Get the CheckBox for T-Pin
        val ibPinCB =
            bottomSheetView.findViewById<CheckBox>(R.id.ibPinCB) // Get the CheckBox for IB-Pin
        val atmPinCB =
            bottomSheetView.findViewById<CheckBox>(R.id.atmPinCB) // Get the CheckBox for ATM PIN
        val pin_Tv =
            bottomSheetView.findViewById<TextView>(R.id.selectedPinTV) // Get the TextView for displaying selected PIN
        val pinEditText =
            bottomSheetView.findViewById<EditText>(R.id.pinET) // Get the EditText for entering the PIN
        otpEditText =
            bottomSheetView.findViewById(R.id.otpET) // Get the EditText for entering OTP
        val verifyOTPButton =
            bottomSheetView.findViewById<Button>(R.id.personalDetailBT)
        otpTextView =
            bottomSheetView.findViewById(R.id.otpTV)
        resendTextView = bottomSheetView.findViewById(R.id.resendTV)
        timerTextView = bottomSheetView.findViewById(R.id.tv_timer)
        val closeLLType =
            bottomSheetView.findViewById<View>(R.id.cancelLL)
        closeLLType.setOnClickListener(ActionClickListener4(this, 2))
        resendTextView?.setOnClickListener(ActionClickListener(this, 1))
        // Default state: TPIN is checked and highlighted, while IB and ATM are gray, unchecked and
        // show the dry_clean start icon. pinType is set to match, so validatePin sends the TPIN
        // request if the user changes nothing.
        tPinCB.isChecked = true
        pinType = getString(R.string.tpin)
        setLightOrange(tPinCB)
        ibPinCB.setBackgroundResource(R.drawable.gray_curve)
        atmPinCB.setBackgroundResource(R.drawable.gray_curve)
        resetPinBoxes(ibPinCB, atmPinCB)
        tPinCB.setOnClickListener(
            MultiFragmentPinClickListener(tPinCB, this, ibPinCB, atmPinCB, pin_Tv, 2)
        )

        ibPinCB.setOnClickListener(
            PinTypeClickListener3(
                ibPinCB,
                this,
                tPinCB,
                atmPinCB,
                pin_Tv,
                2
            )
        )

        atmPinCB.setOnClickListener(
            PinOptionClickListener3(
                atmPinCB,
                this,
                tPinCB,
                ibPinCB,
                pin_Tv,
                1
            )
        )


        verifyOTPButton.setOnClickListener(
            PinConfirmClickListener(
                tPinCB,
                pinEditText,
                this,
                ibPinCB,
                atmPinCB,
                0
            )
        )

        // Editing the PIN after it was accepted hides the OTP field, label, resend link and timer
        // and clears otpVerified. The PIN must then be validated again before an OTP can be
        // entered.
        pinEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                otpVerified = false
                // Reset UI when text is changed
                timerTextView?.visibility = View.GONE
                resendTextView?.visibility = View.GONE
                otpTextView?.visibility = View.GONE
                otpEditText?.visibility = View.GONE
            }

            override fun afterTextChanged(editable: Editable) {}

        })
    }

    /**
     * Highlights a selected PIN box with the light orange background and outline circle icon. The
     * sheet applies it to TPIN when it opens.
     */
    fun setLightOrange(ibPinCB: CheckBox) {
        CheckBoxStyler.styleCheckBox(
            ibPinCB,
            "linearLayoutCB",
            R.drawable.light_orange_curve,
            R.drawable.ic_circle_shape_outline,
            0,
            0,
            0
        )
    }

    /**
     * Called when the sheet opens so that only TPIN starts checked. It leaves backgrounds alone;
     * the caller sets those separately.
     */
    fun resetPinBoxes(ibPinCB: CheckBox, atmPinCB: CheckBox) {
        // Reset the drawable and checked state for both boxes
        ibPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        ibPinCB.isChecked = false
        atmPinCB.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.dry_clean,
            0,
            0,
            0
        )
        atmPinCB.isChecked = false
    }

    /**
     * Asks the server to generate an OTP. It is called right after a PIN check returns 00, and its
     * reply under GENERATE_OTP_SERVICE restarts the countdown. The request body is built only
     * through activity?.let.
     */
    fun requestOtp() {
        sendRequest(
            activity,
            activity?.let {
                FundTransferInnerJson(
                    it,
                    BaseRequest.SubAction.OtpGenerationService,
                    BaseRequest.Action.OtpGenerationService
                ).generationOTPService()
            },
            "",
            getString(R.string.please_wait),
            VolleyRequestTag.GENERATE_OTP_SERVICE
        )
    }

    /**
     * Single entry point for every successful Volley reply. It unwraps an optional data object,
     * then chooses a branch by the tag of VolleyRequestQueue.appJSONObjectRequest rather than by
     * anything in the reply. In every branch, status 00 means success, and 01 or any other status
     * shows the server's msg. A JSONException thrown in any branch is logged by the outer catch,
     * and the rest of that branch is skipped.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var jsonObjRes = response!!
            // The payload may be nested in data or sit at the top level, so
            // {"data":{"status":"00"}} and {"status":"00"} are handled the same way.
            if (response.has("data")) {
                jsonObjRes = response.getJSONObject("data")
            }
            // A request must have been queued through VolleyRequestQueue, because its tag is read
            // on every branch below.
            val service: Request<*> = VolleyRequestQueue.appJSONObjectRequest!!
            if (service.tag.toString().equals(VolleyRequestTag.VALIDATE_TPIN_SERVICE, ignoreCase = true)) {
                // PIN accepted: reveal the OTP inputs, request an OTP and start a countdown. The
                // GENERATE_OTP_SERVICE reply then cancels this timer and starts a fresh one.
                if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "00") {
                    otpVerified = true
                    timerTextView!!.visibility = View.VISIBLE
                    resendTextView!!.visibility = View.VISIBLE
                    otpTextView!!.visibility = View.VISIBLE
                    otpEditText!!.visibility = View.VISIBLE
                    requestOtp()
                    otpCountDownTimer = OtpTimerCountDown(this)
                    otpCountDownTimer!!.start()
                } else if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "01") {
                    // Both failure paths show msg. A reply without msg raises JSONException, which
                    // the outer catch logs, so no toast appears.
                    val message = jsonObjRes.getString("msg")
                    Utilities.showToastMessage(activity, message)
                } else {
                    val message = jsonObjRes.getString("msg")
                    Utilities.showToastMessage(activity, message)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag
                    .toString()
                    .equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, ignoreCase = true)
            ) {
                // OTP accepted: stop the countdown, then send the delete request for
                // deleteBillerId. This branch is the only caller of deleteBiller in this class.
                if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "00") {
                    if (otpCountDownTimer != null) {
                        otpCountDownTimer!!.cancel()
                    }
                    deleteBiller()
                } else if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "01") {
                    val message = jsonObjRes.getString("msg")
                    Utilities.showToastMessage(activity, message)
                } else {
                    val message = jsonObjRes.getString("msg")
                    Utilities.showToastMessage(activity, message)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag
                    .toString()
                    .equals(VolleyRequestTag.GENERATE_OTP_SERVICE, ignoreCase = true)
            ) {
                // A new OTP was issued, so any running countdown is replaced with a fresh one.
                if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "00") {
                    if (otpCountDownTimer != null) {
                        otpCountDownTimer!!.cancel()
                    }
                    otpCountDownTimer = OtpTimerCountDown(this)
                    otpCountDownTimer!!.start()
                    if (jsonObjRes.has("responseParameter")) {
                        val responseParameter = jsonObjRes.getJSONObject("responseParameter")
                        // When Constants.isHardcode is set, the otp from the reply is typed into
                        // the OTP field. optString avoids an exception when otp is absent.
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(responseParameter.optString("otp"))
                        }
                    }
                } else if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "01") {
                    val message = jsonObjRes.getString("msg")
                    Utilities.showToastMessage(activity, message)
                } else {
                    val message = jsonObjRes.getString("msg")
                    Utilities.showToastMessage(activity, message)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag
                    .toString()
                    .equals(VolleyRequestTag.RESEND_OTP_SERVICE, ignoreCase = true)
            ) {
                // Incremented before the status check, so failed resends are counted too.
                resendCount++
                if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "00") {
                    if (jsonObjRes.has("responseParameter")) {
                        val serverRespObj = jsonObjRes.getJSONObject("responseParameter")
                        // Unlike the generate branch, otp and transactionTime are read with
                        // getString. A success reply missing either field skips the timer restart
                        // and ends in the outer catch.
                        val otpNumber = serverRespObj.getString("otp")
                        serverRespObj.getString("transactionTime")
                        if (Constants.isHardcode) {
                            otpEditText!!.setText(otpNumber)
                        }
                        // resetOtpTimer cancels the running timer, which must already exist, and
                        // shows the resend link before a new countdown starts.
                        resetOtpTimer()
                        otpCountDownTimer = OtpTimerCountDown(this)
                        otpCountDownTimer!!.start()
                    }
                } else if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "01") {
                    // Resend failures are shown as a snackbar on rootView rather than as a toast.
                    Utilities.showSnackMessage(rootView, activity, jsonObjRes.getString("msg"))
                } else {
                    Utilities.showSnackMessage(rootView, activity, "" + jsonObjRes.getString("msg"))
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.DELETE_REGISTER_BILLER, ignoreCase = true)) {
                if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "00") {
                    // The confirmation sheet is closed before responseParameter is parsed. If any
                    // field read below is missing, the sheet stays closed and no success screen
                    // appears. deletebottomSheetDialog must be non-null here.
                    deletebottomSheetDialog!!.dismiss()
                    val jsonObjRes1 = jsonObjRes.getJSONObject("responseParameter")

                    deleteSuccessDetails = ArrayList()
                    deleteSuccessDetails!!.add(
                        PayBillDetailsModel(
                            Constants.KEY_BILLER_DETAILS_ID,
                            jsonObjRes1.getString("billerid")
                        )
                    )
                    deleteSuccessDetails!!.add(
                        PayBillDetailsModel(
                            Constants.KEY_BILLER_DETAILS_NAME,
                            jsonObjRes1.getString("billerName")
                        )
                    )
                    if (jsonObjRes1.getString("consumerAuths") != null) {
                        // Remove the extra backslashes
                        val billConsumerAuths =
                            jsonObjRes1.getString("consumerAuths").replace("\\", "")
                        // Each element must have parameter_name and value. One row is added per
                        // element, between the name row and the account id row.
                        val jsonArray = JSONArray(billConsumerAuths)
                        for (i in 0 until jsonArray.length()) {
                            deleteSuccessDetails!!.add(
                                PayBillDetailsModel(
                                    jsonArray.getJSONObject(i).getString("parameter_name"),
                                    jsonArray.getJSONObject(i).getString("value")
                                )
                            )
                        }
                    }
                    deleteSuccessDetails!!.add(
                        PayBillDetailsModel(
                            Constants.KEY_BILLER_DETAILS_BILLER_ACCOUNT_ID,
                            jsonObjRes1.getString("billeraccountid")
                        )
                    )
                    deleteSuccessDetails!!.add(
                        PayBillDetailsModel(
                            Constants.KEY_BILLER_DETAILS_BILLER_SHORT_NAME,
                            jsonObjRes1.getString("short_name")
                        )
                    )
                    val inputDateString =
                        Utilities.convertDate(jsonObjRes1.getString("transactionTime"), "yyyyMMddHHmmssSSS", "dd MMM yy, hh:mm:ss")
                    deleteSuccessDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME, inputDateString))

                    val message = jsonObjRes.getString("msg")


                    val successBundle= Bundle()
                    // The success model carries msg, referenceId, three true flags and an empty
                    // data list from createSuccessData. The detail rows travel separately under
                    // billDetailsList.
                    successBundle.putParcelable("keySuccessData",
                        SuccessModelWrapper.getInstance()!!.createSuccessCaseModel(message,
                            jsonObjRes1.getString("referenceId"),
                            true,
                            true,
                            true, createSuccessData("", "")))
                    successBundle.putBoolean("hideToolbar", true)
                    successBundle.putParcelableArrayList("billDetailsList", deleteSuccessDetails)
                    successBundle.putString("flowIdentifier", "Delete Biller")
                    // Needs an attached activity. BBPSSuccessFragment replaces the content of
                    // R.id.tNEBcontainer with successBundle as its arguments.
                    val manager: FragmentManager = activity!!.supportFragmentManager

                    MyFragmentManager.callFragment(manager,BBPSSuccessFragment(),R.id.tNEBcontainer,successBundle)
                } else if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "01") {
                    val message = jsonObjRes.getString("msg")
                    Utilities.showToastMessage(activity, message)
                } else {
                    val message = jsonObjRes.getString("msg")
                    Utilities.showToastMessage(activity, message)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.GET_BILLER_LIST, ignoreCase = true)) {
                if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "00") {
                    // Both views are switched before parsing. If responseParameter is missing, the
                    // list stays visible but no adapter is set or refreshed.
                    errorText!!.visibility = View.GONE
                    billerRecyclerView!!.visibility = View.VISIBLE
                    if (jsonObjRes.has("responseParameter")) {
                        val billerDetailsArray = jsonObjRes.getJSONObject("responseParameter")
                            .getJSONArray("billerDetails")
                        billerList = ArrayList()
                        tamilNaduElectricityBillers = ArrayList()
                        // Each element is read as a string and parsed with Gson. billerList[i] is
                        // the entry just added, because the list was emptied before the loop.
                        // Matching entries are parsed a second time, so
                        // tamilNaduElectricityBillers holds separate objects, and GET_BILL updates
                        // to them do not reach billerList. For example, five billers with two in
                        // Electricity and Tamil Nadu give five entries here and two rows on
                        // screen.
                        for (i in 0 until billerDetailsArray.length()) {
                            val billerDetail = billerDetailsArray.getString(i)
                            val registerPayBillerDetailsModel = Gson().fromJson(
                                billerDetail,
                                RegisterPayBillerDetailsModel::class.java
                            )
                            billerList!!.add(registerPayBillerDetailsModel)
                            if (billerList!![i].biller_category.equals("Electricity", ignoreCase = true) && billerList!![i].billerRegState.equals("Tamil Nadu", ignoreCase = true)) {
                                val registerBillerModel = Gson().fromJson(
                                    billerDetailsArray.getString(i),
                                    RegisterPayBillerDetailsModel::class.java
                                )
                                tamilNaduElectricityBillers!!.add(registerBillerModel)
                            }
                        }
                        // A new adapter is created on each successful reply. An empty match list
                        // shows a fixed message instead of the list.
                        if (tamilNaduElectricityBillers!!.isNotEmpty()) {
                            billerRecyclerView!!.visibility = View.VISIBLE
                            errorText!!.visibility = View.GONE
                            setAdapter()
                        } else {
                            errorText!!.visibility = View.VISIBLE
                            billerRecyclerView!!.visibility = View.GONE
                            errorText!!.text = "No registered Billers available"
                        }
                    }
                } else if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "01") {
                    // Status 01 puts the server's msg into the error text. Any other status hides
                    // the list but keeps the previous error text.
                    errorText!!.visibility = View.VISIBLE
                    billerRecyclerView!!.visibility = View.GONE
                    val message = jsonObjRes.getString("msg")
                    errorText!!.text = message
                } else {
                    errorText!!.visibility = View.VISIBLE
                    billerRecyclerView!!.visibility = View.GONE
                }
            }
            else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_BILL, ignoreCase = true)
            ) {
                // Scans billDetails for the first bill whose billeraccountid matches
                // billerAccountId, ignoring case. If none match, the branch ends with no change on
                // screen. The matching bill becomes display rows, is written back into the tapped
                // row and, unless the flow is Get Bill, is sent to TNEBRegisteredBillerActivity.
                if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "00") {
                    val billDetailsArray = jsonObjRes.getJSONObject("responseParameter")
                        .getJSONArray("billDetails")
                    for (i in 0 until billDetailsArray.length()) {
                        if (billDetailsArray.getJSONObject(i).getString("billeraccountid")
                                .equals(billerAccountId, ignoreCase = true)
                        ) {
                            billObj = billDetailsArray.getJSONObject(i)
                            val authenticatorsJson =
                                billObj!!.getString("allowed_payment_methods")
                                    .replace("\\", "")
                            // allowed_payment_methods is unescaped and parsed as in
                            // onPaymentClick. The last BankAccount entry supplies paymentMethod,
                            // autopayAllowed and payLaterAllowed.
                            val jsonArray = JSONArray(authenticatorsJson)
                            autoPayList = ArrayList()
                            for (k in 0 until jsonArray.length()) {
                                autoPayList!!.add(
                                    Gson().fromJson(
                                        jsonArray.getJSONObject(k).toString(),
                                        AutoPayModel::class.java
                                    )
                                )
                            }
                            for (j in autoPayList!!.indices) {
                                if (autoPayList!![j].payment_method.equals(
                                        "BankAccount",
                                        ignoreCase = true
                                    )
                                ) {
                                    paymentMethod = autoPayList!![j].payment_method
                                    autopayAllowed = autoPayList!![j].autopay_allowed
                                    payLaterAllowed = autoPayList!![j].paylater_allowed
                                }
                            }
                            paramArray = (billObj)!!.getJSONArray("authenticators")
                            parametersList = ArrayList<ParametersModel>()
                            for (k in 0 until paramArray!!.length()) {
                                val registerBillerModel = Gson().fromJson(
                                    (paramArray)!!.getJSONObject(k).toString(),
                                    ParametersModel::class.java
                                )
                                parametersList!!.add(registerBillerModel)
                            }
                            // Add additional params to paybill list
                            billDetailsList = ArrayList()
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_ID,
                                    (billObj)!!.getString("billerid")
                                )
                            )
                            // Row order built here: biller id, one row per authenticator, bill id,
                            // bill date, period, due date, bill amount, each fee when present and
                            // not 0.00, then the total amount. tnebConsumerNo is overwritten on
                            // every pass, so with several authenticators the row keeps the last
                            // value.
                            for (p in parametersList!!.indices) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        parametersList!![p].parameter_name,
                                        parametersList!![p].value
                                    )
                                )
                                tamilNaduElectricityBillers!![selectedBillerIndex]
                                    .tnebConsumerNo = parametersList!![p].value
                            }
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_ID,
                                    (billObj)!!.getString("billid")
                                )
                            )
                            // billdate and billduedate are expected as dd-MM-yyyy. The bill date
                            // row uses a four-digit year pattern, and the due date row uses a
                            // two-digit one.
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_DATE,
                                    Utilities.convertDate(
                                        (billObj)!!.getString("billdate"),
                                        "dd-MM-yyyy",
                                        "dd MMM yyyy"
                                    )
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                    (billObj)!!.getString("billperiod")
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                    Utilities.convertDate(
                                        (billObj)!!.getString("billduedate"),
                                        "dd-MM-yyyy",
                                        "dd MMM yy"
                                    )
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                    (billObj)!!.getString("billamount")
                                )
                            )
                            // The fee test compares text, ignoring case. A value of 0.00 is left
                            // out, but 0 or 0.0 would still be added as a row.
                            if ((billObj)!!.has("cou_conv_fee")) {
                                if (!(billObj)!!.getString("cou_conv_fee")
                                        .equals("0.00", ignoreCase = true)
                                ) billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_CCF,
                                        (billObj)!!.getString("cou_conv_fee")
                                    )
                                )
                            }
                            if ((billObj)!!.has("bou_conv_fee")) {
                                if (!(billObj)!!.getString("bou_conv_fee")
                                        .equals("0.00", ignoreCase = true)
                                ) billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BOU_FEE,
                                        (billObj)!!.getString("bou_conv_fee")
                                    )
                                )
                            }
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT,
                                    (billObj)!!.getString("amount")
                                )
                            )
                            authList = ArrayList()
                            // Parses the same authenticators again, this time as ParamModel. An
                            // element whose parse throws JSONException is skipped, and the others
                            // are kept.
                            for (paramIndex in 0 until paramArray!!.length()) {
                                var modelObj: ParamModel? = null
                                try {
                                    modelObj = Gson().fromJson(
                                        (paramArray)!!.getJSONObject(paramIndex).toString(),
                                        ParamModel::class.java
                                    )
                                } catch (jsonEx: JSONException) {

                                }
                                if (modelObj != null) {
                                    authList!!.add(modelObj)
                                }
                            }

                            // The fetched amount and due date are written into the tapped row's
                            // model, and only that row is redrawn. Requires
                            // tamilNaduElectricityBillers to be set and selectedBillerIndex to lie
                            // within it.
                            tamilNaduElectricityBillers!![selectedBillerIndex]
                                .amount = billObj!!.getString("amount")
                            tamilNaduElectricityBillers!![selectedBillerIndex]
                                .billduedate = billObj!!.getString("billduedate")
                            if (tnebRegisterBillerListAdapter != null) {
                                tnebRegisterBillerListAdapter!!.notifyItemChanged(selectedBillerIndex)
                            }

                            val payNowBundle = Bundle()
                            payNowBundle.putParcelableArrayList("billDetailsList", billDetailsList)
                            payNowBundle.putString("BillPeriod", (billObj)!!.getString("billperiod"))
                            payNowBundle.putString("BillerLogo", billerLogo)
                            payNowBundle.putString("BillerName", billerName)
                            payNowBundle.putString(
                                "Pay After Due Date",
                                (billObj)!!.getString("pay_after_duedate")
                            )
                            payNowBundle.putString(
                                "PartialPay",
                                (billObj)!!.getString("partial_pay")
                            )
                            payNowBundle.putString(
                                VolleyRequestTag.KEY_PAYMENT_METHOD,
                                paymentMethod
                            )
                            payNowBundle.putString(
                                VolleyRequestTag.KEY_AUTOPAY_STATUS,
                                autopayAllowed
                            )
                            payNowBundle.putString(
                                VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                payLaterAllowed
                            )
                            payNowBundle.putString(
                                Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                (billObj)!!.getString("billduedate")
                            )
                            payNowBundle.putParcelableArrayList("AuthList", authList)
                            payNowBundle.putString("flowIdentifier", "Registered Pay")
                            payNowBundle.putString(
                                "paymentOnlineValidation",
                                (billObj)!!.getString("online_validation")
                            )
                            payNowBundle.putString(
                                "paymentAmountOnlineValidation",
                                (billObj)!!.getString("payAmountValidation")
                            )
                            payNowBundle.putString(
                                Constants.KEY_BILLER_ACCOUNT_ID,
                                (billObj)!!.getString("billeraccountid")
                            )
                            // billerStatus, categoryName, billerLogo and billerName come from the
                            // tapped row. The other values come from the fetched bill.
                            payNowBundle.putString(Constants.KEY_BILLER_STATUS, billerStatus)
                            payNowBundle.putString("ISBBPS", (billObj)!!.getString("isbillerbbps"))
                            payNowBundle.putString(
                                Constants.KEY_BILLER_TYPE,
                                (billObj)!!.getString("biller_category")
                            )
                            payNowBundle.putString("billDate", (billObj)!!.getString("billdate"))
                            payNowBundle.putString("BillerId", (billObj)!!.getString("billerid"))
                            payNowBundle.putString(
                                "net_billAmount",
                                (billObj)!!.getString("net_billamount")
                            )
                            payNowBundle.putString(
                                "latePaymentAmount",
                                (billObj)!!.getString("late_payment_amount")
                            )
                            payNowBundle.putString("CategoryName", categoryName)
                            // In the Get Bill flow, the row update above is the whole result.
                            // Other flows open the payment screen with Flow_Redirect set to Get
                            // Bill.
                            if (!paymentFlow.equals("Get Bill", ignoreCase = true)) {
                                val intent =
                                    Intent(activity, TNEBRegisteredBillerActivity::class.java)
                                intent.putExtra("Bundle", payNowBundle)
                                intent.putExtra("Flow_Redirect", "Get Bill")
                                startActivity(intent)
                            }
                            // Stops the scan at the first matching bill, so later bills with the
                            // same account id are ignored.
                            return
                        }
                    }
                } else if (jsonObjRes.has("status") && jsonObjRes.getString("status") == "01") {
                    val msg = jsonObjRes.getString("msg")
                    // Only the text No bills found, in any case, marks the row with the
                    // no_due_payment string and redraws it. Every 01 message is still shown as a
                    // toast.
                    if (msg.equals("No bills found", ignoreCase = true)) {
                        tamilNaduElectricityBillers!![selectedBillerIndex]
                            .amount = (getString(R.string.no_due_payment))
                        if (tnebRegisterBillerListAdapter != null) {
                            tnebRegisterBillerListAdapter!!.notifyItemChanged(selectedBillerIndex)
                        }
                    }
                    Utilities.showToastMessage(activity, msg)
                } else {
                    val message = jsonObjRes.getString("msg")
                    Utilities.showToastMessage(activity, message)
                }
            }



        } catch (jsonEx: JSONException) {
            Utilities.showStackTrace(jsonEx)
        }

    }

    fun resetOtpTimer() {
        // Requires a timer to exist and the resend view to be bound, which holds once the auth
        // sheet has opened and an OTP was issued.
        otpCountDownTimer!!.cancel()
        resendTextView!!.visibility = View.VISIBLE
    }

    /**
     * Sends the entered OTP under VALIDATE_OTP_SERVICE. On status 00, onResponse stops the
     * countdown and calls deleteBiller.
     */
    fun validateOtp(otp: String) {
        sendRequest(
            activity,
            activity?.let {
                FundTransferInnerJson(
                    it,
                    BaseRequest.SubAction.OTPValidation,
                    BaseRequest.Action.OTPValidation
                ).validateOTP(otp)
            },
            "",
            getString(R.string.please_wait),
            VolleyRequestTag.VALIDATE_OTP_SERVICE
        )
    }

    // Validates the entered PIN with the request matching the selected PIN type
    fun validatePin(pin: String) {
        // All three PIN types use the same VALIDATE_TPIN_SERVICE tag, so one onResponse branch
        // handles every PIN reply. They differ only in the FundTransferInnerJson builder method,
        // and each passes BBPS as its second argument.
        if (pinType != null && pinType.equals(getString(R.string.tpin), ignoreCase = true)) {
            sendRequest(
                activity,
                activity?.let {
                    FundTransferInnerJson(
                        it,
                        BaseRequest.SubAction.PinValidate,
                        BaseRequest.Action.PinValidate
                    ).validateTPin(pin, "BBPS")
                },
                "",
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType != null && pinType.equals(getString(R.string.ib_pin), ignoreCase = true)) {
            sendRequest(
                activity,
                activity?.let {
                    FundTransferInnerJson(
                        it,
                        BaseRequest.SubAction.PinValidate,
                        BaseRequest.Action.PinValidate
                    ).validateIBPin(pin, "BBPS")
                },
                "",
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        } else if (pinType != null && pinType.equals(getString(R.string.atm_pin), ignoreCase = true)) {
            sendRequest(
                activity,
                activity?.let {
                    FundTransferInnerJson(
                        it,
                        BaseRequest.SubAction.PinValidate,
                        BaseRequest.Action.PinValidate
                    ).validateATMPin(pin, "BBPS")
                },
                "",
                getString(R.string.please_wait),
                VolleyRequestTag.VALIDATE_TPIN_SERVICE
            )
        }
    }


    /**
     * This function is usedfor calling Volley Request
     *
     * @param context        Activity Instance
     * @param requestJsonObj Request Object
     * @param message        Progress Message
     */
    fun sendRequest(
        context: Context?,
        requestJsonObj: JSONObject?,
        url: String,
        message: String,
        service: String
    ) {
        // context must be non-null. When online, the request is posted with this fragment as both
        // success and error listener, so every reply lands in onResponse or onErrorResponse. When
        // offline, nothing is sent and a Retry/Cancel dialog tagged NetworkError is shown; Cancel
        // finishes the activity through onNegativePressed.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue
                .getInstance(context)
                ?.sendJObjRequest(
                    service,
                    Request.Method.POST,
                    requestJsonObj,
                    this,
                    this,
                    activity,
                    rootView,
                    message
                )
        } else {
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
     * Network and HTTP errors are logged under Constants.LOGKEY. No message is shown, and the
     * screen keeps its current state.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Opens TNEBRegisteredPayActivity with the tapped row's model under RegisterBillerDetails and
     * EDIT_BILLER set to Y.
     */
    override fun onEditRegisterBillerPayment(
        position: Int,
        registerPayBillerDetailsModel: RegisterPayBillerDetailsModel?
    ) {
        val intent = Intent(activity, TNEBRegisteredPayActivity::class.java)
        val payNowBundle = Bundle()
        payNowBundle.putParcelable("RegisterBillerDetails", registerPayBillerDetailsModel)
        payNowBundle.putString(VolleyRequestTag.EDIT_BILLER, "Y")
        intent.putExtra("Bundle", payNowBundle)
        startActivity(intent)
    }

    /**
     * Only records the id and shows the confirmation sheet. The request itself waits for
     * deleteBiller, which runs from the OTP success branch.
     */
    override fun onDeleteRegisterBillerPayment(position: Int, billerId: String?) {
        this.deleteBillerId = billerId
        showDeleteSchedulePaymentBottomSheet(position)
    }

    /**
     * The Retry button of the offline dialog triggers no action here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        // Cancel on the offline dialog finishes the hosting activity. Other tags are ignored.
        when (tag) {
            Constants.ErrorDialogTag.NetworkError -> {
                activity!!.finish()
            }

            else -> {}
        }

    }

    /**
     * Binds a vertical list over tamilNaduElectricityBillers and registers this fragment for row
     * taps. Needs an attached activity, because the adapter is created through activity?.let and
     * then dereferenced.
     */
    fun setAdapter() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        billerRecyclerView!!.layoutManager = layoutManager
        tnebRegisterBillerListAdapter = activity?.let { TNEBRegisterBillerListAdapter(it, tamilNaduElectricityBillers) }
        tnebRegisterBillerListAdapter!!.setregisterBillerPaymentClickListener(this)
        billerRecyclerView!!.adapter = tnebRegisterBillerListAdapter
    }

    // method to create dummy success data object
    fun createSuccessData(key: String?, value: String?): List<SuccessModel.Data> {
        // Returns a new empty list on every call.
        val lt: MutableList<SuccessModel.Data> = ArrayList()
        return lt
    }

    /**
     * Builds the delete confirmation sheet with the delete_biller title and note. Its No, Yes and
     * close views get helper listeners that receive this fragment. Must run while attached,
     * because a null activity leaves the dialog null.
     */
    fun showDeleteSchedulePaymentBottomSheet(pos: Int) {
        deletebottomSheetDialog = if (activity != null) BottomSheetDialog(
            (activity)!!,
            R.style.BottomSheetDialogTheme
        ) else null
        val inflaterView = LayoutInflater.from(context)
        val bottomSheetView = inflaterView.inflate(
            R.layout.delete_schedule_payment_bottom_sheet,
            rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
        )
        deletebottomSheetDialog!!.setContentView(bottomSheetView)
        val deleteBenfTextTV = BillerHelper.showDialogAndFindView(
            deletebottomSheetDialog,
            bottomSheetView,
            R.id.deleteBeneficiaryTextTV
        ) as TextView
        val termCondTV = bottomSheetView.findViewById<TextView>(R.id.termsAndCondTV)

        deleteBenfTextTV.text = getString(R.string.delete_biller)
        termCondTV.text = getString(R.string.delete_biller_note)

        val noClick = bottomSheetView.findViewById<View>(R.id.btn_no)
        noClick.setOnClickListener(ClickDispatcher2(this, 0))
        val yesClick = bottomSheetView.findViewById<View>(R.id.btn_yes)
        yesClick.setOnClickListener(ActionClickListener3(this, 2))
        val closeLLType = bottomSheetView.findViewById<View>(R.id.cancelLL)
        closeLLType.setOnClickListener(MultiActionClickListener2(this, 2))
    }

    /**
     * Sends the delete request for deleteBillerId under DELETE_REGISTER_BILLER. The success reply
     * dismisses deletebottomSheetDialog, so the sheet created by
     * showDeleteSchedulePaymentBottomSheet must still be set when the reply arrives.
     */
    fun deleteBiller() {
        sendRequest(
            activity,
            BBPSInnerJson(
                activity!!,
                BaseRequest.SubAction.DeleteBillersAccount,
                BaseRequest.Action.DeleteBillersAccount
            ).deleteRegisteredBiller(deleteBillerId),
            "",
            getString(R.string.please_wait),
            VolleyRequestTag.DELETE_REGISTER_BILLER
        )
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Creates the fragment with both strings stored under ARG_PARAM1 and ARG_PARAM2, the keys
         * onCreate looks up in its arguments.
         */
        fun newInstance(param1: String?, param2: String?): TNEBBillerListFragment {
            val fragment = TNEBBillerListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
