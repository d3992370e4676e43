/*
 * Drives a loan confirmation screen that lists the confirmation rows, gets an OTP from the server
 * and confirms the user by validating that OTP. The confirm button, and the resend link on the OTP
 * sheet, both request an EFRMS OTP. A fingerprint check, when it succeeds, requests an OTP through
 * the LAD service instead. Every request goes through webServiceCall, and onResponse picks its
 * branch from the request tag. An OTP generation that returns status "00" stores the rrn and opens
 * a bottom sheet with a countdown. Entering the OTP validates it together with that rrn, and on
 * success confirmationProceed is told with true.
 */
package com.sysara.mahaplus.loan.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.CountDownTimer
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.AutoReadOTP.SMSListener
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.BiometricAuthListener
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.OTPListener
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * The fragment is its own Volley listener and error listener, dialog click handler and biometric
 * callback. The outcome goes to confirmationProceed, and because that is nullable the success call
 * is skipped when it is null.
 */
class LADConfirmFrag(val confirmationProceed: ConfirmationProceed?) : Fragment(), BiometricAuthListener,
    Response.ErrorListener,
    Response.Listener<JSONObject>,
    CustomDialogClick {


    /**
     * These are read from the arguments in onCreate. amount and accNum feed the LAD OTP request,
     * and amount and beneName feed the EFRMS one; a null value is sent as an empty string.
     */
    var flow: String? = null
    var confirmationList: ArrayList<ConfirmationModel>? = null
    var amount: String? = null
    var accNum: String? = null
    var beneName: String? = null
    /**
     * A new sheet is created on each successful OTP generation. The SMS listener fills the OTP
     * only while this is non-null.
     */
    var bottomSheet: BottomSheetDialog? = null


    private var fingerprintManager: FingerprintManager? = null
    private var keyguardManager: KeyguardManager? = null
    private var cipher: Cipher? = null
    private var keyStore: KeyStore? = null
    var fingerprintHandler: FingerprintHandler? = null
    /**
     * This is set in onCreate and passed as the click handler to every custom dialog, so it must
     * not be read before onCreate.
     */
    private var fragmentRef: LADConfirmFrag? = null
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var confirmationAdapter: ConfirmationAdapter? = null
    var confirmButton: Button? = null
    private var cancelButton: Button? = null
    private var cancelSecondaryButton: Button? = null
    private var biometricFrame: FrameLayout? = null
    private var biometricLayout: ConstraintLayout? = null
    /**
     * stopFingerAuth sets this to true and startAuth sets it back to false. update drops a success
     * that arrives after cancellation, so a second OTP is never requested.
     */
    private var authCancelled = false
    private var timerText: TextView? = null
    private var resendText: TextView? = null
    var et_otp: EditText? = null
    var otpCountDownTimer: CountDownTimer? = null
    /**
     * This starts at DEFAULT_VALUE, which is 0, and goes up by one each time an OTP generation
     * returns an rrn.
     */
    var otpRetryCount = DEFAULT_VALUE
    /**
     * This is the rrn from the latest OTP generation, sent back with the typed OTP in
     * otpAuthentictaion. Until one arrives, an empty string is sent.
     */
    private var rrnNumber: String? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Creates an AES/CBC/PKCS7 key in the Android keystore that needs user authentication for each
     * use. It is stored under the alias that cipherInit reads back, and checkAndPromptBiometric
     * calls it just before cipherInit.
     */
    @Suppress("DEPRECATION")
    @TargetApi(Build.VERSION_CODES.M)
    private fun generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
        }
        var keyGenerator: KeyGenerator? = null
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
        } catch (e: NoSuchAlgorithmException) {
            // Checked failures are rethrown as RuntimeException. checkAndPromptBiometric catches
            // Exception, so these end up hiding the fingerprint area.
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }


        try {
            // An AndroidKeyStore instance must be loaded before use; null means there is no
            // password or stream.
            keyStore!!.load(null)
            keyGenerator!!.init(
                KeyGenParameterSpec.Builder(
                    "androidx.browser.trusted.sharing.KEY_FILE_NAME",
                    KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC) // Require the user to authenticate with a fingerprint to authorize every use
                    // of the key
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7
                    )
                    .build()
            )
            keyGenerator.generateKey()
        } catch (exception: NoSuchAlgorithmException) {
            throw RuntimeException(exception)
        } catch (exc: InvalidAlgorithmParameterException) {
            throw RuntimeException(exc)
        } catch (exc: CertificateException) {
            throw RuntimeException(exc)
        } catch (exc: IOException) {
            throw RuntimeException(exc)
        }
    }

    /**
     * Builds a cipher whose transformation matches the key spec in generateKey and initialises it
     * with that key. It returns true when the cipher can go into a CryptoObject. It returns false
     * only on KeyPermanentlyInvalidatedException, and any other keystore or crypto failure is
     * rethrown as RuntimeException.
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
            keyStore!!.load(null)
            val key = keyStore!!.getKey(
                "androidx.browser.trusted.sharing.KEY_FILE_NAME",
                null
            ) as SecretKey
            // Encrypt mode lets the provider create the IV. The initialised cipher is what the
            // fingerprint prompt unlocks.
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: KeyPermanentlyInvalidatedException) {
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

        return false
    }

    /**
     * Turns FingerprintManager callbacks into fragment actions. It is an inner class so it can set
     * authCancelled, show the confirm button and call otpGenrateService.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    inner class FingerprintHandler(private val context: Context?) :
        FingerprintManager.AuthenticationCallback() {

        /**
         * A CancellationSignal stays cancelled once cancelled, which is why
         * checkAndPromptBiometric builds a new handler for each prompt.
         */
        var cancellationSignal: CancellationSignal? = CancellationSignal()
        /**
         * Counts failed fingerprint attempts; only onAuthenticationFailed raises it.
         */
        var count = 0

        fun startAuth(
            manager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject?
        ) {
            // Without the fingerprint permission it returns without prompting, so no callback ever
            // fires.
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.USE_FINGERPRINT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            authCancelled = false
            // Flags 0 and a null handler mean the callbacks run on the main looper.
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
        }

        fun stopFingerAuth() {
            // Only the first stop marks the prompt as cancelled and cancels the signal.
            if (cancellationSignal != null && !cancellationSignal!!.isCanceled) {
                authCancelled = true
                cancellationSignal!!.cancel()
            }
        }

        /**
         * On a success not yet cancelled, it hides the fingerprint area, stops scanning and
         * requests the LAD OTP. Otherwise it acts only when count is exactly 3, hiding the area
         * and showing the confirm button as a fallback. Errors and help messages leave count
         * unchanged. For example, the third onAuthenticationFailed raises count to 3 and triggers
         * the fallback.
         */
        fun update(e: String?, success: Boolean) {

            if (success && !authCancelled) {
                showFingerPrint(false)
                // Stopping first sets authCancelled, so a late duplicate success cannot request a
                // second OTP.
                stopFingerAuth()
                otpGenrateService()

            } else if (count == 3) {
                showFingerPrint(false)
                stopFingerAuth()
                if (confirmButton != null) {
                    confirmButton!!.visibility = View.VISIBLE
                }
            }
        }

        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
            update("Fingerprint Authentication error\n$errString", false)
        }

        override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
            update("Fingerprint Authentication help\n$helpString", false)
        }

        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            Utilities.showSnackMessage(
                rootView,
                activity,
                "Fingerprint Authentication Success"
            )
            update("Fingerprint Authentication succeeded.", true)
        }

        override fun onAuthenticationFailed() {
            // The count is raised before the message is built, so the second failure shows "2 of
            // 3".
            count = count + 1
            Utilities.showSnackMessage(
                rootView,
                activity,
                "Fingerprint Authentication Failed ${count} of 3"
            )
            update("Fingerprint Authentication failed.", false)
        }
    }


    /**
     * If strong biometrics cannot authenticate, it opens the enrollment settings. Otherwise it
     * checks hardware, permission, enrolled fingerprints and a secure keyguard, hiding the
     * fingerprint area when any check fails. When all pass, it makes the key and cipher and starts
     * the prompt. Any exception also hides the area and logs the stack trace.
     */
    fun checkAndPromptBiometric(context: Context) {
        if (!isBiometricAvailable(context)) {
            // Biometric is not available or not set up
            // Navigate to Add Biometric page
            navigateToBiometricEnrollment(context)
        } else {
            // Biometric is available and set up
            // Navigate to Biometric Verification page
            try {
                fingerprintManager =
                    requireActivity().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                if (fingerprintManager != null) {
                    if (!fingerprintManager!!.isHardwareDetected) {
                        showFingerPrint(false)
                    } else if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.USE_FINGERPRINT
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        showFingerPrint(false)
                    } else if (!fingerprintManager!!.hasEnrolledFingerprints()) {
                        showFingerPrint(false)
                    } else if (!keyguardManager!!.isKeyguardSecure) {
                        showFingerPrint(false)
                    } else {
                        generateKey()
                        val cipherAvailable = cipherInit()
                        // A false result, meaning the key was invalidated, starts no prompt.
                        if (cipherAvailable) {
                            val cryptoObj = FingerprintManager.CryptoObject(cipher!!)
                            fingerprintHandler = FingerprintHandler(this.context)
                            fingerprintHandler!!.startAuth(fingerprintManager!!, cryptoObj)
                        }
                    }
                } else {
                    showFingerPrint(false)
                }
            } catch (e: Exception) {
                showFingerPrint(false)
                Utilities.showStackTrace(e)
            }
            showFingerPrint(true)
        }
    }

    /**
     * Only BIOMETRIC_SUCCESS counts as available. Any other status, such as no hardware or nothing
     * enrolled, returns false.
     */
    fun isBiometricAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val biometricStatus = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )

        return biometricStatus == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * From Android 11 (API 30) the enrollment screen is asked for strong authenticators; older
     * versions open the general security settings.
     */
    fun navigateToBiometricEnrollment(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
            intent.putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            context.startActivity(intent)
        } else {
            navigateToSecuritySettings(context)
        }
    }

    fun navigateToSecuritySettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    /**
     * A user cancel finishes the host activity, and the negative button shows a toast. Other error
     * codes do nothing.
     */
    override fun onBiometricAuthenticateError(error: Int, errMsg: String) {
        when (error) {
            BiometricPrompt.ERROR_USER_CANCELED -> {
                activity?.finish()
            }

            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                Toast.makeText(this.requireContext(), "Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {
    }

    /**
     * The arguments are read only when they exist. "ConfirmationList" must be supplied, because
     * onCreateView dereferences it with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentRef = this@LADConfirmFrag
        arguments?.let {
            flow = requireArguments().getString("flow")
            confirmationList = requireArguments().getParcelableArrayList("ConfirmationList")
            this.amount = requireArguments().getString("amount")
            this.accNum = requireArguments().getString("accNum")
            this.beneName = requireArguments().getString("beneName")
        }
    }

    /**
     * Caches the views, wires the buttons and sets the toolbar on the host activity. The cast
     * means the host must be an AppCompatActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_l_a_d_confirm, container, false)
        // Kept for the keyguard check in checkAndPromptBiometric.
        keyguardManager = activity?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        recyclerView = rootView?.findViewById(R.id.rvConfirmation)

        biometricFrame = rootView?.findViewById(R.id.frameLayoutBiometric)
        biometricLayout = rootView?.findViewById(R.id.biometricCL)
        confirmButton = rootView?.findViewById(R.id.confirmBTN)
        cancelButton = rootView?.findViewById(R.id.cancel_button)
        cancelSecondaryButton = rootView?.findViewById(R.id.cancleBtn)

        // The confirm button goes straight to the EFRMS OTP request and skips the fingerprint
        // check.
        confirmButton!!.setOnClickListener {
            otpGenrateServiceEfrms()
        }
        cancelButton!!.setOnClickListener {
            requireActivity().onBackPressed()
        }
        cancelSecondaryButton!!.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Initialize the Toolbar
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity).supportActionBar!!
            .setTitle((getString(R.string.confirmation)))
        toolbar.elevation = 0F
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        confirmationAdapter =
            ConfirmationAdapter(requireActivity(), confirmationList!!)
        recyclerView!!.adapter = confirmationAdapter
        return rootView
    }

    override fun onErrorResponse(error: VolleyError?) {
    }


    /**
     * Uses the nested "data" object when present, and the whole response otherwise. Each OTP
     * generation branch handles status "00" with a responseParameter.rrn by storing the rrn,
     * raising the retry count and opening a new OTP sheet. Status "01" shows msg and brings back
     * the confirm button. Any other status changes nothing.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var msg = ""
            var data: JSONObject? = response
            if (response!!.has("data")) {
                data = response.getJSONObject("data")
            }
            // The branch is chosen from the tag of the request the queue holds, which
            // webServiceCall set, and the match ignores case.
            val requestType = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (requestType.equals(VolleyRequestTag.otpGenrateLAD, true)) {
                when {
                    data!!.has("status") && data.getString("status") == "00" -> {

                        if (data.has("responseParameter")) {
                            val responseParameter = data.getJSONObject("responseParameter")
                            if (responseParameter.has("rrn")) {
                                rrnNumber = responseParameter.getString("rrn")
                                otpRetryCount = otpRetryCount + 1
                                val app: Application = requireActivity().application
                                showOtpBottomSheet()
                            }
                        }
                    }
                    // The error dialog's OK button reaches onPositivePressed, which navigates
                    // back.
                    data.has("status") && data.getString("status") == "01" -> {
                        msg = data.getString("msg")
                        confirmButton!!.visibility = View.VISIBLE
                        Utilities.showCustomDialog(
                            requireContext(),
                            fragmentRef!!,
                            msg,
                            Constants.ErrorDialogTag.AccountStatementPDF,
                            getString(R.string.btn_ok),
                            ""
                        )
                    }
                }

            }else if (requestType.equals(VolleyRequestTag.otpGenrateEFRMS, true)) {
                when {
                    data!!.has("status") && data.getString("status") == "00" -> {

                        if (data.has("responseParameter")) {
                            val responseParameter = data.getJSONObject("responseParameter")
                            if (responseParameter.has("rrn")) {
                                rrnNumber = responseParameter.getString("rrn")
                                otpRetryCount = otpRetryCount + 1
                                val app: Application = requireActivity().application
                                showOtpBottomSheet()
                            }
                        }
                    }
                    data.has("status") && data.getString("status") == "01" -> {
                        msg = data.getString("msg")
                        confirmButton!!.visibility = View.VISIBLE
                        Utilities.showCustomDialog(
                            requireContext(),
                            fragmentRef!!,
                            msg,
                            Constants.ErrorDialogTag.AccountStatementPDF,
                            getString(R.string.btn_ok),
                            ""
                        )
                    }
                }

            }else if (requestType.equals(VolleyRequestTag.otpValidation, true)) {
                // A valid OTP stops the countdown, closes the sheet and reports success. The timer
                // exists here because validation can only start from the sheet, which also starts
                // the timer.
                when {
                    data!!.has("status") && data.getString("status") == "00" -> {
                        otpCountDownTimer!!.cancel()
                        bottomSheet?.dismiss()
                        confirmationProceed?.confirmationProceedClick(true)
                    }
                    // A rejected OTP shows a snack message and leaves the sheet open for another
                    // try.
                    data.has("status") && data.getString("status") == "01" -> {
                        msg = data.getString("msg")
                        confirmButton!!.visibility = View.VISIBLE
                        Utilities.showSnackMessage(rootView, requireContext(), msg)
                    }
                }

            }
        } catch (e: Exception) {
            // JSON errors, such as a missing msg, are printed and the response is otherwise
            // dropped.
            e.printStackTrace()
        }
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * There is no tag check, so the positive button of every dialog here navigates back, including
     * the network dialog's Retry.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        this.activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The SMS listener is bound again on every resume.
        setOtpListener()
    }

    /**
     * Sends the latest rrn together with the text of the OTP field for validation.
     */
    fun otpAuthentictaion() {
        val dashboard = DashboardInnerJson(
            requireActivity(),
            BaseRequest.SubAction.OTPValidation,
            BaseRequest.Action.OTPValidation
        )
        val requestJson = dashboard.otpAuthentication(
            rrnNumber ?: "",
            et_otp?.text.toString()
        )
        webServiceCall(
            activity,
            requestJson,
            getString(R.string.please_wait),
            VolleyRequestTag.otpValidation
        )
    }

    /**
     * The LAD OTP request is built from amount and accNum and tagged so that onResponse uses the
     * LAD branch.
     */
    fun otpGenrateService() {
        val dashboard = DashboardInnerJson(
            requireActivity(),
            BaseRequest.SubAction.OtpGenerationService,
            BaseRequest.Action.OtpGenerationService
        )
        val requestJson = dashboard.otpGenerate(amount ?: "", accNum ?: "")
        webServiceCall(
            activity,
            requestJson,
            getString(R.string.please_wait),
            VolleyRequestTag.otpGenrateLAD
        )
    }

    /**
     * The EFRMS OTP request is built from amount and beneName. Both the confirm button and the
     * resend link use it.
     */
    fun otpGenrateServiceEfrms() {
        val dashboard = DashboardInnerJson(
            requireActivity(),
            BaseRequest.SubAction.OtpGenerationService,
            BaseRequest.Action.OtpGenerationService
        )
        val requestJson = dashboard.otpGenerateEfrms(amount ?: "", beneName ?: "")
        webServiceCall(
            activity,
            requestJson,
            getString(R.string.please_wait),
            VolleyRequestTag.otpGenrateEFRMS
        )
    }

    fun setOtpListener() {
        // An incoming OTP fills the field only while the sheet and its field both exist.
        SMSListener.bindListener(6, object : OTPListener {
            override fun onOTPReceived(message: String?) {
                if ((bottomSheet != null) && (et_otp != null)) {
                    if (message != null) {
                        et_otp?.setText(message)
                    }
                }
            }
        })
    }

    /**
     * The frame and the inner layout are always shown or hidden together.
     */
    fun showFingerPrint(show: Boolean) {
        if (show) {
            biometricFrame?.visibility = FrameLayout.VISIBLE
            biometricLayout?.visibility = ConstraintLayout.VISIBLE
        } else {
            biometricFrame?.visibility = FrameLayout.GONE
            biometricLayout?.visibility = ConstraintLayout.GONE
        }
    }


    @Suppress("DEPRECATION")
    fun showOtpTimerCountDown() {
        // Counts down 90 seconds, ticking each second. For example, 75000 ms left gives
        // 75000/60000%60 = 1 and 75000/1000%60 = 15, which displays "01 : 15". Resend stays hidden
        // and disabled while it ticks and is shown enabled when it finishes.
        otpCountDownTimer = object : CountDownTimer(90000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val m: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60)
                val s: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)
                timerText?.text = String.format("%s : %s", m, s)
                resendText?.visibility = View.GONE
                resendText?.isEnabled = false
                resendText?.setTextColor(resources.getColor(R.color.Gray))
            }

            override fun onFinish() {
                resendText?.visibility = View.VISIBLE
                resendText?.setTextColor(resources.getColor(R.color.colorPrimary))
                resendText!!.isEnabled = true
            }
        }
        otpCountDownTimer?.start()
    }

    /**
     * When the network is up, it sends a POST through the shared queue, with this fragment
     * receiving both success and error. The tag decides how onResponse routes the reply. When
     * offline, it shows a connection dialog tagged NetworkError instead.
     */
    @SuppressLint("SuspiciousIndentation")
    fun webServiceCall(
        context: Context?,
        object11: JSONObject?,
        msg: String,
        tag: String,
    ) {
        // intializing and sending the request
        if (Utilities.isNetworkAvailable(requireContext())) {
            val instance = VolleyRequestQueue.getInstance(requireContext())
            if (instance != null) {
                instance.sendJObjRequest(
                    tag, Request.Method.POST, object11,
                    this, this, activity, view, msg
                )
            }
        } else {
            Utilities.showCustomDialog(
                requireContext(),
                fragmentRef!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showOtpBottomSheet() {
        // A new sheet replaces the previous reference on every successful generation, including
        // after a resend.
        bottomSheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val view = LayoutInflater.from(BOMApplication.context).inflate(
            R.layout.genrate_otp_bottom_sheet,
            requireView().findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )
        view.setOnClickListener {
        }
        // The sheet cannot be cancelled, so back and outside taps leave it open. It closes only
        // through the close icon or a successful validation.
        bottomSheet?.setCancelable(false)
        bottomSheet?.setContentView(view)
        // Block screenshots and screen recording of the OTP sheet
        bottomSheet!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        bottomSheet?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        bottomSheet?.show()

        val delete = bottomSheet?.findViewById<ImageView>(R.id.cancelLL)
        // These views are looked up on the dialog after its content is set and it is shown, and
        // the countdown and the SMS fill use them.
        timerText = bottomSheet?.findViewById(R.id.tv_timer)
        resendText = bottomSheet?.findViewById(R.id.resendTV)
        resendText?.visibility = View.GONE
        et_otp = bottomSheet?.findViewById<PinView>(R.id.et_otp)

        val personalDetailBT = bottomSheet?.findViewById<Button>(R.id.personalDetailBT)

        // The countdown starts when the sheet opens, so resend stays hidden for the first 90
        // seconds.
        showOtpTimerCountDown()

        et_otp?.setOnClickListener {
        }

        personalDetailBT?.setOnClickListener {
            // Submitting validates whatever the OTP field holds against the stored rrn.
            otpAuthentictaion()
        }

        delete?.setOnClickListener {
            if (bottomSheet?.isShowing == true) {
                bottomSheet?.dismiss()
            }
        }

        resendText?.setOnClickListener {
            // Resend always uses the EFRMS request, even when the first OTP came from the
            // fingerprint path.
            otpGenrateServiceEfrms()
        }
    }

}
