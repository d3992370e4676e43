/*
 * Runs the SMS-based registration step. It checks the entered customer ID and shows the privacy
 * policy. It then checks network, permissions and SIM state, sends an encrypted registration SMS
 * to Constants.SMSGateway, and posts a mobile verification request once the platform reports the
 * SMS sent or delivered. Server replies reach onResponse through Volley, and handleResponse picks
 * a branch by the tag of the last queued request, stores user fields in UserInfoData and moves to
 * another registration fragment or to LoginActivity. verificationCode joins the two halves:
 * checkPermission generates it, sendLongSMS puts it in the SMS, and requestMobileVerification
 * later sends the same value. The progress dialog, the five-minute delivery timer and the two
 * broadcast receivers are shared by the send path, the receivers and onDestroy, and the companion
 * flags are shared by every instance.
 */
package com.sysara.mahaplus.registration.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.telephony.SmsManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.clicks2.FragmentClickListener2
import app.clicks2.ClickDispatcher2
import app.clicks2.ActionClickListener6
import app.clicks2.FragmentClickListener3
import app.clicks2.NavigationClickListener
import app.clicks3.ClickDispatcher
import app.clicks3.ActionClickListener
import app.clicks3.DismissDialogListener
import app.clicks3.DispatchClickListener
import app.fundtransfer.click.DialogActionClickListener
import app.fundtransfer.ui.MenuClickListener
import app.listeners.ClickHandler
import app.listeners.DismissDialogClickListener
import app.registration.SendSmsSim1ClickListener
import app.registration.SendSmsSim2ClickListener
import app.registration.OpenSettingsClickListener
import app.ui.listeners.SwitchClickListener
import app.util2.TextHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.CustomProgressDialog
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.OTPListener
import com.sysara.mahaplus.utils.SmsHandler
import com.sysara.mahaplus.utils.SmsReceiver
import com.sysara.mahaplus.utils.TelephoneMgr
import com.sysara.mahaplus.utils.TelephonyInfo
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import kotlin.system.exitProcess

/**
 * A single instance is its own click listener, Volley success and error listener, and
 * dialog-button callback, so every tap, network reply and dialog button on this screen returns to
 * this object. onCreate stores the same object in mCustomDialogClick, and most dialogs shown here
 * are given that reference.
 */
class SendSmsFragment : Fragment(), View.OnClickListener, Response.ErrorListener,
    Response.Listener<JSONObject>, CustomDialogClick {
    /**
     * The OTP listeners bound in onCreateView and in the RESEND_OTP_SERVICE branch write into this
     * field only when it is non-null; while it is null, a received OTP is dropped and the listener
     * stays bound.
     */
    var et_otp: EditText? = null
    /**
     * Created and started by showOtpTimerCountDown. cancelOtpTimer dereferences it with !!, so
     * showOtpTimerCountDown must have run at least once before cancelOtpTimer is called.
     */
    private var otpTimer: CountDownTimer? = null
    /**
     * The OTP_VALIDATE success branch of handleResponse dismisses this field with !!. The bottom
     * sheets built in onClick and showSimSelectionDialog use local variables of the same name,
     * which shadow this field and do not assign it.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set to this instance in onCreate and passed as the dialog callback in the OTP and KYC error
     * dialogs, so their buttons come back to onPositivePressed and onNegativePressed here.
     */
    private var fragment: SendSmsFragment? = null
    /**
     * Holds at most one progress dialog. showProgressDialog overwrites the reference, and
     * hideProgressDialog dismisses it and sets it to null, so a second hide call in a row does
     * nothing.
     */
    private var progressDialog: CustomProgressDialog? = null
    var rootView: View? = null
    /**
     * Subscription IDs in the order of the active subscription list, rebuilt on each
     * selectSimAndSend pass. Its size chooses the branch there: 1 sends directly, 2 opens the SIM
     * picker, and any other count asks to use the default SIM.
     */
    var arraySimInfo: ArrayList<Int>? = null
    /**
     * Carrier names kept in step with arraySimInfo. showSimSelectionDialog reads indexes 0 and 1,
     * so that dialog needs at least two entries.
     */
    var arraySimOperator: ArrayList<String>? = null
    var deviceId: String? = null
    /**
     * Holds the last "msg" taken from a server reply. The failure branch of the mobile
     * verification handling shows this field, so a reply without "msg" shows the previous message,
     * or null if there was none.
     */
    var serverResponseMsg: String? = null

    /**
     * Both PendingIntents broadcast a plain action string restricted to this package with
     * setPackage. Request code 0 and FLAG_IMMUTABLE are used, so the platform can attach a result
     * code but cannot change the intent's action or target.
     */
    var sentPI: PendingIntent? = null
    var deliveredPI: PendingIntent? = null
    /**
     * New receiver instances are created on each successful sendLongSMS pass. onDestroy and the
     * GetVMN branch unregister whatever these fields hold at that time.
     */
    var dr: deliverReceiver? = null
    var sr: sentReceiver? = null

    var privacyPolicyTv1: TextView? = null
    private var termsTxt: TextView? = null
    private var privacyPolicyTv: TextView? = null
    /**
     * Set to true right before both receivers are registered in sendLongSMS. onDestroy checks it
     * before unregistering and clears it after unregistering dr.
     */
    var isRegistered = false
    /**
     * Reset to 0 on status "00" or "02" from mobile verification and incremented on any other
     * status. In this class it is only written to the log.
     */
    var MVSCount = 0
    var mCustomDialogClick: CustomDialogClick? = null
    private var sendSmsButton: Button? = null
    private var customerIdEt: EditText? = null

    private var deliveryTimer: CountDownTimer? = null
    /**
     * sendLongSMS sets it to false before sending. deliverReceiver (on SDK levels other than 30)
     * or sentReceiver (on SDK 30) sets it to true. SmsDeliveryTimer shows its alert only while it
     * is still false.
     */
    var smsDelivered = false
    /**
     * Read from the "productSelected" argument. requestMobileVerification maps it to the two Y/N
     * flags, and several response branches forward it in the next fragment's Bundle or save it in
     * UserInfoData.
     */
    private var productSelected: String? = ""
    /**
     * Read from the "flagMBRegiFromUPI" argument. Response branches compare it with "true",
     * ignoring case, to choose between RegistrationModeFragment and the other routes; when the
     * argument is missing, the comparison is false.
     */
    private var mbRegiFromUpiFlag: String? = ""
    val isRegUpi: String? = ""
    var selectedSimIndex = -1
    /**
     * Recomputed in onRequestPermissionsResult as the AND of every grant result.
     */
    private var permissionsGranted = true
    /**
     * Read only by the OTP_VALIDATE branch. "01" takes the route that can open
     * UserDetailsRegisterMBFragment, and any other value takes the route that ends at
     * RegistrationModeFragment or LoginActivity. Nothing in this class changes it.
     */
    var stat: String = "01"

    /**
     * onCreate and selectSimAndSend assign this only when READ_PHONE_STATE is granted and the
     * active list is non-null. Reading it before then throws UninitializedPropertyAccessException.
     * selectSimAndSend catches that and falls back to sending with the default SIM.
     */
    lateinit var subscriptionInfoList: List<SubscriptionInfo>
    /**
     * Set to "1" or "2" by updateRegisteredSim. If neither SIM reports ready, it keeps its
     * previous value, which starts as "1".
     */
    var registeredSim: String = "1"

    /**
     * checkPermission sets this to a new six-character random string on each non-hardcoded pass.
     * sendLongSMS embeds it in the SMS body and requestMobileVerification sends the same string.
     * With Constants.isHardcode, no code is generated and the current value, initially empty, is
     * sent.
     */
    var verificationCode = ""

    private var resendTV: TextView? = null
    private var tv_timer: TextView? = null

    /**
     * Flags shared by all instances of this screen.
     */
    companion object {
        /**
         * Set once the registration SMS has been sent.
         */
        var isSmsSend: Boolean = false

        /**
         * When set, a mobile verification response closes the activity.
         */
        @set:JvmName("isBackgrundValue")
        var isBackgrund: Boolean = false

        @JvmStatic
        fun setBackgrund(backgrund: Boolean) {
            isBackgrund = backgrund
        }
    }

    /**
     * Reads the fragment arguments and resets the shared flags, then tries to capture the active
     * SIM subscriptions early. When READ_PHONE_STATE is missing, it returns before any
     * subscription query, and selectSimAndSend queries again later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragment = this
        if (arguments != null) {
            productSelected = requireArguments().getString("productSelected")
            mbRegiFromUpiFlag = requireArguments().getString("flagMBRegiFromUPI")
        }
        mCustomDialogClick = this
        // Both companion flags are cleared each time a new instance is created. An earlier
        // screen's isBackgrund or isSmsSend state therefore does not carry into this one.
        isBackgrund = false
        isSmsSend = false

        // The cast assumes the platform returns a SubscriptionManager for this service name. The
        // list itself is read only after the permission check below, because
        // activeSubscriptionInfoList requires READ_PHONE_STATE.
        val subScriptionManager =
            requireActivity().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val activeSubscriptionInfoList = subScriptionManager.activeSubscriptionInfoList
        if (activeSubscriptionInfoList != null) {
            subscriptionInfoList = activeSubscriptionInfoList
        }

    }

    /**
     * Inflates the screen, binds its clickable views to onClick, and installs the toolbar as the
     * support action bar. The casts to AppCompatActivity require the host activity to be one; any
     * other host throws ClassCastException here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(R.layout.fragment_send_sms, container, false)
        val rbtn = resources
        privacyPolicyTv1 = rootView!!.findViewById(R.id.privacyPolicyTv1)
        sendSmsButton = rootView!!.findViewById(R.id.btnSendSMS)
        customerIdEt = rootView!!.findViewById(R.id.et_customer_id)
        termsTxt = rootView!!.findViewById(R.id.termstxt2)
        privacyPolicyTv = rootView!!.findViewById(R.id.privacyPolicyTv)
        val checkBox = rootView!!.findViewById<CheckBox>(R.id.termsCHK)
        val bindType = 6
        // The listener fills et_otp with the first OTP it is handed and then unbinds itself, so
        // later messages do not overwrite the field. The RESEND_OTP_SERVICE branch of
        // handleResponse binds a fresh listener with the same bindType for the next code.
        SmsReceiver.bindListener(bindType, object : OTPListener {
            override fun onOTPReceived(otp: String?) {
                if (et_otp != null && otp != null) {
                    et_otp!!.setText(otp)
                    SmsReceiver.unbindListener()
                }
            }

        })
        privacyPolicyTv1!!.setOnClickListener(this)
        sendSmsButton!!.setOnClickListener(this)

        termsTxt!!.setOnClickListener(this)

        privacyPolicyTv!!.setOnClickListener(this)
        // supportActionBar!! relies on setSupportActionBar having just installed this toolbar.
        // That is also why the up arrow and title are set only after that call.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title =
            rbtn.getString(R.string.str_registration)
        return rootView
    }

    /**
     * Sends the mobile verification request to the server.
     */
    fun requestMobileVerification() {
        // Maps productSelected to the two request flags, ignoring case. For example, "MBUPI" gives
        // isRegUp=Y and isRegMb=Y, "upi" gives isRegUp=Y and isRegMb=N, "MB" gives only isRegMb=Y,
        // and any other value leaves both N. productSelected!! throws if the argument was present
        // but held no string.
        var isRegUp = "N"
        var isRegMb = "N"
        if (productSelected!!.equals("MBUPI", ignoreCase = true)) {
            isRegUp = "Y"
            isRegMb = "Y"
        } else if (productSelected!!.equals("UPI", ignoreCase = true)) {
            isRegUp = "Y"
        } else if (productSelected!!.equals("MB", ignoreCase = true)) {
            isRegMb = "Y"
        }
        // A detached fragment has no activity, and then no request is built or sent.
        val activity = activity

        if (activity != null) {
            val registrationInnerJson = RegistrationInnerJson(
                activity, BaseRequest.SubAction.MobileVerificationService,
                BaseRequest.Action.MobileVerificationService
            )
            var jsonObject: JSONObject? = null
            // The value sent here has to be the same verificationCode that sendLongSMS put into
            // the SMS. executeTime calls this method after the send, without regenerating the
            // code.
            var tempVerificationCode: String? = verificationCode

            jsonObject = registrationInnerJson.verifyMobile(
                tempVerificationCode,
                isRegUp,
                isRegMb,
                customerIdEt!!.getText().toString().trim { it <= ' ' },
                Constants.SMSGateway
            )
            // When verifyMobile yields null, nothing is sent and no message is shown. The request
            // tag MOBILE_VERIFICATION later routes the reply into the first branch of
            // handleResponse.
            if (jsonObject != null) {
                webServiceCall(
                    activity, jsonObject, getString(R.string.authenticating),
                    VolleyRequestTag.MOBILE_VERIFICATION
                )
            }
        }
    }

    /**
     * The string argument only appears in the log line, so each caller passes its own marker to
     * show which path closed the dialog. Exceptions from dismiss are logged and not rethrown.
     */
    fun hideProgressDialog(show: String) {
        try {
            if (progressDialog != null) {
                progressDialog!!.dismiss()
                progressDialog = null
                Utilities.showLogE(Constants.LOGKEY, "Progress hide:$show")
            }
        } catch (exception: Exception) {
            Utilities.showStackTrace(exception)
        }
    }

    /**
     * The annotation silences lint's MissingPermission warning for the platform SIM and SMS calls
     * reached from here. The permission checks go through Utilities.hasPermission, which lint does
     * not track.
     */
    @SuppressLint("MissingPermission")
    fun checkPermission() {
        // Order of checks: network first, then both runtime permissions, then the hardcode switch,
        // then SIM state. Without network, a Retry/Cancel dialog tagged NetworkError appears, and
        // its Cancel finishes the activity through onNegativePressed.
        if (Utilities.isNetworkAvailable(requireActivity())) {
            if (Utilities.hasPermission(context, android.Manifest.permission.SEND_SMS)
                && Utilities.hasPermission(
                    context,
                    android.Manifest.permission.READ_PHONE_STATE
                )
            ) {
                Utilities.showLogE(Constants.LOGKEY, "All Permissions Granted!!")
                // With Constants.isHardcode set, no SMS is sent and the verification request goes
                // out at once, carrying whatever verificationCode already holds.
                if (Constants.isHardcode) {
                    requestMobileVerification()
                } else {
                    // A fresh code on every pass means that a second pass, for example after the
                    // GetVMN branch calls this method again, replaces the code of any earlier
                    // attempt.
                    verificationCode = Utilities.getRandomString(6)
                    val telMgr: TelephonyManager =
                        requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Only SIM_STATE_READY and SIM_STATE_UNKNOWN continue to selectSimAndSend, and
                    // SIM_STATE_ABSENT shows a dialog. The locked, restricted, not-ready, disabled
                    // and I/O-error states only write a log line, so the user sees no message and
                    // nothing is sent.
                    when (telMgr.simState) {
                        TelephonyManager.SIM_STATE_ABSENT -> {
                            Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_ABSENT")
                            // The dialog uses the NoSimCard tag. Neither onPositivePressed nor
                            // onNegativePressed has a branch for that tag, so neither button
                            // starts any further action here.
                            Utilities.showCustomDialog(
                                requireActivity(),
                                mCustomDialogClick!!,
                                getString(R.string.txt_no_sim_for_sms),
                                ErrorDialogTag.NoSimCard,
                                "Retry",
                                "Cancel"
                            )
                        }

                        TelephonyManager.SIM_STATE_CARD_IO_ERROR -> {
                            Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_CARD_IO_ERROR")
                        }

                        TelephonyManager.SIM_STATE_CARD_RESTRICTED -> {
                            Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_CARD_RESTRICTED")
                        }

                        TelephonyManager.SIM_STATE_NETWORK_LOCKED -> {
                            Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_NETWORK_LOCKED")
                        }

                        TelephonyManager.SIM_STATE_NOT_READY -> {
                            Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_NOT_READY")
                        }

                        TelephonyManager.SIM_STATE_PERM_DISABLED -> {
                            Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_PERM_DISABLED")
                        }

                        TelephonyManager.SIM_STATE_PIN_REQUIRED -> {
                            Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_PIN_REQUIRED")
                        }

                        TelephonyManager.SIM_STATE_PUK_REQUIRED -> {
                            Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_PUK_REQUIRED")
                        }

                        TelephonyManager.SIM_STATE_READY -> {
                            Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_READY")
                            selectSimAndSend()
                        }

                        TelephonyManager.SIM_STATE_UNKNOWN -> {
                            Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_UNKNOWN")
                            selectSimAndSend()
                        }
                    }
                }
            } else {
                Utilities.showLogE(Constants.LOGKEY, "Permissions Pending!!")
                // Collects only the permissions still missing. For example, SEND_SMS granted and
                // READ_PHONE_STATE denied gives a one-element request.
                val permList: MutableList<String> = ArrayList()

                if (!Utilities.hasPermission(context, android.Manifest.permission.SEND_SMS)) {
                    permList.add(android.Manifest.permission.SEND_SMS)
                }

                if (!Utilities.hasPermission(
                        context,
                        android.Manifest.permission.READ_PHONE_STATE
                    )
                ) {
                    permList.add(android.Manifest.permission.READ_PHONE_STATE)
                }
                // The list can be empty here only if hasPermission answers differently between the
                // combined check and these two checks. In that case the method just logs the
                // dual-SIM state and requests nothing.
                if (permList.size > 0) {
                    val permissions = permList.toTypedArray()
                    Utilities.showLogE(
                        Constants.LOGKEY,
                        "Permission Required : " + permissions.size
                    )
                    // The system answers in onRequestPermissionsResult with the same
                    // Constants.PERMISSIONS_REQUEST code. That method calls checkPermission again
                    // when every permission was granted.
                    requestPermissions(permissions, Constants.PERMISSIONS_REQUEST)
                } else {
                    Utilities.showLogE(
                        Constants.LOGKEY,
                        "Dual SIM PHONE : " + TelephoneMgr.isDualMode()
                    )
                }
            }
        } else {
            Utilities.showCustomDialog(
                requireActivity(),
                mCustomDialogClick!!,
                getString(R.string.no_network),
                ErrorDialogTag.NetworkError,
                resources.getString(R.string.str_retry),
                getString(R.string.str_cancel)
            )
        }
    }

    /**
     * Requests the KYC details from the server.
     */
    fun getKYCDetails() {
        // handleResponse calls this after a status "00" mobile verification reply. The
        // KEY_KYC_DETAILS tag routes this request's reply to the KYC branch there, which stores
        // the KYC fields and chooses the next fragment.
        val activity = activity

        if (activity != null) {
            val registrationInnerJson = RegistrationInnerJson(
                activity, BaseRequest.SubAction.KycService,
                BaseRequest.Action.KycService
            )
            var jsonObject: JSONObject? = null
            jsonObject = registrationInnerJson.getKYCDetailsParams()

            if (jsonObject != null) {
                webServiceCall(
                    activity, jsonObject, getString(R.string.please_wait),
                    VolleyRequestTag.KEY_KYC_DETAILS
                )
            }
        }
    }

    /**
     * Requests the VMN from the server.
     */
    fun getVMN() {
        // The reply arrives under the GetVMN tag. That branch decrypts the returned number into
        // Constants.SMSGateway and then restarts the send flow through checkPermission.
        val activity = activity

        if (activity != null) {
            val registrationInnerJson = RegistrationInnerJson(
                activity, BaseRequest.SubAction.GetVMN,
                BaseRequest.Action.GetVMN
            )
            var jsonObject: JSONObject? = null
            jsonObject = registrationInnerJson.getVMN()

            if (jsonObject != null) {
                webServiceCall(activity, jsonObject, getString(R.string.please_wait), VolleyRequestTag.GetVMN)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSendSMS -> {
                // Validation order: an empty trimmed ID shows one message, and a length under 11
                // as counted by TextHelper.getTextLength shows another. For example, "1234567890"
                // (10 characters) is rejected, while an 11-character ID goes on to the privacy
                // policy dialog in "Submit" mode.
                if (customerIdEt!!.getText().toString().trim { it <= ' ' }.isEmpty()) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_error_customer_id)
                    )
                    return
                } else if (TextHelper.getTextLength(customerIdEt!!) < 11) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_error_invalid_customer_id)
                    )
                    return
                }
                // Unlike the "Dialog" mode used for the privacy link, "Submit" mode shows both
                // Decline and Accept. The Accept handler is given this flag and this fragment.
                showPrivacyPolicy("Submit")
            }

            R.id.privacyPolicyTv -> showPrivacyPolicy("Dialog")
            R.id.privacyPolicyTv1 -> {
                // Inflating with a null parent drops the root's XML layout parameters, so
                // match-parent params are set by hand before the view is placed in the sheet.
                val view1 = requireActivity().layoutInflater.inflate(R.layout.safely_use_upi_bottom_sheet_1, null)
                view1.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
                bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                bottomSheetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                bottomSheetDialog.setContentView(view1)

                // view1's parent exists only after setContentView has placed it in the sheet
                // container, so this lookup has to follow that call. The peek height of 500 dp is
                // converted to pixels with the screen density; at a density of 2.0 that is 1000
                // px.
                val bsb = BottomSheetBehavior.from(
                    (view1.getParent() as View)
                )
                bsb.setState(BottomSheetBehavior.STATE_COLLAPSED)
                bsb.setPeekHeight(TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 500F, resources
                            .getDisplayMetrics()
                    ).toInt())

                // making cancellable while touching outside
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                bottomSheetDialog.show()
                // The views are looked up after show(). Each !! below throws if the sheet layout
                // lacks that ID.
                val closeIM = bottomSheetDialog.findViewById<ImageView>(R.id.closeIM)
                val btn_knnd = bottomSheetDialog.findViewById<Button>(R.id.kannadaBtn)
                val btn_eng = bottomSheetDialog.findViewById<Button>(R.id.englishBtn)
                val btn_tmil = bottomSheetDialog.findViewById<Button>(R.id.tamilBtn)
                val btn_trf = bottomSheetDialog.findViewById<Button>(R.id.marathiBtn)
                val btn_grte = bottomSheetDialog.findViewById<Button>(R.id.gujaratiBtn)
                val btn_hn = bottomSheetDialog.findViewById<Button>(R.id.HinglishBtn)
                val btn_bgli = bottomSheetDialog.findViewById<Button>(R.id.benjaliBtn)
                val btn_tlgu = bottomSheetDialog.findViewById<Button>(R.id.teluguBtn)
                // Each button gets its own listener object, built with this fragment, or with the
                // dialog for the close icon, and an integer. What a tap does is decided in those
                // listener classes.
                closeIM!!.setOnClickListener(NavigationClickListener(bottomSheetDialog, 9))
                btn_knnd!!.setOnClickListener(ClickHandler(this@SendSmsFragment, 12))
                btn_eng!!.setOnClickListener(FragmentClickListener2(this@SendSmsFragment, 12));
                btn_tmil!!.setOnClickListener(ClickDispatcher2(this@SendSmsFragment, 12));
                btn_trf!!.setOnClickListener(ActionClickListener6(this@SendSmsFragment, 8))
                btn_grte!!.setOnClickListener(FragmentClickListener3(this@SendSmsFragment, 10))
                btn_hn!!.setOnClickListener(app.listeners.DispatchClickListener(this@SendSmsFragment, 7))
                btn_bgli!!.setOnClickListener(ClickDispatcher(this@SendSmsFragment, 11))
                btn_tlgu!!.setOnClickListener(ActionClickListener(this@SendSmsFragment, 12))
            }

            R.id.termstxt2 -> {
                // The sheet is null when the fragment has no activity, and the ?. calls below then
                // skip showing it. context!! on the next line still needs the fragment to be
                // attached.
                val bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
                val inflater = LayoutInflater.from(context!!)
                // LayoutInflater.inflate with a non-null root attaches the layout to that root and
                // returns the root. When sendSmsCL is not found or is not a ConstraintLayout, the
                // safe cast gives null and the call returns the sheet layout's own root view.
                val view =
                    inflater.inflate(
                        R.layout.terms_and_condition_bottom_sheet,
                        rootView!!.findViewById<View>(R.id.sendSmsCL) as? ConstraintLayout
                    )
                var hyperlinkTV = view.findViewById<TextView>(R.id.hyperlink)
                var textTV = view.findViewById<TextView>(R.id.sendSmsTextTV)
                var p1 = view.findViewById<TextView>(R.id.point1TV)
                var p2 = view.findViewById<TextView>(R.id.point2TV)
                var p4 = view.findViewById<TextView>(R.id.point4TV)
                var p5 = view.findViewById<TextView>(R.id.point5TV)
                // The texts are set from string resources at display time, so they follow the
                // locale that resources hold at that moment.
                textTV!!.setText(resources.getString(R.string.terms_and_condition_box))
                p1!!.setText(resources.getString(R.string.tcpoint1))
                p2!!.setText(resources.getString(R.string.tcpoint2))
                p4!!.setText(resources.getString(R.string.tcpoint4))
                p5!!.setText(resources.getString(R.string.tcpoint5))
                bottomSheetDialog?.setContentView(view)
                bottomSheetDialog?.show()
                view.findViewById<View>(R.id.crossIM).setOnClickListener(DismissDialogListener(bottomSheetDialog, 3))

                // The hyperlink tap is handled by SwitchClickListener, which receives this
                // fragment.
                hyperlinkTV.setOnClickListener(SwitchClickListener(this@SendSmsFragment, 6))
            }
        }
    }

    /**
     * Teardown cancels the delivery timer, unregisters the receivers that sendLongSMS registered,
     * and closes any progress dialog. unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not currently registered, for example after the GetVMN branch has already
     * unregistered it. The surrounding catch logs that exception.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            closeTimer()
            if (isRegistered) {
                if (sr != null) activity?.unregisterReceiver(sr)
            }
            if (isRegistered) {
                if (dr != null) {
                    isRegistered = false
                    activity?.unregisterReceiver(dr)
                }
            }
            hideProgressDialog("")
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Every Volley failure, whatever its request tag, ends in the same generic snack message;
     * nothing here retries the request.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Only the NetworkError tag has an action: the negative button finishes the host activity.
     * Every other tag does nothing on this button.
     */
    override fun onNegativePressed(tag: ErrorDialogTag?) {
        if (tag === ErrorDialogTag.NetworkError) {
            requireActivity().finish()
        }
    }

    /**
     * CommonError empties the customer ID so the user types it again. DefaultSIM comes from
     * selectSimAndSend when the active SIM count is neither 1 nor 2; it sends through the default
     * SmsManager, using -111 as the marker for that path. Tags with no branch, such as
     * NetworkError and NoSimCard, do nothing here.
     */
    override fun onPositivePressed(tag: ErrorDialogTag?) {
        if (tag === ErrorDialogTag.CommonError) {
            customerIdEt!!.setText("")
        } else if (tag === ErrorDialogTag.DefaultSIM) {
            sendLongSMS(-111, false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Every grant result is ANDed into permissionsGranted. For example, [GRANTED, DENIED]
        // gives false. An empty array, as delivered when the request is interrupted, leaves it
        // true, and checkPermission then runs again and asks once more.
        if (requestCode == Constants.PERMISSIONS_REQUEST) {
            permissionsGranted = true
            Utilities.showLogE(
                Constants.LOGKEY, "Perv Permission : $permissionsGranted"
            )
            for (i in grantResults.indices) {
                permissionsGranted = permissionsGranted && (grantResults[i]
                        == PackageManager.PERMISSION_GRANTED)
            }
            if (!permissionsGranted) {
                Utilities.showSnackMessage(
                    view,
                    activity,
                    getString(R.string.msg_permissions_required)
                )
                // This dialog has its own callback object, so its buttons do not reach the
                // fragment's onPositivePressed or onNegativePressed even though it carries the
                // NetworkError tag. "Allow" opens the app's settings page and "Exit" ends the
                // process.
                Utilities.showCustomDialog(
                    requireActivity(),
                    object : CustomDialogClick {
                        override fun onPositivePressed(tag: ErrorDialogTag?) {
                            // The no-argument Handler posts to the Looper of the calling thread,
                            // here the main thread. The settings screen therefore opens 500 ms
                            // after the button press.
                            Handler().postDelayed({ goToSettings() }, 500)
                        }

                        override fun onNegativePressed(tag: ErrorDialogTag?) {
                            exitProcess(0)
                        }
                    },
                    "Please go to app settings and allow sms permissions",
                    ErrorDialogTag.NetworkError,
                    "Allow",
                    "Exit"
                )
            } else {
                checkPermission()
            }
            Utilities.showLogE(
                Constants.LOGKEY, "Permission : $permissionsGranted"
            )
        } else {
            // Results for any other request code also show the permission snack message before
            // being passed to the superclass.
            Utilities.showSnackMessage(
                view,
                activity,
                getString(R.string.msg_permissions_required)
            )
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The URL is trimmed and handed to whatever app handles ACTION_VIEW for it. startActivity
     * throws ActivityNotFoundException when no app can handle it, and nothing here catches that.
     */
    fun openYoutubeUrl(url: String) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
        startActivity(intent)
    }

    /**
     * Builds a "package:" URI from this app's package name, so the settings screen opens on this
     * app's details page. context!! requires the fragment to be attached when the delayed call
     * runs.
     */
    internal fun goToSettings() {
        val uri = Uri.fromParts("package", context!!.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Only cancels the timer and keeps the reference. Calling cancel again on a stopped
     * CountDownTimer has no effect, so onDestroy can call this after a receiver already has.
     */
    private fun closeTimer() {
        if (deliveryTimer != null) {
            deliveryTimer!!.cancel()
        }
    }

    /**
     * Delays the verification request by the given number of milliseconds; the receivers pass
     * 5000, so the request goes out 5 s after the success broadcast. The isAdded check skips the
     * request if the fragment was detached in the meantime, because requestMobileVerification
     * needs the activity and string resources.
     */
    private fun executeTime(time: Int) {
        Handler().postDelayed({
            if (isAdded) {
                requestMobileVerification()
            }
        }, time.toLong())
    }

    /**
     * Called with the marker -111 for the default SmsManager. selectSimAndSend calls it with (ID,
     * true) for a single SIM and with (-111, false) for the fallback paths, and the DefaultSIM
     * dialog uses (-111, false). isSmsSend is set first, before anything can fail.
     */
    @SuppressLint("MissingPermission")
    fun sendLongSMS(subscriptionId: Int, isRegisteredSimSame: Boolean) {
        isSmsSend = true

        sentPI =
            PendingIntent.getBroadcast(
                context,
                0,
                Intent("SMS_SENT").setPackage(requireActivity().packageName),
                PendingIntent.FLAG_IMMUTABLE
            )
        deliveredPI = PendingIntent.getBroadcast(
            context,
            0,
            Intent("SMS_DELIVERED").setPackage(requireActivity().packageName),
            PendingIntent.FLAG_IMMUTABLE
        )
        var registrationMsg = ""
        // The plain payload is six fields joined by "|": the literal "BNK", the device ID, the
        // gateway number, verificationCode, the literal "A", and the customer ID exactly as typed,
        // without trimming. For example, a code "a1B2c3" and ID "12345678901" give
        // "BNK|<deviceId>|<gateway>|a1B2c3|A|12345678901" before encryption.
        var TempDataString = "BNK|" + DeviceInfo.getDeviceId(requireActivity()) + "|" + Constants.SMSGateway + "|" + verificationCode + "|A|" + customerIdEt!!.getText()
        // The encryption key is the first 16 characters of the string Utilities.getCertificateInfo
        // returns for "SHA256". substring(0, 16) throws if that string is shorter, and since this
        // runs before the try block, the exception leaves this method.
        var encStr = EncryptionUtils.encrypt(TempDataString, Utilities.getCertificateInfo(BOMApplication.getContext(), "SHA256").substring(0, 16))
        // The SMS body is a fixed prefix, chosen by Constants.isProduction, followed by a space
        // and the encrypted payload.
        if (Constants.isProduction) {
            registrationMsg += "BNKPRD " + encStr
        } else {
            registrationMsg += "BNKSIT " + encStr
        }
        Utilities.showLogE("SMS Message", registrationMsg)
        try {
            // The progress dialog and the five-minute SmsDeliveryTimer start before the send call.
            // smsDelivered is reset, so a success left over from an earlier attempt cannot stop
            // the new timer.
            showProgressDialog(requireActivity(), requireActivity().resources.getString(R.string.msg_sending_sms))
            smsDelivered = false
            deliveryTimer = SmsDeliveryTimer(this)
            deliveryTimer!!.start()
            val smsManager = SmsManager.getDefault()
            // Three send paths. -111 uses the default SmsManager. A real subscription ID with
            // isRegisteredSimSame uses the SmsManager bound to that subscription. Any other ID
            // goes through SmsHandler, which is constructed with the activity before its static
            // send is called.
            if (subscriptionId == -111) {
                Utilities.showLogE(Constants.LOGKEY, "Test1")
                smsManager.sendTextMessage(
                    Constants.SMSGateway, null,
                    registrationMsg, sentPI, deliveredPI
                )
            } else {
                if (isRegisteredSimSame) {
                    Utilities.showLogE(Constants.LOGKEY, "Test2")
                    val registeredSimMgr =
                        SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
                    registeredSimMgr.sendTextMessage(
                        Constants.SMSGateway, null,
                        registrationMsg, sentPI, deliveredPI
                    )
                } else {
                    Utilities.showLogE(Constants.LOGKEY, "Test4")
                    SmsHandler(requireActivity())
                    SmsHandler.send(
                        registrationMsg, subscriptionId,
                        sentPI, deliveredPI
                    )
                }
            }
            // Fresh receivers are registered for the two action strings the PendingIntents carry.
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to them. The
            // broadcasts are delivered on the main thread, after this method has returned.
            sr = sentReceiver()
            dr = deliverReceiver()
            isRegistered = true
            requireActivity().registerReceiver(
                sr,
                IntentFilter("SMS_SENT"),
                Context.RECEIVER_NOT_EXPORTED
            )
            requireActivity().registerReceiver(
                dr,
                IntentFilter("SMS_DELIVERED"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            hideProgressDialog("8")
            Utilities.showSnackMessage(
                view,
                activity,
                getString(R.string.msg_sending_sms_failed)
            )
            sendSmsButton!!.isEnabled = true
            deliveryTimer?.cancel()
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Counts down 5 × 60 × 1000 = 300000 ms in 1000 ms ticks. The field named activity holds the
     * fragment that created the timer, and its smsDelivered flag is read when the timer ends.
     */
    private inner class SmsDeliveryTimer(fragment: SendSmsFragment) :
        CountDownTimer(5 * 60 * 1000, 1000) {
        private val activity = fragment

        /**
         * context!! needs the fragment to still be attached when the timer ends. onDestroy
         * cancels this timer.
         */
        override fun onFinish() {
            // If a success broadcast arrives at, say, 90 s, closeTimer cancels the timer and this
            // method never runs. If none arrives, the flag is still false at 300000 ms and the
            // alert is shown. Its Yes button, No button and cancel listener all only re-enable the
            // Send button.
            if (!activity.smsDelivered) {
                Utilities.showLogE("Timer", "Finished")
                activity.hideProgressDialog("6")
                val builder = AlertDialog.Builder(
                    context!!
                )
                builder.setMessage(resources.getString(R.string.msg_no_delivery_confirmation))
                builder.setOnCancelListener {
                    sendSmsButton!!.setEnabled(true)
                }
                builder.setTitle(resources.getString(R.string.msg_alert))
                builder.setPositiveButton(
                    resources.getString(R.string.yes)
                ) { dialog, which -> sendSmsButton!!.setEnabled(true) }
                builder.setNegativeButton(
                    resources.getString(R.string.no)
                ) { dialog, which -> sendSmsButton!!.setEnabled(true) }
                // setCancelable(false) means the user has to press Yes or No to close the alert.
                builder.setCancelable(false)
                builder.create().show()
            }
        }

        /**
         * Logs the remaining milliseconds once per second, for example 299000, 298000 and so on.
         */
        override fun onTick(millisUntilFinished: Long) {
            Utilities.showLogE("Timer", "" + millisUntilFinished)
        }
    }

    /**
     * Handles the delivery report broadcast for the registration SMS. On SDK levels other than 30
     * this receiver advances the flow, and on SDK 30 sentReceiver does it instead. So for one SMS,
     * only one of the two receivers schedules the verification request, depending on the SDK
     * level.
     */
    inner class deliverReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Utilities.showLogE("SMS delivered", "Done")
                    if (Build.VERSION.SDK_INT != 30) {
                        // Marks delivery, stops the five-minute timer, re-enables Send, and
                        // schedules the verification request 5000 ms later through executeTime.
                        smsDelivered = true
                        closeTimer()
                        sendSmsButton!!.isEnabled = true
                        executeTime(5000)
                    }
                }

                // A cancelled delivery report hides the progress dialog and shows a message, but
                // leaves the delivery timer running. The no-confirmation alert can therefore still
                // appear later.
                Activity.RESULT_CANCELED -> {
                    hideProgressDialog("7")
                    Utilities.showSnackMessage(
                            view, activity, getString(R.string.msg_no_network_for_sms_verification)
                    )
                }
            }
        }
    }

    /**
     * A 30-second countdown with 1000 ms ticks. Each tick writes "MM : SS" into tv_timer and
     * disables resend, and the end of the countdown re-enables resend. Both views are dereferenced
     * with !!, so they must be set before the timer starts.
     */
    fun showOtpTimerCountDown() {
        otpTimer = object : CountDownTimer((30 * 1000).toLong(), 1000) {
            override fun onFinish() {
                resendTV!!.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Example: millisUntilFinished = 29500 gives minutes 29500 / 60000 % 60 = 0, shown
                // as "00", and seconds 29500 / 1000 % 60 = 29, shown as "29". The text becomes "00
                // : 29". Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                val minutes = String.format(
                    Locale.ENGLISH,
                    "%02d",
                    millisUntilFinished / (60 * 1000) % 60
                )
                val seconds = String.format(
                    Locale.ENGLISH,
                    "%02d",
                    millisUntilFinished / 1000 % 60
                )
                tv_timer!!.text = String.format("%s : %s", minutes, seconds)
                resendTV!!.isEnabled = false
            }
        }
        otpTimer!!.start()
    }

    /**
     * The RESEND_OTP_SERVICE branch calls this just before starting a new countdown, which stops
     * the earlier timer from ticking alongside the new one. The !! needs a timer from an earlier
     * showOtpTimerCountDown call.
     */
    fun cancelOtpTimer() {
        otpTimer!!.cancel()
    }

    /**
     * Does nothing for a null or finishing activity. Construction or show failures are logged and
     * not thrown. Only the newest dialog is kept in progressDialog, so that is the one
     * hideProgressDialog closes.
     */
    fun showProgressDialog(activity: Activity?, title: String?) {
        if (activity != null && !activity.isFinishing) {
            try {
                progressDialog = CustomProgressDialog(
                    activity,
                    title, false
                )
                progressDialog!!.show()
            } catch (e: Exception) {
                Utilities.showStackTrace(e)
            }
        }
    }

    /**
     * Handles the "sent" result of the registration SMS. RESULT_OK tells the user the SMS went
     * out, and only on SDK 30 also advances the flow, as deliverReceiver does elsewhere. Each
     * error code hides the progress dialog with its own log marker and shows a toast.
     */
    inner class sentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (resultCode) {
                Activity.RESULT_OK -> try {
                    Utilities.showSnackMessage(
                            view,
                            activity,
                            getString(R.string.msg_registration_sms_sent)
                    )
                    Utilities.showLogE("SMS Sent", "Done")
                    if (Build.VERSION.SDK_INT == 30) {
                        Utilities.showLogE("SMS delivered", "Done")
                        smsDelivered = true
                        closeTimer()
                        sendSmsButton!!.isEnabled = true
                        executeTime(5000)
                    }
                } catch (e: Exception) {
                    Utilities.showStackTrace(e)
                }

                // The four SmsManager error codes only hide the dialog and show a toast: a generic
                // failure asks the user to check settings, and no service, null PDU or radio off
                // all give the no-network message. The delivery timer is not cancelled here, so
                // the five-minute alert follows.
                SmsManager.RESULT_ERROR_GENERIC_FAILURE -> {
                    hideProgressDialog("2")
                    Toast.makeText(
                        this@SendSmsFragment.context,
                        getString(R.string.msg_unable_to_send_sms_check_settings),
                            Toast.LENGTH_SHORT
                    )
                            .show()
                }

                SmsManager.RESULT_ERROR_NO_SERVICE -> {
                    hideProgressDialog("3")
                    Toast.makeText(
                        this@SendSmsFragment.context,
                        getString(R.string.msg_no_network_for_sms_verification),
                            Toast.LENGTH_SHORT
                    )
                            .show()
                }

                SmsManager.RESULT_ERROR_NULL_PDU -> {
                    hideProgressDialog("4")
                    Toast.makeText(
                        this@SendSmsFragment.context,
                        getString(R.string.msg_no_network_for_sms_verification),
                            Toast.LENGTH_SHORT
                    )
                            .show()
                }

                SmsManager.RESULT_ERROR_RADIO_OFF -> {
                    hideProgressDialog("5")
                    Toast.makeText(
                        this@SendSmsFragment.context,
                            getString(R.string.msg_no_network_for_sms_verification),
                            Toast.LENGTH_SHORT
                    )
                            .show()
                }
            }
        }
    }

    /**
     * Sends one POST through the shared VolleyRequestQueue with this fragment as both the success
     * and the error listener. The tag is what later selects the branch in handleResponse.
     * context!! requires a non-null context, and without network a Retry/Cancel dialog tagged
     * NetworkError is shown instead.
     */
    fun webServiceCall(
        context: Context?,
        jsonObject: JSONObject,
        progressMessage: String?,
        tag: String?
    ) {
        Utilities.showLogE(Constants.LOGKEY, jsonObject.toString())
        if (Utilities.isNetworkAvailable(context!!)) {
            val jsonObjRequest = VolleyRequestQueue
                .getInstance(context)
            jsonObjRequest?.sendJObjRequest(
                tag,
                Request.Method.POST, jsonObject, this, this,
                activity, rootView, progressMessage
            )
        } else {
            Utilities.showCustomDialog(
                requireContext(), mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                ErrorDialogTag.NetworkError,
                "Retry", "Cancel"
            )
        }
    }

    /**
     * Fills the SIM picker from arraySimOperator indexes 0 and 1, so both entries must exist,
     * which selectSimAndSend ensures before calling this. Each card's listener receives the
     * subscription list, both cards and both check icons. The submit button's listener receives
     * this fragment and the sheet.
     */
    fun showSimSelectionDialog(subscriptionInfoList: List<SubscriptionInfo>) {
        var bottomSheetDialog: BottomSheetDialog? = null
        bottomSheetDialog = activity?.let {
            BottomSheetDialog(
                it,
                R.style.BottomSheetDialogTheme
            )
        }
        val inflater = LayoutInflater.from(context!!)
        // As with the terms sheet, inflate returns the given root when selectSimCL is found as a
        // ConstraintLayout. When that lookup fails, it returns the sheet layout's own root.
        val view = inflater.inflate(
            R.layout.sim_selection_bottom_sheet,
            rootView!!.findViewById<View>(R.id.selectSimCL) as? ConstraintLayout
        )

        bottomSheetDialog?.setContentView(view)

        bottomSheetDialog?.show()
        val carSimCV = view.findViewById<View>(R.id.linSim1) as CardView

        val jioSimCV = view.findViewById<View>(R.id.linSim2) as CardView

        val submitButton = view.findViewById<Button>(R.id.selectSMSBT)

        val tvSimName1 = view.findViewById<View>(R.id.tvSimName1) as TextView

        val tvSimName2 = view.findViewById<View>(R.id.tvSimName2) as TextView

        val ivSim1 = view.findViewById<View>(R.id.iv_sim1) as ImageView

        val ivSim2 = view.findViewById<View>(R.id.iv_sim2) as ImageView
        val airtlIm = view.findViewById<View>(R.id.airtleIM) as ImageView

        val vodIm = view.findViewById<View>(R.id.vodafoneIM) as ImageView

        val crossIM = view.findViewById<View>(R.id.crossIM) as ImageView
        tvSimName1.setText(arraySimOperator!![0])
        tvSimName2.setText(arraySimOperator!![1])
        carSimCV.setOnClickListener(SendSmsSim1ClickListener(
            this,
            subscriptionInfoList,
            carSimCV,
            jioSimCV,
            ivSim1,
            ivSim2
        ))
        jioSimCV.setOnClickListener(SendSmsSim2ClickListener(
            this,
            subscriptionInfoList,
            carSimCV,
            jioSimCV,
            ivSim1,
            ivSim2
        ))

        submitButton.setOnClickListener(MenuClickListener(4, this, bottomSheetDialog))
        // DismissDialogClickListener takes a non-null dialog. The !! therefore throws when the
        // fragment had no activity and the sheet could not be built.
        crossIM.setOnClickListener(DismissDialogClickListener(bottomSheetDialog!!, 1))
    }

    /**
     * Dispatches one server reply. A top-level "data" object is unwrapped first:
     * {"data":{"status":"00"}} is handled as {"status":"00"}, and a reply without "data" is used
     * as it is. Only JSONException is caught, and it is logged. The returned object is the one
     * actually handled, and onResponse logs it.
     */
    private fun handleResponse(jsonObject: JSONObject?): JSONObject {
        var jsonObject2 = jsonObject!!
        try {
            if (jsonObject2.has("data")) {
                jsonObject2 = jsonObject2.getJSONObject("data")
            }
            // The branch is chosen by the tag of the request object that
            // VolleyRequestQueue.getAppJSONObjectRequest returns, not by anything in the reply. If
            // a second request is queued before this reply arrives, its tag is the one compared
            // here.
            val tag =
                VolleyRequestQueue.getAppJSONObjectRequest()!!.tag
            if (tag.toString().equals(
                    VolleyRequestTag.MOBILE_VERIFICATION, true
                )
            ) {
                // With isBackgrund set, a verification reply only finishes the activity. Otherwise
                // both companion flags are cleared and the status is examined: "00" continues to
                // KYC, "02" completes registration routing, and any other status shows the
                // server's message.
                if (!isBackgrund) {
                    isSmsSend = false
                    isBackgrund = false
                    if (jsonObject2.has("status") && jsonObject2.getString("status")
                            .equals("00")
                    ) {
                        MVSCount = 0
                        if (jsonObject2.has("msg")) {
                            serverResponseMsg = jsonObject2.getString("msg")
                            Utilities.showSnackMessage(
                                rootView,
                                activity,
                                serverResponseMsg
                            )
                        }
                        if (jsonObject2.has("responseParameter")) {
                            try {
                                // In the "00" case these fields are read with getString, so a
                                // missing key throws. The local catch then shows a toast and
                                // getKYCDetails is not called. The ISUP value saved here is what
                                // the later KYC and OTP branches read back.
                                val jsonDataObject = jsonObject2.getJSONObject("responseParameter")
                                val authenticationNo = jsonDataObject.getString("authenticationNo")
                                val customerNo = jsonDataObject.getString("customerId")
                                val mobileNumber = jsonDataObject.getString("mobileNo")
                                val customerName = jsonDataObject.getString("customerName")
                                val isRegUpi = jsonDataObject.optString("isRegUpi")
                                UserInfoData.instance!!.saveValue("ISUP", isRegUpi)
                                val isMigrated = jsonDataObject.optString("IsMigratedUser")
                                UserInfoData.instance!!.saveValue("MIGRATEUSER", isMigrated)
                                UserInfoData.instance!!.saveValue("VFKS", customerName)
                                UserInfoData.instance!!.saveValue("THMD", customerNo)
                                UserInfoData.instance!!.saveValue("FKDC", mobileNumber)
                                val sharedHelper = UserInfoData.instance!!
                                sharedHelper.saveValue("authenticationNo", authenticationNo)
                                sharedHelper.saveBooleanValue("KLMO", false)

                                getKYCDetails()
                            } catch (e: Exception) {
                                Utilities.showStackTrace(e)
                                Utilities.showToastMessage(activity, getString(R.string.something_went_wrong))
                            }
                        }
                    } else if (jsonObject2.has("status") && jsonObject2.getString("status")
                            .equals("02")              ) {
                        // Status "02" reads every field with optString or has/optString, so a
                        // missing key is stored as "" instead of failing. The value saved under
                        // "THMD" comes from the trimmed customer ID field, not from the reply.
                        MVSCount = 0
                        if (jsonObject2.has("msg")) {
                            serverResponseMsg = jsonObject2.getString("msg")
                            Utilities.showSnackMessage(
                                rootView,
                                activity,
                                serverResponseMsg
                            )
                        }
                        if (jsonObject2.has("responseParameter")) {
                            val jsonDataObj = jsonObject2.getJSONObject("responseParameter")
                            val authenticationNo = jsonDataObj.optString("authenticationNo")
                            val mobileNo = jsonDataObj.optString("mobileNo")
                            val custName = jsonDataObj.optString("customerName")
                            val isRegUpi = jsonDataObj.optString("isRegUpi")
                            UserInfoData.instance!!.saveValue("ISUP", isRegUpi)

                            val firstName: String

                            if (jsonDataObj.has("firstName")) {
                                firstName = jsonDataObj.optString("firstName")
                            } else {
                                firstName = ""
                            }
                            UserInfoData.instance!!.saveValue("UFN", firstName)

                            val lastName: String
                            if (jsonDataObj.has("lastName")) {
                                lastName = jsonDataObj.optString("lastName")
                            } else {
                                lastName = ""
                            }
                            UserInfoData.instance!!.saveValue("ULN", lastName)

                            val eMail: String
                            if (jsonDataObj.has("emailId")) {
                                eMail = jsonDataObj.optString("emailId")
                            } else {
                                eMail = ""
                            }
                            UserInfoData.instance!!.saveValue("UEI", eMail)

                            UserInfoData.instance!!.saveValue("VFKS", custName)
                            UserInfoData.instance!!.saveValue("THMD", customerIdEt!!.getText().toString().trim())
                            UserInfoData.instance!!.saveValue("FKDC", mobileNo)
                            UserInfoData.instance!!.saveValue("authenticationNo", authenticationNo)

                            val sharedHelper = UserInfoData.instance!!
                            sharedHelper.saveBooleanValue("KLMO", false)
                            // Routing for status "02": a UPI-origin flow whose reply has isRegUpi
                            // "Y" (ignoring case) goes to RegistrationModeFragment. Every other
                            // combination saves productSelected, marks the user registered with
                            // "Y", opens LoginActivity and finishes the current activity.
                            if (mbRegiFromUpiFlag.equals(
                                    "true",
                                    true
                                ) && isRegUpi.equals("Y", true)
                            ) {
                                val bundle =
                                    Bundle()
                                bundle.putString(
                                    "productSelected",
                                    productSelected
                                )
                                MyFragmentManager.callFragmentWithoutStack(
                                    activity?.getSupportFragmentManager()!!,
                                    RegistrationModeFragment(),
                                    R.id.container,
                                    bundle
                                )
                            } else {
                                UserInfoData.instance!!.saveValue("productSelected", productSelected)
                                UserInfoData.instance!!.setUserRegistered("Y")
                                startActivity(Intent(context, LoginActivity::class.java))
                                activity?.finish()
                            }
                        }
                    } else {
                        // Any other status keeps the reply's "msg" if present, counts the failure
                        // in MVSCount, and shows a one-button dialog. That dialog uses the
                        // NetworkError tag with "Cancel" as its positive label.
                        if (jsonObject2.has("msg")) {
                            serverResponseMsg = jsonObject2.getString("msg")
                        }
                        MVSCount++
                        Utilities.showLogE("Send Sms Count MVSCount: ", "" + MVSCount)
                        Utilities.showCustomDialog(
                            context!!, mCustomDialogClick!!, serverResponseMsg, ErrorDialogTag.NetworkError,
                            "Cancel", ""
                        )
                    }
                } else {
                    requireActivity().finish()
                }
            } else if (tag.toString().equals(
                    VolleyRequestTag.USER_DETAILS_ORCH, true
                )
            ) {
                // Status "00" with a non-empty responseParameter stores the fields and opens
                // RegistrationModeFragment. An empty responseParameter does nothing. A missing
                // responseParameter, or any other status, shows the reply's "msg" in a CommonError
                // dialog.
                if (jsonObject2.has("status") && jsonObject2.getString("status")
                        .equals("00")                ) {
                    if (jsonObject2.has("responseParameter")) {
                        val jsonDataObject = jsonObject2.getJSONObject("responseParameter")
                        if (jsonDataObject.length() > 0) {
                            val authenticationNo = jsonDataObject.optString("authenticationNo")
                            val customerNo = jsonDataObject.optString("customerId")
                            val mobileNumber = jsonDataObject.optString("mobileNo")
                            val customerName = jsonDataObject.optString("customerName")
                            val emailId = jsonDataObject.optString("emailId")
                            // getJSONObject throws JSONException when "UserDetailsOrch" is absent.
                            // That exception ends this branch through the outer catch, before
                            // anything is saved.
                            val orchDetails = jsonDataObject.getJSONObject("UserDetailsOrch")
                            val channelCode = orchDetails.optString("CHANNELCODE")
                            val isMB_User = orchDetails.optString("MB_User")
                            val mb_Permitted = orchDetails.optString("MB_Permitted")
                            var userCategory: String = ""
                            if (orchDetails.has("userDetails")) {
                                val userDetails = orchDetails.getJSONArray("userDetails")
                                if (userDetails.length() > 0) {
                                    // When several entries carry "userCategory", the last one
                                    // wins. For example,
                                    // [{"userCategory":"RetailUser"},{"userCategory":"CorporateUser"}]
                                    // ends with "CorporateUser".
                                    for (i in 0 until userDetails.length()) {
                                        val userDetail = userDetails.getJSONObject(i)
                                        if (userDetail.has("userCategory")) {
                                            userCategory =
                                                userDetail.optString("userCategory")
                                        }
                                    }
                                }
                            }

                            UserInfoData.instance!!.saveValue("MBUSER", isMB_User)
                            UserInfoData.instance!!.saveValue("MBP", mb_Permitted)
                            UserInfoData.instance!!.saveValue("KCC", channelCode)
                            // The category is compared ignoring case: "retailuser" stores "R"
                            // under KRCF and "corporateuser" stores "C". Any other value,
                            // including none, leaves whatever KRCF already held.
                            if (userCategory.equals(
                                    "retailuser",
                                    true
                                )
                            ) {
                                UserInfoData.instance!!.saveValue("KRCF", "R")
                            } else if (userCategory.equals(
                                    "corporateuser",
                                    true
                                )
                            ) {
                                UserInfoData.instance!!.saveValue("KRCF", "C")
                            }
                            UserInfoData.instance!!.saveValue("VFKS", customerName)
                            UserInfoData.instance!!.saveValue("THMD", customerNo)
                            UserInfoData.instance!!.saveValue("FKDC", mobileNumber)
                            UserInfoData.instance!!.saveValue("MAIL", emailId)
                            UserInfoData.instance!!.saveValue("authenticationNo", authenticationNo)
                            val cacheData = UserInfoData.instance!!
                            cacheData.saveBooleanValue("KLMO", false)
                            val bundle = Bundle()
                            bundle.putString(
                                "productSelected",
                                productSelected
                            )

                            MyFragmentManager.callFragmentWithoutStack(
                                requireActivity().supportFragmentManager,
                                RegistrationModeFragment(), R.id.container, bundle
                            )
                        }
                    } else {
                        val msg = jsonObject2.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            mCustomDialogClick!!,
                            msg,
                            ErrorDialogTag.CommonError,
                            getString(R.string.str_ok),
                            ""
                        )
                    }
                } else {
                    val msg = jsonObject2.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        mCustomDialogClick!!,
                        msg,
                        ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (tag.toString().equals(
                    VolleyRequestTag.GetVMN,
                    true
                )
            ) {
                // A "00" reply decrypts the returned VMN and makes it the new
                // Constants.SMSGateway, which is global, so every later SMS and verification
                // request uses it. The receivers from an earlier send are then unregistered and
                // checkPermission starts a new send. Replies with any other status are ignored.
                if (jsonObject2.has("status") && jsonObject2.getString("status")
                        .equals("00")
                ) {
                    if (jsonObject2.has("msg")
                    ) {
                        serverResponseMsg = jsonObject2.getString("msg")
                        Utilities.showSnackMessage(
                            rootView,
                            activity,
                            serverResponseMsg
                        )
                    }
                    if (jsonObject2.has("responseParameter")) {
                        try {
                            val jsonDataObject =
                                jsonObject2.getJSONObject("responseParameter")
                            var vmn = jsonDataObject.optString("VMN")
                            val keyString = Utilities.getCertificateInfo(
                                BOMApplication.getContext(),
                                "SHA256"
                            ).substring(0, 16)
                            // The decryption key is derived from the same 16-character certificate
                            // prefix that sendLongSMS uses, combined with the device ID. A null
                            // result from genKey throws at !!, and that exception is caught by the
                            // surrounding catch, which leaves SMSGateway unchanged.
                            val realKey =
                                EncryptionUtils.genKey(
                                    keyString,
                                    DeviceInfo.getDeviceId(BOMApplication.getContext())
                                )!!
                            var decryptedMSG = EncryptionUtils.decrypt(vmn, realKey)
                            // A null decryption result keeps the previous gateway number. The send
                            // is restarted by checkPermission either way.
                            if (decryptedMSG != null) {
                                Constants.SMSGateway =
                                    decryptedMSG
                            }

                            try {
                                if (sr != null) activity?.unregisterReceiver(sr)
                                if (dr != null) activity?.unregisterReceiver(dr)
                            } catch (e: Exception) {
                                Utilities.showStackTrace(e)
                            }

                            checkPermission()
                        } catch (e: Exception) {
                            Utilities.showStackTrace(e)
                        }
                    }
                }
            } else if (tag.toString().equals(
                    VolleyRequestTag.OTP_GENERATE,
                    true
                )
            ) {
                // For OTP generation, a "00" status needs no further action here. Any other status
                // shows the reply's "msg" in a CommonError dialog.
                if (jsonObject2.has("status") && jsonObject2.getString("status")
                        .equals("00")) {

                } else {
                    val msg = jsonObject2.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        fragment!!,
                        msg,
                        ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (tag.toString().equals(
                    VolleyRequestTag.RESEND_OTP_SERVICE,
                    true
                )
            ) {
                if (jsonObject2.has("status") && jsonObject2.getString("status")
                        .equals(
                                "00"
                        )) {
                    // The first OTP listener unbinds itself after one code, so a resend binds a
                    // new one for the next code. The countdown is then restarted, which disables
                    // resend for another 30 s.
                    val bindType = 6
                    SmsReceiver.bindListener(bindType, object : OTPListener {
                        override fun onOTPReceived(otp: String?) {
                            if (et_otp != null && otp != null) {
                                et_otp!!.setText(otp)
                                SmsReceiver.unbindListener()
                            }
                        }
                    })
                    cancelOtpTimer()
                    showOtpTimerCountDown()
                } else {
                    val msg = jsonObject2.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        fragment!!,
                        msg,
                        ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (tag.toString().equals(
                    VolleyRequestTag.OTP_VALIDATE,
                    true
                )
            ) {
                if (jsonObject2.has("status") && jsonObject2.getString("status")
                        .equals(
                                "00"
                        )) {
                    // A successful validation dismisses the bottomSheetDialog field with !!, so
                    // this branch expects that field to hold the OTP sheet.
                    bottomSheetDialog!!.dismiss()
                    if (jsonObject2.has("responseParameter")) {
                        // With stat "01": a UPI-origin flow whose stored ISUP is "Y" opens
                        // RegistrationModeFragment and returns early, which skips the
                        // UserDetailsRegisterMBFragment navigation below. Every other case opens
                        // UserDetailsRegisterMBFragment with flagMBRegiFromUPI "false".
                        if (stat == "01") {
                            val bundle = Bundle()
                            bundle.putString(
                                "productSelected",
                                productSelected
                            )
                            if (mbRegiFromUpiFlag.equals(
                                    "true",
                                    true
                                )
                            ) {
                                val regUpi = UserInfoData.instance!!.getValue("ISUP")
                                if (regUpi.equals(
                                        "Y",
                                        true
                                    )
                                ) {
                                    bundle.putString(
                                        "flagMBRegiFromUPI",
                                        "true"
                                    )
                                    bundle.putString(
                                        "flowIdentifier",
                                        "Registration"
                                    )
                                    MyFragmentManager.callFragmentWithoutStack(
                                        parentFragmentManager,
                                        RegistrationModeFragment(),
                                        R.id.container,
                                        bundle
                                    )
                                    return jsonObject2
                                }
                            }
                            bundle.putString("flagMBRegiFromUPI", "false")
                            MyFragmentManager.callFragmentWithoutStack(
                                parentFragmentManager,
                                UserDetailsRegisterMBFragment(),
                                R.id.container,
                                bundle
                            )
                        } else {
                            // With any other stat value: a UPI-origin flow with ISUP "Y" opens
                            // RegistrationModeFragment through the activity's fragment manager.
                            // Otherwise it saves productSelected, marks the user registered, opens
                            // LoginActivity and finishes the activity.
                            if (mbRegiFromUpiFlag.equals(
                                    "true",
                                    true
                                ) && UserInfoData.instance!!.getValue("ISUP").equals(
                                    "Y",
                                    true
                                )
                            ) {
                                val bundle =
                                    Bundle()
                                bundle.putString(
                                    "productSelected",
                                    productSelected
                                )
                                MyFragmentManager.callFragmentWithoutStack(
                                    activity?.getSupportFragmentManager()!!,
                                    RegistrationModeFragment(),
                                    R.id.container,
                                    bundle
                                )
                            } else {
                                UserInfoData.instance!!.saveValue("productSelected", productSelected)
                                UserInfoData.instance!!.setUserRegistered("Y")
                                startActivity(
                                    Intent(
                                        context,
                                        LoginActivity::class.java
                                    )
                                )
                                activity?.finish()
                            }
                        }
                    }
                } else {
                    val msg = jsonObject2.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        fragment!!,
                        msg,
                        ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (tag.toString().equals(
                    VolleyRequestTag.KEY_KYC_DETAILS, true
                )
            ) {
                if (jsonObject2.has("status") && jsonObject2.getString("status")
                        .equals("00")
                ) {
                    // getString("msg") turns a missing "msg" into a JSONException that aborts this
                    // branch before any KYC field is saved.
                    val msg =
                        jsonObject2.getString("msg")

                    if (jsonObject2.has("responseParameter")) {
                        val jsonDataObject = jsonObject2.getJSONObject("responseParameter")
                        // optString gives "" for a missing key, and in that case "N" is stored
                        // under ADHARNUMBER. The same rule applies to aadharFlag under ADHARFLAG.
                        // kycExpiryDate and kycRequired use getString, so either one missing ends
                        // the branch through the outer catch.
                        var adharNumber = jsonDataObject.optString("aadharNumber")
                        if (adharNumber != null && adharNumber != "") {
                            UserInfoData.instance!!.saveValue(
                                "ADHARNUMBER",
                                adharNumber
                            )
                        } else {
                            UserInfoData.instance!!.saveValue(
                                "ADHARNUMBER", "N"
                            )
                        }

                        val kycExpiryDate = jsonDataObject.getString("kycExpiryDate")
                        val kycRequired = jsonDataObject.getString("kycRequired")
                        var aadharFlag = jsonDataObject.optString("aadharFlag")
                        if (aadharFlag != null && aadharFlag != "") {
                            UserInfoData.instance!!.saveValue(
                                "ADHARFLAG",
                                aadharFlag
                            )
                        } else {
                            UserInfoData.instance!!.saveValue("ADHARFLAG", "N")
                        }

                        val sharedHelper = UserInfoData.instance!!
                        sharedHelper.saveValue(
                            UserInfoData.isReKYCRequired,
                            kycRequired
                        )
                        sharedHelper.saveValue(
                            UserInfoData.kycExpiryDate,
                            kycExpiryDate
                        )
                        Utilities.showLogE(
                            Constants.LOGKEY,
                            "AadharNumber value....." + adharNumber
                        )
                        Utilities.showLogE(
                            Constants.LOGKEY,
                            "KYCExpiryDate value....." + kycExpiryDate
                        )
                        Utilities.showLogE(
                            Constants.LOGKEY,
                            " KYCRequiredvalue....." + kycRequired
                        )
                        Utilities.showLogE(
                            Constants.LOGKEY,
                            "AadharFlag value....." + aadharFlag + " "
                        )

                        val bundle =
                            Bundle()
                        bundle.putString(
                            "productSelected",
                            productSelected
                        )

                        // Routing after KYC: when the flow came from UPI and the ISUP value saved
                        // during mobile verification is "Y", RegistrationModeFragment opens with
                        // the UPI flags. Every other case opens UserDetailsRegisterMBFragment with
                        // flagMBRegiFromUPI "false".
                        if (mbRegiFromUpiFlag.equals(
                                "true",
                                true
                            )
                        ) {
                            if (UserInfoData.instance!!.getValue("ISUP").equals(
                                    "Y",
                                    true
                                )
                            ) {
                                bundle.putString(
                                    "flagMBRegiFromUPI",
                                    "true"
                                )
                                bundle.putString(
                                    "flowIdentifier",
                                    "Registration"
                                )
                                MyFragmentManager.callFragmentWithoutStack(
                                    parentFragmentManager,
                                    RegistrationModeFragment(),
                                    R.id.container,
                                    bundle
                                )
                            } else {
                                bundle.putString("flagMBRegiFromUPI", "false")

                                MyFragmentManager.callFragmentWithoutStack(
                                    parentFragmentManager,
                                    UserDetailsRegisterMBFragment(),
                                    R.id.container,
                                    bundle
                                )
                            }
                        } else {
                            bundle.putString("flagMBRegiFromUPI", "false")
                            MyFragmentManager.callFragmentWithoutStack(
                                parentFragmentManager,
                                UserDetailsRegisterMBFragment(),
                                R.id.container,
                                bundle
                            )
                        }
                    }
                } else {
                    val msg = jsonObject2.getString("msg")
                    Utilities.showCustomDialog(
                        context!!, fragment!!, msg,
                        ErrorDialogTag.CommonError, getString(R.string.str_ok), ""
                    )
                }
            }
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return jsonObject2
    }

    /**
     * The Volley success callback. The branch chosen in handleResponse and the logging here both
     * act on the unwrapped object.
     */
    override fun onResponse(jsonObject: JSONObject?) {
        val jsonObject2 = handleResponse(jsonObject)
        AppLogger.log(
            "Send SMS Response : - ", jsonObject2, Constants.LOGKEY
        )
    }

    /**
     * Needs a mobile data connection: any network type other than "MOBILE" shows the turn-on-data
     * alert instead of sending. On a dual-SIM phone, the active subscriptions are re-read and
     * counted. A phone that is not dual-SIM, or any exception on the dual-SIM path, falls back to
     * sendLongSMS(-111, false) through the default SmsManager.
     */
    fun selectSimAndSend() {
        if (Utilities.getNetworkType(
                context!!
            ) == "MOBILE"
        ) {
            Utilities.writeRequestAndResponseOnFile("Inside sendSMSButtonClick")
            if (TelephoneMgr.isDualMode()) {
                Utilities.writeRequestAndResponseOnFile(
                    "Inside selectSim isDualMode true"
                )
                try {
                    Utilities.writeRequestAndResponseOnFile(
                        "Inside selectSim greterThan LOLLIPOP_MR1"
                    )
                    arraySimInfo = ArrayList()
                    Utilities.writeRequestAndResponseOnFile(
                        "Inside selectSim Init arraySimInfo"
                    )
                    // Without READ_PHONE_STATE this path only writes a trace line, so no SMS is
                    // sent and no dialog is shown.
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            android.Manifest.permission.READ_PHONE_STATE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        Utilities.writeRequestAndResponseOnFile(
                            "Inside selectSim checkSelfPermission"
                        )
                    } else {
                        arraySimOperator = ArrayList()
                        // Re-reading the list here picks up SIM changes made since onCreate. When
                        // the platform returns null, the list captured earlier, if any, is used.
                        val activeList = (requireActivity().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager).activeSubscriptionInfoList
                        if (activeList != null) subscriptionInfoList = activeList
                        Utilities.writeRequestAndResponseOnFile(
                            "Inside selectSim Init arraySimOperator"
                        )
                        for (subscriptionInfo in subscriptionInfoList) {
                            Utilities.writeRequestAndResponseOnFile(
                                "Inside selectSim For Loop subscriptionInfoList"
                            )
                            Utilities.writeRequestAndResponseOnFile(
                                "Inside selectSim For Loop subscriptionInfoList : " + subscriptionInfo.subscriptionId
                            )
                            arraySimInfo!!.add(subscriptionInfo.subscriptionId)
                            Utilities.writeRequestAndResponseOnFile(
                                "Inside selectSim For Loop subscriptionInfoList : " + subscriptionInfo.carrierName
                            )
                            arraySimOperator!!.add(
                                subscriptionInfo.carrierName.toString()
                            )
                            Utilities.showLogE(
                                Constants.LOGKEY, "subscriptionId:" + subscriptionInfo.carrierName
                            )
                        }
                        Utilities.writeRequestAndResponseOnFile(
                            "Inside selectSim arraySimInfo Size : " + this.arraySimInfo!!.size
                        )
                        // Example: a single active subscription with ID 3 gives arraySimInfo [3].
                        // Its ID is stored along with the captured flag "true", and the SMS goes
                        // out on that SIM through sendLongSMS(3, true). The empty catch lets the
                        // send go ahead even if saving fails.
                        if (arraySimInfo!!.size == 1) {
                            Utilities.writeRequestAndResponseOnFile(
                                "Inside selectSim inside else If " + arraySimInfo!!.size
                            )
                            updateRegisteredSim()
                            try {
                                UserInfoData.instance!!.saveValue(
                                    Constants.subscriptionInfoIdOne,
                                    "" + subscriptionInfoList[0].subscriptionId
                                )
                                UserInfoData.instance!!.saveValue(
                                    Constants.simInfoCahpturedKey, "true"
                                )
                            } catch (ex: Exception) {
                            }
                            Utilities.writeRequestAndResponseOnFile(
                                "Inside selectSim inside else If " + arraySimInfo!!.size + " send Long SMS"
                            )
                            sendLongSMS(arraySimInfo!![0], true)
                        } else if (arraySimInfo!!.size == 2) {
                            Utilities.writeRequestAndResponseOnFile(
                                "Inside selectSim inside else If " + arraySimInfo!!.size
                            )
                            try {
                                UserInfoData.instance!!.saveValue(
                                    Constants.subscriptionInfoIdOne,
                                    "" + subscriptionInfoList[0].subscriptionId
                                )
                            } catch (ex: Exception) {
                                Utilities.showStackTrace(ex)
                                Utilities.writeRequestAndResponseOnFile(
                                    "Inside selectSim inside else If catch1 " + ex.message
                                )
                            }
                            try {
                                UserInfoData.instance!!.saveValue(
                                    Constants.subscriptionInfoIdTwo,
                                    "" + subscriptionInfoList[1].subscriptionId
                                )
                            } catch (ex: Exception) {
                                Utilities.showStackTrace(ex)
                                Utilities.writeRequestAndResponseOnFile(
                                    "Inside selectSim inside else If catch2 " + ex.message
                                )
                            }

                            showSimSelectionDialog(
                                subscriptionInfoList
                            )
                        } else {
                            Utilities.writeRequestAndResponseOnFile(
                                "Inside selectSim inside Else  " + arraySimInfo!!.size
                            )
                            Utilities.showCustomDialogWithHeader(
                                context!!,
                                mCustomDialogClick!!,
                                getString(R.string.message),
                                getString(R.string.str_default_simcard_msg),
                                ErrorDialogTag.DefaultSIM,
                                getString(R.string.proceed),
                                getString(R.string.btn_cancel)
                            )
                        }
                    }
                } catch (exception: Exception) {
                    Utilities.writeRequestAndResponseOnFile(
                        "Inside selectSim inside else If catch 3 " + exception.message
                    )
                    updateRegisteredSim()
                    sendLongSMS(-111, false)
                }
            } else {
                updateRegisteredSim()
                sendLongSMS(-111, false)
            }
        } else {
            Utilities.writeRequestAndResponseOnFile("Inside Else sendSMSButtonClick")
            val builder = AlertDialog.Builder(
                context
            )
            builder.setMessage(resources.getString(R.string.msg_mobile_data_turn_on))
            builder.setTitle(resources.getString(R.string.msg_alert))
            builder.setPositiveButton(
                resources.getString(R.string.str_ok),
                OpenSettingsClickListener()
            )
            builder.setCancelable(false)
            val alert = builder.create()
            // The alert is built either way, but it is shown only when airplane mode is off. In
            // airplane mode this path shows nothing and sends nothing.
            if (!Utilities.isAirplaneModeOn(context!!)
            ) {
                alert.show()
            }
        }
    }

    /**
     * SIM 1 wins when both SIMs are ready. When neither is ready, registeredSim keeps its previous
     * value. Both lookups dereference the TelephonyInfo instance and context with !!.
     */
    fun updateRegisteredSim() {
        Utilities.writeRequestAndResponseOnFile("Inside setRegisteredSim  ")
        if (TelephonyInfo.getInstance(context!!)!!.isSIM1Ready) {
            registeredSim = "1"
        } else if (TelephonyInfo.getInstance(context!!)!!.isSIM2Ready) {
            registeredSim = "2"
        }
        Utilities.showLogE(Constants.LOGKEY, "RegisteredSIM : $registeredSim")
        Utilities.writeRequestAndResponseOnFile("Inside registeredSim :$registeredSim")

    }

    /**
     * Shows the privacy policy web page in a full-screen dialog.
     */
    fun showPrivacyPolicy(flag: String) {
        // The dialog uses a light no-title theme. requestWindowFeature must run before
        // setContentView, which the platform requires for window features.
        val offerDialog = if(activity != null) Dialog(activity!!, android.R.style.Theme_Light_NoTitleBar)
        else Dialog(activity!!)
        offerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The app locale is applied to resources before the layout is inflated, so the dialog's
        // strings use it.
        val language = UserInfoData.getLanguage()
        Utilities.setAppLocale(
            language,
            resources
        )
        offerDialog.setContentView(R.layout.dialog_privacy_policy)
        val toolbar: Toolbar =
            offerDialog.findViewById(R.id.toolbar)
        val declineBtn: Button = offerDialog.findViewById(R.id.declineBtn)
        val acceptBtn: Button = offerDialog.findViewById(R.id.acceptBtn)
        val webview: WebView = offerDialog.findViewById(R.id.privacyWebview)
        toolbar.setTitle(activity?.getString(R.string.str_privacy_policy))
        // "Dialog" mode hides Decline and relabels Accept as Close. In "Submit" mode both buttons
        // stay, and the Accept handler is given the mode string and this fragment.
        if ("Dialog" == flag) {
            declineBtn.visibility = View.GONE
            acceptBtn.text = activity?.getString(R.string.close)
        }
        // Setting a WebViewClient keeps page navigation inside this WebView instead of handing
        // links to another app. JavaScript is enabled for the loaded page.
        webview.webViewClient = WebViewClient()
        webview.settings.javaScriptEnabled = true
        webview.loadUrl("https://www.terms.example/General-Terms-Conditions.asp")
        declineBtn.setOnClickListener(DispatchClickListener(offerDialog, 10))
        acceptBtn.setOnClickListener(DialogActionClickListener(flag, this, 2, offerDialog))
        offerDialog.show()
    }
}
