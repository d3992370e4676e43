/*
 * Moves money between two of the customer's own accounts, from picking the accounts to the success
 * screen. The account sheet's adapter reports each pick to selectedAccount, which writes payer or
 * payee details into the FundTransferModel instance and shows them. proceed validates the form and
 * opens the confirmation screen, and confirmationProceedClick starts the network chain. Every
 * request goes through webServiceCall with this fragment as listener, and onResponse dispatches on
 * the queue's current request tag: fraud check, then an optional OTP sheet, then the transfer. The
 * amount, remarks and the PIN field's text are read again at each request, so proceed must have
 * run first and the PIN field must not be cleared.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * First tab of the fund transfer screen: a transfer between two of the customer's own accounts
 * (payment mode "OWN"). In the "LoanFundTransfer" flow the loan account passed in is the credit
 * account and its overdue amount is proposed. The transfer goes through the confirmation screen,
 * the fraud check (with an OTP when it asks for one) and the transaction PIN.
 */
class SelfFTFragment : Fragment, View.OnClickListener, iSelectedAccountListener, ConfirmationProceed,
    CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * The inflated layout; it also anchors snack messages and is handed to the account adapter and
     * the request queue.
     */
    var rootView: View? = null
    /**
     * Only the value Constants.LOAN_FUND_TRANSFER changes behaviour; any other value, or null,
     * gives a plain self transfer.
     */
    private var headerIdentifier: String? = null
    /**
     * The accounts offered in the account sheet; when null or empty the sheet is not built and a
     * snack message shows instead.
     */
    private var accounts: ArrayList<AccountModel>? = null
    private var loanAccountNumber: String? = null
    private var overdueAmount: String? = null
    /**
     * Holds the transfer being built; selectedAccount, selectToAccount and proceed write to it,
     * and the request builders and buildSuccessData read from it.
     */
    private val fundTransferModel: FundTransferModel? = FundTransferModel.getInstance()

    private var fromCard: CardView? = null
    private var toCard: CardView? = null
    private var tvFromAccount: TextView? = null
    /**
     * Shows the debit account number; the limit request reads the account from this text rather
     * than from the model.
     */
    var selectedFTFrom: TextView? = null
    private var tvAvlBalance: TextView? = null
    private var tvBalanceType: TextView? = null
    private var tvAccType: TextView? = null
    private var tvToAccount: TextView? = null
    private var tvToAccountNumber: TextView? = null
    private var tvToAvlBalance: TextView? = null
    private var tvToBalanceType: TextView? = null
    private var tvToAccType: TextView? = null
    private var ivFromAccount: ImageView? = null
    private var ivToAccount: ImageView? = null
    private var amountLayout: ConstraintLayout? = null
    private var etAmount: EditText? = null
    var remarkText: TextView? = null
    private var etPinView: PinView? = null
    private var proceedButton: Button? = null

    /**
     * Set once a debit account is picked; the limit link and proceed both check it.
     */
    var fromSelected = false
    private var toSelected = false
    /**
     * Debounce flag for the proceed button; cleared on a tap and set again by a delayed post.
     */
    var proceedFirstClick = true
    var accountAdapter: SelfTransferAdapter? = null
    var accountSheet: BottomSheetDialog? = null
    /**
     * The trimmed amount text, captured by proceed; both requests and buildSuccessData read it
     * with !!, so they depend on proceed having run.
     */
    private var amount: String? = null
    /**
     * Sent with each fraud check; confirmationProceedClick empties it before the check, and a
     * passing check stores the value its response returns.
     */
    private var reqMsgType = ""

    /**
     * The purpose text of the transfer; proceed turns an empty value into "NA" and the result goes
     * to the model, the confirmation list, both requests and the success rows.
     */
    var remarks: String? = null
    /**
     * Reads and writes go straight through to remarks.
     */
    var remarksValue: String?
        get() = remarks
        set(value) {
            remarks = value
        }
    /**
     * Backed by remarks as well, so this and remarksValue always hold the same value.
     */
    var selectedPurpose: String?
        get() = remarks
        set(value) {
            remarks = value
        }
    /**
     * Purpose buttons, bound anew each time showRemarkBottomSheet runs and null before its first
     * run.
     */
    var rentRadioButton: RadioButton? = null
    var donationRadio: RadioButton? = null
    var giftRadio: RadioButton? = null
    var groceriesRadio: RadioButton? = null
    var medicalRadio: RadioButton? = null
    var loanRepaymentRadio: RadioButton? = null
    var depositRadio: RadioButton? = null
    var investmentRadio: RadioButton? = null
    var friendRadio: RadioButton? = null
    var rbFamily: RadioButton? = null
    var customRadio: RadioButton? = null

    /**
     * Created by showOtpSheet; onResponse checks whether it is showing to choose between opening a
     * new sheet and only restarting the countdown.
     */
    var otpDialog: BottomSheetDialog? = null
    var otpEditText: EditText? = null
    /**
     * The latest countdown; it is cancelled on the sheet's cancel, on resend and on a successful
     * validation.
     */
    var otpTimer: CountDownTimer? = null
    /**
     * Resends used on the current OTP sheet; showOtpSheet resets it to 0.
     */
    var otpResendCount = 0
    private var otpTimerText: TextView? = null
    private var resendText: TextView? = null

    companion object {
        /** The fraud check flag of a first request; a retry after a failed transfer sends 1. */
        const val NO_REQUEST = 0
    }

    /**
     * With this constructor every field passed by the other one stays null, so the account sheet
     * shows the no-account message and the loan preselection is skipped.
     */
    constructor()

    /**
     * The four values are kept only in fields; nothing here puts them into the fragment's
     * arguments bundle.
     */
    @SuppressLint("ValidFragment")
    constructor(headerIdentifier: String?, accounts: ArrayList<AccountModel>?, accountNumber: String?, overdueAmount: String?) {
        this.headerIdentifier = headerIdentifier
        this.accounts = accounts
        // In the loan flow this is the account credited; onCreateView preselects it.
        this.loanAccountNumber = accountNumber
        this.overdueAmount = overdueAmount
    }

    /**
     * Binds the views, makes this fragment their click listener, resets the model's accounts and,
     * in the loan flow, preselects the credit side.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_self_ft, container, false)
        fromCard = rootView!!.findViewById(R.id.fromCard)
        toCard = rootView!!.findViewById(R.id.toCard)
        tvFromAccount = rootView!!.findViewById(R.id.tvFromAccount)
        selectedFTFrom = rootView!!.findViewById(R.id.tvFromAccountNumber)
        tvAvlBalance = rootView!!.findViewById(R.id.tvAvlBalance)
        tvBalanceType = rootView!!.findViewById(R.id.tvBalanceType)
        tvAccType = rootView!!.findViewById(R.id.tvAccType)
        ivFromAccount = rootView!!.findViewById(R.id.ivFromAccount)
        tvToAccount = rootView!!.findViewById(R.id.tvToAccount)
        tvToAccountNumber = rootView!!.findViewById(R.id.tvToAccountNumber)
        tvToAvlBalance = rootView!!.findViewById(R.id.tvToAvlBalance)
        tvToBalanceType = rootView!!.findViewById(R.id.tvToBalanceType)
        tvToAccType = rootView!!.findViewById(R.id.tvToAccType)
        ivToAccount = rootView!!.findViewById(R.id.ivToAccount)
        amountLayout = rootView!!.findViewById(R.id.cl_amount)
        etAmount = rootView!!.findViewById(R.id.etAmount)
        remarkText = rootView!!.findViewById(R.id.tv_remark)
        etPinView = rootView!!.findViewById(R.id.et_mtpin)
        proceedButton = rootView!!.findViewById(R.id.btnFundsProceed)
        etAmount!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        etPinView!!.isPasswordHidden = true
        // A self transfer has no payees to manage.
        rootView!!.findViewById<View>(R.id.tvManageBeneficiary).visibility = View.GONE

        // All five clickable views share this fragment as listener; onClick tells them apart by
        // view id.
        fromCard!!.setOnClickListener(this)
        toCard!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
        rootView!!.findViewById<View>(R.id.cl_remark).setOnClickListener(this)
        rootView!!.findViewById<View>(R.id.tv_know_your_limit).setOnClickListener(this)

        // Clears accounts left in the model by an earlier transfer, so only accounts picked on
        // this screen are sent.
        fundTransferModel!!.payerAccount = null
        fundTransferModel.payeeAccount = null
        // The loan account becomes the credit side with type "Loan Account" and no balance, which
        // sets toSelected; the amount is prefilled with the overdue amount, or left empty when
        // none was passed. Picking a debit account then completes both sides.
        if (headerIdentifier == Constants.LOAN_FUND_TRANSFER && loanAccountNumber != null) {
            selectToAccount(loanAccountNumber!!, "Loan Account", null)
            etAmount!!.setText(overdueAmount ?: "")
        }
        return rootView
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The identifier goes to the adapter and comes back as the type in selectedAccount,
            // where "From" means the debit side and anything else the credit side.
            R.id.fromCard -> showAccountSheet("From")
            // The credit account of the loan flow is fixed.
            R.id.toCard -> if (headerIdentifier != Constants.LOAN_FUND_TRANSFER) showAccountSheet("To")
            R.id.cl_remark -> showRemarkBottomSheet()
            // The limit request is typed "self" and needs the displayed debit account number, so
            // it is refused until one is picked.
            R.id.tv_know_your_limit -> if (fromSelected) {
                val json = FundTransferInnerJson(
                    requireActivity(), BaseRequest.SubAction.FundTransferLimitService,
                    BaseRequest.Action.FundTransferLimitService
                ).getFundTransferLimit("self", selectedFTFrom!!.text.toString())
                webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.GET_FUND_TRANSFER_LIMIT)
            } else {
                Utilities.showToastMessage(context, getString(R.string.str_error_no_acc_selected))
            }
            R.id.btnFundsProceed -> if (proceedFirstClick) {
                // A second tap within a second is ignored.
                proceedFirstClick = false
                Handler().postDelayed({ proceedFirstClick = true }, 1000)
                Utilities.hideSoftKeyboard(requireActivity())
                proceed()
            }
        }
    }

    /** The account sheet lists the customer's accounts; its apply button asks for the picked one's balance. */
    private fun showAccountSheet(identifier: String) {
        // An empty or missing list stops here, before any sheet is created.
        if (accounts == null || accounts!!.isEmpty()) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_no_acc_selected))
            return
        }
        // A fresh sheet and adapter are built on each opening; the fields keep only the latest.
        accountSheet = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        val sheetView = LayoutInflater.from(context).inflate(R.layout.self_transfer_bottom_sheet, null)
        accountSheet!!.setContentView(sheetView)
        // Clears every account's checked mark so each opening starts with nothing picked.
        for (account in accounts!!) {
            account.isChecked = false
        }
        val recyclerView = sheetView.findViewById<RecyclerView>(R.id.selfTransferRV)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        accountAdapter = SelfTransferAdapter(requireContext(), accounts, identifier, rootView!!, this)
        recyclerView.adapter = accountAdapter
        sheetView.findViewById<View>(R.id.cancelLL).setOnClickListener { accountSheet!!.dismiss() }
        // The sheet is dismissed before the adapter's handler runs, so the later selectedAccount
        // callback updates the main screen, not the sheet.
        sheetView.findViewById<View>(R.id.applyBTN).setOnClickListener {
            accountSheet!!.dismiss()
            accountAdapter!!.handleProceedButtonClick()
        }
        accountSheet!!.show()
    }

    /** Reached from the adapter once the picked account's balance has arrived. */
    override fun selectedAccount(type: String, account: AccountModel) {
        // Account type codes "ODA" and "CCA", in any letter case, show netWithdrawalBalance; all
        // others show balance. A null balance is treated as "0" below.
        val balance = if (account.accTypeCode.equals("ODA", true) || account.accTypeCode.equals("CCA", true))
            account.netWithdrawalBalance else account.balance
        if (type.equals("From", true)) {
            fromSelected = true
            fundTransferModel!!.payerAccount = account.accNum
            fundTransferModel.payerName = account.customerName
            fundTransferModel.payerMmid = account.mmid ?: ""
            fundTransferModel.payerAccountType = account.accType
            // proceed compares the amount against this value, so it must be the same figure shown
            // to the customer.
            fundTransferModel.payerBalance = balance ?: "0"
            tvFromAccount!!.visibility = View.GONE
            ivFromAccount!!.visibility = View.VISIBLE
            selectedFTFrom!!.visibility = View.VISIBLE
            tvAvlBalance!!.visibility = View.VISIBLE
            tvBalanceType!!.visibility = View.VISIBLE
            tvAccType!!.visibility = View.VISIBLE
            selectedFTFrom!!.text = account.accNum
            tvAvlBalance!!.text = Utilities.getFormattedAmount((balance ?: "0").toDouble())
            tvBalanceType!!.text = getString(R.string.str_available_balance)
            tvAccType!!.text = "• " + Utilities.formatAccountType(account.accType)
        } else {
            // selectToAccount resets payeeName to "", so the customer name must be written after
            // this call, not before it.
            selectToAccount(account.accNum ?: "", account.accType, balance)
            fundTransferModel!!.payeeName = account.customerName ?: ""
        }
        // The amount area and the proceed button appear only once both sides are set; in the loan
        // flow toSelected is already true, so picking the debit account is enough.
        if (fromSelected && toSelected) {
            amountLayout!!.visibility = View.VISIBLE
            proceedButton!!.isEnabled = true
        }
    }

    /**
     * Shared by the loan preselection and a picked credit account; it marks the credit side as
     * chosen, fixes payment type "Self" and mode "OWN", and blanks the payee IFSC, MMID, mobile
     * and name.
     */
    private fun selectToAccount(accountNumber: String, accountType: String?, balance: String?) {
        toSelected = true
        fundTransferModel!!.payeeAccount = accountNumber
        // A missing account type is stored as "N/A"; the display line still formats the original
        // value.
        fundTransferModel.payeeAccountType = accountType ?: "N/A"
        fundTransferModel.payeeIfsc = ""
        fundTransferModel.payeeMmid = ""
        fundTransferModel.payeeMobile = ""
        fundTransferModel.payeeName = ""
        fundTransferModel.paymentType = "Self"
        fundTransferModel.paymentMode = "OWN"
        tvToAccount!!.visibility = View.GONE
        ivToAccount!!.visibility = View.VISIBLE
        tvToAccountNumber!!.visibility = View.VISIBLE
        tvToAccType!!.visibility = View.VISIBLE
        tvToAccountNumber!!.text = accountNumber
        tvToAccType!!.text = "• " + Utilities.formatAccountType(accountType)
        // The balance views are touched only when a balance is given; the loan preselection passes
        // null, so they keep whatever state the layout or an earlier pick left them in.
        if (balance != null) {
            tvToAvlBalance!!.visibility = View.VISIBLE
            tvToBalanceType!!.visibility = View.VISIBLE
            tvToAvlBalance!!.text = Utilities.getFormattedAmount(balance.toDouble())
            tvToBalanceType!!.text = getString(R.string.str_available_balance)
        }
    }

    /**
     * Checks in order: both accounts, an amount of at least 1 within the debit account's
     * balance, a PIN of 4 digits or more; then opens the confirmation screen.
     */
    private fun proceed() {
        amount = etAmount!!.text.toString().trim()
        // Text that does not parse becomes 0.0 and then fails the minimum check.
        val value = amount!!.toDoubleOrNull() ?: 0.0
        // Strips spaces, the rupee sign and commas before parsing, so "₹ 1,250.50" becomes 1250.5;
        // an unparsable balance becomes 0.0, and every amount of 1 or more then fails the balance
        // check.
        val balance = (fundTransferModel!!.payerBalance ?: "0").replace(" ", "").replace("₹", "").replace(",", "")
            .toDoubleOrNull() ?: 0.0
        if (!fromSelected || !toSelected) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_no_acc_selected))
        } else if (TextUtils.isEmpty(amount) || amount == ".") {
            Utilities.showSnackMessage(rootView, context, getString(R.string.str_ivalid_amount))
        } else if (value < 1) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_minimum_amount))
        } else if (value > balance) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.low_balance))
        } else if (etPinView!!.text.toString().length < 4) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
        } else {
            if (TextUtils.isEmpty(remarks)) remarks = "NA"
            fundTransferModel.remarks = remarks
            // Locale.ENGLISH keeps a dot as the decimal separator, so 1250.5 becomes "1250.50";
            // the requests still send the raw amount text, not this value.
            fundTransferModel.txnAmount = String.format(Locale.ENGLISH, "%.2f", value)
            val args = Bundle()
            args.putString("flow", "FT")
            args.putString("amount", Utilities.getFormattedAmount(value))
            val confirmList = ArrayList<ConfirmationModel?>()
            confirmList.add(ConfirmationModel("From Account", fundTransferModel.payerAccount))
            confirmList.add(ConfirmationModel("To Account", fundTransferModel.payeeAccount))
            confirmList.add(ConfirmationModel("Amount", Utilities.getFormattedAmount(value)))
            confirmList.add(ConfirmationModel("Remarks", remarks))
            args.putParcelableArrayList("ConfirmationList", confirmList)
            // This fragment, as ConfirmationProceed, is handed to ConfirmationFragment;
            // confirmationProceedClick is its callback.
            MyFragmentManager.callAddFragmentWithStackHide(
                requireActivity().supportFragmentManager, FundTransferFragment(),
                ConfirmationFragment(this), R.id.container, args
            )
        }
    }

    /**
     * Proceeding starts the fraud check with flag 0; declining clears the PIN, so the customer
     * must enter it again and go through proceed once more.
     */
    override fun confirmationProceedClick(isProceed: Boolean) {
        if (isProceed) {
            reqMsgType = ""
            requestFraudCheck(NO_REQUEST)
        } else {
            etPinView!!.text?.clear()
        }
    }

    /**
     * Values are read at call time: the PIN field's text, the amount from proceed and both account
     * numbers, which must be non-null or the !! throws.
     */
    private fun requestFraudCheck(flag: Int) {
        val json = FundTransferInnerJson(requireActivity(), BaseRequest.SubAction.EfrmsCheck, BaseRequest.Action.EfrmsCheck)
            .efrmsService(
                fundTransferModel!!.payerBalance, fundTransferModel.paymentMode,
                UserInfoData.getInstance()!!.getData("FKDC"), UserInfoData.getInstance()!!.getData("VFKS"),
                etPinView!!.text.toString(), fundTransferModel.payerAccount!!, fundTransferModel.payerAccountType ?: "",
                fundTransferModel.payeeAccount!!, fundTransferModel.payeeIfsc ?: "", "", fundTransferModel.payerMmid ?: "",
                "", fundTransferModel.payeeName ?: "", fundTransferModel.payeeAccountType ?: "", amount!!,
                remarks, flag.toString(), "Fund Transfer", "02", reqMsgType
            )
        webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.EFRMS_SERVICE)
    }

    /**
     * Reached after a passing fraud check or a validated OTP; it sends the same accounts, PIN,
     * amount and remarks, without the balance, flag and reqMsgType of the fraud check.
     */
    private fun requestFundTransfer() {
        val json = FundTransferInnerJson(
            requireActivity(), BaseRequest.SubAction.FundsTransferService, BaseRequest.Action.FundsTransferService
        ).fundTransferService(
            fundTransferModel!!.paymentMode, UserInfoData.getInstance()!!.getData("FKDC"),
            UserInfoData.getInstance()!!.getData("VFKS"), etPinView!!.text.toString(),
            fundTransferModel.payerAccount!!, fundTransferModel.payerAccountType ?: "", fundTransferModel.payeeAccount!!,
            "", "", fundTransferModel.payerMmid ?: "", "", fundTransferModel.payeeName ?: "",
            fundTransferModel.payeeAccountType ?: "", amount!!, remarks
        )
        webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.FUND_TRANSFER_SERVICE)
    }

    /**
     * Every request in this screen is a POST whose tag is webServiceType, with this fragment as
     * both success and error listener. Without a network a dialog offers Retry and Cancel;
     * onPositivePressed ignores Retry, and Cancel finishes the activity.
     */
    fun webServiceCall(context: Context?, requestObject: JSONObject?, title: String?, webServiceType: String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                webServiceType, Request.Method.POST, requestObject, this, this, activity, rootView, title
            )
        } else {
            Utilities.showCustomDialog(
                context, this, getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * A response wrapped in "data" is unwrapped and a bare one is used as is; status "00" means
     * success for every request type.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            val data = if (response!!.has("data")) response.getJSONObject("data") else response
            val status = data.optString("status", "")
            // The handler is chosen by the tag of the request the queue last sent, not by the
            // request this response belongs to, so it relies on one request being in flight at a
            // time.
            val tag = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            when {
                tag.equals(VolleyRequestTag.EFRMS_SERVICE, true) -> {
                    val params = data.optJSONObject("responseParameter") ?: JSONObject()
                    // The transfer is sent only when both the status is "00" and EVENT_STATUS is
                    // "0"; the reqMsgType from this response is stored first.
                    if (status == "00" && params.optString("EVENT_STATUS") == "0") {
                        reqMsgType = params.optString("reqMsgType")
                        requestFundTransfer()
                    } else if (params.optString("EVENT_STATUS") == "0" && params.optString("STEP_UP") == "1") {
                        // The fraud check wants the customer to confirm with an OTP first.
                        requestOtp()
                    } else {
                        // For example a non-"00" status with EVENT_STATUS "1" ends here; a missing
                        // "msg" throws JSONException, which the catch below only logs.
                        showError(data.getString("msg"))
                    }
                }
                // The first success opens the OTP sheet; a success while the sheet is showing
                // comes from a resend and only restarts the countdown.
                tag.equals(VolleyRequestTag.GENERATE_OTP_SERVICE, true) -> if (status == "00") {
                    if (otpDialog == null || !otpDialog!!.isShowing) showOtpSheet() else showOtpTimerCountDown()
                } else {
                    Utilities.showSnackMessage(rootView, context, data.getString("msg"))
                }
                // On success the countdown stops and the sheet closes before the transfer is sent;
                // on failure the sheet stays open for another try.
                tag.equals(VolleyRequestTag.VALIDATE_OTP_SERVICE, true) -> if (status == "00") {
                    otpTimer?.cancel()
                    otpDialog?.dismiss()
                    requestFundTransfer()
                } else {
                    Utilities.showToastMessage(context, data.getString("msg"))
                }
                // The success screen gets the server message, the RRN and the rows from
                // buildSuccessData; the "Amount" entry carries the raw amount text.
                tag.equals(VolleyRequestTag.FUND_TRANSFER_SERVICE, true) -> if (status == "00") {
                    val params = data.getJSONObject("responseParameter")
                    val rrn = params.optString(VolleyRequestTag.KEY_RRN)
                    val model = SuccessModelWrapper.getInstance().createSuccessCaseModel(
                        data.getString("msg"), rrn, true, true, true, buildSuccessData(params.optString("transactionTime"))
                    )
                    val bundle = Bundle()
                    bundle.putString("Amount", amount)
                    bundle.putParcelable("keySuccessData", model)
                    MyFragmentManager.callFragment(
                        requireActivity().supportFragmentManager, CommonSuccessFragment(), R.id.container, bundle
                    )
                } else {
                    showError(data.getString("msg"))
                }
                // All four limit values are required; a missing key throws and the sheet is not
                // shown.
                tag.equals(VolleyRequestTag.GET_FUND_TRANSFER_LIMIT, true) -> if (status == "00") {
                    val params = data.getJSONObject("responseParameter")
                    showTransferLimit(
                        params.getString("minimumAmountLimit"), params.getString("AmountTransferredToday"),
                        params.getString("RemainingTransferLimitForDay"), params.getString("dailyLimit")
                    )
                } else {
                    Utilities.showSnackMessage(rootView, context, data.getString("msg"))
                }
            }
        } catch (e: JSONException) {
            // A malformed response is only logged, so the customer sees no message.
            Utilities.showStackTrace(e)
        }
    }

    /**
     * The dialog's tag is CommonError, which neither dialog callback acts on.
     */
    private fun showError(message: String) {
        Utilities.showCustomDialog(
            requireActivity(), this, message, Constants.ErrorDialogTag.CommonError,
            getString(R.string.str_okay), ""
        )
    }

    /**
     * Used both for the first OTP after a step-up and for each resend.
     */
    private fun requestOtp() {
        val json = FundTransferInnerJson(
            requireActivity(), BaseRequest.SubAction.OtpGenerationService, BaseRequest.Action.OtpGenerationService
        ).generationOTPService()
        webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.GENERATE_OTP_SERVICE)
    }

    /**
     * Sends the OTP field's text; the sheet's confirm button calls this only for exactly 6
     * characters.
     */
    fun otpAuthentictaion() {
        val json = FundTransferInnerJson(
            requireActivity(), BaseRequest.SubAction.OTPValidation, BaseRequest.Action.OTPValidation
        ).validateOTP(otpEditText?.text.toString())
        webServiceCall(activity, json, getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE)
    }

    /** The OTP sheet cannot be dismissed by back press; resend is offered up to three times once the timer ends. */
    private fun showOtpSheet() {
        // Each new sheet gets three resends again.
        otpResendCount = 0
        otpDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val sheetView = LayoutInflater.from(context).inflate(R.layout.genrate_otp_bottom_sheet, null)
        otpDialog!!.setCancelable(false)
        otpDialog!!.setContentView(sheetView)
        // FLAG_SECURE blocks screenshots and hides the sheet's content in the recent apps view.
        otpDialog!!.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        otpTimerText = sheetView.findViewById(R.id.tv_timer)
        resendText = sheetView.findViewById(R.id.resendTV)
        otpEditText = sheetView.findViewById(R.id.et_otp)
        // Cancelling stops the countdown and closes the sheet; no transfer is sent.
        sheetView.findViewById<View>(R.id.cancelLL).setOnClickListener {
            otpTimer?.cancel()
            otpDialog!!.dismiss()
        }
        sheetView.findViewById<View>(R.id.personalDetailBT).setOnClickListener {
            if (otpEditText!!.text.toString().length != 6) {
                Utilities.showToastMessage(context, "Please enter correct OTP")
            } else {
                otpAuthentictaion()
            }
        }
        resendText!!.setOnClickListener {
            // Counts 0, 1 and 2 allow a resend, so three resends in all; the fourth tap shows a
            // toast and closes the sheet.
            if (otpResendCount < 3) {
                otpResendCount++
                otpEditText!!.text?.clear()
                // The running countdown is cancelled here because the success response starts a
                // new one while the sheet is showing.
                otpTimer?.cancel()
                requestOtp()
            } else {
                Utilities.showToastMessage(activity, getString(R.string.resend_otp_message))
                otpDialog!!.dismiss()
            }
        }
        otpDialog!!.show()
        // The countdown starts only after the sheet is shown.
        showOtpTimerCountDown()
    }

    fun showOtpTimerCountDown() {
        // A new 90 second timer ticking each second; the previous one, if any, must already be
        // cancelled by the caller.
        otpTimer = object : CountDownTimer(90 * 1000L, 1000) {
            override fun onTick(millis: Long) {
                // For example 75000 ms left gives 75000 / 60000 = 1 and 75 % 60 = 15, shown as "01
                // : 15".
                otpTimerText?.text = String.format(Locale.ENGLISH, "%02d : %02d", millis / 60000, (millis / 1000) % 60)
                // The resend link stays hidden while the timer runs and appears only in onFinish.
                resendText?.visibility = View.GONE
            }

            override fun onFinish() {
                resendText?.visibility = View.VISIBLE
            }
        }
        otpTimer!!.start()
    }

    /**
     * Unchecks every purpose button, then checks the chosen one. showRemarkBottomSheet must have
     * bound the buttons first.
     */
    fun handleRadioBtnClick(selectedRadioButton: RadioButton) {
        for (button in arrayOf(
            rentRadioButton, donationRadio, giftRadio, groceriesRadio, medicalRadio, loanRepaymentRadio,
            depositRadio, investmentRadio, friendRadio, rbFamily, customRadio
        )) {
            button!!.isChecked = false
        }
        selectedRadioButton.isChecked = true
    }

    /** A preset purpose becomes the remark; "Other" takes the typed text, cut to 30 characters. */
    private fun showRemarkBottomSheet() {
        // A new sheet is built each time, and the purpose button fields are rebound to its views.
        val remarkSheet = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        val sheetView = LayoutInflater.from(context).inflate(R.layout.remark_bottomsheet_radiobutton, null)
        remarkSheet.setContentView(sheetView)
        val remarkLayout: TextInputLayout = sheetView.findViewById(R.id.etRemark)
        val remarkEdit: TextInputEditText = sheetView.findViewById(R.id.edtRemarks)
        rentRadioButton = sheetView.findViewById(R.id.rb_rent)
        donationRadio = sheetView.findViewById(R.id.rb_donation)
        giftRadio = sheetView.findViewById(R.id.rb_gift)
        groceriesRadio = sheetView.findViewById(R.id.rb_groceries)
        medicalRadio = sheetView.findViewById(R.id.rb_medical)
        loanRepaymentRadio = sheetView.findViewById(R.id.rb_loan_repayment)
        depositRadio = sheetView.findViewById(R.id.rb_deposit)
        investmentRadio = sheetView.findViewById(R.id.rb_investment)
        friendRadio = sheetView.findViewById(R.id.rb_friend)
        rbFamily = sheetView.findViewById(R.id.rb_family)
        customRadio = sheetView.findViewById(R.id.rb_custom)
        // Maps each preset button to the remark text it sets; the custom button is left out
        // because its text comes from the input field.
        val purposes = linkedMapOf(
            rentRadioButton to "Rent", donationRadio to "Donation", giftRadio to "Gift", groceriesRadio to "Groceries",
            medicalRadio to "Medical Expenses", loanRepaymentRadio to "Loan Repayment", depositRadio to "Deposit Transfer",
            investmentRadio to "Investment", friendRadio to "Friend", rbFamily to "Family"
        )
        for ((button, purpose) in purposes) {
            button!!.setOnClickListener {
                // A preset sets remarks at the tap, before OK, and hides and empties the custom
                // input.
                remarks = purpose
                remarkLayout.visibility = View.GONE
                remarkEdit.setText("")
                handleRadioBtnClick(button)
            }
        }
        // The custom button leaves remarks unchanged; the typed text is taken only when OK is
        // pressed.
        customRadio!!.setOnClickListener {
            remarkLayout.visibility = View.VISIBLE
            remarkEdit.setText("")
            handleRadioBtnClick(customRadio!!)
        }
        sheetView.findViewById<ImageView>(R.id.btn_close).setOnClickListener { remarkSheet.dismiss() }
        sheetView.findViewById<Button>(R.id.btnOk).setOnClickListener {
            // A visible custom field means "Other" is chosen; a 40 character entry keeps its first
            // 30 characters, and an empty entry makes remarks "" and triggers the toast below.
            if (remarkLayout.visibility == View.VISIBLE) {
                remarks = remarkEdit.text.toString().take(30)
            }
            if (remarks.isNullOrEmpty()) {
                Utilities.showToastMessage(context, getString(R.string.str_error_empty_remark))
            } else {
                // Only a successful OK updates the remark line on the main screen and closes the
                // sheet.
                remarkText!!.text = remarks
                remarkSheet.dismiss()
            }
        }
        remarkSheet.show()
    }

    /**
     * The four values are shown exactly as the server sent them, with no formatting.
     */
    private fun showTransferLimit(minAmount: String, transferredToday: String, remaining: String, dailyLimit: String) {
        val sheet = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        val sheetView = LayoutInflater.from(context).inflate(R.layout.transfer_limit_bottom_sheet, null)
        sheet.setContentView(sheetView)
        sheetView.findViewById<View>(R.id.cancelLL).setOnClickListener { sheet.dismiss() }
        sheetView.findViewById<TextView>(R.id.amountTV).text = minAmount
        sheetView.findViewById<TextView>(R.id.amtTransferedLimitTV).text = transferredToday
        sheetView.findViewById<TextView>(R.id.amountDayLimitTV).text = remaining
        sheetView.findViewById<TextView>(R.id.tv_max_limit_val).text = dailyLimit
        sheet.show()
    }

    /**
     * Rows are, in order: masked credit account, masked debit account, formatted amount, remarks
     * and the server's transaction time; a null mask result is shown as "".
     */
    private fun buildSuccessData(txnTime: String): List<SuccessModel.Data> {
        val successData = ArrayList<SuccessModel.Data>()
        successData.add(SuccessModel.Data(SuccessModel.Fields.TO_ACCOUNT, Utilities.maskAccountNumber(fundTransferModel!!.payeeAccount) ?: ""))
        successData.add(SuccessModel.Data(SuccessModel.Fields.FROM_ACCOUNT, Utilities.maskAccountNumber(fundTransferModel.payerAccount) ?: ""))
        // amount passed proceed's checks, so it parses here.
        successData.add(SuccessModel.Data(SuccessModel.Fields.AMOUNT, Utilities.getFormattedAmount(amount!!.toDouble())))
        successData.add(SuccessModel.Data(SuccessModel.Fields.REMARKS, remarks ?: "NA"))
        successData.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, txnTime))
        return successData
    }

    /**
     * Every failed request of any kind gets the same snack message, and the flow stops at that
     * step.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * No dialog tag gets an action on the positive button.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {}

    /**
     * Only a NetworkError dialog's Cancel closes the host activity; other tags are ignored.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag === Constants.ErrorDialogTag.NetworkError) {
            requireActivity().finish()
        }
    }
}
