/*
 * Runs a phone-registration step that proves SIM ownership by SMS. A tap on the send button checks
 * the network, permissions and SIM state, and picks a subscription: directly, through a bottom
 * sheet, or the default manager. It then fetches and decrypts a gateway number into
 * Constants.SMSGateway and sends it an encrypted SMS carrying the device id and verificationCode.
 * Sent or delivered broadcasts, watched by a 30-second timer, call requestMobileVerification five
 * seconds later. onResponse routes each reply by the tag of the current Volley request, stores
 * user values in UserInfoData and moves to the next screen.
 */
package com.sysara.mahaplus.registration.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.CustomProgressDialog
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.SmsHandler
import com.sysara.mahaplus.utils.TelephoneMgr
import com.sysara.mahaplus.utils.TelephonyInfo
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * One instance is its own click listener, Volley success and error listener, and dialog callback,
 * so every button press, network reply and dialog button on this screen arrives at the methods
 * below.
 */
class SendSMSFragmentUPI : Fragment(), View.OnClickListener, Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    /**
     * Only one progress dialog reference is held; hideProgressDialog dismisses it and sets it back
     * to null, so repeated hide calls do nothing.
     */
    private var progressDialog: CustomProgressDialog? = null
    var rootView: View? = null

    /**
     * Subscription ids of the active SIMs, in the order the system lists them; the GetVMN reply
     * reads the entry at selectedSimIndex to choose the sending SIM.
     */
    var arraySimInfo: ArrayList<Int>? = null
    /**
     * Carrier names kept in the same order as arraySimInfo; entries 0 and 1 label the two cards in
     * the SIM selection sheet.
     */
    var arraySimOperator: ArrayList<String>? = null
    var registeredSim = "1" // "1" is SIM 1 and "2" is SIM 2


    var deviceId: String? = null
    /**
     * Holds the last "msg" the server returned and is kept across replies, so a failed
     * verification reply without "msg" shows the message from an earlier reply.
     */
    var serverResponseMsg: String? = null

    /**
     * Broadcast intents with the actions "SMS_SENT" and "SMS_DELIVERED", rebuilt on every send and
     * matched by the two receivers below.
     */
    var sentPI: PendingIntent? = null
    var deliveredPI: PendingIntent? = null
    /**
     * Receiver instances are replaced on every send; the GetVMN branch, the delivery timer and
     * onDestroy unregister whichever instances these fields hold at that moment.
     */
    var dr: deliverReceiver? = null
    var sr: sentReceiver? = null
    var cbTerms: CheckBox? = null
    /**
     * Set to true when the receivers are registered; onDestroy unregisters only while it is true.
     */
    var isRegistered = false

    /**
     * Counts failed mobile-verification replies in a row; status "00" or "02" resets it to zero.
     */
    var mVSCount = 0

    /**
     * Points to this fragment from onCreate onward; the dialogs opened by onResponse,
     * checkPermission and webServiceCall dereference it with !!.
     */
    var mCustomDialogClick: CustomDialogClick? = null

    private var sendSmsButton: Button? = null
    private var termsTextView: TextView? = null

    /**
     * Result of the last permission request: true only when every requested permission was
     * granted.
     */
    private var permissionsGranted: Boolean = true
    /**
     * Set on the first webServiceCall, so cancelling pending verification requests does nothing
     * before any request has been sent.
     */
    private var volleyQueue: VolleyRequestQueue? = null
    /**
     * Tracks which of the two fixed gateway numbers setVMNNumber wrote last.
     */
    private var vmnToggle: Boolean = false

    /**
     * Thirty-second watchdog started on each send; a receiver cancels it when the send or delivery
     * succeeds.
     */
    private var deliveryTimer: CountDownTimer? = null
    /**
     * Set to false before each send and to true by the receiver that counts as success on this API
     * level; the timer's onFinish reads it.
     */
    private var smsDelivered: Boolean = false
    /**
     * Taken from the fragment arguments and passed on to RegistrationModeFragment; it stays empty
     * when there are no arguments and becomes null when the key is missing.
     */
    private var productSelected: String? = ""

    /**
     * Picks a branch from the tag of the request that VolleyRequestQueue currently holds, not from
     * the reply itself. The reply is therefore handled as if it answered the most recent request
     * sent through that queue.
     */
    override fun onResponse(response: JSONObject?) {
        var resp: JSONObject? = response
        try {
            // Some replies wrap their payload in "data" and others do not; resp points at
            // whichever object carries "status", "msg" and "responseParameter".
            if (response!!.has("data")) {
                resp = response.getJSONObject("data")
            }
            val volleyTag: String = (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag).toString()

            if (volleyTag.equals(VolleyRequestTag.MOBILE_VERIFICATION, ignoreCase = true)) {
                // no need to show the result when the app is in background
                if (!isBackgrund) {
                    isSmsSend = false
                    isBackgrund = false
                    // Status "00" leads to new-user setup: it stores the returned identity values
                    // and opens UserRegisterMobileFragment with the product fixed to "UPI".
                    if (resp!!.has("status") && resp.getString("status") == "00") {
                        mVSCount = 0/*Reset sms mvs Count*/
                        if (resp.has("msg")) {
                            serverResponseMsg = resp.getString("msg")
                            Utilities.showSnackMessage(rootView, activity, serverResponseMsg)
                        }
                        if (resp.has("responseParameter")) {
                            val jsonObject = resp.getJSONObject("responseParameter")

                            // getString throws JSONException when a key is missing; the outer
                            // catch then skips the saves that follow and the navigation, and only
                            // logs.
                            val authenticationNo = jsonObject.getString("authenticationNo")
                            val mobileNo = jsonObject.getString("mobileNo")
                            val customerName = jsonObject.getString("customerName")

                            UserInfoData.getInstance()!!.saveValue("VFKS", customerName)
                            // This path stores an empty value under "THMD", while the
                            // USER_DETAILS_ORCH path stores the customerId there.
                            UserInfoData.getInstance()!!.saveValue("THMD", "")
                            UserInfoData.getInstance()!!.saveValue("FKDC", mobileNo)
                            UserInfoData.getInstance()!!.saveValue("authenticationNo", authenticationNo)
                            UserInfoData.getInstance()!!.saveBooleanValue("KLMO", false)

                            val bundle = Bundle()
                            bundle.putString("productSelected", "UPI")
                            // The fragment is replaced without a back-stack entry, so Back does
                            // not return to this SMS screen.
                            MyFragmentManager.callFragmentWithoutStack(
                                activity!!.supportFragmentManager,
                                UserRegisterMobileFragment(),
                                R.id.container,
                                bundle
                            )
                        }
                    } else if (resp.has("status") && resp.getString("status") == "02") {
                        // Status "02" is the existing-user path: it stores the profile, marks the
                        // user as not registered, saves the product and hands over to
                        // LoginActivity.
                        mVSCount = 0/*Reset sms mvs Count*/
                        if (resp.has("msg")) {
                            serverResponseMsg = resp.getString("msg")
                            Utilities.showSnackMessage(rootView, activity, serverResponseMsg)
                        }
                        if (resp.has("responseParameter")) {
                            val jsonObject = resp.getJSONObject("responseParameter")

                            val authenticationNo = jsonObject.getString("authenticationNo")
                            val mobileNo = jsonObject.getString("mobileNo")
                            val customerName = jsonObject.getString("customerName")
                            // optString returns an empty string for a missing key, so these three
                            // optional fields never abort the branch, unlike the getString calls
                            // above.
                            val firstName = jsonObject.optString("firstName")
                            val lastName = jsonObject.optString("lastName")
                            val emailId = jsonObject.optString("emailId")

                            UserInfoData.getInstance()!!.saveValue("VFKS", customerName)
                            UserInfoData.getInstance()!!.saveValue("FKDC", mobileNo)
                            UserInfoData.getInstance()!!.saveValue("UFN", firstName)
                            UserInfoData.getInstance()!!.saveValue("ULN", lastName)
                            UserInfoData.getInstance()!!.saveValue("UEI", emailId)
                            UserInfoData.getInstance()!!.saveValue("authenticationNo", authenticationNo)
                            UserInfoData.getInstance()!!.saveBooleanValue("KLMO", false)

                            //Login
                            UserInfoData.getInstance()!!.setUserRegistered("N")
                            UserInfoData.getInstance()!!.saveValue("productSelected", "UPI")
                            // The hosting activity is finished after the start call, so Back from
                            // login does not reopen registration.
                            startActivity(Intent(context, LoginActivity::class.java))
                            activity?.finish()
                        }
                    } else {

                        // Any other status counts as a failed verification: it raises mVSCount,
                        // drops any queued verification requests and shows a dialog whose Cancel
                        // closes the activity.
                        if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag
                                .toString().equals(VolleyRequestTag.MOBILE_VERIFICATION, ignoreCase = true)
                        ) {
                            // When the reply has no "msg", serverResponseMsg keeps its earlier
                            // value, and the dialog below shows that value, or null if none was
                            // ever set.
                            if (resp.has("msg")) {
                                serverResponseMsg = resp.getString("msg")
                            }
                            mVSCount++
                            Utilities.showLogE("Send Sms Count MVSCount: ", "$mVSCount")
                            Utilities.showLogE("else condition MVSCount", "else")
                            if (volleyQueue != null) {
                                // Cancels any verification requests still queued under the same
                                // tag, so a late duplicate reply does not open a second dialog.
                                volleyQueue!!.cancelAll(VolleyRequestTag.MOBILE_VERIFICATION)
                            }
                            // The NetworkError tag makes onNegativePressed finish the activity on
                            // "Cancel"; the empty second label leaves no other button.
                            Utilities.showCustomDialog(
                                context!!,
                                mCustomDialogClick!!,
                                serverResponseMsg,
                                Constants.ErrorDialogTag.NetworkError,
                                "Cancel",
                                ""
                            )
                        }
                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.USER_DETAILS_ORCH,
                    ignoreCase = true
                )
            ) {
                // The user-details reply stores channel and permission values and the user
                // category, then opens RegistrationModeFragment with the product from the
                // arguments.
                if (resp!!.has("status") && resp.getString("status") == "00") {
                    if (resp.has("responseParameter")) {
                        val jsonObject = resp.getJSONObject("responseParameter")
                        // An empty responseParameter skips every save and the navigation without
                        // any message to the user.
                        if (jsonObject.length() > 0) {
                            val authNum = jsonObject.optString("authenticationNo")
                            val customerId = jsonObject.optString("customerId")
                            val mobileNumber = jsonObject.optString("mobileNo")
                            val customerName = jsonObject.optString("customerName")
                            val emailId = jsonObject.optString("emailId")

                            // "UserDetailsOrch" is read with getJSONObject, so its absence throws
                            // and the outer catch only logs.
                            val userDetailsOrch = jsonObject.getJSONObject("UserDetailsOrch")
                            val channelCode = userDetailsOrch.optString("CHANNELCODE")
                            val mbUser = userDetailsOrch.optString("MB_User")
                            val mbPermitted = userDetailsOrch.optString("MB_Permitted")
                            var userType = ""
                            if (userDetailsOrch.has("userDetails")) {
                                val userDetailsArr = userDetailsOrch.getJSONArray("userDetails")
                                if (userDetailsArr.length() > 0) {
                                    val len = userDetailsArr.length()
                                    // The last entry that has "userCategory" wins. For example,
                                    // [{retailuser}, {corporateuser}] leaves userType as
                                    // "corporateuser", and "KRCF" is saved as "C".
                                    for (i in 0 until len) {
                                        val objUserDetails = userDetailsArr.getJSONObject(i)
                                        if (objUserDetails.has("userCategory")) {
                                            userType = objUserDetails.optString("userCategory")
                                        }
                                    }
                                }
                            }
                            UserInfoData.getInstance()!!.saveValue("MBUSER", mbUser)
                            UserInfoData.getInstance()!!.saveValue("MBP", mbPermitted)
                            UserInfoData.getInstance()!!.saveValue("KCC", channelCode)

                            // A category other than retailuser or corporateuser, including an
                            // empty one, writes nothing under "KRCF", so any earlier value stays.
                            if (userType.equals("retailuser", ignoreCase = true)) {
                                UserInfoData.getInstance()!!.saveValue("KRCF", "R")
                            } else if (userType.equals(
                                    "corporateuser",
                                    ignoreCase = true
                                )
                            ) {
                                UserInfoData.getInstance()!!.saveValue("KRCF", "C")
                            }

                            UserInfoData.getInstance()!!.saveValue("VFKS", customerName)
                            UserInfoData.getInstance()!!.saveValue("THMD", customerId)
                            UserInfoData.getInstance()!!.saveValue("FKDC", mobileNumber)
                            UserInfoData.getInstance()!!.saveValue("MAIL", emailId)
                            UserInfoData.getInstance()!!.saveValue("authenticationNo", authNum)
                            UserInfoData.getInstance()!!.saveBooleanValue("KLMO", false)

                            val bundle = Bundle()
                            bundle.putString("productSelected", productSelected)
                            MyFragmentManager.callFragmentWithoutStack(
                                activity!!.supportFragmentManager,
                                RegistrationModeFragment(),
                                R.id.container,
                                bundle
                            )
                        }
                    } else {
                        // getString("msg") throws when the failure reply has no message, and then
                        // no dialog is shown.
                        val msg = resp.getString("msg")
                        Utilities.showCustomDialog(
                            context!!,
                            mCustomDialogClick!!,
                            msg,
                            Constants.ErrorDialogTag.CommonError,
                            this.getString(R.string.str_ok),
                            ""
                        )
                    }
                } else {
                    val msg = resp.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        mCustomDialogClick!!,
                        msg,
                        Constants.ErrorDialogTag.CommonError,
                        this.getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag
                    .toString().equals(VolleyRequestTag.GetVMN, ignoreCase = true)
            ) {// GetVMN block
                // A GetVMN reply with status "00" supplies the encrypted gateway number. It is
                // decrypted with a key tied to the app certificate and device id, and then the SMS
                // is sent at once.
                if (resp!!.has("status") && resp.getString("status") == "00") {
                    if (resp.has("msg")) {
                        serverResponseMsg = resp.getString("msg")
                        Utilities.showSnackMessage(rootView, activity, serverResponseMsg)
                    }
                    if (resp.has("responseParameter")) {
                        val jsonObject = resp.getJSONObject("responseParameter")
                        try {
                            val vmnValue = jsonObject.optString("VMN")

                            // The first 16 characters of the certificate's SHA256 info string form
                            // the secret; substring throws if that string is shorter, and the
                            // inner catch then skips the send.
                            val sec = Utilities.getCertificateInfo(BOMApplication.getContext(), "SHA256")
                                .substring(0, 16)
                            val encKey = EncryptionUtils.genKey(sec, DeviceInfo.getDeviceId(BOMApplication.getContext()))
                            // A null key makes encKey!! throw, which the inner catch logs, so no
                            // SMS goes out.
                            val gateway = EncryptionUtils.decrypt(vmnValue, encKey!!)
                            // When decryption yields null, Constants.SMSGateway keeps its earlier
                            // value and the SMS is still sent to it.
                            if (gateway != null) {
                                Constants.SMSGateway = gateway
                            }

                            // Unregistering a receiver that is not registered throws
                            // IllegalArgumentException; this catch absorbs it so sending still
                            // goes ahead.
                            try { // Unregister receivers of defined fragment on Intent( sentI and deliveredPI).
                                if (sr != null) {
                                    activity?.unregisterReceiver(sr)
                                }

                                if (dr != null) {
                                    activity?.unregisterReceiver(dr)
                                }
                            } catch (e: Exception) {
                                Utilities.showStackTrace(e)
                            }

                            // Sends through the subscription chosen in detectSimCards or the
                            // selection sheet. If selectedSimIndex is still -1 or arraySimInfo is
                            // null, the call throws and the inner catch only logs.
                            sendLongSMS(arraySimInfo!![selectedSimIndex], true)
                        } catch (e: Exception) {
                            Utilities.showStackTrace(e)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // Only JSONException is caught here; a NullPointerException from the !! operators
            // above leaves this method.
            Utilities.showStackTrace(e)
        }
        Utilities.showLogE(Constants.LOGKEY, "Send SMS Response : - $resp")
    }

    /**
     * Every tag gets the same generic snackbar, and neither companion flag nor the progress state
     * is reset here.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            rootView,
            activity,
            this.getString(R.string.str_something_went_wrong)
        )
    }

    /**
     * Positive buttons, including "Retry" on network dialogs, only close the dialog; nothing is
     * retried from here.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Only the NetworkError negative button acts, finishing the activity; it covers the offline
     * dialog and the failed-verification dialog.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        when (tag) {
            Constants.ErrorDialogTag.NetworkError -> activity!!.finish()
            else -> {}
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_send_sms -> {
                // The terms checkbox must be ticked before any permission or SIM check starts;
                // otherwise an alert asks the user to accept, and both of its buttons do nothing.
                if (cbTerms!!.isChecked) {
                    checkPermission()
                } else
                    Utilities.showAlertDialog(
                        activity,
                        Constants.ErrorDialogTag.UPITnc,
                        object : CustomDialogClick {
                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

                            }

                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                            }
                        },
                        getString(R.string.msg_alert),
                        getString(R.string.str_error_select_disclaimer),
                        getString(R.string.str_ok)
                    )
            }
            R.id.txtTermConditions -> {

                // Opens the general terms page inside WebViewActivity with a title and empty post
                // data.
                val intent = Intent(activity, WebViewActivity::class.java)
                val bndl = Bundle()
                bndl.putString(
                    "WEBURL",
                    "https://portal.example/General-Terms-Conditions.asp"
                )
                bndl.putString(
                    "activityTitle",
                    resources.getString(R.string.str_termsCondition_mb)
                )
                bndl.putString("keyPostData", "")
                intent.putExtras(bndl)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        // The companion flags are static and outlive fragment instances, so each new screen starts
        // with both cleared.
        isBackgrund = false
        isSmsSend = false
        if (arguments != null) {
            productSelected = arguments?.getString("productSelected")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up once here and kept in fields, so the click handlers and receivers
        // work on the views of the current view hierarchy.
        rootView = inflater.inflate(R.layout.fragment_send_sms_upi, container, false)
        /*Main Layout*/
        val toolBar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        sendSmsButton = rootView!!.findViewById<View>(R.id.btn_send_sms) as Button
        termsTextView = rootView!!.findViewById<View>(R.id.txtTermConditions) as TextView
        cbTerms = rootView!!.findViewById<View>(R.id.termsCheckBox) as CheckBox
        /*Click Listener*/
        sendSmsButton!!.setOnClickListener(this)
        termsTextView!!.setOnClickListener(this)

        (activity as AppCompatActivity).setSupportActionBar(toolBar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity?)!!.supportActionBar!!.title =
            resources.getString(R.string.str_registration)

        // The activity's toolbar is replaced by this fragment's own toolbar, with an up arrow and
        // the registration title.
        return rootView
    }

    /**
     * Unregisters both receivers if a send registered them and dismisses any progress dialog, so
     * neither outlives the fragment; failures here are only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unregister receivers of defined fragment on Intent( sentI and deliveredPI).
            if (isRegistered && sr != null) {
                if (activity != null) activity!!.unregisterReceiver(sr)
            }
            // isRegistered is cleared only in this second check, after the sent receiver has
            // already been handled above.
            if (isRegistered && dr != null) {
                isRegistered = false
                if (activity != null) activity!!.unregisterReceiver(dr)
            }
            hideProgressDialog("")
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }

    }


    /**
     * Checks in a fixed order: network first, then SEND_SMS and READ_SMS, then SIM state. Only a
     * ready or unknown SIM goes on to detectSimCards, which leads to the send.
     */
    fun checkPermission() {

        if (!Utilities.isNetworkAvailable(requireActivity())) {
            Utilities.showCustomDialog(
                activity!!,
                mCustomDialogClick!!,
                getString(R.string.str_internet_connection_msg),
                Constants.ErrorDialogTag.NetworkError,
                resources.getString(R.string.str_retry),
                getString(R.string.str_cancel)
            )
        } else if (Utilities.hasPermission(context, Manifest.permission.SEND_SMS)
            && Utilities.hasPermission(context, Manifest.permission.READ_SMS)
        ) {

            Utilities.showLogE(
                Constants.LOGKEY,
                "All Permissions Granted!!"
            )
            // With the hardcode switch on, no SMS is sent: a fixed code is set and verification is
            // requested at once.
            if (Constants.isHardcode) {
                verificationCode = "0355"
                requestMobileVerification()
            } else {
                // The code is stored in verificationCode. sendLongSMS puts it in the SMS and
                // requestMobileVerification sends it to the server, so both must read the same
                // value.
                verificationCode = Utilities.getRandomNumber()
                val simState =
                    (requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
                // Only READY and UNKNOWN continue, and ABSENT opens a dialog; every other state
                // only writes a log line and the flow stops there.
                when (simState) {
                    TelephonyManager.SIM_STATE_ABSENT -> {
                        Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_ABSENT")
                        // The NoSimCard tag has no case in onPositivePressed or onNegativePressed,
                        // so "Retry" and "Cancel" both just close the dialog.
                        Utilities.showCustomDialog(
                            activity!!,
                            mCustomDialogClick!!,
                            getString(R.string.msg_sim_change_detected),
                            Constants.ErrorDialogTag.NoSimCard,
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
                        detectSimCards()
                    }
                    TelephonyManager.SIM_STATE_UNKNOWN -> {
                        Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_UNKNOWN")
                        detectSimCards()
                    }


                }
            }
        } else { // Permissions not granted
            Utilities.showLogE(
                Constants.LOGKEY,
                "Permissions Pending!!"
            )
            // READ_SMS is requested only together with SEND_SMS, when SEND_SMS is missing;
            // READ_PHONE_STATE is added on its own when missing.
            val permissionsList = ArrayList<String>()
            if (!Utilities.hasPermission(
                    context,
                    Manifest.permission.SEND_SMS
                )
            ) {
                permissionsList.add(Manifest.permission.SEND_SMS)
                permissionsList.add(Manifest.permission.READ_SMS)
            }
            if (!Utilities.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                permissionsList.add(Manifest.permission.READ_PHONE_STATE)
            }
            // When nothing was added to the list, no request is made and only the dual-SIM mode is
            // logged.
            if (permissionsList.size > 0) {
                val permissionString = permissionsList.toTypedArray()
                Utilities.showLogE(
                    Constants.LOGKEY,
                    "Permission Required : " + permissionString.size
                )
                // The answer arrives in onRequestPermissionsResult under
                // Constants.PERMISSIONS_REQUEST, which re-runs this method when every permission
                // was granted.
                requestPermissions(permissionString, Constants.PERMISSIONS_REQUEST)
            } else {
                Utilities.showLogE(
                    Constants.LOGKEY,
                    "Dual SIM PHONE : " + TelephoneMgr.isDualMode
                )
            }
        }
    }

    /**
     * Builds the GetVMN request only while attached to an activity; when detached, the let block
     * yields null and nothing is sent.
     */
    fun getVMN() {
        val internetVMN = activity?.let {
            RegistrationInnerJson(
                it,
                BaseRequest.SubAction.GetVMN,
                BaseRequest.Action.GetVMN
            ).getVMN()
        }
        if (internetVMN != null) {
            // The GetVMN tag is what steers the reply into the decrypt-and-send branch of
            // onResponse.
            webServiceCall(
                activity,
                internetVMN,
                getString(R.string.please_wait),
                VolleyRequestTag.GetVMN
            )
        }
    }

    /**
     * Sends a request through the shared Volley queue with this fragment as both listeners, so the
     * reply comes back to onResponse or onErrorResponse and is routed by urlTag.
     */
    fun webServiceCall(
        context: Context?,
        jsonObject: JSONObject,
        msg: String,
        urlTag: String
    ) {
        Utilities.showLogE(Constants.LOGKEY, jsonObject.toString())
        // A null context throws here before the network check.
        if (!Utilities.isNetworkAvailable(context!!)) {
            //Network not available
            Utilities.showCustomDialog(
                getContext()!!,
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        } else {
            // Keeps the queue so a failed verification reply can cancel queued requests with the
            // same tag.
            volleyQueue = VolleyRequestQueue.getInstance(context)
            volleyQueue?.sendJObjRequest(
                urlTag,
                1,
                jsonObject,
                this,
                this,
                activity,
                rootView,
                msg
            )
        }
    }

    /**
     * Opens the system page of this app's details so the user can grant SMS permissions by hand;
     * FLAG_ACTIVITY_NEW_TASK starts it in its own task.
     */
    private fun goToSettings() {
        val uri = Uri.fromParts("package", context!!.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    // Runs the mobile verification once the SMS has gone out
    private fun executeTime(delay: Int) {
        // Handler() takes the looper of the calling thread; called from a receiver, that is the
        // main thread. A delay of 5000 gives five seconds before the verification request is built
        // and sent.
        Handler().postDelayed({ requestMobileVerification() }, delay.toLong())
    }


    //Handling sent and delivered callback
    inner class sentReceiver : BroadcastReceiver() {
        /**
         * Handles the result of the send. On API 30 alone, a sent result counts as success and
         * delivery is not awaited; the delivery receiver covers every other level.
         */
        override fun onReceive(context: Context, intent: Intent) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Utilities.showSnackMessage(
                        getView(),
                        activity,
                        getString(R.string.msg_registration_sms_sent)
                    )
                    Utilities.showLogE("SMS Sent", "Done")
                    // The check against 30 here and against not-30 in deliverReceiver means only
                    // one of the two receivers starts verification after a successful send.
                    if (Build.VERSION.SDK_INT == 30) {
                        smsDelivered = true
                        if (deliveryTimer != null) {
                            deliveryTimer!!.cancel()
                        }
                        sendSmsButton!!.isEnabled = true
                        executeTime(5000)
                    }
                }
                // Each failure code dismisses the progress dialog with its own log code and shows
                // a toast; the timer keeps running and can still show the not-delivered dialog.
                SmsManager.RESULT_ERROR_GENERIC_FAILURE -> {
                    hideProgressDialog("2")
                    Toast.makeText(
                        getContext(),
                        getString(R.string.msg_unable_to_send_sms_check_settings),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                SmsManager.RESULT_ERROR_NO_SERVICE -> {
                    hideProgressDialog("3")
                    Toast.makeText(
                        getContext(),
                        getString(R.string.msg_no_network_for_sms_verification),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                SmsManager.RESULT_ERROR_NULL_PDU -> {
                    hideProgressDialog("4")
                    Toast.makeText(
                        getContext(),
                        getString(R.string.msg_no_network_for_sms_verification),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                SmsManager.RESULT_ERROR_RADIO_OFF -> {
                    hideProgressDialog("5")
                    Toast.makeText(
                        getContext(),
                        getString(R.string.msg_no_network_for_sms_verification),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Handles the delivery report on every API level except 30. Success cancels the timer and
     * schedules verification, while a cancelled delivery only shows a snackbar.
     */
    inner class deliverReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Utilities.showLogE("SMS delivered", "Done")
                    if (Build.VERSION.SDK_INT != 30) {
                        smsDelivered = true
                        if (deliveryTimer != null) {
                            deliveryTimer!!.cancel()
                        }
                        sendSmsButton!!.isEnabled = true
                        executeTime(5000)
                    }
                }
                // smsDelivered stays false, so the running timer also shows the not-delivered
                // dialog when it ends.
                Activity.RESULT_CANCELED -> {
                    hideProgressDialog("7")
                    Utilities.showSnackMessage(
                        getView(),
                        activity,
                        getString(R.string.msg_no_network_for_sms_verification)
                    )
                }
            }
        }
    }

    /**
     * Sends the encrypted verification SMS and arms the 30-second timer. simId -111 means the
     * default SMS manager; with onSimDetected it means that subscription's manager; otherwise
     * SmsHandler is used. Receivers are registered after the send call returns.
     */
    fun sendLongSMS(simId: Int, onSimDetected: Boolean) {
        isSmsSend = true
        // Request code 0 and a fixed action mean every call yields an equal PendingIntent, so
        // reports from any send reach the receivers that currently listen for these actions.
        sentPI =
            PendingIntent.getBroadcast(
                getContext(),
                0,
                Intent("SMS_SENT"),
                PendingIntent.FLAG_IMMUTABLE
            )
        deliveredPI = PendingIntent.getBroadcast(
            getContext(),
            0,
            Intent("SMS_DELIVERED"),
            PendingIntent.FLAG_IMMUTABLE
        )

        // The plain text joins a fixed prefix, the device id, the gateway number and
        // verificationCode with '|' separators, and ends in a fixed field.
        val plainText =
            "BOM|" + DeviceInfo.getDeviceId(requireActivity()) + '|' + Constants.SMSGateway + '|' + verificationCode + "|A|"

        // The same certificate-derived 16-character key as in the GetVMN branch, used here
        // directly without the device id.
        val SHA256Key = Utilities.getCertificateInfo(BOMApplication.getContext(), "SHA256")
            .substring(0, 16)
        val cypherText = EncryptionUtils.encrypt(plainText, SHA256Key)
        // The cipher text gets one of two prefixes, chosen by Constants.isProduction, followed by
        // a space.
        val message = if (Constants.isProduction) {
            "BOMPRD $cypherText"
        } else {
            "BOMSIT $cypherText"
        }
        Utilities.showLogE("SMS Message", message)
        try {
            showProgressDialog(
                requireActivity(),
                requireActivity().resources.getString(R.string.msg_sending_sms)
            )
            val fragment = this@SendSMSFragmentUPI
            // Cleared before the timer starts, so a success flag left over from an earlier send
            // cannot suppress this send's timeout.
            smsDelivered = false
            // Ticks once a second for thirty seconds and only logs. For example, at 29000 ms left,
            // 29000 / 1000 % 60 gives 29, logged as "29".
            deliveryTimer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000 % 60
                    Utilities.showLogE(
                        Constants.LOGKEY,
                        "Seconds Remaining - " + String.format(Locale.ENGLISH, "%02d", seconds)
                    )

                }

                // On timeout without success, it closes the progress dialog, shows the
                // not-delivered dialog and unregisters both receivers. Exceptions, such as a
                // detached fragment's null context, are only logged.
                override fun onFinish() {
                    try {
                        fragment.hideProgressDialog("1")
                        if (!fragment.smsDelivered) {
                            Utilities.showCustomDialog(
                                fragment.context!!,
                                mCustomDialogClick!!,
                                getString(R.string.msg_no_network_for_sms_verification),
                                Constants.ErrorDialogTag.SMSNotDelivered,
                                getString(R.string.btn_ok),
                                ""
                            )
                            // Unregistering here does not clear isRegistered, so onDestroy tries
                            // again and its catch absorbs the resulting exception.
                            if (dr != null) {
                                if (activity != null) activity!!.unregisterReceiver(dr)
                            }
                            if (sr != null) {
                                if (activity != null) activity!!.unregisterReceiver(sr)
                            }
                        }
                    } catch (e: Exception) {
                        Utilities.showStackTrace(e)
                    }
                }
            }
            (deliveryTimer as CountDownTimer).start()
            val smsManager: SmsManager = SmsManager.getDefault()
            if (simId == -111) {//IF sim id set default and not any one
                Utilities.showLogE(Constants.LOGKEY, "Test1")
                // The default SMS subscription sends to the current gateway number.
                smsManager.sendTextMessage(
                    Constants.SMSGateway,
                    null,
                    message,
                    sentPI,
                    deliveredPI
                )
            } else if (onSimDetected) {
                Utilities.showLogE(Constants.LOGKEY, "Test2")
                // Sends through the SmsManager bound to the given subscription id.
                SmsManager.getSmsManagerForSubscriptionId(simId).sendTextMessage(
                    Constants.SMSGateway,
                    null,
                    message,
                    sentPI,
                    deliveredPI
                )
            } else {
                Utilities.showLogE(Constants.LOGKEY, "Test4")
                // SmsHandler is built with the activity before its static send call receives the
                // message, the SIM id and both pending intents.
                SmsHandler(requireActivity())
                SmsHandler.send(message, simId, sentPI, deliveredPI)
            }
            // Registering sent and delivered callback.
            sr = sentReceiver()
            dr = deliverReceiver()
            isRegistered = true
            requireActivity().registerReceiver(sr, IntentFilter("SMS_SENT"), Context.RECEIVER_NOT_EXPORTED)
            requireActivity().registerReceiver(
                dr,
                IntentFilter("SMS_DELIVERED"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            // Any exception while sending closes the progress dialog, shows a failure snackbar,
            // re-enables the button and stops the timer, so no later timeout dialog appears.
            hideProgressDialog("8")
            Utilities.showSnackMessage(
                getView(),
                activity,
                getString(R.string.msg_sending_sms_failed)
            )
            sendSmsButton!!.isEnabled = true
            if (deliveryTimer != null) {
                deliveryTimer!!.cancel()
            }
            Utilities.showStackTrace(e)
        }

    }

    /**
     * Each call switches Constants.SMSGateway between two fixed numbers, using vmnToggle to
     * remember which one was set last.
     */
    fun setVMNNumber() {
        if (!vmnToggle) {
            vmnToggle = true
            Constants.SMSGateway = "+915550100001"
        } else {
            vmnToggle = false
            Constants.SMSGateway = "+915550100002"
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            Constants.PERMISSIONS_REQUEST -> {
                // If request is cancelled, the result arrays are empty.
                permissionsGranted = true
                Utilities.showLogE(
                    Constants.LOGKEY,
                    "Perv Permission : $permissionsGranted"
                )
                for (i in grantResults.indices) {
                    permissionsGranted = permissionsGranted and (grantResults[i] ==
                            PackageManager.PERMISSION_GRANTED)
                }

                if (!permissionsGranted) {
                    Utilities.showSnackMessage(
                        view,
                        activity,
                        getString(R.string.msg_permissions_required)
                    )
                    // "Allow" opens this app's settings page after 500 ms; "Exit" ends the whole
                    // process with System.exit(0).
                    Utilities.showCustomDialog(activity!!, object : CustomDialogClick {
                        override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                            Handler().postDelayed(
                                { goToSettings() },
                                500
                            )
                        }

                        override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                            System.exit(0)
                        }
                    },
                        "Please go to app settings and allow sms permissions",
                        Constants.ErrorDialogTag.NetworkError,
                        "Allow", "Exit"
                    )
                } else {
                    // Re-runs the full check so the flow goes on to the SIM state and the send
                    // without another tap.
                    checkPermission()
                }
                Utilities.showLogE(
                    Constants.LOGKEY,
                    "Permission : $permissionsGranted"
                )
            }
            else -> {
                // Any other request code shows the permissions snackbar before the superclass
                // handles it.
                Utilities.showSnackMessage(
                    view,
                    activity,
                    getString(R.string.msg_permissions_required)
                )
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    fun showProgressDialog(context: Activity?, msg: String?) {
        // Skips showing when there is no activity or it is finishing, since a dialog cannot be
        // attached to such a window.
        if (context == null || context.isFinishing) return

        try {
            // Replaces the held reference with the new dialog; the message comes from the caller
            // and the third argument is fixed to false.
            progressDialog = CustomProgressDialog(context, msg, false)
            progressDialog!!.show()
        } catch (e: Exception) {
            Utilities.showStackTrace(e)

        }

    }

    /**
     * The code argument only marks the log line with the place that hid the dialog. A second call
     * finds null and does nothing.
     */
    fun hideProgressDialog(code: String) {
        try {
            if (progressDialog != null) {
                progressDialog!!.dismiss()
                progressDialog = null
                Utilities.showLogE(Constants.LOGKEY, "Progress hide:$code")
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }

    }

    /**
     * Chooses the SIM and starts the send. Mobile data must be the active network: without it,
     * only an alert is shown, and only if airplane mode is off.
     */
    fun detectSimCards() {
        if (Utilities.getNetworkType(context!!) == "MOBILE") {
            if (TelephoneMgr.isDualMode) {
                try {
                    arraySimInfo = ArrayList()
                    // Without READ_PHONE_STATE it returns quietly, leaving arraySimInfo empty and
                    // sending nothing.
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.READ_PHONE_STATE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    val subscriptionManager =
                        requireActivity().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                    // If this list is null, the loop below throws and the outer catch falls back
                    // to the default-SIM send.
                    val activeSubscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
                    arraySimOperator = ArrayList()
                    for (simInfo in activeSubscriptionInfoList) {
                        arraySimInfo!!.add(simInfo.subscriptionId)
                        arraySimOperator!!.add(simInfo.carrierName.toString())
                        Utilities.showLogE(
                            Constants.LOGKEY,
                            "subscriptionId:" + simInfo.carrierName
                        )
                    }
                    // No active subscription stops the flow with a SIM-change snackbar.
                    if (arraySimInfo!!.size == 0){
                        // no SIM card available
                        Utilities.showSnackMessage(
                            view,
                            activity,
                            getString(R.string.msg_sim_change_detected)
                        )
                        return
                    }
                    // With a single SIM, its id is saved, index 0 is chosen and the gateway is
                    // fetched without asking the user; errors while saving are ignored.
                    if (arraySimInfo!!.size == 1) {
                        selectRegisteredSim()
                        // only one SIM card: request the VMN right away
                        try {
                            UserInfoData.getInstance()!!
                                .saveValue(Constants.subscriptionInfoIdOne, activeSubscriptionInfoList[0].subscriptionId.toString() + "")
                            UserInfoData.getInstance()!!.saveValue(Constants.simInfoCahpturedKey, "true")
                        } catch (e: Exception) {
                        }
                        selectedSimIndex = 0
                        getVMN()
                        return
                    }
                    // With two or more SIMs, the first two ids are saved under separate keys; any
                    // third entry is neither saved nor offered in the sheet.
                    try {//set subscription ID sim 1 in pref
                        UserInfoData.getInstance()!!.saveValue(
                            Constants.subscriptionInfoIdOne,
                            activeSubscriptionInfoList[0].subscriptionId.toString() + ""
                        )
                    } catch (e: Exception) {
                        Utilities.showStackTrace(e)
                    }
                    try {//set subscription ID sim 2 in pref
                        UserInfoData.getInstance()!!.saveValue(
                            Constants.subscriptionInfoIdTwo,
                            activeSubscriptionInfoList[1].subscriptionId.toString() + ""
                        )
                    } catch (e: Exception) {
                        Utilities.showStackTrace(e)
                    }

                    showSimSelectionDialog(activeSubscriptionInfoList)
                } catch (e: Exception) {
                    // Any failure above, such as a null subscription list, falls back to sending
                    // through the default SIM with the current gateway number.
                    selectRegisteredSim()//Selecting registered sim
                    //pass -111 for setting default sim
                    sendLongSMS(-111, false)
                }
            } else {
                // On a phone not in dual mode, the SMS goes straight to the current
                // Constants.SMSGateway, without fetching a gateway number first.
                selectRegisteredSim()//Selecting registered sim
                //pass -111 for setting default sim
                sendLongSMS(-111, false)

            }
        } else {
            val builder =
                AlertDialog.Builder(context)
            builder.setMessage(
                resources.getString(R.string.msg_mobile_data_turn_on)
            )

            builder.setTitle(
                resources.getString(R.string.msg_alert)
            )
            builder.setPositiveButton(
                resources.getString(R.string.str_ok)
            ) { dialog, _ -> dialog.dismiss() }
            builder.setCancelable(false)
            val mobileDataDialog = builder.create()
            // The mobile-data alert is built every time but shown only when airplane mode is off.
            if (!Utilities.isAirplaneModeOn(context!!)) {
                mobileDataDialog.show()
            }
        }
    }

    /**
     * Stays -1 until a SIM is chosen; detectSimCards sets it to 0 for a single SIM, and the sheet
     * sets it to 0 or 1.
     */
    var selectedSimIndex = -1
    /**
     * Shows a bottom sheet listing the first two SIMs. Tapping a card changes selectedSimIndex and
     * its selected look, and confirming fetches the gateway, whose reply sends through
     * arraySimInfo[selectedSimIndex].
     */
    fun showSimSelectionDialog(simListInfo: List<SubscriptionInfo>) {
        //show selection of sim to perform sim registration
        val bottomSheetDialog = activity?.let {
            BottomSheetDialog(
                it,
                R.style.BottomSheetDialogTheme
            )
        }
        val layoutInflater: LayoutInflater = LayoutInflater.from(context!!)
        // The safe cast yields null when the view is missing or is not a ConstraintLayout, and
        // inflation then runs without a parent.
        val view: View = layoutInflater.inflate(
            R.layout.sim_selection_bottom_sheet,
            rootView!!.findViewById<View>(R.id.selectSimCL) as? ConstraintLayout
        )

        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.show()

        val linSim1 = view.findViewById<CardView>(R.id.linSim1)
        val linSim2 = view.findViewById<CardView>(R.id.linSim2)
        val selectSmsButton = view.findViewById<Button>(R.id.selectSMSBT)
        val tvSimName1 = view.findViewById<TextView>(R.id.tvSimName1)
        val tvSimName2 = view.findViewById<TextView>(R.id.tvSimName2)
        val crossIM = view.findViewById<ImageView>(R.id.crossIM)

        val iv_sim1 = view.findViewById<ImageView>(R.id.iv_sim1)
        val iv_sim2 = view.findViewById<ImageView>(R.id.iv_sim2)


        // Reads indices 0 and 1, so arraySimOperator must hold at least two names; detectSimCards
        // calls this only in that case.
        tvSimName1.text = arraySimOperator!!.get(0)
        tvSimName2.text = arraySimOperator!!.get(1)
        // Index 0 is preselected, so confirming without tapping a card sends through the first
        // SIM.
        selectedSimIndex = 0
        selectRegisteredSim()

        linSim1.setOnClickListener {
            selectedSimIndex = 0
            linSim1.isSelected = true
            linSim2.isSelected = false
            iv_sim1.isSelected = true
            iv_sim2.isSelected = false
        }
        linSim2.setOnClickListener {
            selectedSimIndex = 1
            linSim1.isSelected = false
            linSim2.isSelected = true
            iv_sim1.isSelected = false
            iv_sim2.isSelected = true
        }

        // The sheet is dismissed right after the GetVMN request is queued; the send happens later,
        // when the reply arrives.
        selectSmsButton.setOnClickListener {
            getVMN()
            bottomSheetDialog?.dismiss()
        }
        // Closing the sheet stops the flow; no SMS is sent until the user taps the send button
        // again.
        crossIM.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
    }

    /**
     * Prefers SIM 1 when it is ready, else SIM 2; when neither is ready, registeredSim keeps its
     * earlier value, "1" by default.
     */
    fun selectRegisteredSim() {
        if (TelephonyInfo.getInstance(context!!)!!.isSIM1Ready) {
            registeredSim = "1"
        } else if (TelephonyInfo.getInstance(context!!)!!.isSIM2Ready) {
            registeredSim = "2"
        }
        Utilities.showLogE(Constants.LOGKEY, "RegisteredSIM : $registeredSim")
    }

    /**
     * Set in checkPermission before any send and read both when building the SMS and when
     * requesting verification.
     */
    var verificationCode = ""
    /**
     * Builds the verification request with verificationCode, two fixed flags, an empty fourth
     * argument and the current gateway number. It is sent only while the fragment is attached to
     * an activity.
     */
    internal fun requestMobileVerification() {
        val jsonObject = activity?.let {
            RegistrationInnerJson(
                it,
                BaseRequest.SubAction.MobileVerificationService,
                BaseRequest.Action.MobileVerificationService
            ).verifyMobile(
                verificationCode,
                "Y",
                "N",
                "".trim { it <= ' ' },
                Constants.SMSGateway
            )
        }

        if (jsonObject != null) {
            webServiceCall(
                activity,
                jsonObject,
                getString(R.string.authenticating),
                VolleyRequestTag.MOBILE_VERIFICATION
            )
        }
    }

    /**
     * Static flags shared by every instance. isBackgrund is set from outside through setBackgrund
     * and makes onResponse drop verification replies while it is true; isSmsSend is set by
     * sendLongSMS and cleared by onCreate and verification replies.
     */
    companion object {
        /**
         * Kotlin names the setter of a property starting with "is" as set plus the rest of the
         * name, which would clash on the JVM with setBackgrund below, so the setter gets another
         * name.
         */
        @set:JvmName("isBackgrundValue")
        var isBackgrund = false

        @JvmStatic
        fun setBackgrund(backgrund: Boolean) {
            isBackgrund = backgrund
        }
        var isSmsSend = false
    }
}
