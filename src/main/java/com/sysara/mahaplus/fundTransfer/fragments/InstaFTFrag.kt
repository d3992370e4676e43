/*
 * Drives an instant fund transfer screen. The user picks a payer account from a bottom sheet,
 * enters a payee either within the bank or at another bank, chooses a remark, and types an amount
 * and a PIN before tapping Proceed. Proceed validates the entries, registers the payee as a
 * beneficiary when the terms box is ticked, and opens a confirmation fragment that calls back into
 * confirmationProceedClick to start the EFRMS check. Every network reply lands in onResponse,
 * which picks its branch from the tag of the request currently held by VolleyRequestQueue. From
 * there the chain continues: a step-up reply leads to fingerprint authentication, then OTP
 * generation and validation, and finally the transfer request, whose success opens the common
 * success screen. The shared FundTransferModel singleton, along with the amount, remarks, mode and
 * rrn fields, carries the transfer details between these steps, so each request relies on the
 * earlier steps having filled them.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.Manifest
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
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.sysara.mahaplus.fundTransfer.model.AddBeneficiaryDataModel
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
import app.listeners.DismissDialogClickListener
import app.listeners.DispatchingClickListener
import app.listeners.SearchDialogDismissListener
import app.clicklisteners.IndexedClickListener
import app.format.MultiActionClickListener
import app.clicks2.ActionClickListener
import app.clicks2.ActionClickListener4
import app.clicks2.FieldClickListener
import app.ui.listeners.FragmentClickListener
import app.support.UpiFragmentHelper
import app.fundtransfer.click.DonationChoiceListener
import app.fundtransfer.click.GiftChoiceListener
import app.fundtransfer.click.InstaFtRadioListener
import app.fundtransfer.click.PurposeClickListener
import app.fundtransfer.click.ReasonAndCancelClickListener
import app.fundtransfer.click.RemarkAndComplaintClickListener
import app.fundtransfer.click.RemarkAndRegistrationClickListener
import app.fundtransfer.click.RemarkAndUrlClickListener
import app.fundtransfer.click.RemarkSaveListener
import app.fundtransfer.click.RemarkSelectClickListener
import app.fundtransfer.click.RentClickListener
import app.fundtransfer.click.ViewModelFactoryProvider
import app.transfer.listeners.RemarkResetClickListener
import app.listeners5.RemarkToggleClickListener
import org.json.JSONException
import org.json.JSONObject
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * One fragment acts as view click handler, account and beneficiary picker callback, confirmation
 * callback, dialog callback and Volley listener all at once. Because of that, every request sent
 * through callService reports back to the same onResponse and onErrorResponse pair, and those two
 * methods must work out what the reply belongs to.
 */
class InstaFTFrag() : Fragment(), View.OnClickListener, iSelectedAccountListener,
    ConfirmationProceed, iSelectedBeneListener, AuthenticationInterface, CustomDialogClick,
    Response.ErrorListener, BiometricAuthListener, Response.Listener<JSONObject> {

    companion object {
        /**
         * Passed as an index argument to the remark option listeners and the dismiss listener,
         * sometimes as DEFAULT_CODE + 1. The listener classes read the value, so changing it
         * changes what those listeners receive.
         */
        const val DEFAULT_CODE = 0
        /**
         * Provider name used both when generateKey creates the AES key and when cipherInit loads
         * the keystore again. The two must name the same provider, or cipherInit cannot find the
         * key.
         */
        private const val androidKeyStore = "AndroidKeyStore"
        /**
         * Alias of the keystore entry. generateKey creates the key under it and cipherInit reads
         * the key back by it, so both methods depend on this single constant.
         */
        private const val KEY_NAME = "androidx.browser.trusted.sharing.KEY_FILE_NAME"
    }

    /**
     * Timer label inside the OTP sheet. It is assigned each time showOtpTimerCountDown's sheet is
     * built, and it is updated once a second by the countdown.
     */
    private var tvTimer: TextView? = null
    /**
     * Resend label in the OTP sheet. It stays hidden and disabled while the countdown runs and
     * becomes visible and enabled only in the timer's onFinish.
     */
    private var tvResend: TextView? = null
    /**
     * The OTP entry of the most recently shown OTP sheet. The SMS listener fills it automatically,
     * and otpAuthentictaion reads its text.
     */
    var et_otp: EditText? = null
    /**
     * Created by showOtpTimerCountDown. It is cancelled with a non-null assertion when OTP
     * validation succeeds, so a validation reply must never arrive before the sheet and its timer
     * exist.
     */
    var otpTimer: CountDownTimer? = null
    /**
     * Increased by one each time an OTP generation reply carries an rrn, which is also each time a
     * new OTP sheet is shown.
     */
    var otpRetryCount = 0
    /**
     * Reference returned by the OTP generation service. otpAuthentictaion sends it back with the
     * typed OTP, and an empty string goes out while it is still null.
     */
    private var rrn: String? = null

    private lateinit var rb_imps: RadioButton
    private lateinit var rb_neft: RadioButton

    /**
     * Shows the account name returned by beneficiary verification for the within-bank form. The
     * companion tvCorrectBaneName1 does the same for the IFSC lookup on the other-bank form.
     */
    var tvCorrectBaneName: TextView? = null
    var tvCorrectBaneName1: TextView? = null
    /**
     * Only one of these two forms is visible at a time. validateBeneficiary and
     * buildBeneficiaryModel choose their field set from clWithin's visibility rather than from
     * mode.
     */
    var clWithin: ConstraintLayout? = null
    var clOther: ConstraintLayout? = null
    /**
     * Container that wraps the verified beneficiary name. It is shown when a lookup returns a name
     * and hidden whenever the lookup fails or returns nothing.
     */
    private var muturityDetailsLL: ViewGroup? = null
    private var muturityDetailsLL1: ViewGroup? = null

    /**
     * Accounts offered as payers. The payer and payee cards react to taps only when this list is
     * non-null and non-empty.
     */
    private var accountList: ArrayList<AccountModel>? = null

    private var standingInstructionBtn: TextView? = null

    var rootView: View? = null

    private var etBeneName: EditText? = null
    private var termsCheckBox: CheckBox? = null

    private var etNickName: EditText? = null
    private var termsCheckBox1: CheckBox? = null
    /**
     * Reset to false at the start of validateBeneficiary and set to true only when every check for
     * the visible form passes. Proceed reads it immediately after the call.
     */
    private var isBeneficiaryValid = false

    var etAcctNo: EditText? = null

    private var tvManageBeneficiary: TextView? = null

    var etAcctNo1: EditText? = null
    private var etAmount: EditText? = null
    private var etBeneMob: EditText? = null

    private var fromCard: CardView? = null

    private var etOtherBeneName: EditText? = null

    private var toCard: CardView? = null

    var etOtherAcctNo: EditText? = null

    private var btnFundsProceed: Button? = null

    var etOtherAcctNo1: EditText? = null

    private var clAmount: ConstraintLayout? = null
    private var etOtherIfsc: EditText? = null
    /**
     * Becomes true in updatePayerAccount. Until then the payee card, the limit lookup and Proceed
     * all refuse to continue.
     */
    private var isPayerSelected = false
    private var etOtherBeneMob: EditText? = null
    /**
     * Starts as true, and selectedBene sets it to true again, so in practice the Proceed gate
     * depends mainly on isPayerSelected.
     */
    private var isPayeeSelected = true
    private var etOtherNickName: EditText? = null
    /**
     * Last account chosen in the payer sheet. selectedBene uses it to redraw the payer card when
     * fromCard is hidden.
     */
    private var payerAccountModel: AccountModel? = null

    /**
     * Built fresh by buildBeneficiaryModel for every successful validation. addBeneficiary then
     * reads it with non-null assertions, so it must never run before the builder.
     */
    private var beneficiaryDataModel: AddBeneficiaryDataModel? = null
    /**
     * Process-wide singleton shared with other screens. updatePayerAccount, selectedBene and the
     * Proceed handler write it, and efrmsCheck, transferFunds and both summary lists read it.
     */
    private val fundTransferModel: FundTransferModel? = FundTransferModel.getInstance()
    var editAccounts: Beneficiary? = null

    /**
     * Payer-selection sheet. It is rebuilt on every tap of fromCard and dismissed as soon as an
     * account is selected.
     */
    var selfTransferDialog: BottomSheetDialog? = null
    /**
     * Both stay empty in this class. They are copied unchanged into the beneficiary model sent by
     * addBeneficiary.
     */
    private var favourite: String = ""
    private var payeeAccountType: String = ""
    private var tvFromAccount: TextView? = null
    lateinit var tvApprove: TextView
    lateinit var tvApprove1: TextView

    /**
     * Created anew for every fingerprint prompt started by checkAndPromptBiometric, and each
     * handler owns its own cancellation signal.
     */
    var fingerprintHandler: FingerprintHandler? = null
    /**
     * Prepared by cipherInit with the keystore key. It is wrapped in the CryptoObject handed to
     * the fingerprint prompt.
     */
    private var cipher: Cipher? = null
    private var keyStore: KeyStore? = null
    private var keyguardManager: KeyguardManager? = null
    private var biometricCL: ConstraintLayout? = null
    /**
     * Set to true by FingerprintHandler.stopFingerAuth right before the signal is cancelled. After
     * that, update ignores any late success callback.
     */
    private var isFingerAuthStopped = false
    private var fingerprintManager: FingerprintManager? = null
    /**
     * The OTP entry sheet. The SMS listener fills et_otp only while this sheet is non-null, and
     * OTP validation success dismisses it.
     */
    var otpBottomSheet: BottomSheetDialog? = null
    private var tvFromAccountNumber: TextView? = null
    private var tvAvlBalance: TextView? = null
    private var tvBalanceType: TextView? = null
    private var tvAccType: TextView? = null
    private var tvToAccount: TextView? = null
    private var tvShortName: TextView? = null
    private var ivFromAccount: ImageView? = null
    private var ivToAccount: ConstraintLayout? = null
    private var tvToAccHolderName: TextView? = null
    private var tvToAccountNumber: TextView? = null
    var tvRemark: TextView? = null
    var tvAmountLetter: TextView? = null
    private var tvKnowYourLimit: TextView? = null
    /**
     * Adapter of the payer sheet. It receives the "From" tag, which selectedAccount compares when
     * an account is picked.
     */
    var selfTransferAdapter: SelfTransferAdapter? = null
    private var clRemark: ConstraintLayout? = null

    private var frameLayoutBiometric: FrameLayout? = null

    /**
     * Debounce flag for the Proceed button. The click clears it and a delayed task restores it one
     * second later, so repeated taps within that second do nothing.
     */
    var proceedEnabled = true
    private var amount: String? = null
    /**
     * Set to "Remarks" when the remark sheet opens. Proceed then overwrites it with the label
     * text, turning an empty label or the default remarks string into "NA".
     */
    var remarks: String? = null
    /**
     * Compared with "Within" when the payee card is tapped, to choose whether the within-bank or
     * the other-bank form is shown.
     */
    var paymentScope = "Within"
    private var payeeName = ""
    /**
     * Set to "INSTANT_INTRA" in onCreate. Every branch that chooses between within-bank and
     * other-bank fields compares against this exact literal, and the value is also sent to the
     * EFRMS and transfer services.
     */
    var mode: String = ""
    /**
     * Holds the transaction PIN. Proceed requires at least four characters, and the EFRMS and
     * transfer calls send its text as the mpin.
     */
    private var pinView: PinView? = null
    private var canclebboBtn: Button? = null
    private var modeRadioGroup: RadioGroup? = null
    var rbRent: RadioButton? = null
    var rbDonation: RadioButton? = null
    var rbGroceries: RadioButton? = null
    var rbGift: RadioButton? = null
    var rbMedical: RadioButton? = null
    var rbLoanRepayment: RadioButton? = null
    var rbDeposit: RadioButton? = null
    var rbInvestment: RadioButton? = null
    var rbFriend: RadioButton? = null
    var rbFamily: RadioButton? = null
    var rbCustom: RadioButton? = null
    /**
     * Both point to this same instance, assigned in onCreate. One is handed to
     * ConfirmationFragment as its callback target, the other to the custom error dialogs.
     */
    private var confirmationFragmentRef: InstaFTFrag? = null
    private var dialogHost: InstaFTFrag? = null

    @SuppressLint("ValidFragment")
    constructor(name: String?, accounts: ArrayList<AccountModel>?) : this() {
        accountList = accounts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fixes the transfer mode before any view exists. onCreateView and every later handler can
        // therefore rely on mode being set.
        mode = "INSTANT_INTRA"
        // Self references needed later by the confirmation screen and by the dialogs raised from
        // onResponse and callService.
        confirmationFragmentRef = this
        dialogHost = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every findViewById below reads from this inflated view. rootView is also used as the
        // anchor for snack messages and passed to the Volley queue.
        rootView = inflater.inflate(R.layout.fragment_insta_f_t, container, false)
        // Kept for checkAndPromptBiometric, which refuses fingerprint authentication unless the
        // device keyguard is secure.
        keyguardManager = activity?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        canclebboBtn = rootView!!.findViewById(R.id.canclebboBtn)
        frameLayoutBiometric = rootView!!.findViewById(R.id.frameLayoutBiometric)
        biometricCL = rootView!!.findViewById(R.id.biometricCL)
        rb_imps = rootView!!.findViewById(R.id.rb_imps)
        rb_neft = rootView!!.findViewById(R.id.rb_neft)
        etOtherIfsc = rootView!!.findViewById(R.id.et_OtherIfsc)
        muturityDetailsLL = rootView!!.findViewById(R.id.muturitydetailsLL)
        muturityDetailsLL1 = rootView!!.findViewById(R.id.muturitydetailsLL1)
        tvCorrectBaneName = rootView!!.findViewById(R.id.mat_amt0)
        tvCorrectBaneName1 = rootView!!.findViewById(R.id.mat_amt1)
        etOtherBeneMob = rootView!!.findViewById(R.id.et_other_bene_mob)
        etOtherNickName = rootView!!.findViewById(R.id.et_OtherNickName)
        termsCheckBox = rootView!!.findViewById(R.id.termsCheckBox)
        termsCheckBox1 = rootView!!.findViewById(R.id.termsCheckBox1)
        tvApprove = rootView!!.findViewById(R.id.tvApprove)
        tvApprove1 = rootView!!.findViewById(R.id.tvApprove1)
        clWithin = rootView!!.findViewById(R.id.clwithin)
        clOther = rootView!!.findViewById(R.id.clOther)
        fromCard = rootView!!.findViewById(R.id.fromCard)
        tvFromAccount = rootView!!.findViewById(R.id.tvFromAccount)
        ivFromAccount = rootView!!.findViewById(R.id.ivFromAccount)
        tvFromAccountNumber = rootView!!.findViewById(R.id.tvFromAccountNumber)
        tvAvlBalance = rootView!!.findViewById(R.id.tvAvlBalance)
        tvBalanceType = rootView!!.findViewById(R.id.tvBalanceType)
        tvAccType = rootView!!.findViewById(R.id.tvAccType)
        toCard = rootView!!.findViewById(R.id.toCard)
        tvToAccount = rootView!!.findViewById(R.id.tvToAccount)
        tvShortName = rootView!!.findViewById(R.id.tvShortName)
        ivToAccount = rootView!!.findViewById(R.id.ivToAccount)
        tvToAccHolderName = rootView!!.findViewById(R.id.tvToAccHolderName)
        tvToAccountNumber = rootView!!.findViewById(R.id.tvToAccountNumber)
        clAmount = rootView!!.findViewById(R.id.cl_amount)
        clRemark = rootView!!.findViewById(R.id.cl_remark)
        val radioCard: CardView = rootView!!.findViewById(R.id.clRadioGrp)
        modeRadioGroup = rootView!!.findViewById(R.id.rg_ft_mode)
        pinView = rootView!!.findViewById(R.id.et_mtpin)
        standingInstructionBtn = rootView!!.findViewById(R.id.standingInstructionBtn)
        clWithin = rootView!!.findViewById(R.id.clwithin)
        clOther = rootView!!.findViewById(R.id.clOther)

        // The two approval labels and the cancel button get listeners built from this fragment
        // plus an index. The listener classes decide what each index does.
        tvApprove1.setOnClickListener(DispatchingClickListener(this, 4))
        tvApprove.setOnClickListener(FragmentClickListener(this, 2))

        val tvMmidBeneName = rootView!!.findViewById<TextView>(R.id.tv_mmidbeneName)
        val etMmidbeneName = rootView!!.findViewById<EditText>(R.id.et_mmidbeneName)
        val tvMmidBeneMob = rootView!!.findViewById<TextView>(R.id.tv_mmidbeneMobNo)
        val etBeneMobNo = rootView!!.findViewById<EditText>(R.id.et_mmidMobNo)
        etBeneMob = rootView!!.findViewById(R.id.et_bene_mob)
        val tvMmidBeneNo = rootView!!.findViewById<TextView>(R.id.tv_mmidNo)
        val etMmidNo = rootView!!.findViewById<EditText>(R.id.et_mmidNo)
        val tvNickName = rootView!!.findViewById<TextView>(R.id.tv_mmidNickName)
        val etMmidNickName = rootView!!.findViewById<EditText>(R.id.et_mmidNickName)
        etOtherBeneName = rootView!!.findViewById(R.id.et_otherbeneName)
        etOtherAcctNo = rootView!!.findViewById(R.id.et_OtheracctNo)
        etOtherAcctNo1 = rootView!!.findViewById(R.id.et_OtheracctNo1)
        // Text watchers on the re-entry account fields receive this fragment, so they can act on
        // the matching account number fields.
        etOtherAcctNo1?.addTextChangedListener(OtherAcctNoTextWatcher(this))
        etBeneName = rootView!!.findViewById(R.id.et_beneName)
        etNickName = rootView!!.findViewById(R.id.et_nickName)
        etAcctNo = rootView!!.findViewById(R.id.et_acctNo)
        etAcctNo1 = rootView!!.findViewById(R.id.et_acctNo1)
        etAcctNo1?.addTextChangedListener(AcctNoTextWatcher(this))
        tvRemark = rootView!!.findViewById(R.id.tv_remark)
        tvAmountLetter = rootView!!.findViewById(R.id.tv_amounts_letter)
        tvKnowYourLimit = rootView!!.findViewById(R.id.tv_know_your_limit)
        etAmount = rootView!!.findViewById(R.id.etAmount)
        // Draws a rupee sign inside the amount field with 30 pixels of padding, keeping the typed
        // digits clear of the symbol.
        etAmount!!.setCompoundDrawablesWithIntrinsicBounds(RupeeEditText("\u20b9"), null, null, null)
        etAmount!!.compoundDrawablePadding = 30
        // Replaces any existing filters with one DecimalDigitsInputFilter built with the arguments
        // 10 and 2.
        etAmount!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        tvManageBeneficiary = rootView!!.findViewById(R.id.tvManageBeneficiary)
        btnFundsProceed = rootView!!.findViewById(R.id.btnFundsProceed)

        fromCard!!.setOnClickListener(this)
        toCard!!.setOnClickListener(this)
        btnFundsProceed!!.setOnClickListener(this)
        tvManageBeneficiary!!.setOnClickListener(this)
        clRemark!!.setOnClickListener(this)
        tvKnowYourLimit!!.setOnClickListener(this)
        standingInstructionBtn!!.setOnClickListener(this)

        // The amount watcher and the radio listener both get this fragment. The radio listener
        // reacts to changes of the IMPS/NEFT group, whose checked state the limit lookup reads.
        etAmount!!.addTextChangedListener(AmountTextWatcher(this))
        modeRadioGroup!!.setOnCheckedChangeListener(InstaFtRadioListener(this))

        canclebboBtn!!.setOnClickListener(FieldClickListener(this, 3))

        return rootView
    }

    /**
     * Gives single selection across the remark options, which sit in a sheet and not in one
     * RadioGroup. All eleven option fields are assigned only when the remark sheet is opened, so
     * calling this earlier throws on the first non-null assertion.
     */
    fun handleRadioBtnClick(selectedRadioButton: RadioButton) {
        rbRent!!.isChecked = false
        rbDonation!!.isChecked = false
        rbMedical!!.isChecked = false
        rbGroceries!!.isChecked = false
        rbGift!!.isChecked = false
        rbLoanRepayment!!.isChecked = false
        rbDeposit!!.isChecked = false
        rbInvestment!!.isChecked = false
        rbFriend!!.isChecked = false
        rbFamily!!.isChecked = false
        rbCustom!!.isChecked = false

        selectedRadioButton.isChecked = true
    }

    /**
     * Routes taps from the views this fragment registered itself on. Views with any other id fall
     * through silently.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Builds a new payer sheet on every tap. With an empty or null account list nothing
            // happens and no message appears.
            R.id.fromCard -> if (accountList != null && accountList!!.isNotEmpty()) {
                selfTransferDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
                val selfTransferBottomSheetView = LayoutInflater.from(context)
                    .inflate(R.layout.self_transfer_bottom_sheet, rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout)
                selfTransferDialog!!.setContentView(selfTransferBottomSheetView)
                val recyclerView = selfTransferBottomSheetView.findViewById<View>(R.id.selfTransferRV) as RecyclerView
                // Cancel and apply buttons get listeners that hold this fragment. Picking an
                // account through the adapter calls selectedAccount, which dismisses the sheet.
                selfTransferBottomSheetView.findViewById<View>(R.id.cancelLL).setOnClickListener(com.sysara.mahaplus.fundTransfer.fragments.DismissDialogClickListener(this))
                selfTransferBottomSheetView.findViewById<View>(R.id.applyBTN).setOnClickListener(SelectAccountClickListener(this))
                val mLayoutManager = LinearLayoutManager(activity)
                mLayoutManager.orientation = RecyclerView.VERTICAL
                recyclerView.layoutManager = mLayoutManager
                // The "From" tag tells selectedAccount that the pick is for the payer card. Any
                // other tag only updates payerAccountModel.
                selfTransferAdapter = SelfTransferAdapter(requireContext(), accountList, "From", rootView!!, this)
                recyclerView.adapter = selfTransferAdapter
                selfTransferDialog!!.show()
            }

            // Shows the payee form matching paymentScope once a payer exists. Without a payer a
            // snack message asks for one, and with no accounts the tap is ignored.
            R.id.toCard -> if (accountList != null && accountList!!.isNotEmpty()) {
                if (isPayerSelected) {
                    if (paymentScope == "Within") {
                        clOther!!.visibility = View.GONE
                        clWithin!!.visibility = View.VISIBLE
                    } else {
                        clWithin!!.visibility = View.GONE
                        clOther!!.visibility = View.VISIBLE
                    }
                } else {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_no_acc_selected))
                }
            }

            R.id.tvManageBeneficiary -> {
                val intent = Intent(activity, AllAcountsActivity::class.java)
                // The extra names the flow so the accounts screen can tell it was opened from fund
                // transfer.
                intent.putExtra("flowIdentifier", "dashboardfunds")
                startActivity(intent)
            }

            // Builds a new remark sheet on every tap and reassigns all eleven option fields to the
            // new sheet's buttons. The latest sheet is therefore the one handleRadioBtnClick works
            // on.
            R.id.cl_remark -> {
                val bottomSheetDialog2 = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
                val usinbankBottomSheetView2: View = LayoutInflater.from(context).inflate(
                    R.layout.remark_bottomsheet_radiobutton, rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
                )
                bottomSheetDialog2.setContentView(usinbankBottomSheetView2)
                bottomSheetDialog2.show()
                val tvRemark = usinbankBottomSheetView2.findViewById<TextInputLayout>(R.id.etRemark)
                val edtremark = usinbankBottomSheetView2.findViewById<TextInputEditText>(R.id.edtRemarks)
                val frecue_yes = usinbankBottomSheetView2.findViewById<Button>(R.id.btnOk)
                val close = usinbankBottomSheetView2.findViewById<ImageView>(R.id.btn_close)

                // Placeholder value while the sheet is open. The real remark is read from tvRemark
                // when Proceed is tapped.
                remarks = "Remarks"
                rbRent = usinbankBottomSheetView2.findViewById(R.id.rb_rent)
                // Each option listener receives the input layout and the edit text of the sheet.
                // RemarkSaveListener on the OK button gets the same views plus the dialog, so it
                // can write the choice and close the sheet.
                rbRent!!.setOnClickListener(RentClickListener(this, tvRemark, edtremark))
                rbDonation = usinbankBottomSheetView2.findViewById(R.id.rb_donation)
                rbDonation!!.setOnClickListener(DonationChoiceListener(this, tvRemark, edtremark))
                rbGift = usinbankBottomSheetView2.findViewById(R.id.rb_gift)
                rbGift!!.setOnClickListener(GiftChoiceListener(this, tvRemark, edtremark))
                rbGroceries = usinbankBottomSheetView2.findViewById(R.id.rb_groceries)
                rbGroceries!!.setOnClickListener(PurposeClickListener(this, tvRemark, edtremark, DEFAULT_CODE))
                rbMedical = usinbankBottomSheetView2.findViewById(R.id.rb_medical)
                rbMedical!!.setOnClickListener(RemarkAndUrlClickListener(DEFAULT_CODE, edtremark, this, tvRemark))
                rbLoanRepayment = usinbankBottomSheetView2.findViewById(R.id.rb_loan_repayment)
                rbLoanRepayment!!.setOnClickListener(RemarkSelectClickListener(DEFAULT_CODE, this, edtremark, tvRemark))
                rbDeposit = usinbankBottomSheetView2.findViewById(R.id.rb_deposit)
                rbDeposit!!.setOnClickListener(RemarkResetClickListener(DEFAULT_CODE + 1, this, tvRemark, edtremark))
                rbInvestment = usinbankBottomSheetView2.findViewById(R.id.rb_investment)
                rbInvestment!!.setOnClickListener(RemarkAndRegistrationClickListener(DEFAULT_CODE, this, tvRemark, edtremark))
                rbFriend = usinbankBottomSheetView2.findViewById(R.id.rb_friend)
                rbFriend!!.setOnClickListener(RemarkAndComplaintClickListener(this, tvRemark, DEFAULT_CODE, edtremark))
                rbFamily = usinbankBottomSheetView2.findViewById(R.id.rb_family)
                rbFamily!!.setOnClickListener(RemarkToggleClickListener(this, tvRemark, edtremark, DEFAULT_CODE + 1))
                rbCustom = usinbankBottomSheetView2.findViewById(R.id.rb_custom)
                rbCustom!!.setOnClickListener(ReasonAndCancelClickListener(DEFAULT_CODE, this, tvRemark, edtremark))
                close.setOnClickListener(SearchDialogDismissListener(bottomSheetDialog2, DEFAULT_CODE + 1))
                frecue_yes.setOnClickListener(RemarkSaveListener(tvRemark, this, edtremark, bottomSheetDialog2))
            }

            // The limit query depends on the chosen transfer type. IMPS sends the "P2A" argument
            // and is answered under IMPS_TRANSFER_LIMIT, while NEFT sends the masked payer number
            // shown on the card and is answered under GET_FUND_TRANSFER_LIMIT. With neither radio
            // checked, a toast asks for a type.
            R.id.tv_know_your_limit -> if (rb_imps.isChecked) {
                if (isPayerSelected) {
                    callService(
                        activity,
                        FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.ImpsTransferLimit,
                            BaseRequest.Action.ImpsTransferLimit).getImpsFundTransferLimit("P2A"),
                        getString(R.string.please_wait), VolleyRequestTag.IMPS_TRANSFER_LIMIT, VolleyRequestTag.ADD_BENEFICIARY
                    )
                } else {
                    Utilities.showToastMessage(context, getString(R.string.str_error_no_acc_selected))
                }
            } else if (rb_neft.isChecked) {
                if (isPayerSelected) {
                    callService(
                        activity,
                        FundTransferInnerJson(
                            requireActivity(),
                            BaseRequest.SubAction.FundTransferLimitService,
                            BaseRequest.Action.FundTransferLimitService
                        ).getFundTransferLimit("neft", tvFromAccountNumber!!.text.toString()),
                        getString(R.string.please_wait),
                        VolleyRequestTag.GET_FUND_TRANSFER_LIMIT,
                        VolleyRequestTag.ADD_BENEFICIARY
                    )
                } else {
                    Utilities.showToastMessage(context, getString(R.string.str_error_no_acc_selected))
                }
            } else {
                Utilities.showToastMessage(context, getString(R.string.str_error_no_transfer_type_selected))
            }

            R.id.btnFundsProceed -> {
                // Runs before the debounce check, so the keyboard closes even on a tap that gets
                // ignored.
                Utilities.hideSoftKeyboard(requireActivity())
                if (proceedEnabled) {
                    proceedEnabled = false
                    val textStatus = etAmount!!.text.toString().trim { it <= ' ' }
                    if (
                        textStatus.equals(".", true)
                    ) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_ivalid_amount))
                    } else {
                        // Nothing happens unless both sides are chosen. Every later step sits
                        // inside this try block, so any exception ends in a generic toast and not
                        // in a crash.
                        if (isPayerSelected && isPayeeSelected) {
                            try {
                                val res = resources
                                amount = etAmount!!.text.toString().trim { it <= ' ' }
                                remarks = tvRemark!!.text.toString()
                                // A remark label still showing the default remarks text, or an
                                // empty label, is sent as "NA".
                                if (remarks.equals(getString(R.string.remarks), true)) {
                                    remarks = "NA"
                                }
                                if (TextUtils.isEmpty(remarks)) {
                                    remarks = "NA"
                                }
                                // The IFSC is copied only for the non-intra mode. In INSTANT_INTRA
                                // the payee IFSC keeps whatever the model already held, for
                                // example from selectedBene.
                                if (mode != "INSTANT_INTRA") if (fundTransferModel != null) fundTransferModel!!.payeeIfsc = etOtherIfsc?.text.toString().trim { it <= ' ' }
                                if (fundTransferModel != null) {
                                    // The re-entry field of the active form becomes the payee
                                    // account. For mode "INSTANT_INTRA" that is etAcctNo1,
                                    // otherwise etOtherAcctNo1.
                                    fundTransferModel!!.payeeAccount = (if (mode == "INSTANT_INTRA") etAcctNo1?.text else etOtherAcctNo1?.text).toString()
                                }
                                fundTransferModel?.remarks = remarks
                                var txnAmt = 0.0
                                // An empty amount leaves txnAmt at 0.0. For example "1500.5"
                                // becomes 1500.5 here and is stored below as "1500.50".
                                if (amount != null && !TextUtils.isEmpty(amount)) {
                                    txnAmt = amount!!.toDouble()
                                }
                                fundTransferModel?.txnAmount = String.format("%.2f", txnAmt)

                                // payerBalance is written by updatePayerAccount as a plain double
                                // string such as "2000.0". Spaces and rupee signs are stripped in
                                // case another writer formatted it, but commas are not, so "2,000"
                                // would throw and reach the generic toast.
                                var avlBalance = fundTransferModel?.payerBalance ?: ""
                                if (avlBalance.contains(" ")) {
                                    avlBalance = avlBalance.replace(" ", "")
                                }
                                if (avlBalance.contains("\u20b9")) {
                                    avlBalance = avlBalance.replace("\u20b9", "")
                                }
                                val availableBalance = avlBalance.toDouble()
                                val validationPattern = "^[0-9]{10}$"
                                val benefiveletemobile = etBeneMob?.text.toString()
                                val beneMobile = etOtherBeneMob?.text.toString()
                                // A mobile number is optional, but a non-empty one in either form
                                // must be exactly ten digits. "98765" is rejected, while an empty
                                // field passes.
                                if (benefiveletemobile.isNotEmpty() && !benefiveletemobile.matches(Regex(validationPattern)) || beneMobile.isNotEmpty() && !beneMobile.matches(Regex(validationPattern))) {
                                    Utilities.showSnackMessage(rootView, context, getString(R.string.invalid_phone_number))
                                } else {
                                    // Checked in order: empty amount, below one rupee, above the
                                    // balance, then PIN. For example, amount 0.5 fails the
                                    // minimum, and 2500 against a balance of 2000.0 fails the
                                    // balance check.
                                    if (amount != null && amount!!.length <= 0) {
                                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_ivalid_amount))
                                    } else if (amount != null && txnAmt < 1) {
                                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_minimum_amount))
                                    } else if (txnAmt > availableBalance) {
                                        // Reached when txnAmt exceeds the available balance. The
                                        // next branch accepts only a PIN of at least four
                                        // characters, and a shorter PIN ends in the empty PIN
                                        // message.
                                        Utilities.showSnackMessage(rootView, context, res.getString(R.string.low_balance))
                                    } else if (pinView!!.text.toString().isNotEmpty() && pinView!!.text.toString().length >= 4) {
                                        // validateBeneficiary runs only when the terms box of the
                                        // visible mode is checked. If it rejects the entries, the
                                        // confirmation screen is not opened.
                                        var beneficiaryOk = true
                                        // Beneficiary validation is chosen by mode here, but
                                        // validateBeneficiary itself picks its fields by which
                                        // form is visible.
                                        if (mode == "INSTANT_INTRA") {
                                            if (termsCheckBox?.isChecked ?: false) {
                                                validateBeneficiary()
                                                beneficiaryOk = isBeneficiaryValid
                                            }
                                        } else {
                                            if (termsCheckBox1?.isChecked ?: false) {
                                                validateBeneficiary()
                                                beneficiaryOk = isBeneficiaryValid
                                            }
                                        }
                                        // The first non-empty field in this order supplies the
                                        // confirmation title name: within name, other name, within
                                        // nickname, other nickname. If all are empty, an empty
                                        // string is used.
                                        val bundle = Bundle()
                                        if (etBeneName?.text.toString().isNotEmpty()) {
                                            bundle.putString("beneName", etBeneName?.text.toString())
                                        } else if (etOtherBeneName?.text.toString().isNotEmpty()) {
                                            bundle.putString("beneName", etBeneName?.text.toString())
                                        } else if (etNickName?.text.toString().isNotEmpty()) {
                                            bundle.putString("beneName", etNickName?.text.toString())
                                        } else if (etOtherNickName?.text.toString().isNotEmpty()) {
                                            bundle.putString("beneName", etNickName?.text.toString())
                                        } else {
                                            bundle.putString("beneName", "")
                                        }
                                        // The amount has already passed the numeric checks above,
                                        // so the conversion here cannot fail on the same text.
                                        bundle.putString("amount", Utilities.getFormattedAmount(amount!!.toDouble()))
                                        bundle.putString("flow", "FT")
                                        bundle.putParcelableArrayList("ConfirmationList", getConfirmationList())
                                        // Opens the confirmation screen with this fragment as its
                                        // callback target. Nothing opens when a ticked terms box
                                        // led to a failed validation, and the snack from
                                        // validateBeneficiary explains why.
                                        if (beneficiaryOk) MyFragmentManager.callAddFragmentWithStackHide(requireActivity().supportFragmentManager, InstaFTFrag(), ConfirmationFragment(confirmationFragmentRef), R.id.container, bundle)
                                    } else {
                                        Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                                    }
                                }
                            } catch (e: Exception) {
                                Utilities.showStackTrace(e)
                                Utilities.showToastMessage(activity, getString(R.string.something_went_wrong))
                            }
                        }
                    }
                    // Re-enables Proceed one second after the tap, whatever the outcome of the
                    // checks.
                    Handler().postDelayed({ proceedEnabled = true }, 1000)
                }
            }

            R.id.standingInstructionBtn -> startActivity(Intent(activity, StandingInstructionActivity::class.java))
        }
    }

    /**
     * Checks the form that is currently visible, stopping at the first failure with a snack
     * message. On success it records validity, builds the model and sends the add-beneficiary
     * request. A short mobile number shows a message without returning early, and the result is
     * the same because validity stays false.
     */
    fun validateBeneficiary() {
        isBeneficiaryValid = false
        if (clWithin!!.visibility == View.VISIBLE) {
            if (etAcctNo!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_account_number))
                return
            } else if (etBeneName!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_bene_name_error))
                return
            } else if (getDyanamicValue(etAcctNo!!.text.toString().trim { it <= ' ' }, "5",
                    "20").not()) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_correct_account_number))
                return
            } else if (etAcctNo1!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                Utilities.showSnackMessage(rootView, context, "Please re-enter Account Number")
                return
            } else if (etAcctNo1!!.text.toString() != etAcctNo!!.text.toString()) {
                val msg = "Re-enter Account Number do not match"
                Utilities.showSnackMessage(rootView, context, msg)
                return
            } else if (etNickName!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_correct_nick_name))
                return
            } else if (etBeneMob!!.text.toString().trim { it <= ' ' }.length < 10) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_bene_mob_number))
            } else {
                isBeneficiaryValid = true
                buildBeneficiaryModel()
                addBeneficiary()
            }
        } else {
            if (etOtherAcctNo!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_account_number))
                return
            } else if (getDyanamicValue(etOtherAcctNo!!.text.toString().trim { it <= ' ' }, "5",
                    "20").not()
            ) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_correct_account_number))
                return
            } else if (etOtherAcctNo1!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                Utilities.showSnackMessage(rootView, context, "Please re-enter Account Number")
                return
            } else if (etOtherAcctNo1!!.text.toString() != etOtherAcctNo!!.text.toString()) {
                val msg = "Re-enter Account Number do not match "
                Utilities.showSnackMessage(rootView, context, msg)
                return
            } else if (etOtherBeneName!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_bene_name_error))
                return
            } else if (etOtherNickName!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_correct_nick_name))
                return
            } else if (etOtherIfsc!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.please_enter_ifsc_code))
                return
            } else if (etOtherIfsc!!.text.toString().trim { it <= ' ' }.length < 10) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_valid_ifsc_code))
                return
            } else if (etOtherBeneMob!!.text.toString().trim { it <= ' ' }.length < 10) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_bene_mob_number))
            } else {
                isBeneficiaryValid = true
                buildBeneficiaryModel()
                addBeneficiary()
            }
        }
    }

    /**
     * Sends the add-beneficiary request matching the payee type set by buildBeneficiaryModel.
     * Within-bank entries send an empty IFSC, and other-bank entries send the IFSC from the form.
     */
    private fun addBeneficiary() {
        if (beneficiaryDataModel!!.payeeType.equals(getString(R.string.str_hdr_within_bank), true)) {
            callService(
                activity, FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.AddBeneficiary, BaseRequest.Action.AddBeneficiary).AddBeneficiary(beneficiaryDataModel!!.payeeName, beneficiaryDataModel!!.accountNumber, beneficiaryDataModel!!.payeeNickName, beneficiaryDataModel!!.favourite, "CPI", "", "CPI", "", beneficiaryDataModel!!.payeeMobileNo),
                getString(R.string.str_adding_bene), getString(R.string.please_wait), VolleyRequestTag.ADD_BENEFICIARY
            )
        } else if (beneficiaryDataModel!!.payeeType.equals(getString(R.string.str_other_bank), true)) {
            callService(
                activity,
                FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.AddBeneficiary, BaseRequest.Action.AddBeneficiary).AddBeneficiary(
                    beneficiaryDataModel!!.payeeName, beneficiaryDataModel!!.accountNumber, beneficiaryDataModel!!.payeeNickName, beneficiaryDataModel!!.favourite, "CPD", beneficiaryDataModel!!.payeeIfscCode, "CPD", "", beneficiaryDataModel!!.payeeMobileNo
                ), getString(R.string.str_adding_bene), getString(R.string.please_wait), VolleyRequestTag.ADD_BENEFICIARY
            )
        } else if (beneficiaryDataModel!!.payeeType.equals(getString(R.string.str_label_mmid_ft), true)) {
            callService(activity,
                FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.AddBeneficiary, BaseRequest.Action.AddBeneficiary).AddBeneficiary(
                    beneficiaryDataModel!!.payeeName, "", beneficiaryDataModel!!.payeeNickName, beneficiaryDataModel!!.favourite, "CPD", "", "CPD", beneficiaryDataModel!!.payeeMMID, beneficiaryDataModel!!.payeeMobileNo), getString(R.string.str_adding_bene), getString(R.string.please_wait), VolleyRequestTag.ADD_BENEFICIARY)
        }
    }

    /**
     * Creates a new model from the visible form, with empty group and payee ids. Only the
     * other-bank branch sets the IFSC and account type.
     */
    private fun buildBeneficiaryModel() {
        beneficiaryDataModel = AddBeneficiaryDataModel()
        beneficiaryDataModel?.groupId = ""
        beneficiaryDataModel?.payeeId = ""
        if (clWithin!!.visibility == View.VISIBLE) {
            beneficiaryDataModel?.payeeType = (getString(R.string.str_hdr_within_bank))
            beneficiaryDataModel?.payeeName = (etBeneName!!.text.toString())
            beneficiaryDataModel?.payeeNickName = (etNickName!!.text.toString())
            beneficiaryDataModel?.accountNumber = (etAcctNo!!.text.toString().trim { it <= ' ' })
            beneficiaryDataModel?.payeeMobileNo = (etBeneMob!!.text.toString().trim { it <= ' ' })
            beneficiaryDataModel?.favourite = (favourite)
        } else {
            beneficiaryDataModel?.payeeType = (getString(R.string.str_other_bank))
            beneficiaryDataModel?.payeeName = (etOtherBeneName!!.text.toString())
            beneficiaryDataModel?.payeeNickName = (etOtherNickName!!.text.toString())
            beneficiaryDataModel?.accountNumber = (etOtherAcctNo!!.text.toString().trim { it <= ' ' })
            beneficiaryDataModel?.payeeIfscCode = (etOtherIfsc!!.text.toString().trim { it <= ' ' })
            beneficiaryDataModel?.payeeMobileNo = (etOtherBeneMob!!.text.toString().trim { it <= ' ' })
            beneficiaryDataModel?.payeeAccountType = (payeeAccountType)
            beneficiaryDataModel?.favourite = (favourite)
        }
    }

    /**
     * Called by the payer sheet adapter. The sheet closes and the account is remembered for any
     * tag, but the payer card and the shared model are updated only for the "From" tag.
     */
    override fun selectedAccount(tag: String, model: AccountModel) {
        selfTransferDialog?.dismiss()
        payerAccountModel = model
        if (tag.equals("From", true)) {
            updatePayerAccount(model)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePayerAccount(model: AccountModel?) {
        isPayerSelected = true
        fundTransferModel!!.payerAccount = model!!.accNum
        fundTransferModel!!.payerName = model.customerName
        fundTransferModel!!.payerMmid = if (model.mmid == null) "" else model.mmid
        fundTransferModel!!.payerAccountType = model.accType
        // Overdraft and cash credit accounts show the net withdrawable balance
        val balance = if (!model.accTypeCode.equals("ODA", true) && !model.accTypeCode.equals("CCA", true)) {
            model.balance
        } else {
            model.netWithdrawalBalance
        }
        val availableBalance = balance!!.toDouble()
        fundTransferModel!!.payerBalance = "" + availableBalance
        tvFromAccount!!.visibility = View.GONE
        ivFromAccount!!.visibility = View.VISIBLE
        tvFromAccountNumber!!.visibility = View.VISIBLE
        tvAvlBalance!!.visibility = View.VISIBLE
        tvBalanceType!!.visibility = View.VISIBLE
        tvAccType!!.visibility = View.VISIBLE
        // The card shows the masked account number. The NEFT limit query later reads this masked
        // text back from the view.
        tvFromAccountNumber!!.text = Utilities.maskAccountNumber(model.accNum)
        tvAvlBalance!!.text = Utilities.getFormattedAmount(availableBalance)
        tvBalanceType!!.text = getString(R.string.str_net_withdrawable_bal)
        tvAccType!!.text = "\u2022 " + Utilities.formatAccountType(model.accType)
    }

    /**
     * Fills the payee side of the shared model from a saved beneficiary, marking it as
     * another-bank payment, and redraws the payee card. The payer card is refreshed first when it
     * is hidden and a payer was already chosen.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun selectedBene(
        position: Int,
        beneficiary: Beneficiary
    ) {
        if (isPayerSelected && fromCard!!.visibility == View.GONE) {
            updatePayerAccount(payerAccountModel)
        }
        isPayeeSelected = true
        fundTransferModel!!.payeeAccount = beneficiary.beneAccNo
        // payeeAccountType is assigned twice in this method, and the later value from
        // beneAccountType is the one kept.
        fundTransferModel!!.payeeAccountType = if (beneficiary.accountType == null) "N/A" else beneficiary.accountType
        fundTransferModel!!.paymentType = "Other Bank"
        fundTransferModel!!.payeeName = beneficiary.beneName
        fundTransferModel!!.payeeNickName = beneficiary.beneNickName
        fundTransferModel!!.payeeIfsc = beneficiary.beneIfsc
        fundTransferModel!!.payeeAccountType = beneficiary.beneAccountType
        tvToAccount!!.visibility = View.GONE
        ivToAccount!!.visibility = View.VISIBLE
        tvToAccountNumber!!.visibility = View.VISIBLE
        tvToAccHolderName!!.visibility = View.VISIBLE
        tvToAccHolderName!!.text = String.format("%s (%s)", beneficiary.beneName, beneficiary.beneNickName)
        tvToAccountNumber!!.text = String.format("%s | %s", Utilities.formatAndMask(beneficiary.beneAccNo, 0, 0), beneficiary.beneIfsc)
        // The beneficiary name is asserted non-null and upper-cased before the helper takes
        // characters from it for the initials badge.
        tvShortName!!.text = Utilities.getNameCharacter(beneficiary.beneName!!.uppercase(Locale.ROOT))
        // Once both sides are set, the amount row appears, the keyboard is forced open, and
        // Proceed is styled as enabled.
        if (isPayerSelected && isPayeeSelected) {
            clAmount!!.visibility = View.VISIBLE
            etAmount!!.requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            btnFundsProceed!!.setBackgroundResource(R.drawable.gradient_button_background)
            btnFundsProceed!!.isEnabled = true
            btnFundsProceed!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * Called from the confirmation screen. A true argument starts the EFRMS check with PIN status
     * 0 and the current PIN, and a false argument only clears the PIN entry.
     */
    override fun confirmationProceedClick(isCancelClicked: Boolean) {
        if (isCancelClicked) {
            efrmsCheck(0, pinView!!.text.toString())
        } else {
            pinView?.text?.clear()
        }
    }

    override fun authenticationSuccess(hasFP: Boolean) {
        throw NullPointerException()
    }

    /**
     * Both dialog callbacks are empty, so pressing either button on the error or connection
     * dialogs triggers nothing further in this fragment.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

    /**
     * Binds the SMS OTP listener again every time the fragment resumes, so an OTP arriving while
     * the sheet is open fills et_otp.
     */
    override fun onResume() {
        super.onResume()
        setOtpListener()
    }

    /**
     * Unwraps an optional "data" object and then chooses a branch from the tag of
     * VolleyRequestQueue.appJSONObjectRequest, not from the reply itself. Handling therefore
     * follows whichever request that shared field holds when the reply arrives, and a reply whose
     * tag matches no branch is ignored.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            val payload: JSONObject? =
                if (response!!.has("data")) {
                    response.getJSONObject("data")
                } else {
                    response
                }
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.FUND_TRANSFER_SERVICE, ignoreCase = true)
            ) {
                val context = requireActivity()
                Utilities.hideSoftKeyboard(context)

                if (payload!!.has("responseParameter")) {
                    // Status "00" means the transfer succeeded. Reference and time are read only
                    // when responseParameter is non-empty; otherwise a null rrn and an empty time
                    // go to the success list.
                    if (payload.optString("status", "") == "00") {
                        val fundTransferResponse = payload.getJSONObject("responseParameter")
                        val successMessage = payload.getString("msg")
                        var rrn: String? = null
                        var dateTime = ""
                        if (fundTransferResponse.length() > 0) {
                            rrn = fundTransferResponse.getString(VolleyRequestTag.KEY_RRN)
                            dateTime = fundTransferResponse.getString("transactionTime")
                        }
                        // Flags both accounts in the user's within list so their balances are
                        // fetched again instead of showing stale values.
                        markBalanceUpdateRequired(fundTransferModel!!.payerAccount)
                        markBalanceUpdateRequired(fundTransferModel!!.payeeAccount)
                        val successModel = SuccessModelWrapper.getInstance().createSuccessCaseModel(successMessage, rrn, true, true, true, getSuccessList(dateTime, rrn))
                        val extras = Bundle()
                        extras.putString("Amount", amount)
                        extras.putParcelable("keySuccessData", successModel)
                        MyFragmentManager.callFragment(requireActivity().supportFragmentManager, CommonSuccessFragment(), R.id.container, extras)
                    } else {
                        // Any other status reports PIN status 1 to the EFRMS service, then shows
                        // the server message in an error dialog.
                        efrmsCheck(1, pinView!!.text.toString())
                        Utilities.showCustomDialog(
                            requireActivity(), dialogHost!!, payload.getString("msg"),
                            Constants.ErrorDialogTag.CommonError, resources.getString(R.string.str_okay), ""
                        )
                    }
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.EFRMS_SERVICE, ignoreCase = true)
            ) {
                val context = requireActivity()
                Utilities.hideSoftKeyboard(context)
                if (payload!!.has("responseParameter")) {
                    val eFRMSResponse = payload.getJSONObject("responseParameter")
                    val eventStatus = eFRMSResponse.getString("EVENT_STATUS")
                    val state = payload.optString("status", "")
                    // Status "00" with EVENT_STATUS "0" allows the transfer at once. Status "01"
                    // with EVENT_STATUS "0" and STEP_UP "1" closes the confirmation screen and
                    // asks for fingerprint authentication. Every other combination shows the
                    // server message.
                    if (state == "00" && eventStatus == "0") {
                        transferFunds(pinView!!.text.toString())
                    } else {
                        val stepUpResponse = payload.getJSONObject("responseParameter")
                        val stepUpEventStatus = stepUpResponse.getString("EVENT_STATUS")
                        val stepUp = stepUpResponse.getString("STEP_UP")
                        if (stepUpEventStatus == "0" && stepUp == "1" && state == "01") {
                            // The back press removes the confirmation screen first, so the
                            // biometric views of this fragment are the ones visible.
                            activity!!.onBackPressed()
                            checkAndPromptBiometric(requireContext())
                        } else {
                            Utilities.showCustomDialog(
                                activity!!, dialogHost!!, payload.getString("msg"),
                                Constants.ErrorDialogTag.CommonError, resources.getString(R.string.str_okay), ""
                            )
                        }
                    }
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                    VolleyRequestTag.GET_FUND_TRANSFER_LIMIT, ignoreCase = true)
            ) {
                // Limit values come back as strings that may contain commas, which are removed
                // before parsing. For example "1,00,000.00" becomes 100000.0 and is then formatted
                // again for display.
                Utilities.showLogE(VolleyRequestTag.GET_FUND_TRANSFER_LIMIT, payload.toString())
                if (payload!!.has("status") && payload.getString("status") == "00") {
                    val message = payload.getString("msg")

                    if (payload.has("responseParameter")) {
                        val seFundTransferResponse = payload.getJSONObject("responseParameter")
                        val amountLimitRemainingToday = Utilities.getFormattedAmount(
                            seFundTransferResponse.getString("minimumAmountLimit").replace(",", "").toDouble())
                        val totalAmountTransferredToday = Utilities.getFormattedAmount(
                            seFundTransferResponse.getString("AmountTransferredToday").replace(",", "").toDouble())
                        val transferLimitPerDay = Utilities.getFormattedAmount(
                            seFundTransferResponse.getString("RemainingTransferLimitForDay").replace(",", "").toDouble())
                        val minLimit = Utilities.getFormattedAmount(
                            seFundTransferResponse.getString("dailyLimit").replace(",", "").toDouble())
                        // Arguments are passed as remaining, transferred, remaining-for-day and
                        // daily, and showLimitBottom places them in that order on its labels.
                        showLimitBottom(amountLimitRemainingToday, totalAmountTransferredToday, transferLimitPerDay, minLimit)
                    }
                } else if (payload.has("status") && payload.getString("status") == "01") {
                    val message = payload.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, message)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.IMPS_TRANSFER_LIMIT, ignoreCase = true)) {
                // Same parsing as the NEFT branch, but the IMPS fields are read under their own
                // keys and shown by showLimitBottomImpesedit.
                if (payload!!.has("status") && payload.getString("status") == "00") {
                    if (payload.has("responseParameter")) {
                        val seFundTransferResponse = payload.getJSONObject("responseParameter")
                        val amountLimitRemainingToday = Utilities.getFormattedAmount(
                            seFundTransferResponse.getString("AmountLimitRemainingForTheday").replace(",", "").toDouble()
                        )
                        val totalAmountTransferredToday = Utilities.getFormattedAmount(
                            seFundTransferResponse.getString("TotalAmountTransferredToday").replace(",", "").toDouble()
                        )
                        val transferLimitPerDay = Utilities.getFormattedAmount(
                            seFundTransferResponse.getString("TransferLimitPerDay").replace(",", "").toDouble()
                        )
                        val minLimit = Utilities.getFormattedAmount(
                            seFundTransferResponse.getString("MinimumLimit").replace(",", "").toDouble()
                        )
                        showLimitBottomImpesedit(amountLimitRemainingToday, totalAmountTransferredToday, transferLimitPerDay, minLimit)
                    }
                } else if (payload.has("status") && payload.getString("status") == "01") {
                    val message = payload.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, message)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.verifyBeneficiary, ignoreCase = true)) {
                // On status "00" the verified account name fills the within-bank name field and
                // its confirmation label. With no responseParameter, or any status other than
                // "01", both are cleared and the container is hidden.
                if (payload!!.has("status") && payload.getString("status") == "00") {
                    if (payload.has("responseParameter")) {
                        val verifyResponse = payload.getJSONObject("responseParameter")
                        val beneficiaryName = verifyResponse.getString("accountName")
                        val validationMsg = verifyResponse.getString("mobileNumber")
                        muturityDetailsLL?.setVisibility(View.VISIBLE)
                        etBeneName!!.setText(beneficiaryName)
                        tvCorrectBaneName?.setText(beneficiaryName)
                    } else {
                        muturityDetailsLL?.setVisibility(View.GONE)
                        etBeneName!!.setText("")
                        tvCorrectBaneName?.setText("")
                    }
                } else if (payload.has("status") && payload.getString("status") == "01") {
                    val message = payload.getString("msg")
                    muturityDetailsLL?.setVisibility(View.GONE)
                    etOtherBeneName!!.setText("")
                    tvCorrectBaneName?.setText("")
                    Utilities.showToastMessage(activity, "" + message)
                } else {
                    muturityDetailsLL?.setVisibility(View.GONE)
                    etBeneName!!.setText("")
                    tvCorrectBaneName?.setText("")
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.ISFCLOOKUP, ignoreCase = true)) {
                // On status "00" the looked-up name fills the other-bank name field and its label.
                // With no responseParameter, or a failure status, both are cleared and the
                // container is hidden.
                if (payload!!.has("status") && payload.getString("status") == "00") {
                    if (payload.has("responseParameter")) {
                        val lookupResponse = payload.getJSONObject("responseParameter")
                        val beneficiaryName = lookupResponse.getString("benefName")
                        muturityDetailsLL1?.setVisibility(View.VISIBLE)
                        etOtherBeneName!!.setText(beneficiaryName)
                        tvCorrectBaneName1?.setText(beneficiaryName)
                    } else {
                        muturityDetailsLL1?.visibility = View.GONE
                        etOtherBeneName!!.setText("")
                        tvCorrectBaneName1?.setText("")
                    }
                } else if (payload.has("status") && payload.getString("status") == "01") {
                    val message = payload.getString("msg")
                    muturityDetailsLL1?.visibility = View.GONE
                    etOtherBeneName!!.setText("")
                    tvCorrectBaneName1?.setText("")
                    Utilities.showToastMessage(activity, "" + message)
                } else {
                    muturityDetailsLL1?.visibility = View.GONE
                    etOtherBeneName!!.setText("")
                    tvCorrectBaneName1?.setText("")
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.otpGenrateEFRMS, ignoreCase = true)) {
                // A reply without responseParameter or without rrn shows no OTP sheet and no
                // message, so the flow stops silently at that point.
                if (payload!!.has("status") && payload.getString("status") == "00") {
                    if (payload.has("responseParameter")) {
                        val seFundTransferResponse = payload.getJSONObject("responseParameter")
                        if (seFundTransferResponse.has("rrn")) {
                            rrn = seFundTransferResponse.getString("rrn")
                            otpRetryCount++
                            showOtpBottomSheet()
                        }
                    }
                } else if (payload.has("status") && payload.getString("status") == "01") {
                    val message = payload.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, message)
                }

            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.otpValidation, ignoreCase = true)) {
                // Successful validation stops the countdown, closes the sheet and sends the
                // transfer with the PIN still held in the PIN view.
                if (payload!!.has("status") && payload.getString("status") == "00") {
                    otpTimer!!.cancel()
                    otpBottomSheet?.dismiss()
                    transferFunds(pinView!!.text.toString())
                } else if (payload.has("status") && payload.getString("status") == "01") {
                    val message = payload.getString("msg")
                    Utilities.showSnackMessage(rootView, requireContext(), message)
                }
            }

        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Shows the IMPS limits in the shared limit sheet layout. Which explanatory text is visible
     * depends on the currently checked transfer type radio.
     */
    @SuppressLint("MissingInflatedId")
    private fun showLimitBottomImpesedit(msg1: String, msg2: String, msg3: String, msg4: String) {
        val mBottomSheetDialog1 = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        val inflater1 = LayoutInflater.from(context)
        val sheetView1: View =
            inflater1.inflate(R.layout.transfer_limit_bottom_sheet, rootView!!.findViewById<View>(R.id.transferLimitCL) as? ConstraintLayout)
        mBottomSheetDialog1.setContentView(sheetView1)
        mBottomSheetDialog1.show()
        sheetView1.findViewById<View>(R.id.cancelLL).setOnClickListener(DismissDialogClickListener(mBottomSheetDialog1, 7))
        val newtxt_limit = sheetView1.findViewById<TextView>(R.id.newtxt)
        val know_txt_limit = sheetView1.findViewById<TextView>(R.id.know_Your_transferLimitTextTV)
        val txt_limit = sheetView1.findViewById<TextView>(R.id.transferLimitTextTV)
        val amounttv = sheetView1.findViewById<TextView>(R.id.amountTV)
        val amttransferedtv = sheetView1.findViewById<TextView>(R.id.amtTransferedLimitTV)
        val amounttv_daily = sheetView1.findViewById<TextView>(R.id.amountDayLimitTV)
        val tv_max_limit = sheetView1.findViewById<TextView>(R.id.tv_max_limit_val)

        if (rb_neft.isChecked) {
            newtxt_limit.visibility = View.VISIBLE
            newtxt_limit.text = getString(R.string.transfer_limit_message)
            know_txt_limit.visibility = View.VISIBLE
            txt_limit.visibility = View.INVISIBLE
        } else if (rb_imps.isChecked) {
            newtxt_limit.visibility = View.INVISIBLE
            know_txt_limit.visibility = View.GONE
            txt_limit.visibility = View.VISIBLE
        }
        // Labels are filled as minimum limit, remaining for the day, transferred today and per-day
        // limit. For example the four values 500.00, 2000.00, 98000.00 and 100000.00 arrive as
        // msg4, msg1, msg2 and msg3.
        amounttv.text = msg4
        amounttv_daily.text = msg1
        amttransferedtv.text = msg2
        tv_max_limit.text = msg3
    }

    /**
     * Shows the NEFT limits in the same sheet layout, using its own argument-to-label order
     * without the radio-dependent texts.
     */
    private fun showLimitBottom(msg1: String, msg2: String, msg3: String, msg4: String) {
        val mBottomSheetDialog1 = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        val inflater1 = LayoutInflater.from(context)
        val sheetView1: View =
            inflater1.inflate(R.layout.transfer_limit_bottom_sheet, rootView!!.findViewById<View>(R.id.transferLimitCL) as? ConstraintLayout)
        mBottomSheetDialog1.setContentView(sheetView1)
        mBottomSheetDialog1.show()
        sheetView1.findViewById<View>(R.id.cancelLL).setOnClickListener(DismissDialogClickListener(mBottomSheetDialog1, 1))
        val amounttv = sheetView1.findViewById<TextView>(R.id.amountTV)
        val amttransferedtv = sheetView1.findViewById<TextView>(R.id.amtTransferedLimitTV)
        val amounttv_daily = sheetView1.findViewById<TextView>(R.id.amountDayLimitTV)
        val tv_max_limit = sheetView1.findViewById<TextView>(R.id.tv_max_limit_val)
        // The remaining amount goes to amountTV and the remaining-for-day value to the day label.
        // The transferred amount and the daily limit fill the other two labels.
        amounttv.text = msg1
        amounttv_daily.text = msg3
        amttransferedtv.text = msg2
        tv_max_limit.text = msg4
    }

    /**
     * Sends the rrn from OTP generation with the typed OTP. Its reply is handled in the
     * otpValidation branch, which sends the transfer on success.
     */
    fun otpAuthentictaion() {
        callService(
            activity,
            DashboardInnerJson(requireActivity(), BaseRequest.SubAction.OTPValidation, BaseRequest.Action.OTPValidation)
                .otpAuthentication(rrn ?: "", et_otp?.text.toString()),
            getString(R.string.please_wait),
            VolleyRequestTag.otpValidation,
            ""
        )
    }

    /**
     * Sends the transfer details to the EFRMS service with a PIN status: 0 from the confirmation
     * screen, 1 after a failed transfer. Every non-null-asserted model field, including both MMIDs
     * and the payee mobile, must already be set, or this throws.
     */
    private fun efrmsCheck(pinStatus: Int, mpin: String) {
        callService(
            activity,
            FundTransferInnerJson(requireActivity(),
                BaseRequest.SubAction.EfrmsCheck,
                BaseRequest.Action.EfrmsCheck).efrmsService(
                fundTransferModel!!.payerBalance, mode,
                UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "FKDC"), UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "VFKS"),
                mpin, fundTransferModel!!.payerAccount!!, fundTransferModel!!.payerAccountType!!,
                fundTransferModel!!.payeeAccount!!, fundTransferModel!!.payeeIfsc!!,
                fundTransferModel!!.payeeMmid!!, fundTransferModel!!.payerMmid!!,
                fundTransferModel!!.payeeMobile!!, fundTransferModel!!.payeeNickName!!,
                fundTransferModel!!.payeeAccountType!!, amount!!, remarks,
                pinStatus.toString(), "Fund Transfer", "01", ""
            ),
            getString(R.string.please_wait),
            VolleyRequestTag.EFRMS_SERVICE,
            VolleyRequestTag.ADD_BENEFICIARY
        )
    }


    /**
     * Requests an OTP for the current amount, or an empty amount if none is set. The reply branch
     * stores the rrn and opens the OTP sheet.
     */
    fun otpGenrateServiceEfrms() {
        callService(
            activity,
            DashboardInnerJson(requireActivity(),
                BaseRequest.SubAction.OtpGenerationService,
                BaseRequest.Action.OtpGenerationService)
                .otpGenerateEfrms(amount ?: "", ""),
            getString(R.string.please_wait),
            VolleyRequestTag.otpGenrateEFRMS,
            ""
        )
    }

    /**
     * Final transfer request with the same model fields as the EFRMS check. Its reply is handled
     * in the FUND_TRANSFER_SERVICE branch of onResponse.
     */
    private fun transferFunds(mpin: String) {
        val fundTransfer = fundTransferModel!!
        callService(
            activity,
            FundTransferInnerJson(requireActivity(),
                BaseRequest.SubAction.FundsTransferService,
                BaseRequest.Action.FundsTransferService).fundTransferService(
                mode, UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "FKDC"),
                UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "VFKS"), mpin, fundTransfer.payerAccount!!,
                fundTransfer.payerAccountType!!, fundTransfer.payeeAccount!!,
                fundTransfer.payeeIfsc!!, fundTransfer.payeeMmid!!, fundTransfer.payerMmid!!,
                fundTransfer.payeeMobile!!, fundTransfer.payeeNickName!!,
                fundTransfer.payeeAccountType!!, amount!!, remarks
            ), getString(R.string.please_wait), VolleyRequestTag.FUND_TRANSFER_SERVICE, VolleyRequestTag.ADD_BENEFICIARY
        )
    }

    // Sends the request when the network is available, otherwise shows the connection error dialog
    fun callService(context: Context?, jsonObject: JSONObject?, loadingMessage: String, requestTag: String, extraTag: String) {
        // Connectivity is checked with requireContext, but the queue is built from the context
        // argument. A null context leaves the instance null, and the following non-null assertion
        // throws.
        if (Utilities.isNetworkAvailable(requireContext())) {
            val instance = if (context != null) VolleyRequestQueue.getInstance(context) else null
            // This fragment is passed as both the success and the error listener, and rootView
            // lets the queue anchor its loading indicator.
            instance!!.sendJObjRequest(requestTag, 1, jsonObject, this, this, activity, rootView, loadingMessage)
        } else {
            Utilities.showCustomDialog(
                requireContext(), dialogHost!!, resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Matches account numbers exactly against the user's within list. A null accountNumber matches
     * nothing, and a null list throws on the non-null assertion.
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
     * Creates the AES key in the Android keystore used for fingerprint authentication.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun generateKey() {
        // A failure to get the keystore is swallowed. On a first call keyStore then stays null,
        // and the load below throws.
        try {
            keyStore = KeyStore.getInstance(androidKeyStore)
        } catch (e: Exception) {
        }
        val keyGenerator: KeyGenerator
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, androidKeyStore
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(
                "Failed to get KeyGenerator instance", e
            )
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }

        try {
            // Generating under the same alias each time replaces the earlier key. The key needs
            // user authentication and uses CBC with PKCS7 padding, matching the transformation
            // cipherInit requests.
            keyStore!!.load(null)
            keyGenerator.init(KeyGenParameterSpec.Builder(
                KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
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
        }
    }


    /**
     * Builds the success screen rows in a fixed order: type, payer, payee, beneficiary name,
     * nickname, mobile, amount, remarks and time. Name, nickname and mobile come from the form
     * that mode selects.
     */
    private fun getSuccessList(transactionServerTime: String, rrn: String?): List<SuccessModel.Data> {
        val successCaseList: MutableList<SuccessModel.Data> = ArrayList()
        val payerAccount = fundTransferModel?.payerAccount

        if (fundTransferModel != null) {
            successCaseList.add(
                SuccessModel.Data(
                    SuccessModel.Fields.Instatnt_TYPE,
                    if (mode == "INSTANT_INTRA") "Within Bank" else "Other Bank")
            )

            successCaseList.add(
                SuccessModel.Data(SuccessModel.Fields.FROM_ACCOUNT,
                    Utilities.formatAccountType(fundTransferModel!!.payerAccountType) + " " + Utilities.maskAccountNumber(payerAccount))
            )

            successCaseList.add(
                SuccessModel.Data(SuccessModel.Fields.TO_ACCOUNT,
                    "" + Utilities.formatAndMask(fundTransferModel!!.payeeAccount, 0, 0))
            )

            successCaseList.add(
                SuccessModel.Data(SuccessModel.Fields.BENE_NAME,
                    (if (mode == "INSTANT_INTRA") etBeneName?.text else etOtherBeneName?.text).toString())
            )

            successCaseList.add(
                SuccessModel.Data(SuccessModel.Fields.Beneficiary_NICK_NAME,
                    (if (mode == "INSTANT_INTRA") etNickName?.text else etOtherNickName?.text).toString())
            )

            val benemobile = etBeneMob?.text.toString()
            val beneOtherMobile = etOtherBeneMob?.text.toString()
            val mobile = if (mode == "INSTANT_INTRA") {
                benemobile
            } else {
                beneOtherMobile
            }

            successCaseList.add(
                SuccessModel.Data(
                    SuccessModel.Fields.MOBILE_NUMBER, mobile)
            )
            // The amount and remarks were fixed at Proceed. The non-null assertions here rely on
            // that click having run before the transfer reply.
            successCaseList.add(
                SuccessModel.Data(SuccessModel.Fields.AMOUNT,
                    Utilities.getFormattedAmount(amount!!.toDouble()))
            )

            successCaseList.add(
                SuccessModel.Data(SuccessModel.Fields.REMARKS, remarks!!)
            )


            successCaseList.add(
                SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, transactionServerTime)
            )

        }
        return successCaseList
    }


    /**
     * Builds the confirmation rows from the shared model and the form fields. The payer row reuses
     * the masked number from the payer card, so it needs updatePayerAccount to have run.
     */
    private fun getConfirmationList(): ArrayList<ConfirmationModel> {

        val confirmationModelList = ArrayList<ConfirmationModel>()
        confirmationModelList.add(
            ConfirmationModel(
                "Instant FT Type",
                if (mode == "INSTANT_INTRA") "Within Bank" else "Other Bank"
            )
        )
        confirmationModelList.add(
            ConfirmationModel("From Account",
                "" + Utilities.formatAccountType(fundTransferModel?.payerAccountType) + " " + tvFromAccountNumber!!.text.toString())
        )
        confirmationModelList.add(
            ConfirmationModel("To Account",
                Utilities.formatAndMask(fundTransferModel!!.payeeAccount, 0, 0))
        )
        // The name row is added when either form has a name, but its value comes from the form
        // that mode selects, so it can be empty. The nickname row below works the same way.
        if (etBeneName?.text.toString().isNotEmpty() || etOtherBeneName?.text.toString()
                .isNotEmpty()
        ) {
            confirmationModelList.add(
                ConfirmationModel(
                    "Beneficiary Name",
                    (if (mode == "INSTANT_INTRA") etBeneName?.text else etOtherBeneName?.text)
                        .toString()
                )
            )
        }
        if (etNickName?.text.toString().isNotEmpty() || etOtherNickName?.text.toString()
                .isNotEmpty()
        ) {
            confirmationModelList.add(
                ConfirmationModel(
                    "Beneficiary Nick name",
                    (if (mode == "INSTANT_INTRA") etNickName?.text else etOtherNickName?.text).toString()
                )
            )
        }
        val benemobile = etBeneMob?.text.toString()
        val beneOtherMobile = etOtherBeneMob?.text.toString()
        val validationPattern = "^[0-9]{10}$"

        // The mobile row is added only when either form holds exactly ten digits. The value shown
        // is again taken from the form that mode selects.
        if (benemobile.isNotEmpty() && benemobile.matches(Regex(validationPattern))
            || beneOtherMobile.isNotEmpty() && beneOtherMobile.matches(Regex(validationPattern))
        ) {
            confirmationModelList.add(
                ConfirmationModel(
                    "Mobile Number",
                    if (mode == "INSTANT_INTRA") benemobile else beneOtherMobile
                )
            )
        }
        confirmationModelList.add(
                        ConfirmationModel("Amount", Utilities.getFormattedAmount(amount!!.toDouble()))
        )
        confirmationModelList.add(
            ConfirmationModel("Remarks", remarks)
        )

        return confirmationModelList
    }


    /**
     * Returns true when either bound is empty or the length lies within the bounds, inclusive. For
     * example bounds "5" and "20" accept 5 to 20 characters, and non-numeric bounds throw on
     * toInt.
     */
    fun getDyanamicValue(s: String, minLength: String, maxLength: String): Boolean {
        var isLength = false
        if (minLength.isEmpty() || maxLength.isEmpty()) {
            isLength = true
        } else if (s.length >= minLength.toInt() && s
                .length <= maxLength.toInt()
        ) {
            isLength = true
        }
        return isLength
    }

    fun setOtpListener() {
        // The listener fills the OTP field only while an OTP sheet and its field exist. OTPs
        // received at other times are dropped.
        SMSListener.bindListener(6, object : OTPListener {
            override fun onOTPReceived(otp: String?) {
                if (otpBottomSheet != null && et_otp != null) {
                    if (otp != null) {
                        et_otp?.setText(otp)
                    }
                }
            }
        })
    }

    /**
     * Shows or hides the biometric frame and its layout together.
     */
    fun showFingerPrint(isShow: Boolean) {
        frameLayoutBiometric?.visibility = if (isShow) View.VISIBLE else View.GONE
        biometricCL?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Every Volley error shows the same snack, whichever request failed.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }


    /**
     * Builds a new non-cancelable OTP sheet. FLAG_SECURE keeps the window out of screenshots and
     * non-secure displays, and the countdown starts with the resend link hidden.
     */
    private fun showOtpBottomSheet() {
        otpBottomSheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(BOMApplication.getContext())
        val sheetView = inflater.inflate(R.layout.genrate_otp_bottom_sheet, requireView().findViewById<View>(R.id.authenticationCL) as? ConstraintLayout)
        sheetView.setOnClickListener(IndexedClickListener(1))
        otpBottomSheet?.setCancelable(false)
        otpBottomSheet?.setContentView(sheetView)
        otpBottomSheet!!.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        otpBottomSheet?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        otpBottomSheet?.show()
        val cancel = otpBottomSheet?.findViewById<ImageView>(R.id.cancelLL)
        tvTimer = otpBottomSheet?.findViewById<TextView>(R.id.tv_timer)
        tvResend = otpBottomSheet?.findViewById<TextView>(R.id.resendTV)
        tvResend?.visibility = View.GONE
        et_otp = otpBottomSheet?.findViewById<PinView>(R.id.et_otp)
        val personalDetailBT = otpBottomSheet?.findViewById<Button>(R.id.personalDetailBT)
        showOtpTimerCountDown()

        // Submit and cancel share one listener class and index, and resend has its own. Those
        // listener classes decide what each tap does.
        et_otp?.setOnClickListener(ViewModelFactoryProvider())
        personalDetailBT?.setOnClickListener(ActionClickListener4(this, 6))
        cancel?.setOnClickListener(ActionClickListener(this, 6))
        tvResend?.setOnClickListener(MultiActionClickListener(this, 4))
    }


    /**
     * function created to show timer and timeout
     */
    fun showOtpTimerCountDown() {

        // Counts down 90 seconds in one-second ticks. For example, 75000 ms left shows "01 : 15",
        // because 75000 / 60000 gives 1 minute and the remaining 15000 ms give 15 seconds.
        otpTimer = object : CountDownTimer(90 * 1000, 1000) {
            override fun onTick(millis: Long) {
                val time = String.format(Locale.ENGLISH, "%02d", ((millis / 60000) % 60))
                val seconds = String.format(Locale.ENGLISH, "%02d", ((millis % 60000) / 1000))
                tvTimer?.let {
                    it.text = "$time : $seconds"
                }
                tvResend?.visibility = View.GONE
                tvResend?.isEnabled = false
                tvResend?.setTextColor(resources.getColor(R.color.Gray))
            }

            // When time runs out the resend label becomes visible and enabled. It must exist,
            // since the enabled flag is set through a non-null assertion.
            override fun onFinish() {
                tvResend?.visibility = View.VISIBLE
                tvResend?.setTextColor(resources.getColor(R.color.colorPrimary))
                tvResend!!.isEnabled = true
            }
        }
        otpTimer?.start()
    }


    /**
     * Applies the light orange background to the given button, which must not be null.
     */
    fun setLightOrange(imps: RadioButton?) {
        imps!!.setBackgroundResource(R.drawable.light_orange_curve)
    }


    /**
     * Without a strong biometric the user is sent to enrollment. Otherwise fingerprint
     * authentication starts only when hardware, permission, an enrolled fingerprint and a secure
     * keyguard are all present and the cipher initialises. Exceptions from key or cipher setup are
     * caught here.
     */
    fun checkAndPromptBiometric(context: Context) {
        if (!isBiometricAvailable(context)) {
            navigateToBiometricEnrollment(context)
        } else {
            try {
                fingerprintManager = requireActivity().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

                if (fingerprintManager != null) {
                    if (!fingerprintManager!!.isHardwareDetected) {
                        showFingerPrint(false)
                    } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                        showFingerPrint(false)
                    } else if (!fingerprintManager!!.hasEnrolledFingerprints()) {
                        showFingerPrint(false)
                    } else if (!keyguardManager!!.isKeyguardSecure) {
                        showFingerPrint(false)
                    } else {
                        // A new key is generated right before cipherInit, so cipherInit always
                        // works with a key created in this call.
                        generateKey()
                        if (cipherInit()) {
                            val cryptoObject = FingerprintManager.CryptoObject(cipher!!)
                            fingerprintHandler = FingerprintHandler(this.context)
                            fingerprintHandler!!.startAuth(fingerprintManager!!, cryptoObject)
                        }
                    }
                } else {
                    showFingerPrint(false)
                }
            } catch (e: java.lang.Exception) {
                showFingerPrint(false)
                Utilities.showStackTrace(e)
            }
            showFingerPrint(true)
        }
    }

    /**
     * Asks the androidx biometric manager whether strong biometrics can authenticate right now.
     * Any result other than success counts as unavailable.
     */
    fun isBiometricAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun navigateToBiometricEnrollment(context: Context) {
        // Check if Biometric enrollment is supported
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 1. Try to open the specific Biometric Enrollment screen (Android 11+)
            val intent = Intent("android.settings.BIOMETRIC_ENROLL")
            intent.putExtra(
                "android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED",
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            context.startActivity(intent)
        } else {
            // 2. Fallback: Open the general Security Settings
            navigateToSecuritySettings(context)
        }
    }

    /**
     * Opens the system security settings with the caller's context.
     */
    fun navigateToSecuritySettings(context: Context) {
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        context.startActivity(intent)
    }


    @TargetApi(Build.VERSION_CODES.M)
    fun cipherInit(): Boolean {
        try {
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }
        return try {
            keyStore!!.load(null)
            val key = keyStore!!.getKey(KEY_NAME, null) as SecretKey
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            true
        } catch (e: KeyPermanentlyInvalidatedException) {
            false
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

    @RequiresApi(Build.VERSION_CODES.M)
    inner class FingerprintHandler(private val context: Context?) : FingerprintManager.AuthenticationCallback() {
        var cancellationSignal: CancellationSignal? = CancellationSignal()

        /**
         * Errors and help messages pass false to update, which stops the prompt only once three
         * failures have been counted.
         */
        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
            update("Fingerprint Authentication error\n$errString", false)
        }

        /**
         * Each failed match is counted and shown as "n of 3". On the third failure, update hides
         * the biometric views and cancels the prompt.
         */
        override fun onAuthenticationFailed() {
            count++
            Utilities.showSnackMessage(rootView, activity, "Fingerprint Authentication Failed " + count + " of 3")
            update("Fingerprint Authentication failed.", false)
        }

        override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
            update("Fingerprint Authentication help\n$helpString", false)
        }

        /**
         * A successful match passes true to update, which starts OTP generation unless
         * authentication was already stopped.
         */
        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            Utilities.showSnackMessage(rootView, activity, "Fingerprint Authentication Success")
            update("Fingerprint Authentication succeeded.", true)
        }

        /**
         * Returns without starting if the fingerprint permission is missing. Otherwise it clears
         * the stopped flag and starts listening with this handler's cancellation signal.
         */
        fun startAuth(
            manager: FingerprintManager,
            cryptoObject: FingerprintManager.CryptoObject?
        ) {
            if (ContextCompat.checkSelfPermission(
                    context!!, Manifest.permission.USE_FINGERPRINT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            isFingerAuthStopped = false
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
        }

        var count = 0
        /**
         * Success hides the views, cancels the prompt and requests an OTP. The stopped flag
         * ensures a late second success does not request a second OTP.
         */
        fun update(e: String?, success: Boolean) {
            if (success && !isFingerAuthStopped) {
                showFingerPrint(false)
                stopFingerAuth()
                otpGenrateServiceEfrms()
            } else if (count == 3) {
                showFingerPrint(false)
                stopFingerAuth()
            }
        }

        /**
         * Sets the stopped flag before cancelling, so a success callback delivered during
         * cancellation is ignored by update. A signal that is already cancelled is left untouched.
         */
        fun stopFingerAuth() {
            if (cancellationSignal != null) {
                if (cancellationSignal!!.isCanceled.not()) {
                    isFingerAuthStopped = true
                    cancellationSignal!!.cancel()
                }
            }
        }
    }

    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {

    }

    /**
     * Error code 13 shows a short "Failed" toast, and code 10 finishes the host activity. Any
     * other code is ignored.
     */
    override fun onBiometricAuthenticateError(code: Int, errMsg: String) {
        when (code) {
            13 -> {
                Toast.makeText(requireContext(), "Failed", Toast.LENGTH_SHORT).show()
            }

            10 -> {
                activity?.finish()
            }
        }
    }

}
