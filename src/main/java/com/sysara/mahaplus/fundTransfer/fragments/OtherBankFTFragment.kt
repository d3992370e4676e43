/*
 * Runs an Android fragment that sends money to a beneficiary at another bank by IMPS or NEFT.
 * Every server call goes out through webServiceCall and comes back to onResponse, which picks a
 * branch from the tag of the queue's current request. A transfer moves through these steps: choose
 * a source account and a beneficiary, enter amount, remarks and PIN, look up the beneficiary name
 * by IFSC, confirm, and run the EFRMS check. The transfer is then sent, or after a step-up answer
 * it first needs a fingerprint and an SMS OTP. Payer and payee details live in the
 * FundTransferModel instance, while amount, remarks, rrn and efrmsReqMsgType are fragment fields
 * that later requests read.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProperties.BLOCK_MODE_CBC
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7
import android.security.keystore.KeyProperties.KEY_ALGORITHM_AES
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AllAcountsActivity
import com.sysara.mahaplus.cardservices.fragment.AuthenticationInterface
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedBeneListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.standingInstruction.StandingInstructionActivity
import com.sysara.mahaplus.utils.AutoReadOTP.SMSListener
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.BiometricAuthListener
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.OTPListener
import com.sysara.mahaplus.utils.RupeeEditText
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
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
import org.json.JSONException
import org.json.JSONObject
import app.listeners3.ErrorLogger
import app.support.UpiFragmentHelper

/**
 * The same instance serves as the account-adapter callback, the beneficiary-selection target, the
 * confirmation and dialog click owner, and both the success and error listener of every Volley
 * request it sends.
 */
class OtherBankFTFragment : Fragment, View.OnClickListener, iSelectedAccountListener, iSelectedBeneListener, ConfirmationProceed, AuthenticationInterface, CustomDialogClick, Response.ErrorListener, BiometricAuthListener, Response.Listener<JSONObject> {
    private var accTypeView: TextView? = null
    var selfTransferAdapter: SelfTransferAdapter? = null
    private var remarkLayout: ConstraintLayout? = null
    internal var remarkView: TextView? = null
    var amountWordsView: TextView? = null
    private var knowLimitView: TextView? = null
    /**
     * Trimmed text of the amount field, captured when proceed is tapped; the confirmation rows,
     * success rows, EFRMS check, transfer and OTP requests all read it later, and most of them
     * dereference it with !!, so they need proceed to have run first.
     */
    internal var amount: String? = null
    private var mpinView: PinView? = null
    /**
     * Remark sent with the EFRMS check and the transfer; the proceed handler rebuilds it from
     * remarkView's text and turns the default placeholder or an empty value into "NA".
     */
    var remarks: String? = null
    private var cancelButton: Button? = null
    private var selfRef: OtherBankFTFragment? = null
    private var dialogOwner: OtherBankFTFragment? = null
    var fingerprintHandler: FingerprintHandler? = null
    private var cipher: Cipher? = null
    private var keyStore: KeyStore? = null
    private var keyguardManager: KeyguardManager? = null
    private var biometricFrame: FrameLayout? = null
    private var biometricLayout: ConstraintLayout? = null
    /**
     * Shared with FingerprintHandler: set when its cancellation signal is cancelled and cleared
     * when authentication starts, so a success that arrives after cancelling does not trigger the
     * OTP request.
     */
    private var fingerAuthStopped = false
    private var fingerprintManager: FingerprintManager? = null
    var otpDialog: BottomSheetDialog? = null
    private var resendView: TextView? = null
    var otpTimer: CountDownTimer? = null
    /**
     * Counts OTP-generation responses that carried an rrn, including resends.
     */
    var otpSentCount = 0
    private var standingInstructionView: TextView? = null

    /**
     * Reference returned by OTP generation and sent back with the typed OTP in otpAuthentictaion;
     * it holds only the most recent value, so a resend replaces it.
     */
    private var rrn: String? = null
    /**
     * Beneficiary name returned by the IFSC lookup; it fills the name-confirmation sheet before
     * the user agrees to proceed.
     */
    internal var beneName: String? = null
    private var rootView: View? = null
    private var manageBeneView: TextView? = null
    private var amountInput: EditText? = null
    private var fromCard: CardView? = null
    private var toCard: CardView? = null
    private var proceedButton: Button? = null
    private var amountLayout: ConstraintLayout? = null
    /**
     * Set only by setFromAccount; together with toSelected it gates the proceed checks, the limit
     * lookup and opening the beneficiary picker.
     */
    private var fromSelected = false
    /**
     * Set only by selectedBene once a beneficiary has been picked.
     */
    private var toSelected = false
    /**
     * Last account picked in the from-account sheet, kept so selectedBene can reapply it to the
     * UI.
     */
    private var selectedFromAccount: AccountModel? = null
    var fromSheet: BottomSheetDialog? = null

    private var fromAccountLabel: TextView? = null
    private var toAccountLabel:TextView? = null

    private var fromAccountIcon: ImageView? = null
    private var toAccountIcon: ConstraintLayout? = null

    private var shortNameView: TextView? = null

    private var fromAccountNumberView: TextView? = null
    private var toHolderNameView: TextView? = null
    private var toAccountNumberView: TextView? = null

    private var balanceView: TextView? = null
    private var balanceTypeView: TextView? = null

    private var timerView: TextView? = null
    /**
     * Value passed as the last EFRMS argument: cleared before the first check of each
     * confirmation, then set from the reqMsgType of a passing EFRMS response so a later retry
     * check carries it.
     */
    private var efrmsReqMsgType = ""
    /**
     * Instance from FundTransferModel.getInstance(); the from-account and beneficiary selections
     * write into it, and the limit, lookup, EFRMS and transfer requests read from it.
     */
    private val fundTransferModel = FundTransferModel.getInstance()
    /**
     * Double-tap guard for the proceed button; the click handler clears it and a delayed post sets
     * it back after one second.
     */
    var canProceed = true
    /**
     * Mode code sent to the server: "P2A" when IMPS is checked, "NEFT" for NEFT, and empty until a
     * mode is chosen, which the proceed checks reject.
     */
    internal var paymentType: String = ""
    private var transferLabel: String = ""

    companion object {
        /**
         * Flag value for the first EFRMS check of a confirmation; the retry after a failed
         * transfer sends 1 instead.
         */
        private const val NO_FLAG = 0
    }

    var otpInput: EditText? = null

    /**
     * Accounts offered in the from-account sheet; the from and to cards ignore taps while it is
     * null or empty.
     */
    private var accountList:ArrayList<AccountModel>?=null

    private var radioGroup: RadioGroup? = null
    /**
     * The eleven remark buttons are bound each time the remark sheet opens and are unchecked
     * together by handleRadioBtnClick.
     */
    var radioRent: RadioButton? = null
    var radioDonation: RadioButton? = null
    var radioGift: RadioButton? = null
    var radioGroceries: RadioButton? = null
    var radioMedical: RadioButton? = null
    var radioLoan: RadioButton? = null
    var radioDeposit: RadioButton? = null
    var radioInvestment: RadioButton? = null
    var radioFriend: RadioButton? = null
    var radioFamily: RadioButton? = null
    var radioCustom: RadioButton? = null


    /**
     * With this constructor accountList stays null, so the from and to cards do nothing when
     * tapped.
     */
    constructor() {}

    /**
     * Stores the account list that the from-account sheet and the beneficiary step depend on.
     */
    @SuppressLint("ValidFragment")
    constructor(title: String?,mlist:ArrayList<AccountModel>?) {
        this.accountList=mlist
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dialogOwner is later handed to Utilities.showCustomDialog as the click owner for error
        // and network dialogs.
        this.selfRef = this
        this.dialogOwner = this
    }

    /**
     * Inflates the layout, binds every view field and wires click, text and mode listeners; no
     * selection exists yet, so the amount area and proceed button only become active from
     * selectedBene.
     */
    @SuppressLint("CutPasteId", "SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_other_bank_ft, container, false)
        // The keyguard manager is needed later in checkAndPromptBiometric to require a secure lock
        // screen before fingerprint authentication.
        keyguardManager = activity?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        cancelButton = rootView!!.findViewById(R.id.canclebboBtn)
        biometricFrame = rootView!!.findViewById(R.id.frameLayoutBiometric)
        biometricLayout = rootView!!.findViewById(R.id.biometricCL)
        fromCard = rootView!!.findViewById(R.id.fromCard)
        fromAccountLabel = rootView!!.findViewById(R.id.tvFromAccount)
        fromAccountIcon = rootView!!.findViewById(R.id.ivFromAccount)
        fromAccountNumberView = rootView!!.findViewById(R.id.tvFromAccountNumber)
        balanceView = rootView!!.findViewById(R.id.tvAvlBalance)
        balanceTypeView = rootView!!.findViewById(R.id.tvBalanceType)
        accTypeView = rootView!!.findViewById(R.id.tvAccType)
        toCard = rootView!!.findViewById(R.id.toCard)
        toAccountLabel = rootView!!.findViewById(R.id.tvToAccount)
        shortNameView = rootView!!.findViewById(R.id.tvShortName)
        toAccountIcon = rootView!!.findViewById(R.id.ivToAccount)
        toHolderNameView = rootView!!.findViewById(R.id.tvToAccHolderName)
        toAccountNumberView = rootView!!.findViewById(R.id.tvToAccountNumber)
        amountLayout = rootView!!.findViewById(R.id.cl_amount)
        remarkLayout = rootView!!.findViewById(R.id.cl_remark)
         var rg_layout: ConstraintLayout? = rootView!!.findViewById(R.id.clRadioGrp)

        radioGroup = rootView!!.findViewById(R.id.rg_ft_mode)
        mpinView = rootView!!.findViewById(R.id.et_mtpin)
        standingInstructionView = rootView!!.findViewById(R.id.standingInstructionBtn)
        remarkView = rootView!!.findViewById(R.id.tv_remark)
        amountWordsView = rootView!!.findViewById(R.id.tv_amounts_letter)
        knowLimitView = rootView!!.findViewById(R.id.tv_know_your_limit)
        amountInput = rootView!!.findViewById(R.id.etAmount)
        // The rupee sign (U+20B9) is drawn as a leading drawable inside the amount field, and the
        // padding keeps typed digits clear of it.
        amountInput!!.setCompoundDrawablesWithIntrinsicBounds(RupeeEditText("\u20b9"), null, null, null)
        amountInput!!.compoundDrawablePadding = 30
        // setFilters replaces the whole filter array, so this DecimalDigitsInputFilter is the only
        // filter on the amount field.
        amountInput!!.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(10,2)))
        manageBeneView = rootView!!.findViewById(R.id.tvManageBeneficiary)
        proceedButton = rootView!!.findViewById(R.id.btnFundsProceed)
        // Masks the PIN digits so only dots show.
        mpinView!!.isPasswordHidden = true
        fromCard!!.setOnClickListener(this)
        toCard!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
        manageBeneView!!.setOnClickListener(this)

        remarkLayout!!.setOnClickListener(this)
        knowLimitView!!.setOnClickListener(this)
        standingInstructionView!!.setOnClickListener(this)
        amountInput!!.addTextChangedListener(AmountTextWatcher(this))

        // Each mode writes a display label and the code sent to the server; IMPS uses the code
        // "P2A", which the confirmation and success rows map back to "IMPS".
        radioGroup!!.setOnCheckedChangeListener { group, checkedId ->

            when (checkedId) {
                R.id.rb_imps -> {
                    transferLabel = "IMPS"
                    paymentType = "P2A"
                }
                R.id.rb_neft -> {
                    transferLabel = "NEFT"
                    paymentType = "NEFT"
                }
            }
        }

        // Leaves the screen through the host activity's back handling instead of removing the
        // fragment directly.
        cancelButton!!.setOnClickListener {

            this@OtherBankFTFragment.activity!!.onBackPressed()

        }


        return rootView
    }



    /**
     * Builds the confirmation rows in display order: masked payee account, holder name as shown on
     * screen, beneficiary type, transfer type, account type plus shown from-account number,
     * formatted amount and remarks.
     */
    internal val ifscDataRevamped: ArrayList<ConfirmationModel>
        get() {

            val list: ArrayList<ConfirmationModel> = ArrayList<ConfirmationModel>()
            val utilities: Utilities = Utilities
            var payeeAccount: String? = fundTransferModel!!.payeeAccount

            // The payee number is masked before display; formatAndMask receives 0 and 0 here as in
            // selectedBene.
            payeeAccount = utilities.formatAndMask(payeeAccount, 0, 0)
            list.add(ConfirmationModel("To Account", payeeAccount))

            val toHolderName: String = toHolderNameView?.text.toString()

            list.add(ConfirmationModel("Beneficiary Name", toHolderName))

            val beneType = getString(R.string.str_bene_type_other)

            list.add(
                ConfirmationModel(
                    "Beneficiary Type",
                    beneType
                )
            )
            // The server code "P2A" is shown as "IMPS"; any other code, such as "NEFT", is shown
            // unchanged.
            val transferType: String =
                if (paymentType == "P2A") "IMPS" else paymentType

            list.add(ConfirmationModel("Transfer Type",transferType))

            val accountType:String = utilities.formatAccountType(fundTransferModel!!.payerAccountType)

            val fromAccountNumberView: TextView=fromAccountNumberView!!
            var fromAccountNumber:String= accountType + " " + fromAccountNumberView.text

            list.add(ConfirmationModel("From Account",fromAccountNumber))

            // Parses the amount captured at proceed, so reading this property before proceed
            // throws on the null amount.
            val amt = utilities.getFormattedAmount(amount!!.toDouble())

            list.add(ConfirmationModel("Amount", amt))
            list.add(ConfirmationModel("Remarks", remarks))


            return list
        }

    override fun authenticationSuccess(authorised: Boolean) {
        throw NullPointerException()
    }

    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {

    }

    /**
     * Handles only two error codes: a user cancel closes the whole activity, and the negative
     * button shows a short "Failed" toast; every other code is ignored.
     */
    override fun onBiometricAuthenticateError(errorCode: Int, errMsg: String) {
        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {

            activity?.finish()
        } else if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {

            Toast.makeText(requireContext(),"Failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * First requires a strong biometric through BiometricManager and sends the user to enrollment
     * when none is available. Otherwise it checks, in order, that fingerprint hardware exists, the
     * permission is granted, a fingerprint is enrolled and the lock screen is secure; the first
     * failed check hides the fingerprint panel. When all pass it creates the key, initialises the
     * cipher and starts FingerprintHandler with them.
     */
    fun checkAndPromptBiometric(context: Context) {
        if (!isBiometricAvailable(context)) {

            navigateToBiometricEnrollment(context)
        } else {

            try {
                // Any exception from here on, including the RuntimeExceptions that generateKey and
                // cipherInit wrap around keystore errors, lands in the catch below, which hides
                // the fingerprint panel and logs the stack trace.
                fingerprintManager = requireActivity().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                if (fingerprintManager != null) {
                    if (!fingerprintManager!!.isHardwareDetected) {
                        showFingerPrint(false)
                    } else if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.USE_FINGERPRINT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        showFingerPrint(false)
                    } else if (!fingerprintManager!!.hasEnrolledFingerprints()) {
                        showFingerPrint(false)
                    } else if (!keyguardManager!!.isKeyguardSecure) {
                        showFingerPrint(false)
                    } else {
                        // The key must exist before cipherInit, which loads the same alias from
                        // the keystore.
                        generateKey()
                        // A false result means the key was permanently invalidated, and then no
                        // authentication is started.
                        if (cipherInit()) {
                            val cryptoObject =
                                FingerprintManager.CryptoObject(cipher!!)
                            fingerprintHandler = FingerprintHandler(this.context)
                            fingerprintHandler!!.startAuth(
                                fingerprintManager!!,
                                cryptoObject
                            )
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
     * True only when BiometricManager reports BIOMETRIC_SUCCESS for BIOMETRIC_STRONG; any other
     * status, such as no hardware or nothing enrolled, counts as unavailable.
     */
    fun isBiometricAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * On API 30 and above it opens the system biometric enrollment screen limited to strong
     * authenticators; older versions get the general security settings, because
     * ACTION_BIOMETRIC_ENROLL only exists from API 30.
     */
    fun navigateToBiometricEnrollment(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
            enrollIntent.putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            context.startActivity(enrollIntent)
        } else {

            navigateToSecuritySettings(context)
        }
    }

    /**
     * Starts the system security settings from the given context.
     */
    fun navigateToSecuritySettings(context: Context) {

        context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    /**
     * Creates an AES key in the Android keystore for CBC mode with PKCS7 padding, usable for
     * encrypt and decrypt only after user authentication. Failures to get the generator or to
     * initialise it are rethrown as RuntimeException.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun generateKey(){
        try {
            // A failure to get the keystore is swallowed here, leaving keyStore as it was.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
        }
        var keyGenerator: KeyGenerator? = null
        try {
            keyGenerator = KeyGenerator
                .getInstance(
                    KEY_ALGORITHM_AES,
                    "AndroidKeyStore"
                )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(
                "Failed to get KeyGenerator instance",
                e
            )
        } catch (e: NoSuchProviderException) {
            throw RuntimeException(
                "Failed to get KeyGenerator instance",
                e
            )
        }
        try {
            keyStore!!.load(null)
            // The alias given here must match the one cipherInit reads; the user-authentication
            // requirement is what ties the key to a successful fingerprint check.
            keyGenerator!!.init(
                KeyGenParameterSpec.Builder(
                    "androidx.browser.trusted.sharing.KEY_FILE_NAME",
                    KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            keyGenerator.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw RuntimeException(e)
        } catch (e: CertificateException) {
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }    }

    /**
     * Builds an AES/CBC/PKCS7 cipher and initialises it for encryption with the keystore key under
     * the shared alias. It returns true when ready and false only for
     * KeyPermanentlyInvalidatedException, which the keystore raises once such a key has been
     * invalidated. Every other failure is rethrown as RuntimeException.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun cipherInit(): Boolean {
        try {
            cipher =
                Cipher.getInstance("$KEY_ALGORITHM_AES/$BLOCK_MODE_CBC/$ENCRYPTION_PADDING_PKCS7")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }
        try {
            // The keystore has to be loaded before getKey can read entries; getKey gets no
            // password because keystore keys have none.
            keyStore!!.load(null)
            val key = keyStore!!.getKey(
                "androidx.browser.trusted.sharing.KEY_FILE_NAME",
                null
            ) as SecretKey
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
     * Shows or hides the fingerprint frame and its layout together, so the two views always share
     * one visibility.
     */
    fun showFingerPrint(show: Boolean) {
        if (show) {
            biometricFrame?.visibility = View.VISIBLE
            biometricLayout?.visibility = View.VISIBLE
        } else {
            biometricFrame?.visibility = View.GONE
            biometricLayout?.visibility = View.GONE
        }
    }

    /**
     * Routes every view registered with this fragment as click listener by view id; the cancel
     * button has its own lambda and does not come through here.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {

            // Limit lookup needs a chosen mode and a selected from-account. NEFT sends "neft" with
            // the text in the from-account number view, while IMPS sends only "P2A". The answers
            // arrive under different tags and open different sheets.
            R.id.tv_know_your_limit -> {
                if (paymentType != "") {
                    if (paymentType == "NEFT") {
                        if (fromSelected) {
                            webServiceCall(
                                activity, FundTransferInnerJson(activity!!,
                                    BaseRequest.SubAction.FundTransferLimitService,
                                    BaseRequest.Action.FundTransferLimitService)
                                    .getFundTransferLimit(
                                        "neft",
                                        fromAccountNumberView!!.text.toString()
                                    ), getString(R.string.please_wait), VolleyRequestTag.GET_FUND_TRANSFER_LIMIT
                            )
                        } else {
                            Utilities.showToastMessage(context, getString(R.string.str_error_no_acc_selected))
                        }
                    } else {
                        if (fromSelected) {

                            // The IMPS limit request carries only the mode code, so no
                            // from-account number is sent here.
                            webServiceCall(
                                activity, FundTransferInnerJson(activity!!, BaseRequest.SubAction.ImpsTransferLimit, BaseRequest.Action.ImpsTransferLimit).getImpsFundTransferLimit(
                                    "P2A"
                                ), getString(R.string.please_wait), VolleyRequestTag.IMPS_TRANSFER_LIMIT
                            )
                        } else {
                            Utilities.showToastMessage(context, getString(R.string.str_error_no_acc_selected))
                        }
                    }
                } else {
                    Utilities.showToastMessage(context, "Please select payment mode")
                }
            }
            R.id.standingInstructionBtn -> startActivity(Intent(activity, StandingInstructionActivity::class.java))
            // Validates the form and, when every check passes, starts the IFSC lookup. The flag is
            // cleared first, so further taps are ignored until the delayed reset below runs.
            R.id.btnFundsProceed -> {
                Utilities.hideSoftKeyboard(activity!!)
                if (canProceed) {
                    canProceed = false
                    // An amount of just "." is rejected up front, because it cannot be parsed as a
                    // number below.
                    if (amountInput?.text.toString().trim().equals(".", true)) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_ivalid_amount))
                    } else if (fromSelected && toSelected) {
                        try {
                            amount = amountInput!!.text.toString().trim()
                            remarks = remarkView!!.text.toString()

                            // The remark view's default text is compared ignoring case, so an
                            // untouched remark sends "NA", as an empty one does.
                            remarks = if (remarks.equals(getString(R.string.remarks), true)) "NA" else remarks
                            if (TextUtils.isEmpty(remarks)) remarks = "NA"

                            fundTransferModel!!.payerAccount
                            fundTransferModel!!.payeeAccount
                            fundTransferModel!!.remarks = remarks

                            // An empty amount parses as 0.0 here, so the branch on its length
                            // reports it before the minimum check runs.
                            val amt = if (amount != null && !TextUtils.isEmpty(amount)) amount!!.toDouble() else 0.0

                            // Stored with two decimals; for example "1500.5" becomes "1500.50".
                            // The name-confirmation sheet later displays this value.
                            fundTransferModel!!.txnAmount = String.format("%.2f", amt)
                            var payerBalance = fundTransferModel!!.payerBalance
                            // setFromAccount stores the balance as a plain double string such as
                            // "2500.0"; spaces and the rupee sign are removed anyway so a
                            // formatted balance parses too, and a null balance counts as 0.0.
                            if (payerBalance != null && payerBalance.contains(" ")) {
                                payerBalance = Regex(" ").replace(payerBalance, "")
                            }
                            if (payerBalance != null && payerBalance.contains("\u20b9")) {
                                payerBalance = Regex("\u20b9").replace(payerBalance, "")
                            }
                            val avlBg = payerBalance?.toDouble() ?: 0.0

                            fundTransferModel!!.paymentMode = paymentType
                            // Checks run in this order and only the first failure is reported:
                            // empty amount, amount below 1, amount above the available balance,
                            // missing mode, then the PIN. For example 0.5 gives the minimum-amount
                            // message, and 600 against a balance of 500 gives low balance.
                            when {

                                amount != null && amount!!.length <= 0 -> Utilities.showSnackMessage(rootView, context, getString(R.string.str_ivalid_amount))
                                amount != null && amt < 1 -> Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_minimum_amount))
                                amt > avlBg -> Utilities.showSnackMessage(rootView, context, resources.getString(R.string.low_balance))
                                paymentType.isEmpty() -> Utilities.showSnackMessage(rootView, context, getString(R.string.str_empty_transfer_mode))
                                // A PIN of at least four digits starts the IFSC lookup; a shorter
                                // or empty one shows the empty-PIN message.
                                mpinView!!.text.toString().isNotEmpty() -> {
                                    if (mpinView!!.text.toString().length >= 4) {
                                        ifscLookup()
                                    } else {
                                        Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                                    }
                                }
                                else -> Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                            }
                        } catch (e: Exception) {
                            Utilities.showStackTrace(e)
                            Utilities.showToastMessage(activity, getString(R.string.something_went_wrong))
                        }
                    }
                    // Re-enable the proceed button after a short delay to block double taps
                    Handler().postDelayed({ canProceed = true }, 1000)
                }
            }

            R.id.tvManageBeneficiary -> startActivity(Intent(activity, AllAcountsActivity::class.java).apply { putExtra("flowIdentifier","dashboardfunds") })
            // Opens the remark sheet. Preset buttons fill the text field and lock it, while Gift,
            // Loan, Investment and Custom clear it and unlock it for typing. Only OK copies the
            // field's text into remarkView, and proceed reads remarkView, so the remarks values
            // set inside these handlers are replaced at proceed.
            R.id.cl_remark -> {
                val bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
                val sheetView :View= LayoutInflater.from(context).inflate(
                    R.layout.remark_bottomsheet_radiobutton,
                    rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout,
                    false)
                bottomSheetDialog.setContentView(sheetView)
                bottomSheetDialog.show()


               val et_remark=sheetView.findViewById<TextInputLayout>(R.id.etRemark)
                val edtRemarks :TextInputEditText=sheetView.findViewById<TextInputEditText>(R.id.edtRemarks)
                val btnOk :Button=sheetView.findViewById<Button>(R.id.btnOk)
                val btn_close :ImageView= sheetView.findViewById<ImageView>(R.id.btn_close)
                // Resets the in-memory remark each time the sheet opens; the value shown in
                // remarkView changes only through OK.
                remarks="Remarks"


                // Every button is bound before any can be clicked, which handleRadioBtnClick needs
                // because it dereferences all eleven.
                radioRent =sheetView.findViewById<RadioButton>(R.id.rb_rent)
                radioRent!!.setOnClickListener {

                    handleRadioBtnClick(radioRent!!)
                    remarks ="Rent"
                    et_remark.placeholderText ="Remarks"
                    edtRemarks.setText(remarks)
                    edtRemarks.isEnabled = false



                }

                radioDonation =sheetView.findViewById<RadioButton>(R.id.rb_donation)

                radioDonation!!.setOnClickListener {

                    handleRadioBtnClick(radioDonation!!)
                    remarks ="Donation"
                    et_remark.placeholderText ="Remarks"
                    edtRemarks.setText(remarks)
                    edtRemarks.isEnabled = false
                }

                // For this button the placeholder becomes the prompt and the field starts empty,
                // so the remark is whatever the user types before OK.
                radioGift =sheetView.findViewById<RadioButton>(R.id.rb_gift)
                radioGift!!.setOnClickListener {

                    handleRadioBtnClick(radioGift!!)
                    et_remark.placeholderText="Gift URL"
                    edtRemarks.text?.clear()
                    remarks = edtRemarks.text.toString()
                    edtRemarks.isEnabled = true
                }

                radioGroceries =sheetView.findViewById<RadioButton>(R.id.rb_groceries)
                radioGroceries!!.setOnClickListener {

                    handleRadioBtnClick(radioGroceries!!)
                    remarks = getString(R.string.groceries)
                    et_remark.placeholderText ="Remarks"
                    edtRemarks.setText(remarks)
                    edtRemarks.isEnabled = false
                }

                radioMedical =sheetView.findViewById<RadioButton>(R.id.rb_medical)
                radioMedical!!.setOnClickListener {

                    handleRadioBtnClick(radioMedical!!)
                    remarks ="Medical"
                    et_remark.placeholderText= "Remarks"
                    edtRemarks.setText(remarks)
                    edtRemarks.isEnabled = false

                }

                // The placeholder takes the prompt text before remarks is overwritten with the
                // still-empty field content.
                radioLoan =sheetView.findViewById<RadioButton>(R.id.rb_loan_repayment)
                radioLoan!!.setOnClickListener {

                    handleRadioBtnClick(radioLoan!!)
                    remarks ="Loan Registration Number"
                    et_remark.placeholderText=remarks
                    edtRemarks.text?.clear()
                    remarks = edtRemarks.text.toString()
                    edtRemarks.isEnabled = true

                }

                radioDeposit =sheetView.findViewById<RadioButton>(R.id.rb_deposit)
                radioDeposit!!.setOnClickListener {

                    handleRadioBtnClick(radioDeposit!!)
                    remarks ="Deposit"
                    et_remark.placeholderText="Remarks"
                    edtRemarks.setText(remarks)
                    edtRemarks.isEnabled = false

                }

                radioInvestment =sheetView.findViewById<RadioButton>(R.id.rb_investment)
                radioInvestment!!.setOnClickListener {

                    handleRadioBtnClick(radioInvestment!!)

                    remarks ="Complaint Number"
                    et_remark.placeholderText=remarks
                    edtRemarks.text?.clear()
                    remarks = edtRemarks.text.toString()
                    edtRemarks.isEnabled = true
                }

                radioFriend =sheetView.findViewById<RadioButton>(R.id.rb_friend)
                radioFriend!!.setOnClickListener {

                    handleRadioBtnClick(radioFriend!!)
                    remarks = getString(R.string.friend)
                    et_remark.placeholderText="Remarks"
                    edtRemarks.setText(remarks)
                    edtRemarks.isEnabled = false
                }

                radioFamily =sheetView.findViewById<RadioButton>(R.id.rb_family)
                radioFamily!!.setOnClickListener {

                    handleRadioBtnClick(radioFamily!!)
                    remarks = getString(R.string.family)
                    et_remark.placeholderText="Remarks"
                    edtRemarks.setText(remarks)
                    edtRemarks.isEnabled = false
                }



                // Clears and unlocks the field for free text; the placeholder begins with a space,
                // unlike the others.
                radioCustom =sheetView.findViewById<RadioButton>(R.id.rb_custom)
                radioCustom!!.setOnClickListener {

                    handleRadioBtnClick(radioCustom!!)
                    edtRemarks.isEnabled = true
                    et_remark.placeholderText=" Remarks"
                    edtRemarks.setText("")


                    remarks = edtRemarks.text.toString()





                }

                btn_close.setOnClickListener { bottomSheetDialog.dismiss() }
                // Copies the field's current text, even an empty one, into remarkView; closing
                // with the close button keeps the previous remark.
                btnOk.setOnClickListener {
                    remarkView!!.text = edtRemarks.text.toString()

                    bottomSheetDialog.dismiss()
                }


            }

            // Shows the account list in a sheet whose adapter reports picks back through
            // selectedAccount with the tag "From"; an empty or missing list leaves the tap with no
            // effect.
            R.id.fromCard -> {
                if (accountList!=null && !accountList!!.isEmpty()) {
                    fromSheet = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
                    val sheetView = LayoutInflater.from(context).inflate(
                        R.layout.self_transfer_bottom_sheet,
                        rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
                    )

                    fromSheet!!.setContentView(sheetView)
                    val rvAccounts = sheetView.findViewById<RecyclerView>(R.id.selfTransferRV)

                    sheetView.findViewById<View>(R.id.cancelLL)
                        .setOnClickListener(DismissDialogClickListener(this))

                    sheetView.findViewById<View>(R.id.applyBTN)
                        .setOnClickListener(ProceedButtonClickListener(this))


                    var linearLayoutManager = LinearLayoutManager(activity)
                    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                    rvAccounts.layoutManager = linearLayoutManager
                    // The "From" tag passed here is what selectedAccount compares to decide
                    // whether to fill the from-account card.
                    selfTransferAdapter = SelfTransferAdapter(context!!, accountList, "From", rootView!!,this)
                    rvAccounts.adapter = selfTransferAdapter

                    fromSheet!!.show()
                }
            }
            // The beneficiary picker is added only after a from-account is chosen; it receives the
            // beneficiaries filtered by "ACC" and this fragment as the target for selectedBene.
            R.id.toCard -> {
                if (accountList!=null && !accountList!!.isEmpty()) {
                    if (fromSelected) {
                        MyFragmentManager.callAddFragmentWithStackHide(
                            activity!!.supportFragmentManager,
                            OtherBankFTFragment(),
                            ToAccountFragment(getString(R.string.str_label_other_ft), "ACC", UserModel.getInstance()!!.getFilteredBeneList("ACC"), this),
                            R.id.container, null
                        )

                    } else {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_no_acc_selected))
                    }
                }
            }

        }
    }

    /**
     * Builds the rows of the success screen from the model, but only for modes NEFT, P2A and RTGS;
     * any other or missing mode gives an empty list. Amount and remarks come from the fragment
     * fields captured at proceed.
     */
    private fun getSuccessDataList(timestamp: String, rrn: String?): List<SuccessModel.Data>
    {
        val dataList = ArrayList<SuccessModel.Data>()

        val fund = fundTransferModel!!

        val isSupportedMode = fund.paymentMode != null && (
                fund.paymentMode == "NEFT" ||
                        fund.paymentMode == "P2A" ||
                        fund.paymentMode == "RTGS")

        if (isSupportedMode) {
            dataList.add(
                SuccessModel.Data(
                    SuccessModel.Fields.TO_ACCOUNT,
                    "" + Utilities.maskAccountNumber(fund.payeeAccount)
                )
            )
            // Name and nickname are joined without a space, so payee X with nickname Y shows as
            // "X(Y)".
            dataList.add(
                SuccessModel.Data(
                    SuccessModel.Fields.BENE_NAME,
                    "${fund.payeeName}(${fund.payeeNickName})"
                )
            )
            dataList.add(
                SuccessModel.Data(
                    SuccessModel.Fields.BENE_TYPE,
                    getString(R.string.str_bene_type_other)
                )
            )
            // Maps the IMPS server code back to its label, as the confirmation rows do.
            val mode = if (fund.paymentMode == "P2A") "IMPS" else fund.paymentMode
            dataList.add(
                SuccessModel.Data(
                    SuccessModel.Fields.TRANSFER_TYPE,
                    mode!!
                )
            )


            dataList.add(
                SuccessModel.Data(
                    SuccessModel.Fields.FROM_ACCOUNT,
                    Utilities.formatAccountType(fund.payerAccountType) + " " + Utilities.maskAccountNumber(fund.payerAccount)
                )
            )
            dataList.add(
                SuccessModel.Data(
                    SuccessModel.Fields.AMOUNT,
                    Utilities.getFormattedAmount(amount!!.toDouble())
                )
            )


            dataList.add(
                SuccessModel.Data(
                    SuccessModel.Fields.REMARKS,
                    remarks!!
                )
            )
            dataList.add(
                SuccessModel.Data(
                    SuccessModel.Fields.DATE_AND_TIME,
                    timestamp
                )
            )
        }

        return dataList
    }

    /**
     * Asks the server to confirm the beneficiary behind the stored payee account and IFSC; both
     * must be non-null. The answer, tagged ISFCLOOKUP, either shows the beneficiary name for
     * confirmation or shows an information sheet.
     */
    private fun ifscLookup() {
        webServiceCall(activity, FundTransferInnerJson(activity!!, BaseRequest.SubAction.IFSCLookup, BaseRequest.Action.IFSCLookup)
        .ifscLookupdetails(UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "FKDC"),
            fundTransferModel!!.payeeAccount!!, fundTransferModel!!.payeeIfsc!!),
            getString(R.string.please_wait),
             VolleyRequestTag.ISFCLOOKUP
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setFromAccount(selectedAccount: AccountModel?) {
        fromSelected = true
        val fundTransferModel = this.fundTransferModel!!
        fundTransferModel.payerAccount = selectedAccount!!.accNum
        fundTransferModel.payerName = selectedAccount.customerName
        fundTransferModel.payerMmid = selectedAccount.mmid ?: ""
        fundTransferModel.payerAccountType = selectedAccount.accType
        val balance = (if (!selectedAccount.accTypeCode.equals("ODA", true) && !selectedAccount.accTypeCode.equals("CCA", true)) {
            selectedAccount.balance
        } else {
            selectedAccount.netWithdrawalBalance
        })!!.toDouble()

        val formattedBalance = balance
        // Stored unformatted, for example 12000.0 becomes "12000.0"; the proceed check compares
        // the amount against this value, and the EFRMS request sends it.
        fundTransferModel.payerBalance = "" + formattedBalance
        fromAccountLabel!!.visibility = View.GONE
        fromAccountIcon!!.visibility = View.VISIBLE
        fromAccountNumberView!!.visibility = View.VISIBLE
        balanceView!!.visibility = View.VISIBLE
        balanceTypeView!!.visibility = View.VISIBLE
        accTypeView!!.visibility = View.VISIBLE
        // The masked number shown here is also the text the NEFT limit request reads back from
        // this view.
        fromAccountNumberView!!.text = Utilities.maskAccountNumber(selectedAccount.accNum)


        balanceView!!.text =Utilities.getFormattedAmount(formattedBalance)
        balanceTypeView!!.text = getString(R.string.str_net_withdrawable_bal)

        accTypeView!!.text =  "\u2022 " + Utilities.formatAccountType(selectedAccount.accType)

    }

    /**
     * Shows the name returned by the IFSC lookup with the amount; its yes button dismisses the
     * sheet and goes straight to confirmationProceedClick(true), which starts the EFRMS check.
     */
    private fun showBeneNameBottomSheet() {
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val sheetView = LayoutInflater.from(context).inflate(
            R.layout.ifscloookup_bottom_sheet_nameinfo,
            rootView!!.findViewById<View>(R.id.nameInfo) as? ConstraintLayout,
            false)
        dialog.setContentView(sheetView)
        dialog.show()
        sheetView.findViewById<View>(R.id.btn_yes).setOnClickListener {
            dialog.dismiss()
            confirmationProceedClick(true)
        }
        val beneName = sheetView.findViewById<TextView>(R.id.tv_varBenaName)
        val amount = sheetView.findViewById<TextView>(R.id.tv_varAmount)
        val varname = sheetView.findViewById<TextView>(R.id.tv_varname)
        beneName.text = this@OtherBankFTFragment.beneName
        // Uses the two-decimal txnAmount from the model, or nothing after "RS " when it is null.
        amount.text = "RS " + (this.fundTransferModel?.txnAmount ?: "")
        varname.text = this@OtherBankFTFragment.beneName + "."
    }


    /**
     * Fills the shared limit sheet with IMPS values: remaining-for-day into the day-limit view,
     * transferred-today into the transferred view, the per-day limit into the maximum view, and
     * the minimum into the amount view.
     */
    private fun showImpsLimitBottomSheet(
        amountDayLimit: String?, transferLimit: String?, dailyLimit: String?,
        minimumLimit: String?
    ) {
        val bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val sheetView = LayoutInflater.from(context).inflate(
            R.layout.transfer_limit_bottom_sheet,
            rootView!!.findViewById<View>(R.id.transferLimitCL) as? ConstraintLayout,
            false
        )
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
        sheetView.findViewById<View>(R.id.cancelLL)
            .setOnClickListener { bottomSheetDialog.dismiss() }

        val newText = sheetView.findViewById<TextView>(R.id.newtxt)
        val amountTV = sheetView.findViewById<TextView>(R.id.amountTV)
        val amtTransferedLimitTV = sheetView.findViewById<TextView>(R.id.amtTransferedLimitTV)
        val dailyLimitTV = sheetView.findViewById<TextView>(R.id.amountDayLimitTV)
        val maxLimitTV = sheetView.findViewById<TextView>(R.id.tv_max_limit_val)

        // The extra text is shown only when the current mode is not NEFT; the NEFT sheet never
        // touches this view.
        if (paymentType != "NEFT") {
            newText.visibility = View.VISIBLE
        }
        amountTV.text = minimumLimit
        dailyLimitTV.text = amountDayLimit
        amtTransferedLimitTV.text = transferLimit
        maxLimitTV.text = dailyLimit
    }

    /**
     * Fills the same limit layout with NEFT values: minimum, transferred today, remaining for the
     * day and daily limit, in the same four views as the IMPS sheet.
     */
    private fun showNeftLimitBottomSheet(
        minimumLimit: String?, transferedLimit: String?, remainingLimit: String?,
        dailyLimit: String?
    ) {
        val bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val sheetView = LayoutInflater.from(context).inflate(
            R.layout.transfer_limit_bottom_sheet,
            rootView!!.findViewById<View>(R.id.transferLimitCL) as? ConstraintLayout,
            false
        )
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
        sheetView.findViewById<View>(R.id.cancelLL)
            .setOnClickListener { bottomSheetDialog.dismiss() }

        val amountTV = sheetView.findViewById<TextView>(R.id.amountTV)
        val amtTransferedLimitTV = sheetView.findViewById<TextView>(R.id.amtTransferedLimitTV)
        val dailyLimitTV = sheetView.findViewById<TextView>(R.id.amountDayLimitTV)
        val maxLimitTV = sheetView.findViewById<TextView>(R.id.tv_max_limit_val)

        amountTV.text = minimumLimit
        dailyLimitTV.text = remainingLimit
        amtTransferedLimitTV.text = transferedLimit
        maxLimitTV.text = dailyLimit
    }

    /**
     * Shows a server message from a failed IFSC lookup; its button only closes the sheet, so the
     * user stays on the form.
     */
    private fun showIfscInfoBottomSheet(message: String) {
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val sheetView = LayoutInflater.from(context)
            .inflate(
                R.layout.ifsclookup_infromation_bottom_sheet,
                rootView!!.findViewById<View>(R.id.nameInfo) as? ConstraintLayout
            )
        dialog.setContentView(sheetView)

        val messageone = sheetView!!.findViewById<AppCompatTextView>(R.id.tv_messageone)
        messageone.text = message


        dialog.show()
        sheetView.findViewById<View>(R.id.btn_yes).setOnClickListener { dialog.dismiss() }
    }

    /**
     * Marks every entry in the user's within-bank beneficiary list whose account number equals the
     * given one, so its balance is hidden and refetched; a null number matches nothing.
     */
    private fun markBalanceUpdateRequired(accountNumber: String?) {
        val withinBeneList = UserModel.getInstance()!!.withinBeneList!!
        for (model in withinBeneList) {
            val accNum = model.accNum
            if (accNum != null && accNum == accountNumber) {
                model.isBalanceUpdateRequired = true
                model.isBalanceVisible = false
            }
        }
    }

    /**
     * Called by the account adapter; the sheet closes for any tag, but only the "From" tag,
     * matched ignoring case, fills the from card.
     */
    override fun selectedAccount(tag: String, model: AccountModel) {
        fromSheet?.dismiss()
        this.selectedFromAccount = model
        if (tag.equals("From", true)) setFromAccount(
            model
        )
    }

    /**
     * Called by the beneficiary picker. It writes the payee details into the model and fills the
     * to card, and once both sides are selected it shows the amount area, focuses the amount and
     * enables proceed. A beneficiary with a null name throws when the initials are built.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun selectedBene(pos: Int, beneficiary: Beneficiary) {
        // When the from card has been hidden, the saved account is reapplied so its details and
        // the model's payer fields are set again.
        if (fromSelected && fromCard!!.visibility == View.GONE) {
            setFromAccount(selectedFromAccount)
        }
        toSelected = true
        val fundTransferModel = this.fundTransferModel!!
        fundTransferModel.payeeAccount = beneficiary.beneAccNo
        // A missing account type is sent as "N/A", because the EFRMS and transfer requests require
        // this field to be non-null.
        fundTransferModel.payeeAccountType =
            (if (beneficiary.accountType != null) beneficiary.accountType else "N/A")
        fundTransferModel.paymentType = "Other Bank"
        fundTransferModel.payeeName = beneficiary.beneName
        fundTransferModel.payeeNickName = beneficiary.beneNickName
        fundTransferModel.payeeIfsc = beneficiary.beneIfsc
        toAccountLabel!!.visibility = View.GONE
        toAccountIcon!!.visibility = View.VISIBLE
        toAccountNumberView!!.visibility = View.VISIBLE
        toHolderNameView!!.visibility = View.VISIBLE
        toHolderNameView!!.setText(String.format("%s (%s)", beneficiary.beneName, beneficiary.beneNickName))
        toAccountNumberView!!.text = String.format(
            "%s | %s",
            Utilities.formatAndMask(
                beneficiary.beneAccNo,
                0,
                0
            ), beneficiary.beneIfsc
        )

        shortNameView!!.text = Utilities.getNameCharacter(beneficiary.beneName!!.uppercase(Locale.ROOT))

        // Both flags are checked again even though toSelected was just set; fromSelected alone
        // decides here.
        if (fromSelected && toSelected) {
            amountLayout!!.visibility = View.VISIBLE
            amountInput!!.requestFocus()
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

            proceedButton!!.setBackgroundResource(R.drawable.gradient_button_background)
            proceedButton!!.setEnabled(true)
            proceedButton!!.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        }
    }


    /**
     * Sends the transfer with the mode, PIN, payer and payee fields from the model and the
     * captured amount and remarks. Every field read with !! must be non-null, or an exception is
     * thrown before anything is sent. The answer arrives tagged FUND_TRANSFER_SERVICE.
     */
    private fun fundTransfer(mPin: String) {
        webServiceCall(
            activity,
            FundTransferInnerJson(activity!!, BaseRequest.SubAction.FundsTransferService, BaseRequest.Action.FundsTransferService)
                .fundTransferService(
                    fundTransferModel!!.paymentMode,
                    UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "FKDC"),
                    UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "VFKS"),
                    mPin,
                    fundTransferModel!!.payerAccount!!,
                    fundTransferModel!!.payerAccountType!!,
                    fundTransferModel!!.payeeAccount!!,
                    fundTransferModel!!.payeeIfsc!!,
                    fundTransferModel!!.payeeMmid!!,
                    fundTransferModel!!.payerMmid!!,
                    fundTransferModel!!.payeeMobile!!,
                    fundTransferModel!!.payeeNickName!!,
                    fundTransferModel!!.payeeAccountType!!,
                    amount!!,
                    remarks
                ),
                getString(R.string.please_wait),
                VolleyRequestTag.FUND_TRANSFER_SERVICE
        )

    }

    /**
     * A positive confirmation starts a fresh EFRMS check with flag 0 and the typed PIN; a negative
     * one clears the PIN.
     */
    override fun confirmationProceedClick(proceed: Boolean) {
        if (proceed) {
            // Cleared so a first check never carries a message type left over from an earlier
            // attempt.
            efrmsReqMsgType = ""
            efrmsCheck(NO_FLAG, mpinView!!.text.toString())
        } else {
            mpinView?.text?.clear()
        }
    }

    /**
     * Sends the same transfer details as fundTransfer plus the payer balance, the flag, and
     * efrmsReqMsgType. The response, tagged EFRMS_SERVICE, decides whether the transfer goes ahead
     * at once or needs fingerprint and OTP step-up first.
     */
    private fun efrmsCheck(mFlag: Int, mPin: String) {
        webServiceCall(
            activity,
            FundTransferInnerJson(activity!!, BaseRequest.SubAction.EfrmsCheck,
                BaseRequest.Action.EfrmsCheck)
                .efrmsService(
                    fundTransferModel!!.payerBalance,
                    fundTransferModel!!.paymentMode,
                    UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "FKDC"),
                    UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "VFKS"), mPin,
                    fundTransferModel!!.payerAccount!!,
                    fundTransferModel!!.payerAccountType!!,
                    fundTransferModel!!.payeeAccount!!,
                    fundTransferModel!!.payeeIfsc!!, fundTransferModel!!.payeeMmid!!,
                    fundTransferModel!!.payerMmid!!,
                    fundTransferModel!!.payeeMobile!!,
                    fundTransferModel!!.payeeNickName!!,
                    fundTransferModel!!.payeeAccountType!!,
                    amount!!,
                    remarks, mFlag.toString(), "Fund Transfer",
                    "01", efrmsReqMsgType
                ),
                getString(R.string.please_wait),
                 VolleyRequestTag.EFRMS_SERVICE
        )
    }


    /**
     * Every Volley failure, whatever request it came from, shows the same generic snack message.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView,activity,getString(R.string.str_something_went_wrong))
    }

    /**
     * Dialog buttons, including Retry on the network dialog, cause no action in this fragment.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

    /**
     * Handles successful HTTP responses for all seven request tags. The status field "00" means
     * success, and "01" usually carries a message to show. Only JSONException is caught and
     * logged, so a missing key read through getString ends the handling.
     */
    override fun onResponse(response: JSONObject?) {

        try {
            var json = response
            // When a data object is present it replaces the whole response for every branch below.
            if (response!!.has("data")) {
                json = response.getJSONObject("data")
            }
            // Branches compare, ignoring case, the tag of the request VolleyRequestQueue reports
            // as current with the tag used when sending; a response matching no tag is ignored.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(
                    VolleyRequestTag.FUND_TRANSFER_SERVICE, true)) {
                Utilities.hideSoftKeyboard(activity!!)
                if (json!!.has("responseParameter")) {
                    // On success the rrn and transaction time are read only when responseParameter
                    // has entries, otherwise the id stays null and the time empty.
                    if (json.optString("status", "") == "00") {
                        var transactionId: String? = null
                        var transactionTime: String = ""
                        var msg: String? = null
                        val responseParameters = json.getJSONObject("responseParameter")
                        msg = json.getString("msg")
                        if (responseParameters.length() > 0) {
                            transactionId = responseParameters.getString(VolleyRequestTag.KEY_RRN)
                            transactionTime = responseParameters.getString("transactionTime")
                        }
                        // Both accounts are flagged so any matching within-bank beneficiary entry
                        // refreshes its balance later.
                        markBalanceUpdateRequired(fundTransferModel!!.payerAccount)
                        markBalanceUpdateRequired(fundTransferModel!!.payeeAccount)
                        var successModel= SuccessModelWrapper.getInstance().createSuccessCaseModel(
                            msg,
                            transactionId,
                            true,
                            true,
                            true,
                            getSuccessDataList(transactionTime, transactionId)
                            )

                        // The success screen receives the raw amount string and the parcelable
                        // success model, then replaces this screen in the container.
                        var successCardBundle=Bundle()
                        successCardBundle.putString("Amount",amount)
                        successCardBundle.putParcelable("keySuccessData",successModel)

                        MyFragmentManager.callFragment(
                            activity!!.supportFragmentManager,
                            CommonSuccessFragment(),
                            R.id.container, successCardBundle)


                    } else {
                        // On a failed transfer whose error field is "00", a second EFRMS check
                        // goes out with flag 1 and the stored message type; the server message is
                        // shown in a dialog in either case.
                        if (json.getString("error") == "00") {
                            efrmsCheck(1, mpinView!!.text.toString())
                        }
                        val msg = json.getString("msg")
                        Utilities.showCustomDialog(activity!!, dialogOwner!!, msg, Constants.ErrorDialogTag.CommonError, resources.getString(R.string.str_okay), "")
                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.EFRMS_SERVICE, true)) {
                // EFRMS passes only when status is "00" and EVENT_STATUS is "0"; the returned
                // reqMsgType is saved before the transfer is sent.
                Utilities.hideSoftKeyboard(activity!!)
                if (json!!.has("responseParameter")) {
                    val status = json.optString("status", "")
                    val eventStatus = json.getJSONObject("responseParameter").getString("EVENT_STATUS")
                    if (status == "00" && eventStatus == "0") {
                        efrmsReqMsgType = json.getJSONObject("responseParameter").getString("reqMsgType")
                        fundTransfer(mpinView!!.text.toString())
                    } else {
                        val responseParams = json.getJSONObject("responseParameter")
                        val currentEventStatus = responseParams.getString("EVENT_STATUS")
                        val stepUp = responseParams.getString("STEP_UP")
                        // Step-up is required when EVENT_STATUS is "0", STEP_UP is "1" and status
                        // is "01". The host handles back, then the fingerprint check begins, and
                        // its success leads to OTP generation. Any other combination shows the
                        // server message.
                        if (currentEventStatus == "0" && stepUp == "1" && status == "01") {
                            activity!!.onBackPressed()

                            checkAndPromptBiometric(requireContext())
                        } else {
                            val msg = json.getString("msg")
                            Utilities.showCustomDialog(activity!!, dialogOwner!!, msg, Constants.ErrorDialogTag.CommonError, resources.getString(R.string.str_okay), "")
                        }
                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_FUND_TRANSFER_LIMIT, true)) {
                // Logs the raw limit response before parsing it.
                Utilities.showLogE( VolleyRequestTag.GET_FUND_TRANSFER_LIMIT, json.toString())

                if (json!!.has("status") && json.getString("status") == "00") {
                    val msg = json.getString("msg")

                    if (json.has("responseParameter")) {
                        val jsonObject = json.getJSONObject("responseParameter")
                        // Each limit value has its commas removed before parsing; for example
                        // "1,00,000.00" becomes 100000.0 and is then formatted for display.
                        val minimumLimit: String = Utilities.getFormattedAmount(jsonObject.getString("minimumAmountLimit").replace(",", "").toDouble())

                        val transferlimit: String = Utilities.getFormattedAmount(jsonObject.getString("AmountTransferredToday").replace(",", "").toDouble())
                        val remainingLimit: String = Utilities.getFormattedAmount(jsonObject.getString("RemainingTransferLimitForDay").replace(",", "").toDouble())

                        val dailyLimit: String = Utilities.getFormattedAmount(jsonObject.getString("dailyLimit").replace(",", "").toDouble())


                        showNeftLimitBottomSheet(
                            minimumLimit, transferlimit,
                            remainingLimit, dailyLimit
                        )
                    }
                } else if (json.has("status") && json.getString("status") == "01") {
                    val msg = json.getString("msg")

                    Utilities.showSnackMessage(rootView, activity, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.IMPS_TRANSFER_LIMIT, true)) {
                // IMPS limits use different keys from NEFT, and the order passed to the sheet
                // matches its parameters rather than the order the values are read.
                if (json!!.has("status") && json.getString("status") == "00") {

                    if (json.has("responseParameter")) {
                        val jsonObject = json.getJSONObject("responseParameter")
                        val amountLimit: String = Utilities.getFormattedAmount(jsonObject.getString("AmountLimitRemainingForTheday").replace(",", "").toDouble())

                        val transferlimit: String = Utilities.getFormattedAmount(jsonObject.getString("TotalAmountTransferredToday").replace(",", "").toDouble())
                        val dailyLimit: String = Utilities.getFormattedAmount(jsonObject.getString("TransferLimitPerDay").replace(",", "").toDouble())

                        val minimumLimit: String = Utilities.getFormattedAmount(jsonObject.getString("MinimumLimit").replace(",", "").toDouble())



                        showImpsLimitBottomSheet(
                            amountLimit, transferlimit,
                            dailyLimit, minimumLimit
                        )
                    }
                } else if (json.has("status") && json.getString("status") == "01") {
                    val msg = json.getString("msg")


                    Utilities.showSnackMessage(rootView, activity, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.ISFCLOOKUP, true))
            {
                if (json!!.has("status") && json.getString("status") == "00") {

                    if (json.has("responseParameter")) {
                        val jsonObject = json.getJSONObject("responseParameter")
                        // The name from the bank lookup is stored in the beneName field, replacing
                        // the name shown on the to card, and appears in the confirmation sheet.
                        beneName = jsonObject.getString("benefName")

                        showBeneNameBottomSheet()
                    }
                } else if (json.has("status") && json.getString("status") == "01") {
                    val msg = json.getString("msg")
                    // A status "01" lookup shows the message in an information sheet instead of a
                    // snack bar.
                    showIfscInfoBottomSheet(msg!!)
                }
            }else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.otpGenrateEFRMS, true)) {

                // The OTP sheet opens only when the response carries an rrn; a successful response
                // without one changes nothing.
                if (json!!.has("status") && json.getString("status") == "00") {

                    if (json.has("responseParameter")) {
                        val jsonObject = json.getJSONObject("responseParameter")

                        if(jsonObject.has("rrn"))
                        {

                            // Stored for otpAuthentictaion, which must send back the rrn of the
                            // OTP being entered.
                            rrn = jsonObject.getString("rrn")
                            otpSentCount++


                            requireActivity().application

                            showOtpBottomSheet()
                        }

                    }

                }else if (json.has("status") && json.getString("status") == "01")
                {
                    val msg = json.getString("msg")


                    Utilities.showSnackMessage(rootView, activity, msg)
                }
            }else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.otpValidation, true)) {
                // A valid OTP stops the countdown, closes the sheet and sends the transfer with
                // the PIN still in the PIN view; the timer always exists here because
                // showOtpBottomSheet starts it.
                if (json!!.has("status") && json.getString("status") == "00")
                {

                    otpTimer!!.cancel()


                    otpDialog?.dismiss()
                    fundTransfer(mpinView!!.text.toString())
                }else if (json.has("status") && json.getString("status") == "01")
                {
                    val msg = json.getString("msg")

                    Utilities.showSnackMessage(rootView, requireContext(), msg)
                }
            }

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

    }

    /**
     * Fingerprint callback used during step-up. A success, unless authentication was stopped,
     * hides the panel and requests an OTP. Failures are counted, and the third one hides the panel
     * and cancels. Errors and help messages go through update with no success and do not add to
     * the count.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    inner class FingerprintHandler(
        private val context: Context?
    ) : FingerprintManager.AuthenticationCallback() {
        /**
         * One signal per handler; once cancelled it stays cancelled, and checkAndPromptBiometric
         * creates a new handler for each prompt.
         */
        var cancellationSignal: CancellationSignal? = CancellationSignal()
        /**
         * Failed matches so far; update compares it with 3 to end the attempt.
         */
        var count = 0

        /**
         * Returns without starting when the fingerprint permission is missing; otherwise it clears
         * the stopped flag and begins authentication with flags 0 and no handler, so callbacks run
         * on the main looper.
         */
        fun startAuth(
            manager: FingerprintManager,
            cryptoObject: FingerprintManager.CryptoObject?
        ) {
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    android.Manifest.permission.USE_FINGERPRINT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            fingerAuthStopped = false
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
        }

        /**
         * Cancels only when the signal exists and is not yet cancelled, so repeated calls have no
         * further effect; the stopped flag is set before cancelling.
         */
        fun stopFingerAuth() {


            if (cancellationSignal != null ) {
                if(!cancellationSignal!!.isCanceled)
                {
                    fingerAuthStopped = true
                    cancellationSignal!!.cancel()
                }

            }
        }

        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
            update("Fingerprint Authentication error\n$errString", false)
        }

        override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
            update("Fingerprint Authentication help\n$helpString", false)
        }

        /**
         * The counter drives the "n of 3" message, for example the second failure shows "2 of 3".
         */
        override fun onAuthenticationFailed() {
            count++
            Utilities.showSnackMessage(rootView, activity, "Fingerprint Authentication Failed " + count+" of 3")


            update("Fingerprint Authentication failed.", false)
        }

        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            Utilities.showSnackMessage(rootView, activity, "Fingerprint Authentication Success")


            update("Fingerprint Authentication succeeded.", true)
        }

        /**
         * Central outcome handler: a success while not stopped hides the panel, cancels and
         * requests the OTP. A non-success only acts when the count is exactly 3.
         */
        fun update(e: String?, success: Boolean) {
            if (success && !fingerAuthStopped) {
                showFingerPrint(false)
                stopFingerAuth()
                otpGenrateServiceEfrms()
            } else {
                if (count == 3) {
                    showFingerPrint(false)
                    stopFingerAuth()
                }
            }
        }
    }

    /**
     * Asks for an OTP for the captured amount, sending an empty string when no amount is set; the
     * answer, tagged otpGenrateEFRMS, opens the OTP sheet. The resend link also uses this.
     */
    private fun otpGenrateServiceEfrms()
    {
        webServiceCall(activity, DashboardInnerJson(requireActivity(), BaseRequest.SubAction.OtpGenerationService, BaseRequest.Action.OtpGenerationService).otpGenerateEfrms(amount ?: "", ""),
             getString(R.string.please_wait), VolleyRequestTag.otpGenrateEFRMS)
    }

    /**
     * Single gateway for every request: with a network it sends a POST through the shared Volley
     * queue with this fragment as both listeners, under the given tag that onResponse matches
     * later. Without a network it shows a connection dialog and nothing is queued.
     */
    private fun webServiceCall(mContext: Context?, mObject: JSONObject?, message: String, tag: String) {
        if (Utilities.isNetworkAvailable(mContext!!)) {
            VolleyRequestQueue.getInstance(mContext)!!
                .sendJObjRequest(
                    tag,
                    Request.Method.POST,
                    mObject,
                    this,
                    this,
                    activity,
                    rootView,
                    message
                )
        } else {
            // Retry and Cancel on this dialog reach onPositivePressed and onNegativePressed, which
            // do nothing here.
            Utilities.showCustomDialog(
                context!!,
                dialogOwner!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Sends the typed OTP with the rrn from the last generation, or an empty rrn when none was
     * received; a valid result leads onResponse to send the transfer.
     */
    private fun otpAuthentictaion()
    {
        webServiceCall(
            activity,
            DashboardInnerJson(
                requireActivity(),
                BaseRequest.SubAction.OTPValidation,
                BaseRequest.Action.OTPValidation
            )
                .otpAuthentication(rrn?:"", (otpInput?.text).toString()),
               getString(R.string.please_wait),
               VolleyRequestTag.otpValidation
        )


    }


    /**
     * Builds a non-cancelable OTP sheet, starts its countdown and wires confirm, cancel and
     * resend. Resend closes this sheet and requests a new OTP, whose response opens a fresh sheet
     * and timer.
     */
    private fun showOtpBottomSheet() {
        otpDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        val viewInflated = LayoutInflater.from(BOMApplication.getContext())
            .inflate(
                R.layout.genrate_otp_bottom_sheet,
                requireView().findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
            )

        viewInflated.setOnClickListener { }
        // Not cancelable, so the sheet closes only through its cancel button, resend or a valid
        // OTP.
        otpDialog?.setCancelable(false)

        otpDialog?.setContentView(viewInflated)

        // FLAG_SECURE keeps the OTP window out of screenshots and screen recording.
        otpDialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        otpDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        otpDialog?.show()

        val imgCancel = otpDialog?.findViewById<ImageView>(R.id.cancelLL)
        timerView = otpDialog?.findViewById<TextView>(R.id.tv_timer)
        resendView = otpDialog?.findViewById<TextView>(R.id.resendTV)
        // Resend stays hidden until the countdown finishes.
        resendView?.visibility = View.GONE
        otpInput = otpDialog?.findViewById<PinView>(R.id.et_otp)

        val selected = otpDialog?.findViewById<Button>(R.id.personalDetailBT)



        showOtpTimerCountDown()

        otpInput?.setOnClickListener { }

        // The confirm button is looked up by the id personalDetailBT and sends the OTP for
        // validation.
        selected?.setOnClickListener { otpAuthentictaion() }

        imgCancel?.setOnClickListener {
            otpTimer?.cancel()
            otpDialog?.dismiss()
        }

        // The new OTP request replaces rrn when its answer arrives, so only the latest OTP can be
        // checked.
        resendView?.setOnClickListener {
            otpDialog?.dismiss()
            otpGenrateServiceEfrms()
        }



    }

    /**
     * Counts down 90 seconds in one-second ticks, keeping resend hidden and disabled, then shows
     * and enables it. For example 75400 ms left gives 75 seconds, shown as "01 : 15".
     */
    fun showOtpTimerCountDown() {
       otpTimer = object : CountDownTimer(90000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes are wrapped at 60 and padded to two digits, as are seconds.
                val sMinutes = String.format(
                    Locale.ENGLISH, "%02d", millisUntilFinished / 1000 / 60 % 60
                )
                val sSeconds =
                    String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)

                timerView?.text = String.format("%s : %s", sMinutes, sSeconds)

                resendView?.visibility = View.GONE
                resendView?.isEnabled = false
                resendView?.setTextColor(resources.getColor(R.color.Gray))
            }

            override fun onFinish() {
                resendView?.visibility = View.VISIBLE
                resendView?.setTextColor(resources.getColor(R.color.colorPrimary))
                resendView!!.isEnabled = true
            }
        }
        otpTimer!!.start()
    }

    /**
     * Accessors for the OTP field; the SMS listener reads it through the getter.
     */
    fun getEt_otp(): EditText? {
        return otpInput
    }

    fun setEt_otp(et_otp: EditText?) {
        otpInput = et_otp
    }

    /**
     * The SMS listener is rebound each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        setOtpListener()
    }



    /**
     * Registers an SMS callback with SMSListener, passing 6; a received code fills the OTP field
     * only while the OTP dialog and its field exist.
     */
    private fun setOtpListener() {
        SMSListener.bindListener(6,object : OTPListener {
            override fun onOTPReceived(otp: String?) {
                if (otpDialog != null && getEt_otp() != null && otp != null)
                { getEt_otp()?.setText(otp)
                }
            }
        })
    }

    /**
     * Unchecks all eleven remark buttons and checks the given one, so exactly one stays checked;
     * every button must already be bound by the remark sheet.
     */
    fun handleRadioBtnClick(selectedRadioButton: RadioButton)
    {
        radioRent!!.isChecked = false
        radioDonation!!.isChecked = false
        radioGift!!.isChecked = false
        radioGroceries!!.isChecked = false
        radioMedical!!.isChecked = false
        radioLoan!!.isChecked = false
        radioDeposit!!.isChecked = false
        radioInvestment!!.isChecked = false
        radioFriend!!.isChecked = false
        radioFamily!!.isChecked = false
        radioCustom!!.isChecked = false

        selectedRadioButton.isChecked = true
    }


    /**
     * Sets the light orange curved background on the given button, which must not be null.
     */
    fun setLightOrange(btnRadio: RadioButton?){

        btnRadio!!.setBackgroundResource(R.drawable.light_orange_curve)
    }
}
