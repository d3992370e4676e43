/*
 * Runs the login screen: a PIN login, a biometric login, a banner carousel, and navigation to the
 * help, language and registration screens. Every server call goes through webServiceCall into the
 * shared Volley queue with this fragment as both listener and error listener, so one onResponse
 * handles all replies and picks a branch from the tag of the queue's current request. The screen
 * starts in onResume. It launches ReturnUserObject for a result, gated by countt, and one second
 * later either loads banners or routes onward. The result from ReturnUserObject decides whether a
 * biometric token is requested. A successful PIN or fingerprint login decrypts the session id,
 * stores customer values in UserInfoData and requests KYC details, and the KYC reply calls
 * routeAfterLogin, which opens a dashboard or a TPIN prompt. The state shared across these steps
 * lives in loginPin, usingFingerprintLogin, countt, count and flag, and dialog buttons report back
 * through onPositivePressed keyed by ErrorDialogTag.
 */
package com.sysara.mahaplus.registration.fragment

import android.Manifest
import android.annotation.TargetApi
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.listeners.ClickDispatcher
import app.listeners.DispatchingClickListener
import app.listeners.FcmTokenListener
import app.listeners.FragmentClickListener3
import app.listeners.MultiActionClickListener6
import app.platform.DeviceHelper
import app.listeners3.ErrorLogger
import app.clicks3.ActionClickListener
import app.clicks2.DialogActionClickListener
import app.clicks3.DismissDialogListener
import app.clicks3.DispatchClickListener
import app.clicks3.FragmentClickListener
import app.clicks3.MultiClickListener
import app.clicks2.ActionClickListener4
import app.listeners5.ActionClickListener as ActionClickListener5
import app.listeners5.MultiActionClickListener2
import app.fundtransfer.click.RemarkAndRegistrationClickListener
import app.ui.listeners.SwitchClickListener
import app.registration.PermissionUpiClickDispatcher
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.Common
import com.sysara.mahaplus.common.model.BannerModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.hamburgernavigation.HambugerNavigationActivity
import com.sysara.mahaplus.nli.fragment.ContactUsFragment
import com.sysara.mahaplus.nli.fragment.LocateUsFragment
import com.sysara.mahaplus.nli.fragment.MoreNLIFragment
import com.sysara.mahaplus.registration.RegistrationActivity
import com.sysara.mahaplus.registration.adapter.LoginDotIndicatorPagerAdapter
import com.sysara.mahaplus.registration.adapter.ZoomOutPageTransformer
import com.sysara.mahaplus.registration.services.RegistrationInnerJson
import com.sysara.mahaplus.utils.AutoScrollViewPager
import com.sysara.mahaplus.utils.BiometricAuthListener
import com.sysara.mahaplus.utils.BiometricUtils
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Constants.ErrorDialogTag
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.GPSTracker
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.ReturnUserObject
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import com.cysazo.upi.psp.bomsdk.UISDKParameters
import com.cysazo.upi.psp.bomsdk.UniversalSDKUI
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import kotlin.system.exitProcess
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment implements the click, dialog-button, Volley success and error, and biometric
 * callbacks itself, so every request, dialog and prompt started here reports back to this one
 * object.
 */
class LoginFragment : Fragment(), View.OnClickListener, CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, BiometricAuthListener {

    private var logoCardView: CardView? = null
    private var privacyPolicyText: TextView? = null
    /**
     * Gates the ReturnUserObject launch. onResume and the banner reply launch it while this is 0,
     * and onActivityResult raises it to 1 on the first result with code 1. After that the
     * fingerprint setup in onActivityResult cannot run again.
     */
    var countt: Int = 0
    /**
     * Counts failed attempts in the BiometricPrompt path while flag is "Login". The fingerprint
     * section is hidden when it reaches 3.
     */
    var count: Int = 0
    var dialog: Dialog? = null
    private var rootView: View? = null
    private var cancelButton: Button? = null
    private var biometricLayout: ConstraintLayout? = null
    private var biometricFrame: FrameLayout? = null
    private var fingerprintLayout: ConstraintLayout? = null
    private var languageText: TextView? = null
    private var contactUsText: TextView? = null
    private var locateUsText: TextView? = null
    private var moreText: TextView? = null
    private var languageImage: ImageView? = null
    private var locateUsImage: ImageView? = null
    private  var contactUsImage:ImageView?=null
    private var moreImage: ImageView? = null
    private var fingerPrintImage: ImageView? = null
    private var scanQrImage: ImageView? = null
    private var mpinView: PinView? = null
    private var forgotPasswordText: TextView? = null
    private var internetBankingEdit: EditText? = null
    private var nameText: TextView? = null
    private var regMahaMobileText: TextView? = null
    private var privacyPolicyBottomText: TextView? = null
    private var dotsIndicator: WormDotsIndicator? = null
    private var bannerPager: AutoScrollViewPager? = null
    private var versionText: TextView? = null
    private var mobileIcon: ImageView? = null
    private var banners: ArrayList<BannerModel>? = null
    /**
     * Set to this in onCreate and handed to the Utilities dialog helpers as the receiver of their
     * button presses, which come back through onPositivePressed and onNegativePressed.
     */
    private var loginFragment: LoginFragment? = null
    private var appVersion: String? = null

    /**
     * Holds the entered PIN. The PIN login sends it, and the login reply passes it through
     * EncryptionUtils.encryptPassword to build the key that decrypts the session id. It must
     * therefore hold the same PIN when the reply arrives as when the request was sent.
     */
    var loginPin: String? = null
    private var keyguardManager: KeyguardManager? = null
    private var fingerprintManager: FingerprintManager? = null
    private var keyStore: KeyStore? = null
    /**
     * Set by cipherInit. It stays null until cipherInit succeeds in getting an instance.
     */
    private var cipher: Cipher? = null
    /**
     * Alias of the AndroidKeyStore key. createFingerprintKey generates it and cipherInit loads it,
     * so both must use this same name.
     */
    private val KEY_NAME = "fingerPrintValue"
    /**
     * Callback for the platform fingerprint scan. Every use goes through a safe call, so a null
     * handler just skips cancelling. Most navigation and login paths call stopFingerAuth on it
     * first.
     */
    var fingerprintHandler: FingerprintHandler? = null
    /**
     * Set by FingerprintHandler.stopFingerAuth and cleared by startAuth. update ignores a success
     * while this is true, so a scan that was cancelled cannot start a login.
     */
    private var fingerAuthStopped = false
    /**
     * Chooses the session key in the login reply. True means the key is built from the stored
     * fingerprint token, false means it is built from the encrypted PIN. Each login path sets it
     * just before sending.
     */
    private var usingFingerprintLogin = false

    /**
     * Decides what a biometric prompt result means. "Login" sends the fingerprint login, and any
     * other value, such as the "SDK" set by the QR icon, launches UniversalSDKUI on success.
     */
    var flag = "SDK"
    var ibPassword: String = ""

    companion object {
        /**
         * Request code for the fine-location request made from onPositivePressed.
         * onRequestPermissionsResult matches on it.
         */
        const val REQUEST_LOCATION = 1

        /**
         * Sent as the "parent_activity" and "flowIdentifier" extras when this screen opens
         * registration or the language screen.
         */
        @JvmField
        val TAG: String = "LoginFragment"
    }

    /**
     * Success callback for every request sent from here. The reply object itself carries no tag,
     * so the branch is chosen by comparing, ignoring case, the tag of
     * VolleyRequestQueue.getAppJSONObjectRequest() with each known tag. This relies on that object
     * still being the request this reply belongs to. A JSONException in any branch is logged and
     * ends that branch at the point of failure.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onResponse(response: JSONObject?) {
        try {
            val jsonResponse: JSONObject
            // Replies wrapped in "data" are unwrapped first. For example, {"data":{"status":"00"}}
            // is read as {"status":"00"}, while a reply with no "data" key is used as it is.
            jsonResponse = if (response!!.has("data")) {
                response.getJSONObject("data")
            } else {
                response
            }

            if (VolleyRequestTag.GET_BANNER_IMAGES.equals(
                    VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString(),
                    true
                )
            ) {

                // Relaunches ReturnUserObject while no result with code 1 has arrived, so the
                // fingerprint setup in onActivityResult still gets a chance to run.
                if (countt == 0) {
                    startActivityForResult(Intent(activity, ReturnUserObject::class.java), 1)
                }

                // Status "00" is success. Any other status, or a reply without "status", shows the
                // server's "msg" as a snack message.
                if (jsonResponse.has("status") && jsonResponse.getString("status") == "00") {

                    Utilities.showLogE(
                        Constants.LOGKEY,
                        jsonResponse.toString()
                    )
                    if (jsonResponse.has("responseParameter")) {

                        val responseParameter = jsonResponse.getJSONObject("responseParameter")

                        // The list is replaced on each successful reply, so banners from an
                        // earlier reply are not kept.
                        banners = ArrayList()
                        if (responseParameter.has("bannerList")) {
                            val jsonArray: JSONArray
                            jsonArray = responseParameter.getJSONArray("bannerList")
                            // An empty bannerList leaves the pager and the dot indicator exactly
                            // as they were.
                            if (jsonArray.length() > 0) {

                                for (index in 0 until jsonArray.length()) {
                                    // Only entries that have an "imagePath" key become BannerModel
                                    // pages. For example, an array of 3 entries where one lacks
                                    // imagePath gives a pager of 2 pages.
                                    if (jsonArray.getJSONObject(index).has("imagePath")) {
                                        val bannerModel = Gson().fromJson(
                                            jsonArray.getJSONObject(index).toString(),
                                            BannerModel::class.java
                                        )
                                        banners!!.add(bannerModel)
                                    }
                                }

                                // When the fragment is detached, activity is null and the pager
                                // receives a null adapter.
                                val adapter = activity?.let {
                                    LoginDotIndicatorPagerAdapter(
                                        it,
                                        banners!!
                                    )
                                }

                                bannerPager!!.adapter = adapter

                                // The pager uses a zoom-out page transform, scrolls by itself
                                // every 2000 ms, and cycles back to the first page after the last.
                                // The indicator is attached last so it follows this pager.
                                bannerPager!!.setPageTransformer(true, ZoomOutPageTransformer())
                                bannerPager!!.startAutoScroll()

                                bannerPager!!.setInterval(2000)
                                bannerPager!!.setCycle(true)

                                //Set pager view to indicator view
                                dotsIndicator!!.setViewPager(bannerPager!!)
                            }
                        }
                    }
                } else {
                    Utilities.showSnackMessage(rootView, context, jsonResponse.getString("msg"))
                }
            } else if (VolleyRequestTag.KEY_KYC_DETAILS.equals(
                    VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString(),
                    true
                )
            ) {

                // A successful KYC reply stores the Aadhaar number, Aadhaar flag, re-KYC flag and
                // KYC expiry, then routes onward. A failed one shows "msg" in a CommonError dialog
                // and does not route.
                if (jsonResponse.has("status") && jsonResponse.getString("status") == "00") {

                    jsonResponse.getString("msg")
                    if (jsonResponse.has("responseParameter")) {
                        val responseParameter = jsonResponse.getJSONObject("responseParameter")

                        // optString returns "" for an absent key, and an empty value is stored as
                        // "N". The same rule applies to aadharFlag below.
                        val aadharNumber = responseParameter.optString("aadharNumber")
                        Utilities.showLogE(Constants.LOGKEY, "aadharNumbervalue : $aadharNumber")

                        if (aadharNumber != null && aadharNumber != "") {
                            UserInfoData.getInstance()!!
                                .saveValue("ADHARNUMBER", aadharNumber)
                        } else {
                            UserInfoData.getInstance()!!
                                .saveValue("ADHARNUMBER", "N")
                        }

                        // getString throws when kycExpiryDate or kycRequired is absent. That ends
                        // the branch in the outer JSONException handler after ADHARNUMBER has been
                        // saved but before routing.
                        val kycExpiryDate = responseParameter.getString("kycExpiryDate")
                        Utilities.showLogE(Constants.LOGKEY, "kycExpiryDatevalue : $kycExpiryDate")

                        val kycRequired = responseParameter.getString("kycRequired")
                        Utilities.showLogE(Constants.LOGKEY, "kycRequired : $kycRequired")

                        val aadharFlag = responseParameter.optString("aadharFlag")

                        if (aadharFlag != null && aadharFlag != "") {
                            UserInfoData.getInstance()!!.saveValue("ADHARFLAG", aadharFlag)
                            Utilities.showLogE(Constants.LOGKEY, "aadharFlagvalue : $aadharFlag")
                        } else {
                            UserInfoData.getInstance()!!.saveValue("ADHARFLAG", "N")
                        }

                        UserInfoData.getInstance()!!
                            .saveValue(UserInfoData.isReKYCRequired, kycRequired)
                        UserInfoData.getInstance()!!
                            .saveValue(UserInfoData.kycExpiryDate, kycExpiryDate)

                        // The TPIN state for routing comes from UserInfoData.isTpinGenerated, not
                        // from any field of this reply.
                        routeAfterLogin(UserInfoData.getInstance()!!.isTpinGenerated)
                    }
                } else {
                    Utilities.showCustomDialog(
                        context!!,
                        loginFragment!!,
                        jsonResponse.getString("msg"),
                        ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (VolleyRequestTag.CUSTOMER_LOGIN_SERVICE.equals(
                    VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString(),
                    true
                )
            ) {
                // The PIN box is cleared and any fingerprint scan is cancelled before the status
                // is read, so both happen on success and on failure alike.
                mpinView!!.setText("")
                fingerprintHandler?.stopFingerAuth()
                if (jsonResponse.has("status") && jsonResponse.getString("status") == "00") {

                    Utilities.showSnackMessage(
                        rootView,
                        activity,
                        jsonResponse.getString("msg")
                    )
                    // The raw "sessionId" is saved under "RONNID" and then decrypted with a key
                    // from EncryptionUtils.genKey. For fingerprint logins that key is built from
                    // the stored fingerprint token, and for PIN logins from the encrypted PIN, in
                    // both cases together with the device id. The decrypted value goes to both
                    // Constants.setSessionToken and VolleyRequestQueue.setSessionId.
                    if (jsonResponse.has("sessionId")) {
                        val sessionId = jsonResponse.getString("sessionId")
                        UserInfoData.getInstance()!!.saveValue("RONNID", sessionId)
                        Utilities.showLogE(
                            Constants.LOGKEY,
                            "Session before decrypt"
                        )
                        val di = DeviceInfo
                        if (usingFingerprintLogin) {
                            Constants.setSessionToken(
                                EncryptionUtils.decrypt(
                                    sessionId,
                                    EncryptionUtils.genKey(
                                        Constants.getFingerPrintToken()!!,
                                        di.getDeviceId(
                                            context!!
                                        )
                                    )!!
                                )
                            )
                            val decryptedSessionID = EncryptionUtils.decrypt(
                                sessionId,
                                EncryptionUtils.genKey(
                                    Constants.getFingerPrintToken()!!,
                                    di.getDeviceId(
                                        context!!
                                    )
                                )!!
                            )!!
                            VolleyRequestQueue.setSessionId(decryptedSessionID)
                        } else {
                            Constants.setSessionToken(
                                EncryptionUtils.decrypt(
                                    sessionId,
                                    EncryptionUtils.genKey(
                                        EncryptionUtils.encryptPassword(loginPin!!)!!,
                                        di.getDeviceId(
                                            context!!
                                        )
                                    )!!
                                )
                            )
                            val decryptSessionId = EncryptionUtils.decrypt(
                                sessionId,
                                EncryptionUtils.genKey(
                                    EncryptionUtils.encryptPassword(loginPin!!)!!,
                                    di.getDeviceId(
                                        context!!
                                    )
                                )!!
                            )!!
                            VolleyRequestQueue.setSessionId(decryptSessionId)
                        }
                    }
                    // These reads use getString and getJSONObject, so a missing key stops the
                    // branch in the outer catch and getKYCDetails below is never reached.
                    if (jsonResponse.has("responseParameter")) {

                        val responseParameter = jsonResponse.getJSONObject("responseParameter")

                        val preApprovedLoanServiceFlag =
                            responseParameter.getString("preApprovedLoanServiceFlag")
                        UserInfoData.getInstance()!!
                            .saveValue(
                                UserInfoData.preApprovedLoanServiceFlag,
                                preApprovedLoanServiceFlag
                            )

                        val lastLogin = responseParameter.getString("lastLogin")
                        val strTpin = responseParameter.getString("isTpinSet")
                        responseParameter.getString("encryptionKey")

                        val customerInfo = responseParameter.getJSONObject("customerInfo")
                        val mobileNo = customerInfo.getString("mobileNo")
                        val CUSTOMER_ID = customerInfo.getString("customerId")

                        UserInfoData.getInstance()!!.saveValue(
                            "THMD",
                            CUSTOMER_ID
                        )
                        UserInfoData.getInstance()!!.saveValue(
                            "FKDC",
                            mobileNo
                        )
                        UserInfoData.getInstance()!!.saveValue(
                            "authenticationNo",
                            ""
                        )
                        // The boolean under "KLMO" is true only when isTpinSet is exactly "Y". The
                        // raw string is also stored as userRegistered.
                        UserInfoData.getInstance()!!.saveBooleanValue("KLMO", strTpin == "Y")
                        UserInfoData.getInstance()!!.userRegistered = strTpin
                        UserInfoData.getInstance()!!.lastLoginTime = lastLogin
                    }
                    // Success chains into the KYC request, whose reply calls routeAfterLogin. The
                    // request is sent even when the reply had no responseParameter.
                    getKYCDetails()
                } else {
                    // Failures are routed by status. "01" with responseCode "DE", and "11", show a
                    // STATUS11 info dialog whose OK clears stored data and exits. Plain "01" and
                    // "02" show a Login-tagged dialog whose OK does nothing, and "03" shows an
                    // MPIN_Expired dialog. "05" stores the session and customer values and then
                    // shows an MTPIN_Expired dialog. Any other status shows "msg" as a snack
                    // message.
                    if (jsonResponse.has("status") && jsonResponse.getString("status") == "01" &&
                        jsonResponse.has("responseCode") && jsonResponse.getString("responseCode") == "DE"
                    ) {
                        Utilities.showInfoDialog1(
                            context!!,
                            loginFragment!!,
                            jsonResponse.getString("msg"),
                            ErrorDialogTag.STATUS11,
                            getString(R.string.str_ok),
                            ""
                        )
                    } else if (jsonResponse.has("status") && jsonResponse.getString("status") == "01") {
                        Utilities.showCustomDialog(
                            context!!,
                            loginFragment!!,
                            jsonResponse.getString("msg"),
                            ErrorDialogTag.Login,
                            getString(R.string.str_ok),
                            ""
                        )
                    } else if (jsonResponse.has("status") && jsonResponse.getString("status") == "02") {
                        Utilities.showCustomDialog(
                            context!!,
                            loginFragment!!,
                            jsonResponse.getString("msg"),
                            ErrorDialogTag.Login,
                            getString(R.string.str_ok),
                            ""
                        )
                    } else if (jsonResponse.has("status") && jsonResponse.getString("status") == "03") {
                        Utilities.showCustomDialog(
                            context!!,
                            loginFragment!!,
                            jsonResponse.getString("msg"),
                            ErrorDialogTag.MPIN_Expired,
                            getString(R.string.str_ok),
                            ""
                        )
                    } else if (jsonResponse.has("status") && jsonResponse.getString("status") == "05") {
                        // Status "05" stores the same session and customer values as the success
                        // path, but with opt reads. Absent fields are therefore stored as empty
                        // strings instead of ending the branch, and no KYC request follows.
                        val responseMsg = jsonResponse.getString("msg")
                        if (jsonResponse.has("sessionId")) {
                            val sessionId = jsonResponse.getString("sessionId")
                            val di = DeviceInfo

                            if (usingFingerprintLogin) {
                                Constants.setSessionToken(
                                    EncryptionUtils.decrypt(
                                        sessionId,
                                        EncryptionUtils.genKey(
                                            Constants.getFingerPrintToken()!!,
                                            di.getDeviceId(
                                                context!!
                                            )
                                        )!!
                                    )
                                )
                                val decryptedSessionID = EncryptionUtils.decrypt(
                                    sessionId,
                                    EncryptionUtils.genKey(
                                        Constants.getFingerPrintToken()!!,
                                        di.getDeviceId(
                                            context!!
                                        )
                                    )!!
                                )!!
                                VolleyRequestQueue.setSessionId(decryptedSessionID)
                            } else {
                                Constants.setSessionToken(
                                    EncryptionUtils.decrypt(
                                        sessionId,
                                        EncryptionUtils.genKey(
                                            EncryptionUtils.encryptPassword(loginPin!!)!!,
                                            di.getDeviceId(
                                                context!!
                                            )
                                        )!!
                                    )
                                )
                                val decryptSessionId = EncryptionUtils.decrypt(
                                    sessionId,
                                    EncryptionUtils.genKey(
                                        EncryptionUtils.encryptPassword(loginPin!!)!!,
                                        di.getDeviceId(
                                            context!!
                                        )
                                    )!!
                                )!!
                                VolleyRequestQueue.setSessionId(decryptSessionId)
                            }
                        }

                        if (jsonResponse.has("responseParameter")) {

                            val responseParameter = jsonResponse.getJSONObject("responseParameter")
                            val lastLogin = responseParameter.optString("lastLogin")
                            val strTpin = responseParameter.optString("isTpinSet")

                            responseParameter.optString("encryptionKey")

                            var customerInfo = responseParameter.optJSONObject("customerInfo")
                            // A missing customerInfo is replaced by an empty object, so the mobile
                            // number and customer id below both become "".
                            customerInfo = customerInfo ?: JSONObject()
                            val mobileNo = customerInfo.optString("mobileNo")
                            val CUSTOMER_ID = customerInfo.optString("customerId")

                            UserInfoData.getInstance()!!.saveValue(
                                "THMD",
                                CUSTOMER_ID
                            )
                            UserInfoData.getInstance()!!.saveValue(
                                "FKDC",
                                mobileNo
                            )
                            UserInfoData.getInstance()!!.saveValue(
                                "authenticationNo",
                                ""
                            )
                            UserInfoData.getInstance()!!.saveBooleanValue("KLMO", strTpin == "Y")
                            UserInfoData.getInstance()!!.userRegistered = strTpin
                            UserInfoData.getInstance()!!.lastLoginTime = lastLogin
                        }
                        Utilities.showCustomDialog(
                            context!!,
                            loginFragment!!,
                            responseMsg, ErrorDialogTag.MTPIN_Expired,
                            getString(R.string.str_ok), ""
                        )
                    } else if (jsonResponse.has("status") && jsonResponse.getString("status") == "11") {
                        Utilities.showInfoDialog1(
                            context!!,
                            loginFragment!!,
                            jsonResponse.getString("msg"),
                            ErrorDialogTag.STATUS11,
                            getString(R.string.str_ok), ""
                        )
                    } else {
                        Utilities.showSnackMessage(
                            rootView,
                            context,
                            jsonResponse.getString("msg")
                        )
                    }
                }
            } else if (VolleyRequestTag.GENERATE_BIOMETRIC_TOKEN_SERVICE.equals(
                    VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString(),
                    true
                )
            ) {
                // A non-empty "authenticationNo" keeps the fingerprint section visible and is
                // stored through Constants.setFingerPrintToken as the secret for later fingerprint
                // logins. An empty value, an empty responseParameter, a non-"00" status or an
                // exception hides the section. A "00" reply with no responseParameter changes
                // nothing.
                try {
                    if (jsonResponse.has("status") && jsonResponse.getString("status") == "00") {
                        if (jsonResponse.has("responseParameter")) {
                            val responseParameter = jsonResponse.getJSONObject("responseParameter")
                            if (responseParameter.length() > 0) {
                                val authenticationString =
                                    responseParameter.optString("authenticationNo")
                                if (authenticationString.isEmpty()) {
                                    fingerprintLayout!!.visibility = View.GONE
                                    showFingerPrint(false)
                                } else {
                                    fingerprintLayout!!.visibility = View.VISIBLE
                                    Constants.setFingerPrintToken(authenticationString)
                                    showFingerPrint(false)
                                }
                            } else {
                                fingerprintLayout!!.visibility = View.GONE
                                showFingerPrint(false)
                            }
                        }
                    } else {
                        fingerprintLayout!!.visibility = View.GONE
                        showFingerPrint(false)
                    }
                } catch (e: Exception) {
                    Utilities.showStackTrace(e)
                    fingerprintLayout!!.visibility = View.GONE
                    showFingerPrint(false)
                }
            }
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Builds the login payload from the stored "FKDC" and "VFKS" values plus the three arguments,
     * and posts it tagged CUSTOMER_LOGIN_SERVICE. The PIN login passes (PIN, "", "N") and the
     * fingerprint login passes ("", token, "Y"). Nothing is sent when the fragment is detached or
     * customerLogin returns null.
     */
    fun callCustomerLoginService(mbInfo: String?, finger: String, fingerPrint: String?) {
        if (activity == null) return
        val registrationInnerJson: RegistrationInnerJson = activity?.let {
            RegistrationInnerJson(
                it,
                BaseRequest.SubAction.CustomerLoginService,
                BaseRequest.Action.CustomerLoginService
            )
        }!!
        val main_inner_obj: JSONObject? = registrationInnerJson.customerLogin(
            DeviceHelper.getUserInfoValue(
                UserInfoData.Companion,
                "FKDC"
            ),
            DeviceHelper.getUserInfoValue(
                UserInfoData.Companion,
                "VFKS"
            ), mbInfo, "", "", finger, fingerPrint
        )

        if (main_inner_obj != null) {
            webServiceCall(
                activity,
                main_inner_obj,
                getString(R.string.please_wait),
                VolleyRequestTag.CUSTOMER_LOGIN_SERVICE
            )
        }
    }

    // Asks for the phone state permission when missing, otherwise logs in with the entered PIN
    fun checkForTelephonyPermission() {
        // If the user has denied the phone-state permission before, the rationale sheet is shown.
        // Otherwise the system prompt is raised with request code 1000. Only when the permission
        // is already granted does a non-empty PIN start the login, marked as a PIN login with any
        // fingerprint scan cancelled first. A null or empty PIN shows a snack message instead.
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity!!,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                showRationalDialog()
            } else {
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    1000
                )
            }
        } else {
            if (loginPin != null && loginPin!!.isNotEmpty()) {
                usingFingerprintLogin = false
                fingerprintHandler?.stopFingerAuth()
                callCustomerLoginService(
                    loginPin!!,
                    "",
                    "N"
                )
                return
            }
            Utilities.showSnackMessage(rootView, activity, "Please enter login PIN")
        }
    }

    /**
     * Requests the biometric token that serves as the fingerprint login secret, tagged
     * GENERATE_BIOMETRIC_TOKEN_SERVICE. Its reply in onResponse, or a Volley error in
     * onErrorResponse, decides whether the fingerprint section stays visible.
     */
    fun callFingerPrintToken() {
        if (activity == null) return
        val registrationInnerJson: RegistrationInnerJson = activity?.let {
            RegistrationInnerJson(
                it,
                BaseRequest.SubAction.GenerateBioMetricToken,
                BaseRequest.Action.GenerateBioMetricToken
            )
        }!!
        val main_inner_obj =
            registrationInnerJson.generateBiometricToken()
        if (main_inner_obj != null) {
            webServiceCall(
                activity,
                main_inner_obj,
                getString(R.string.please_wait),
                VolleyRequestTag.GENERATE_BIOMETRIC_TOKEN_SERVICE
            )
        }
    }

    /**
     * Sets up cipher for encryption with the keystore key under KEY_NAME, using AES/CBC/PKCS7 to
     * match createFingerprintKey. It returns false only for KeyPermanentlyInvalidatedException,
     * which the platform raises when an authentication-bound key can no longer be used. Every
     * other keystore or cipher failure is rethrown as RuntimeException. keyStore must have been
     * set by createFingerprintKey first. A missing alias makes getKey return null, and the cast to
     * SecretKey then throws.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun cipherInit(): Boolean {
        try {
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }
        try {
            // Loading with null opens the AndroidKeyStore, which takes no stream or password.
            keyStore!!.load(null)
            val key = keyStore!!.getKey(KEY_NAME, null) as SecretKey
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: KeyPermanentlyInvalidatedException) {
            return false
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: InvalidKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        }
    }

    /**
     * Second step after a successful login. It posts kycDetailsParams tagged KEY_KYC_DETAILS, and
     * the reply stores the KYC values and calls routeAfterLogin. Nothing is sent when the fragment
     * is detached or the params are null.
     */
    fun getKYCDetails() {
        if (activity == null) return
        val registrationInnerJson: RegistrationInnerJson = activity?.let {
            RegistrationInnerJson(
                it,
                BaseRequest.SubAction.KycService,
                BaseRequest.Action.KycService
            )
        }!!
        val main_inner_obj = registrationInnerJson.kycDetailsParams
        if (main_inner_obj != null) {
            webServiceCall(
                activity,
                main_inner_obj,
                getString(R.string.please_wait),
                VolleyRequestTag.KEY_KYC_DETAILS
            )
        }
    }

    /**
     * Handles the result of ReturnUserObject without checking the request code. Only resultCode 1
     * while countt is 0 is acted on, and countt then becomes 1, so later results are ignored. This
     * makes the fingerprint setup run at most once per fragment instance.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == 1) {
            if (countt == 0) {
                countt++
                val fingerprintEnable: String =
                    data?.getStringExtra("fpl").toString()
                val uui: UserInfoData = UserInfoData.getInstance()!!
                val currentFingerprintValue: String? =
                    uui.getValue(UserInfoData.isFingerPrintLoginEnable)
                Utilities.showLogE(
                    Constants.LOGKEY,
                    "Fingerprint enable - $fingerprintEnable"
                )
                // The token is requested when the product is "UPI" and the "fpl" extra is "Yes",
                // or when the stored isFingerPrintLoginEnable is "Yes", both ignoring case. Null
                // data or a missing extra produces the text "null", which never matches. Otherwise
                // the fingerprint section is hidden.
                if (uui.getValue("productSelected") == "UPI" &&
                    fingerprintEnable.equals("Yes", ignoreCase = true)
                ) {
                    callFingerPrintToken()
                } else if (currentFingerprintValue != null &&
                    currentFingerprintValue.equals("Yes", ignoreCase = true)
                ) {
                    callFingerPrintToken()
                } else {
                    fingerprintLayout!!.visibility = View.GONE
                    showFingerPrint(false)
                }
            }
        }
    }

    override fun onBiometricAuthenticateError(error: Int, errMsg: String) {
        if (flag == "Login") {
            // Each error in the "Login" flow raises count and reports it. For example, the second
            // error shows "Fingerprint Authentication Failed 2 of 3".
            count++
            Utilities.showSnackMessage(
                rootView,
                activity,
                "Fingerprint Authentication Failed $count of 3"
            )

            // At exactly 3, the section is hidden, the fingerprint manager reference is dropped,
            // and an empty CommonError dialog is shown.
            if (count == 3) {
                fingerprintLayout!!.visibility = View.GONE
                fingerprintManager = null
                Utilities.showCustomDialog(
                    requireContext(),
                    loginFragment!!,
                    "",
                    ErrorDialogTag.CommonError,
                    "Ok",
                    ""
                )
                showFingerPrint(false)
            }
        } else {
            // Outside the "Login" flow, a user cancel finishes the host activity and the negative
            // button shows a short toast. Any other error code is ignored.
            if (error == BiometricPrompt.ERROR_USER_CANCELED) {
                activity?.finish()
            } else if (error == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                Toast.makeText(requireContext(), "Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * In the "Login" flow, a success sends the fingerprint login only when a token is stored, and
     * otherwise does nothing. Any other flag value launches UniversalSDKUI with fixed parameters
     * and a BiometricAuthenticateSuccessHandler as its callback.
     */
    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {
        if (flag == "Login") {
            if (Constants.getFingerPrintToken() != null) {
                usingFingerprintLogin = true
                callCustomerLoginService(
                    "",
                    Constants.getFingerPrintToken()!!,
                    "Y"
                )
            }
        } else {
            val launch = UniversalSDKUI(
                requireContext(), UISDKParameters(
                    "", 180L, "", "android.portal.example"
                )
            )

            val callback = BiometricAuthenticateSuccessHandler()
            launch.launch(callback)

        }
    }

    /**
     * Click handler for the views registered with setOnClickListener(this) in onCreateView.
     * Language, locate-us, contact-us and more each have a text id and an icon id that run the
     * same code. The forgot-PIN, language, locate-us, contact-us and more branches cancel any
     * fingerprint scan before leaving, so update cannot start a login from a scan begun on this
     * screen.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(v: View) {

        when (v.id) {
            R.id.privacyPolicyTv1 -> {


                // The sheet view is sized to fill its parent before being set as the dialog
                // content, and both background calls make the dialog window transparent.
                val dialogView: View = requireActivity().layoutInflater.inflate(
                    R.layout.safely_use_upi_bottom_sheet_1,
                    null
                )
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dialogView.layoutParams = layoutParams

                val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
                bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                bottomSheetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                bottomSheetDialog.setContentView(dialogView)

                // BottomSheetBehavior.from needs the sheet container, which is the parent of
                // dialogView and exists only after setContentView, so this line must follow that
                // call.
                val bottomSheetBehavior = BottomSheetBehavior.from(dialogView.parent as View)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                val customHeightInDp = 500f
                // The 500 dp peek height is converted to pixels for the screen density. For
                // example, at density 2.0 it becomes 1000 px, and at 3.0 it becomes 1500 px.
                val customHeightInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, customHeightInDp, resources.displayMetrics)
                bottomSheetBehavior.peekHeight = customHeightInPx.toInt()
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                bottomSheetDialog.show()

                // The close icon and language buttons are looked up after show(). Each gets its
                // own listener object: the close icon's is built with the dialog, and each
                // language button's is built with this fragment and a number.
                val closeIM: ImageView = bottomSheetDialog.findViewById(R.id.closeIM)!!
                val kannadaButton: Button = bottomSheetDialog.findViewById(R.id.kannadaBtn)!!
                val englishButton: Button = bottomSheetDialog.findViewById(R.id.englishBtn)!!
                val tamilButton: Button = bottomSheetDialog.findViewById(R.id.tamilBtn)!!
                val marathiButton: Button = bottomSheetDialog.findViewById(R.id.marathiBtn)!!
                val gujaratiButton: Button = bottomSheetDialog.findViewById(R.id.gujaratiBtn)!!
                val hingliButton: Button = bottomSheetDialog.findViewById(R.id.HinglishBtn)!!
                val banjaliButton: Button = bottomSheetDialog.findViewById(R.id.benjaliBtn)!!
                val teluguButton: Button = bottomSheetDialog.findViewById(R.id.teluguBtn)!!
                closeIM.setOnClickListener(DismissDialogListener(bottomSheetDialog, 2))
                kannadaButton.setOnClickListener(SwitchClickListener(this, 5))
                englishButton.setOnClickListener(DispatchClickListener(this, 8))
                tamilButton.setOnClickListener(MultiClickListener(this, 7))
                marathiButton.setOnClickListener(MultiActionClickListener6(this, 7))
                gujaratiButton.setOnClickListener(FragmentClickListener3(this, 6))
                hingliButton.setOnClickListener(ActionClickListener5(this, 4))
                banjaliButton.setOnClickListener(ClickDispatcher(this, 5))
                teluguButton.setOnClickListener(FragmentClickListener(this, 9))
            }

           R.id.privacyPolicyTv -> {
                // Create a new Dialog
                val mDialog = activity?.let { Dialog(it, android.R.style.Theme_Light_NoTitleBar) }
                mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                mDialog.setContentView(R.layout.dialog_privacy_policy)

                val btnDecline = mDialog.findViewById<View>(R.id.declineBtn) as Button
                val btnAccept = mDialog.findViewById<View>(R.id.acceptBtn) as Button
                val webView = mDialog.findViewById<View>(R.id.privacyWebview) as WebView

                // Hide the Decline button using visibility
                btnDecline.visibility = View.GONE
                // Change Accept button text to "Close"
                btnAccept.text = "Close"

                webView.webViewClient = WebViewClient()
                webView.settings.javaScriptEnabled = true
                webView.loadUrl("https://www.portal.example/General-Terms-Conditions.asp")

                btnAccept.setOnClickListener(DialogActionClickListener(mDialog, 9))

                mDialog.show()
            }
            // Sets flag to "SDK" so that a successful prompt launches the SDK UI rather than a
            // login. When BiometricUtils reports no ready biometric, only a toast is shown. No
            // crypto object is passed to the prompt.
            R.id.iv_scan_qr -> {
                flag = "SDK"
                if (BiometricUtils.isBiometricReady(requireActivity())) {
                    BiometricUtils.showBiometricPrompt(
                        activity = requireActivity()
                                as AppCompatActivity,
                        listener = this,
                        cryptoObject = null
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        "No biometric feature perform on this device",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.tv_reg_maha_mobile -> {
                // Acts only when the stored product is "UPI". The Bundle carrying MB_Registration
                // true goes under the "android.intent.extra.INTENT" extra key of the registration
                // intent.
                val product = DeviceHelper.getUserInfoValue(
                    UserInfoData.Companion,
                    "productSelected"
                )
                if (product != null) {
                    if (product == "UPI") {
                        try {
                            val intent = Intent(activity, RegistrationActivity::class.java)
                            val intent1 = Bundle()
                            intent1.putBoolean("MB_Registration", true)
                            intent.putExtra("android.intent.extra.INTENT", intent1)
                            startActivity(intent)
                        } catch (e: ClassNotFoundException) {
                            Utilities.showStackTrace(e)
                        }
                    }
                }
            }

            // Forgot PIN opens RegistrationActivity with this screen's TAG as "parent_activity",
            // after cancelling any scan.
            R.id.forgotPasswordTV -> {
                fingerprintHandler?.stopFingerAuth()
                val intent = Intent(activity, RegistrationActivity::class.java)
                intent.putExtra("parent_activity", TAG)
                startActivity(intent)
            }
            R.id.tv_bottom_language -> {
                fingerprintHandler?.stopFingerAuth()
                // The language text and icon both replace R.id.container with
                // SelectLanguageFragment and pass TAG as "flowIdentifier".
                val bundle = Bundle()
                bundle.putString("flowIdentifier", TAG)
                MyFragmentManager.callFragment(
                    activity?.supportFragmentManager!!,
                    SelectLanguageFragment(),
                    R.id.container,
                    bundle
                )
            }
            R.id.languageIM -> {
                fingerprintHandler?.stopFingerAuth()
                val bundle = Bundle()
                bundle.putString("flowIdentifier", TAG)
                MyFragmentManager.callFragment(
                    activity?.supportFragmentManager!!,
                    SelectLanguageFragment(),
                    R.id.container,
                    bundle
                )
            }
            R.id.tv_bottom_locateus -> {
                fingerprintHandler?.stopFingerAuth()
                // The locate-us, contact-us and more branches replace the same container, pass a
                // null bundle, and cast activity to FragmentActivity, which requires the fragment
                // to be attached.
                MyFragmentManager.callFragment(
                    (activity as FragmentActivity).supportFragmentManager,
                    LocateUsFragment(),
                    R.id.container,
                    null
                )
            }
            R.id.locateusIM -> {
                fingerprintHandler?.stopFingerAuth()
                MyFragmentManager.callFragment(
                    (activity as FragmentActivity).supportFragmentManager,
                    LocateUsFragment(),
                    R.id.container,
                    null
                )
            }
            R.id.tv_bottom_contactus -> {
                fingerprintHandler?.stopFingerAuth()
                MyFragmentManager.callFragment(
                    (activity as FragmentActivity).supportFragmentManager,
                    ContactUsFragment(),
                    R.id.container,
                    null
                )
            }
            R.id.contactusIM -> {
                fingerprintHandler?.stopFingerAuth()
                MyFragmentManager.callFragment(
                    (activity as FragmentActivity).supportFragmentManager,
                    ContactUsFragment(),
                    R.id.container,
                    null
                )
            }
            R.id.tv_bottom_more -> {
                fingerprintHandler?.stopFingerAuth()
                MyFragmentManager.callFragment(
                    (activity as FragmentActivity).supportFragmentManager,
                    MoreNLIFragment(),
                    R.id.container,
                    null
                )
            }
            R.id.moreIM -> {
                fingerprintHandler?.stopFingerAuth()
                MyFragmentManager.callFragment(
                    (activity as FragmentActivity).supportFragmentManager,
                    MoreNLIFragment(),
                    R.id.container,
                    null
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view or dialog exists, so loginFragment is non-null whenever a dialog
        // helper needs it as a click receiver.
        loginFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout, binds the views, fills the greeting, mobile field and version
        // label, and wires the click listeners. Views found here are later used with !!, so the
        // layout must contain each id.
        rootView = inflater.inflate(R.layout.fragment_login, container, false)

        val uui = UserInfoData.getInstance()!!
        // Token fetch and topic subscription happen only while nothing is stored under tokenFCM.
        if (uui.getValue(UserInfoData.tokenFCM) == null) {
            subscribeTopic(activity!!, "Testing")
        }

        privacyPolicyBottomText =rootView?.findViewById(R.id.privacyPolicyTv1)
        fingerprintLayout = rootView?.findViewById<ConstraintLayout>(R.id.cl_fingerprint)
        cancelButton = rootView?.findViewById<Button>(R.id.cancleBtn)
        biometricLayout = rootView?.findViewById<ConstraintLayout>(R.id.biometricCL)
        biometricFrame = rootView?.findViewById<FrameLayout>(R.id.frameLayoutBiometric)
        languageText = rootView?.findViewById(R.id.tv_bottom_language)
        locateUsText = rootView?.findViewById(R.id.tv_bottom_locateus)
        contactUsText = rootView?.findViewById(R.id.tv_bottom_contactus)
        moreText = rootView?.findViewById(R.id.tv_bottom_more)
        languageImage = rootView?.findViewById(R.id.languageIM)
        locateUsImage = rootView?.findViewById(R.id.locateusIM)
        contactUsImage = rootView?.findViewById(R.id.contactusIM)
        moreImage = rootView?.findViewById(R.id.moreIM)
        privacyPolicyText = rootView?.findViewById(R.id.privacyPolicyTv)
        fingerPrintImage = rootView?.findViewById(R.id.fingerPrintTV)
        versionText = rootView?.findViewById(R.id.tv_version)
        nameText = rootView?.findViewById(R.id.nameTV)
        dotsIndicator = rootView?.findViewById<WormDotsIndicator>(R.id.worm_dots_indicator)
        bannerPager = rootView?.findViewById<AutoScrollViewPager>(R.id.login_view_pager)
        scanQrImage = rootView?.findViewById(R.id.iv_scan_qr)
        // The cast requires an attached activity, because a null result cannot be cast to
        // KeyguardManager.
        keyguardManager =
            activity?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        mpinView = rootView?.findViewById(R.id.mpinET)
        forgotPasswordText = rootView?.findViewById(R.id.forgotPasswordTV)
        internetBankingEdit = rootView?.findViewById(R.id.internetBankingET)
        rootView?.findViewById<EditText>(R.id.internetBankingPasswordET)
        logoCardView = rootView?.findViewById(R.id.logoCardView)
        mobileIcon = rootView?.findViewById(R.id.im_MobileIcon)
        logoCardView?.setBackgroundResource(R.drawable.card_view_bg)
        if (versionText != null) {
            // The label shows a fixed literal. appVersion, read from the package info below, is
            // only logged.
            versionText!!.text = String.format("Version %s", "1.0.40")
        }
        regMahaMobileText = rootView?.findViewById(R.id.tv_reg_maha_mobile)
        // The locate-us icon starts disabled, and onResume disables it again. fetchBannerImages is
        // what enables it.
        locateUsImage?.isEnabled = false
        mpinView?.isFocusableInTouchMode = true
        // The PIN digits are masked, and the field takes focus so typing can start at once.
        mpinView!!.isPasswordHidden = true

        mpinView?.requestFocus()

        val vpaNumber = DeviceHelper.getUserInfoValue(
            UserInfoData.Companion,
            "VFKS"
        )

        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // The greeting is picked by the 24-hour clock: 12 to 16 gives afternoon, 17 to 23 gives
        // evening, and 0 to 11 gives morning. For example, 16:59 gives afternoon and 17:00 gives
        // evening.
        val timeOfDay = calendar[Calendar.HOUR_OF_DAY]

        val timeStr: String =
            if (timeOfDay >= 12 && timeOfDay < 17) {
                getResources().getString(R.string.str_good_afternoon)
            } else if (timeOfDay >= 17 && timeOfDay < 24) {
                getResources().getString(R.string.str_good_evening)
            } else {
                getResources().getString(R.string.str_good_morning)
            }

        // The stored "VFKS" value is appended only when it is present, is not the text "null", and
        // contains no "XXXX". Otherwise the greeting is shown alone.
        if (vpaNumber != null && !vpaNumber.equals("null") && !vpaNumber.contains("XXXX")) {
            nameText?.text = "$timeStr $vpaNumber"
        } else {
            nameText?.text = timeStr
        }

        val ibMobileNo = DeviceHelper.getUserInfoValue(
            UserInfoData.Companion,
            "MBUSER"
        )

        // Shows the stored "MBUSER" value and disables the field so it cannot be edited on this
        // screen.
        internetBankingEdit?.setText(ibMobileNo)
        internetBankingEdit?.isEnabled = false

        // Version lookup for logging. A missing package name is caught and logged.
        try {
            val packageManager = activity?.packageManager
            var packageInfo: PackageInfo? = null
            if (packageManager != null) {
                packageInfo = packageManager.getPackageInfo(
                    activity?.packageName.toString(), 0
                )
            }
            appVersion = packageInfo!!.versionName
            Utilities.showLogE(Constants.LOGKEY, " appVersion : $appVersion")
        } catch (e: PackageManager.NameNotFoundException) {
            Utilities.showLogE(
                Constants.LOGKEY,
                "" + e.message
            )
        }

        privacyPolicyBottomText!!.setOnClickListener(this)
        contactUsText!!.setOnClickListener(this)
        languageImage!!.setOnClickListener(this)
        locateUsText!!.setOnClickListener(this)
        locateUsImage!!.setOnClickListener(this)
        contactUsImage!!.setOnClickListener(this)
        moreText!!.setOnClickListener(this)
        moreImage!!.setOnClickListener(this)
        languageText!!.setOnClickListener(this)
        forgotPasswordText!!.setOnClickListener(this)
        scanQrImage!!.setOnClickListener(this)
        fingerPrintImage!!.setOnClickListener(this)
        regMahaMobileText!!.setOnClickListener(this)
        privacyPolicyText!!.setOnClickListener(this)
        cancelButton?.setOnClickListener(ActionClickListener(this,10))
        // A view holds one click listener, so this call replaces the onClick registration made
        // above for fingerPrintImage. Its taps go to DispatchingClickListener instead.
        fingerPrintImage?.setOnClickListener(DispatchingClickListener(this,9))
        // Turns off text selection on the PIN view and installs a custom action-mode callback. The
        // text watcher is built with this fragment.
        mpinView!!.setTextIsSelectable(false)
        mpinView!!.customSelectionActionModeCallback = SetClickListenersActionModeCallback()
        mpinView!!.addTextChangedListener(LoginPinTextWatcher(this))

        // Common receives the current activity and root view each time the view is created, so it
        // refers to the latest instance of this screen.
        Common.setContext(activity)
        Common.setVi(rootView)

        return rootView
    }

    /**
     * Error callback shared by all requests, and a generic snack message always appears first. If
     * the current request's tag is the biometric token, the fingerprint section and overlay are
     * also hidden. For any other tag, the same message is shown again. Exceptions raised here are
     * only printed.
     */
    override fun onErrorResponse(error: VolleyError) {
        try {
            Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
            if (VolleyRequestTag.GENERATE_BIOMETRIC_TOKEN_SERVICE.equals(
                    VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString(),
                    true
                )
            ) {
                fingerprintLayout!!.visibility = View.GONE
                showFingerPrint(false)
            } else {
                Utilities.showSnackMessage(
                    rootView,
                    activity,
                    getString(R.string.str_something_went_wrong)
                )
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * No dialog's negative button has any effect on this screen.
     */
    override fun onNegativePressed(errorDialogTag: ErrorDialogTag?) {
    }

    /**
     * MPIN_Expired opens the navigation activity with MPIN_EXPIRED true. MTPIN_Expired clears
     * "KLMO", sets userRegistered to "N" and opens registration with set_tpin "N".
     * locationPermissionDeny asks for fine location. STATUS11 wipes stored data and ends the
     * process. Login, NetworkError, CommonError and any other tag do nothing.
     */
    override fun onPositivePressed(errorDialogTag: ErrorDialogTag?) {
        if (errorDialogTag === ErrorDialogTag.MPIN_Expired) {
            val intent = Intent(activity, HambugerNavigationActivity::class.java)
            intent.putExtra("MPIN_EXPIRED", true)
            startActivity(intent)
        } else if (errorDialogTag == ErrorDialogTag.MTPIN_Expired) {
            UserInfoData.getInstance()!!.saveBooleanValue("KLMO", false)
            UserInfoData.getInstance()!!.userRegistered = "N"
            val intent = Intent(activity, RegistrationActivity::class.java)
            intent.putExtra("parent_activity", TAG)
            intent.putExtra("set_tpin", "N")
            startActivity(intent)
        } else if (errorDialogTag == ErrorDialogTag.Login) {
        } else if (errorDialogTag == ErrorDialogTag.locationPermissionDeny) {
            // Uses the fragment's own requestPermissions, so the answer arrives in this fragment's
            // onRequestPermissionsResult under REQUEST_LOCATION.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION
            )
        } else if (errorDialogTag == ErrorDialogTag.STATUS11) {
            // Stored data is cleared before the activities finish, because no code runs after
            // exitProcess(0).
            try {
                UserInfoData.getInstance()!!.clearAll()
                requireActivity().finishAffinity()
                requireActivity().finish()
                exitProcess(0)
            } catch (e: Exception) {
                Utilities.showStackTrace(e)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The location code leads to openUPIDashboard whether or not the permission was granted.
        // That method only reads a position when GPSTracker reports it can.
        if (requestCode == REQUEST_LOCATION) {
            openUPIDashboard()
        } else if (requestCode == Constants.REQUEST_READ_PHONE_STATE) {
            // For the phone-state code, the PIN login is sent only when the first result is
            // granted and a PIN was entered. A denial does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (loginPin != null && loginPin!!.isNotEmpty()) {
                    usingFingerprintLogin = false
                    fingerprintHandler?.stopFingerAuth()
                    callCustomerLoginService(
                        loginPin!!,
                        "",
                        "N"
                    )
                } else {
                    Utilities.showSnackMessage(rootView, activity, "Please enter login PIN")
                }
            }
        }
    }

    /**
     * Runs the start sequence on every resume. The registration link and mobile icon are shown
     * only for product "UPI". ReturnUserObject is launched while countt is 0. After 1000 ms on the
     * main thread, the code either loads banners for the stored "FKDC" number or calls
     * routeAfterLogin(null). It then sets the fingerprint section from isFingerPrintLoginEnable
     * and cancels any running scan.
     */
    override fun onResume() {
        super.onResume()
        val pr = DeviceHelper.getUserInfoValue(
            UserInfoData.Companion,
            "productSelected"
        )
        Utilities.showLogE(Constants.LOGKEY, "product : $pr")
        if (pr != null && pr == "UPI") {
            regMahaMobileText!!.visibility = View.VISIBLE
            mobileIcon!!.visibility = View.VISIBLE
        } else {
            regMahaMobileText!!.visibility = View.GONE
            mobileIcon!!.visibility = View.GONE
        }
        locateUsImage?.isEnabled=false
        // If ReturnUserObject returns any code other than 1, countt stays 0, so the next resume
        // launches it again.
        if (countt == 0) {
            startActivityForResult(Intent(activity, ReturnUserObject::class.java), 1)
        }

        val mobileNumber = DeviceHelper.getUserInfoValue(
            UserInfoData.Companion,
            "FKDC"
        )
        if (mobileNumber != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                fetchBannerImages(
                    mobileNumber
                )
            }, 1000)
        } else {
            // With no stored number there is no TPIN value. routeAfterLogin(null) then reaches the
            // location check only when the UPI flag is "Y" and the selected product is "UPI".
            // Every other case shows the TPIN sheet.
            Handler(Looper.getMainLooper()).postDelayed({ routeAfterLogin(null) }, 1000)
        }
        try {
            val biometricEnable: String? = UserInfoData.getInstance()!!.getValue(
                UserInfoData.isFingerPrintLoginEnable
            )
            // Any value other than "Yes" (ignoring case), including null, hides the fingerprint
            // section.
            if (biometricEnable != null && biometricEnable.equals("Yes", ignoreCase = true)) {
                fingerprintLayout!!.visibility = View.VISIBLE
            } else {
                fingerprintLayout!!.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }


        fingerprintHandler?.stopFingerAuth()
    }

    /**
     * Reads the current position only when GPSTracker can provide one, passes latitude and
     * longitude as text to Utilities.getLocationAddressFromGeocoder, and then finishes the host
     * activity. It does not start another activity itself.
     */
    fun openUPIDashboard() {

        val gps = GPSTracker(activity)
        if (gps.canGetLocation()) {
            val latitude = gps.latitude

            val longitude = gps.longitude
            Utilities.getLocationAddressFromGeocoder(
                activity!!,
                "" + latitude,
                "" + longitude
            )

        }

        activity?.finish()
    }

    /**
     * Enables the locate-us icon, which is disabled in onCreateView and onResume, and posts the
     * banner request tagged GET_BANNER_IMAGES for the given number. The icon is enabled even when
     * the fragment is detached and nothing is sent.
     */
    fun fetchBannerImages(mobileNumber: String) {
        locateUsImage?.isEnabled = true
        if (activity == null) return
        val registrationInnerJson: RegistrationInnerJson =
            activity?.let {
                RegistrationInnerJson(
                    it,
                    BaseRequest.SubAction.GetBannerImages,
                    BaseRequest.Action.GetBannerImages
                )
            }!!
        val main_inner_obj =
            registrationInnerJson.getBanners(
                mobileNumber
            )
        if (main_inner_obj != null) {
            webServiceCall(
                activity,
                main_inner_obj,
                getString(R.string.please_wait),
                VolleyRequestTag.GET_BANNER_IMAGES
            )
        }
    }

    /**
     * Opens the trimmed URL with ACTION_VIEW. No exception is caught, so a URL that no installed
     * app handles throws from startActivity.
     */
    fun openYoutubeUrl(url: String) {
        val uri = Uri.parse(url.trim())
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Routes after login. When the UPI product flag is "Y" and the product is "UPI", the
     * fine-location permission decides between openUPIDashboard and a location dialog whose allow
     * button requests the permission. Otherwise isTpinSet "Y" opens DashBoardNavigationActivity,
     * while null or any other value shows the TPIN sheet. For example, flag "N" with isTpinSet "Y"
     * reaches the dashboard, and flag "Y" with another product and "N" shows the sheet.
     */
    fun routeAfterLogin(isTpinSet: String?) {
        if (Constants.getProductUPIFlag() == "Y") {
            Utilities.showLogE(
                Constants.LOGKEY,
                "UPI First Name " + UserInfoData.getInstance()!!.getValue("UFN")
            )
            Utilities.showLogE(
                Constants.LOGKEY,
                "UPI Last Name " + UserInfoData.getInstance()!!.getValue("ULN")
            )
            val selectedProduct = (UserInfoData.getInstance()!!.getValue("productSelected"))
            if (selectedProduct == "UPI") {
                val isLocationEnabled = Utilities.hasPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                if (isLocationEnabled) {
                    Utilities.showLogE(Constants.LOGKEY, "Permission Done")
                    openUPIDashboard()
                } else {
                    Utilities.showLogE(
                        Constants.LOGKEY,
                        "Permission Deny"
                    )
                    Utilities.showCustomDialogWithHeader(
                        activity!!,
                        loginFragment!!,
                        getString(R.string.msg_location_permission_access),
                        getString(R.string.location_permission_alert),
                        ErrorDialogTag.locationPermissionDeny,
                        getString(R.string.str_allow),
                        getString(R.string.str_not_now)
                    )
                }
            } else if (isTpinSet != null && isTpinSet == "Y") {
                val intent = Intent(activity, DashBoardNavigationActivity::class.java)
                // The clear-top and new-task flags, together with the finish() that follows, leave
                // this activity out of the back stack behind the dashboard.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                activity?.finish()
            } else {
                showConfirmationDialog(isTpinSet)
            }
        } else if (isTpinSet != null && isTpinSet == "Y") {
            val intent = Intent(activity, DashBoardNavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            activity?.finish()
        } else {
            showConfirmationDialog(isTpinSet)
        }
    }

    fun subscribeTopic(context: Context, topic: String) {
        // FcmTokenListener receives the outcome of the token fetch. The topic subscription result
        // is not acted on.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener())

        val task1: Task<Void> = FirebaseMessaging.getInstance().subscribeToTopic(topic)
        task1.addOnSuccessListener { }
            .addOnFailureListener { }
    }

    /**
     * Reuses the permission sheet layout as a TPIN prompt. The text says the TPIN is not set, the
     * grant button becomes set-TPIN and the other becomes logout. The sheet cannot be cancelled,
     * so one of its two buttons has to close it. Both listeners are built with the dialog and this
     * fragment, and the set-TPIN one also receives availedTpin. Without an activity no dialog is
     * created and nothing is shown.
     */
    fun showConfirmationDialog(availedTpin: String?) {
        val dialogView: View =
            layoutInflater.inflate(R.layout.fragment_permission_dialog, null)
        var bottomSheetDialog: BottomSheetDialog? = null
        if (activity != null) {
            bottomSheetDialog =
                BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        }
        val btnGrant: Button = dialogView.findViewById<Button>(R.id.btnGrant)
        val tvNotNow: TextView = dialogView.findViewById<TextView>(R.id.tvNotNow)
        val tvPermissionExplanation: TextView =
            dialogView.findViewById<TextView>(R.id.tvPermissionExplanation)
        tvPermissionExplanation.setText(R.string.str_tpin_not_set)
        btnGrant.setText(R.string.str_set_tpin)
        tvNotNow.setText(R.string.str_logout)
        btnGrant.setOnClickListener(RemarkAndRegistrationClickListener(3, bottomSheetDialog,this,availedTpin))
        tvNotNow.setOnClickListener(MultiActionClickListener2( 4, bottomSheetDialog,this))
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setContentView(dialogView)
        }
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.show()
    }

    /**
     * Creates an AES key named KEY_NAME in AndroidKeyStore for CBC with PKCS7 padding, which can
     * encrypt and decrypt only after user authentication. It also sets keyStore, which cipherInit
     * reads, so it must run before cipherInit. Generating again under the same alias replaces the
     * earlier key.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun createFingerprintKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: java.lang.Exception) {
        }
        val generator: KeyGenerator
        try {
            generator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(
                "Failed to get KeyGenerator instance", e
            )
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }
        try {
            keyStore!!.load(null)
            generator.init(
                KeyGenParameterSpec.Builder(
                    KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build()
            )
            generator.generateKey()
        } catch (exc: NoSuchAlgorithmException) {
            throw RuntimeException(exc)
        } catch (exc: InvalidAlgorithmParameterException) {
            throw RuntimeException(exc)
        } catch (exc: CertificateException) {
            throw RuntimeException(exc)
        } catch (exc: IOException) {
            throw RuntimeException(exc)
        }
    }

    /**
     * Shared sender. When the network is up, it posts the JSON as POST with the given tag, this
     * fragment as both listeners, and msg for the progress display. The tag is what onResponse and
     * onErrorResponse later read back from VolleyRequestQueue. Offline, it shows a NetworkError
     * dialog with Retry and Cancel, and onPositivePressed has no branch for that tag.
     */
    fun webServiceCall(context: Context?, main_obj_jsn: JSONObject, msg: String, tag: String) {
        if (Utilities.isNetworkAvailable(
                (context)!!
            )
        ) {
            val jsonObjRequest = VolleyRequestQueue
                .getInstance(context)
            jsonObjRequest?.sendJObjRequest(
                tag, Request.Method.POST, main_obj_jsn,
                this, this, activity, rootView, msg
            )
        } else {

            Utilities.showCustomDialog(
                requireContext(),
                loginFragment!!,
                resources.getString(R.string.str_connection_failed),
                ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }

    }

    /**
     * Shows the explanation sheet that precedes a repeated phone-state permission request. The
     * grant button's listener is built with a number, the dialog and this fragment, and the other
     * button's with the dialog. The sheet cannot be cancelled, so a button must close it.
     */
    fun showRationalDialog() {
        val dialogView: View =
            layoutInflater.inflate(R.layout.fragment_permission_dialog, null)
        var bottomSheetDialog: BottomSheetDialog? = null
        if (activity != null) {
            bottomSheetDialog =
                BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        }
        val btnGrant: Button = dialogView.findViewById<Button>(R.id.btnGrant)
        val tvNotNow: TextView = dialogView.findViewById<TextView>(R.id.tvNotNow)
        btnGrant.setOnClickListener(PermissionUpiClickDispatcher( 0, bottomSheetDialog!!,this))
        tvNotNow.setOnClickListener(ActionClickListener4(bottomSheetDialog!!, 7))
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setContentView(dialogView)
        }
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.show()
    }

    /**
     * While the biometric overlay is shown, PIN entry, forgot PIN and the privacy link are
     * disabled, and hiding the overlay enables them again. Each call in this file passes false.
     */
    fun showFingerPrint(show: Boolean) {
        if (show) {
            biometricFrame?.visibility = View.VISIBLE
            biometricLayout?.visibility = View.VISIBLE
            mpinView?.isEnabled = false
            forgotPasswordText?.isEnabled = false
            privacyPolicyText?.isEnabled = false
        } else {
            biometricFrame?.visibility = View.GONE
            biometricLayout?.visibility = View.GONE
            mpinView?.isEnabled = true
            forgotPasswordText?.isEnabled = true
            privacyPolicyText?.isEnabled = true
        }
    }

    /**
     * Callback for the platform FingerprintManager. startAuth begins a scan only when
     * USE_FINGERPRINT is granted, and every callback passes its outcome to update. update logs in
     * on success and gives up after three failures. The handler shares fingerAuthStopped,
     * usingFingerprintLogin and the fingerprint views with the outer fragment.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    inner class FingerprintHandler(private val context: Context?) : FingerprintManager.AuthenticationCallback() {
        /**
         * A CancellationSignal cannot be reset after cancel(), so scanning again after
         * stopFingerAuth needs a new handler.
         */
        var cancellationSignal: CancellationSignal? = CancellationSignal()
        /**
         * Failure count for this handler only, separate from the outer count used by the
         * BiometricPrompt path.
         */
        var count = 0

        fun startAuth(manager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject?) {
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.USE_FINGERPRINT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Cleared before authenticate, so a success from this scan is accepted by update until
            // stopFingerAuth runs.
            fingerAuthStopped = false
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
        }

        /**
         * Acts once: a null or already cancelled signal leaves fingerAuthStopped as it is.
         */
        fun stopFingerAuth() {
            if (cancellationSignal != null) {
                if (!cancellationSignal!!.isCanceled) {
                    fingerAuthStopped = true
                    cancellationSignal!!.cancel()
                }
            }
        }

        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            Utilities.showSnackMessage(rootView, activity, "Fingerprint Authentication Success")
            update("Fingerprint Authentication succeeded.", true)
        }

        override fun onAuthenticationFailed() {
            // Each rejected finger counts. For example, the third rejection shows "3 of 3", and
            // update then hides the fingerprint section.
            count++
            Utilities.showSnackMessage(
                rootView,
                activity,
                "Fingerprint Authentication Failed $count of 3"
            )

            update("Fingerprint Authentication failed.", false)
        }

        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
            // Errors and help messages never raise count. They reach the three-failure branch only
            // when count already equals 3.
            update("Fingerprint Authentication error\n$errString", false)
        }

        override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
            update("Fingerprint Authentication help\n$helpString", false)
        }

        /**
         * A success counts only while the scan has not been stopped. It marks the login as
         * fingerprint-based and sends it when a token is stored. On a failure with count exactly
         * 3, the section is hidden, the manager reference is dropped, the message is shown in a
         * CommonError dialog, and the scan is cancelled.
         */
        fun update(message: String?, success: Boolean) {
            if (success && !fingerAuthStopped) {
                usingFingerprintLogin = true

                if (Constants.getFingerPrintToken() != null) {
                    callCustomerLoginService(
                        "",
                        Constants.getFingerPrintToken()!!,
                        "Y"
                    )
                }
            } else {
                // The test is count == 3, not >= 3, so a fourth failure does not show the dialog
                // again.
                if (count == 3) {
                    fingerprintLayout!!.visibility = View.GONE
                    fingerprintManager = null
                    Utilities.showCustomDialog(
                        requireContext(),
                        loginFragment!!,
                        message,
                        ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok),
                        ""
                    )
                    showFingerPrint(false)
                    stopFingerAuth()
                }
            }
        }
    }
}
