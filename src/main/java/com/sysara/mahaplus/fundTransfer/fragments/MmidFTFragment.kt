/*
 * Collects an MMID transfer from the user and, once the server accepts it, sends it as an SMS. The
 * user picks a source account from a bottom sheet, and selectedAccount copies the payer details
 * into the shared FundTransferModel. The user then types the beneficiary mobile number, MMID,
 * amount, remark and two PINs and presses proceed, and onClick checks them before adding a
 * ConfirmationFragment. When that screen reports back through confirmationProceedClick,
 * webServiceCall posts a validation request, and onResponse picks its branch from the tag of the
 * queue's current request. A success status turns the fields into SMS text that MMIDSMSHelper
 * sends, and onSMSSuccess then shows a success dialog. Two other request tags fill limit bottom
 * sheets from their replies.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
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
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.ManageMMIDActivity
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedBeneListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter
import com.sysara.mahaplus.utils.IndianCurrency
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.RupeeEditText
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import app.listeners.FragmentClickListener2
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Acts as the listener for its own views, the account picker, the confirmation screen, the SMS
 * helper, dialogs and Volley replies, so every callback in the flow lands on this one instance and
 * reads the same fields.
 */
class MmidFTFragment : Fragment, View.OnClickListener, iSelectedAccountListener,
        iSelectedBeneListener, ConfirmationProceed, MMIDSMSHelper.MMIDSuccessCallBack, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject>, SuccessDialogCallBack {

    /**
     * Set in onCreateView and used as the anchor for snack messages and as the lookup root for
     * bottom sheet parents, so the click and response handlers need onCreateView to have run
     * first.
     */
    private var rootView: View? = null
    private var fromCard: CardView? = null
    private var toCard: CardView? = null
    var proceedButton: Button? = null
    var amountLayout: ConstraintLayout? = null
    /**
     * Set only by selectedAccount for the "From" tag. Until it is true, the proceed branch stops
     * after the mobile and MMID checks without showing any message.
     */
    var fromAccountSelected = false
    private var beneMobileField: EditText? = null
    private var beneMmidField: EditText? = null
    private var tpinView: PinView? = null
    private var mmidPinView: PinView? = null
    private var fromAccountLabel: TextView? = null
    private var fromAccountIcon: ImageView? = null
    private var fromAccountNumberText: TextView? = null
    private var availableBalanceText: TextView? = null
    private var balanceTypeText: TextView? = null
    private var accountTypeText: TextView? = null
    var manageMmidView: TextView? = null
    var selfTransferAdapter: SelfTransferAdapter? = null
    var selfTransferDialog: BottomSheetDialog? = null
    var remarkLayout: ConstraintLayout? = null
    var remarkText: TextView? = null
    var amountInWordsText: TextView? = null
    var knowYourLimitText: TextView? = null
    /**
     * Trimmed amount text captured by a proceed that passes validation. confirmationProceedClick
     * dereferences it with !!, so a proceed must have set it before confirmation arrives.
     */
    private var amountValue: String? = null
    /**
     * Holds the choice in progress while the remark sheet is open, and the final remark after
     * proceed ("NA" when it is blank or still the placeholder).
     */
    var remarksValue: String? = null
    /**
     * All three callback fields are set to this fragment in onCreate and are handed to the
     * confirmation screen, the success dialog and the error dialogs. Reaching them before onCreate
     * would fail their !! checks.
     */
    private var successCallback: MmidFTFragment? = null
    private var confirmationCallback: MmidFTFragment? = null
    private var errorCallback: MmidFTFragment? = null
    /**
     * Cleared at the start of a proceed tap and set back to true one second later, so taps in
     * between are ignored.
     */
    internal var canProceed = true
    /**
     * Amount in words, recomputed on every edit of the amount field and shown in
     * amountInWordsText.
     */
    private var amountInWords = ""
    /**
     * Accounts offered in the source-account sheet. It stays null with the no-argument
     * constructor, and then tapping the from card does nothing.
     */
    var accountList: ArrayList<AccountModel>? = null


    //PURPOSE
    var rentRadio: RadioButton? = null
    /**
     * The eleven purpose radio fields, from rentRadio to customRadio, stay null until the remark
     * sheet opens. handleRadioBtnClick dereferences all of them, so it may only run from listeners
     * set up in that sheet.
     */
    var donationRadio: RadioButton? = null
    var groceriesRadio: RadioButton? = null
    var giftRadio: RadioButton? = null
    var medicalRadio: RadioButton? = null
    var loanRepaymentRadio: RadioButton? = null
    var depositRadio: RadioButton? = null
    var investmentRadio: RadioButton? = null
    var friendRadio: RadioButton? = null
    var familyRadio: RadioButton? = null
    var customRadio: RadioButton? = null
    var manageBeneficiaryText: TextView? = null
    var amountField: EditText? = null
    /**
     * Obtained once through FundTransferModel.getInstance(). selectedAccount writes the payer
     * fields into it, and proceed writes the remark and amount and reads payerBalance back.
     */
    private val fundTransferModel: FundTransferModel? = FundTransferModel.getInstance()

    constructor() {}
    /**
     * Stores the supplied account list for the source-account picker.
     */
    @SuppressLint("ValidFragment")
    constructor(dynamicLayout:String?, accountList: ArrayList<AccountModel>?) {
        this.accountList = accountList
    }

    /**
     * Points the callback fields at this fragment before any view, dialog or request can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        confirmationCallback = this
        errorCallback = this
        successCallback = this
    }

    /**
     * Looks up every view the flow uses and registers this fragment as their click listener. The
     * later handlers dereference these lookups with !!, so they assume the layout provides every
     * id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_mmid_ft, container, false)
        fromCard = rootView!!.findViewById<CardView>(R.id.fromCard)
        fromAccountLabel = rootView!!.findViewById<TextView>(R.id.tvFromAccount)
        fromAccountIcon = rootView!!.findViewById<ImageView>(R.id.ivFromAccount)
        fromAccountNumberText = rootView!!.findViewById(R.id.tvFromAccountNumber)
        availableBalanceText = rootView!!.findViewById(R.id.tvAvlBalance)
        balanceTypeText = rootView!!.findViewById(R.id.tvBalanceType)
        accountTypeText = rootView!!.findViewById(R.id.tvAccType)
        manageMmidView = rootView!!.findViewById(R.id.manage_mmid)
        toCard = rootView!!.findViewById(R.id.toCard)
        beneMobileField = rootView!!.findViewById<EditText?>(R.id.et_bene_mob)
        beneMmidField = rootView!!.findViewById<EditText?>(R.id.et_bene_mmid)
        tpinView = rootView!!.findViewById<PinView>(R.id.et_mtpin)
        mmidPinView = rootView!!.findViewById<PinView>(R.id.et_pin_mmid)
        amountLayout = rootView!!.findViewById<ConstraintLayout?>(R.id.cl_amount)
        remarkLayout = rootView!!.findViewById<ConstraintLayout?>(R.id.cl_remark)
        remarkText = rootView!!.findViewById<TextView?>(R.id.tv_remark)
        amountInWordsText= rootView!!.findViewById<TextView?>(R.id.tv_amounts_letter)
        knowYourLimitText= rootView!!.findViewById<TextView?>(R.id.tv_know_your_limit)
        amountField = rootView!!.findViewById(R.id.etAmount)
        // The rupee sign is a left compound drawable, not typed text, so the field's text stays a
        // bare number for the parsing at proceed.
        amountField!!.setCompoundDrawablesWithIntrinsicBounds(RupeeEditText("\u20b9"), null, null, null)
        amountField!!.compoundDrawablePadding = 30
        amountField!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        manageBeneficiaryText= rootView!!.findViewById<TextView?>(R.id.tvManageBeneficiary)
        proceedButton = rootView!!.findViewById(R.id.btnFundsProceed)

        fromCard!!.setOnClickListener(this)
        manageMmidView!!.setOnClickListener(this)
        toCard!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
        manageBeneficiaryText!!.setOnClickListener(this)
        remarkLayout!!.setOnClickListener(this)
        knowYourLimitText!!.setOnClickListener(this)

        amountField!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // An empty field or a lone "." has no value to convert, so the words line is
                // cleared. Any other text, such as "12.5", goes to IndianCurrency exactly as
                // typed.
                amountInWords = if (charSequence.toString().length > 0 && !charSequence.toString().equals(".", true)) {
                    IndianCurrency.convertToIndianCurrency(charSequence.toString())
                } else {
                    ""
                }
                if (amountInWordsText != null) {
                    amountInWordsText!!.setText(amountInWords)
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // This replaces the earlier registration of this fragment as the click listener. Taps on
        // the limit text therefore go to FragmentClickListener2 built with 4, not to onClick.
        knowYourLimitText!!.setOnClickListener(FragmentClickListener2(this,4))
        return rootView

    }



    /**
     * Dispatches taps by view id for the views registered in onCreateView.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.fromCard -> {
                // The picker opens only when there are accounts to list. A null or empty list
                // makes the tap a no-op.
                if (accountList != null && !accountList!!.isEmpty()) {
                    // Kept in a field so that selectedAccount can dismiss it when the picker
                    // reports a choice.
                    selfTransferDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
                    val bottomSheetLayout: View = LayoutInflater.from(context).inflate(
                            R.layout.self_transfer_bottom_sheet, rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
                    )
                    selfTransferDialog!!.setContentView(bottomSheetLayout)
                    val selfTransferRV = bottomSheetLayout.findViewById<RecyclerView>(R.id.selfTransferRV)
                    bottomSheetLayout.findViewById<View>(R.id.cancelLL).setOnClickListener { selfTransferDialog!!.dismiss() }

                    // Apply only closes the sheet. The chosen account has already arrived through
                    // selectedAccount.
                    bottomSheetLayout.findViewById<View>(R.id.applyBTN).setOnClickListener {
                        selfTransferDialog!!.dismiss()
                    }

                    val selfTransferManager = LinearLayoutManager(activity)
                    selfTransferManager.orientation = RecyclerView.VERTICAL
                    selfTransferRV.layoutManager = selfTransferManager
                    // The "From" tag and this fragment as listener let selectedAccount recognise
                    // the choice as the source account.
                    selfTransferAdapter = SelfTransferAdapter(context!!, accountList, "From", rootView!!, this)
                    selfTransferRV.adapter = selfTransferAdapter
                    selfTransferDialog!!.show()
                }
            }

            R.id.manage_mmid -> {
                startActivity(Intent(
                        activity, ManageMMIDActivity::class.java
                ))

            }


            R.id.toCard -> {

            }

            R.id.btnFundsProceed -> {

                Utilities.hideSoftKeyboard(activity!!)
                // Only one proceed runs per second. The flag is cleared here and restored by the
                // delayed post at the end, whichever message or path the checks take.
                if (canProceed) {
                    canProceed = false
                    val amt = amountField!!.text.toString()
                    // Only a lone "." is rejected at this point. Empty amounts, amounts below one
                    // and amounts over the balance are checked after the balance is parsed.
                    if (amt.trim { it <= ' ' }.equals(".", true)) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_ivalid_amount))
                    } else if (beneMobileField!!.text.length == 0 || beneMobileField!!.text.length < 10) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_bene_mob_no))
                    } else if (beneMmidField!!.text.length == 0 || beneMmidField!!.text.length < 7) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_enter_mmid_no))
                    } else if (fromAccountSelected) {
                        amountValue = amountField!!.text.toString().trim { it <= ' ' }
                        remarksValue = remarkText!!.text.toString()
                        // A remark equal to the remarks placeholder string (ignoring case) and an
                        // empty remark both become "NA".
                        remarksValue = if (remarksValue.equals(getString(R.string.remarks), true)) "NA" else remarksValue
                        remarksValue = if (TextUtils.isEmpty(remarksValue)) "NA" else remarksValue
                        fundTransferModel!!.payerAccount
                        fundTransferModel!!.remarks = remarksValue
                        // An empty amount becomes 0.0 instead of throwing, and the empty-amount
                        // message below then reports it.
                        val amount: Double = if (amountValue != null && !TextUtils.isEmpty(amountValue)) {
                            amountValue!!.toDouble()
                        } else {
                            0.0
                        }

                        // Stored with two decimals, so 12.5 becomes "12.50".
                        fundTransferModel!!.txnAmount = String.format("%.2f", amount)
                        var tempBalance: String? = fundTransferModel!!.payerBalance
                        // Spaces and the rupee sign are removed before parsing, so "₹ 1500.0"
                        // becomes "1500.0". selectedAccount itself stores a plain number such as
                        // "1500.0". A null balance counts as 0.0, which makes any amount of one or
                        // more fail the balance check.
                        if (tempBalance != null && tempBalance.contains(" ")) {
                            tempBalance = tempBalance.replace(" ", "")
                        }
                        if (tempBalance != null && tempBalance.contains("\u20b9")) {
                            tempBalance = tempBalance.replace("\u20b9", "")
                        }
                        val userBalance: Double = if (tempBalance != null) {
                            tempBalance.toDouble()
                        } else {
                            0.0
                        }
                        // The checks run in order: empty, below 1, above the balance, then the two
                        // PIN lengths. An amount of 0.5 with a balance of 100 stops at the
                        // minimum-amount message, and 150 against 100 stops at the low-balance
                        // message.
                        if (amountValue != null && amountValue!!.length == 0) {
                            Utilities.showSnackMessage(rootView, context, getString(R.string.str_ivalid_amount))
                        } else if (amountValue != null && amount < 1) {
                            Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_minimum_amount))
                        } else if (amount > userBalance) {
                            Utilities.showSnackMessage(rootView, context, getString(R.string.low_balance))
                        } else if (tpinView!!.text.toString().length != 0 && tpinView!!.text.toString().length >= 4) {
                            // The MMID PIN needs at least three characters.
                            if (mmidPinView!!.text.toString().length != 0 && mmidPinView!!.text.toString().length >= 3) {
                                val arguments: Bundle = Bundle()
                                // Six label and value rows, in the order the confirmation screen
                                // receives them.
                                val list: ArrayList<ConfirmationModel?> = ArrayList<ConfirmationModel?>()
                                list.add(ConfirmationModel("Beneficiary Mobile Number", beneMobileField!!.text.toString()))
                                list.add(ConfirmationModel("Beneficiary MMID", beneMmidField!!.text.toString()))
                                list.add(ConfirmationModel("Beneficiary Type", "" + getString(R.string.str_bene_type_mmid)))
                                // Combines the formatted account type with the masked number shown
                                // on the from card, not the raw account number.
                                list.add(ConfirmationModel("From Account", "" + Utilities.formatAccountType(fundTransferModel!!.payerAccountType) + " " + fromAccountNumberText!!.text.toString()))
                                list.add(ConfirmationModel("Amount", "" + Utilities.getFormattedAmount(amountValue!!.toDouble())))
                                list.add(ConfirmationModel("Remarks", remarksValue))
                                arguments.putParcelableArrayList("ConfirmationList", list)
                                // The confirmation screen gets confirmationCallback, which is this
                                // fragment, so its result arrives in confirmationProceedClick.
                                val confirmationFragment = ConfirmationFragment(confirmationCallback)
                                MyFragmentManager.callAddFragmentWithStackHide(activity!!.supportFragmentManager, MmidFTFragment(), confirmationFragment, R.id.container, arguments)
                            } else {
                                Utilities.showSnackMessage(rootView, context, getString(R.string.empty_mmid_pin))
                            }
                        } else {
                            Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                        }
                    }
                    // Re-enable the proceed action after a short delay to block double taps
                    Handler().postDelayed({ canProceed = true }, 1000)
                }
            }


            // Builds a fresh remark sheet on every tap and reassigns all purpose radio fields to
            // that sheet's buttons.
            R.id.cl_remark -> {
                val remarkDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
                val remarkView: View = LayoutInflater.from(context).inflate(R.layout.remark_bottomsheet_radiobutton, rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout)
                remarkDialog.setContentView(remarkView)
                remarkDialog.show()
                val remark_ch: TextInputLayout = remarkView.findViewById(R.id.etRemark)
                val editRemarks: TextInputEditText = remarkView.findViewById(R.id.edtRemarks)
                val btnOk: Button? = remarkView.findViewById(R.id.btnOk)
                val btnClose: ImageView? = remarkView.findViewById(R.id.btn_close)
                // Reset each time the sheet opens. Pressing OK without choosing anything writes
                // "Remarks" to the label, and proceed turns that into "NA" only if it equals the
                // remarks string resource.
                remarksValue="Remarks"

//                PURPOSE
                rentRadio = remarkView.findViewById<RadioButton>(R.id.rb_rent)
                // Each preset radio goes through selectPurpose, which makes its label the remark
                // and hides the free-text input.
                rentRadio!!.setOnClickListener { selectPurpose(rentRadio!!, remark_ch, editRemarks) }

                donationRadio = remarkView.findViewById<RadioButton>(R.id.rb_donation)
                donationRadio!!.setOnClickListener { selectPurpose(donationRadio!!, remark_ch, editRemarks) }

                giftRadio = remarkView.findViewById<RadioButton>(R.id.rb_gift)
                giftRadio!!.setOnClickListener { selectPurpose(giftRadio!!, remark_ch, editRemarks) }
                groceriesRadio = remarkView.findViewById<RadioButton>(R.id.rb_groceries)
                groceriesRadio!!.setOnClickListener { selectPurpose(groceriesRadio!!, remark_ch, editRemarks) }
                medicalRadio = remarkView.findViewById<RadioButton>(R.id.rb_medical)
                medicalRadio!!.setOnClickListener { selectPurpose(medicalRadio!!, remark_ch, editRemarks) }
                loanRepaymentRadio = remarkView.findViewById<RadioButton>(R.id.rb_loan_repayment)
                loanRepaymentRadio!!.setOnClickListener { selectPurpose(loanRepaymentRadio!!, remark_ch, editRemarks) }

                depositRadio = remarkView.findViewById<RadioButton>(R.id.rb_deposit)
                depositRadio!!.setOnClickListener { selectPurpose(depositRadio!!, remark_ch, editRemarks) }

                investmentRadio = remarkView.findViewById<RadioButton>(R.id.rb_investment)
                investmentRadio!!.setOnClickListener { selectPurpose(investmentRadio!!, remark_ch, editRemarks) }
                friendRadio = remarkView.findViewById<RadioButton>(R.id.rb_friend)
                friendRadio!!.setOnClickListener { selectPurpose(friendRadio!!, remark_ch, editRemarks) }

                familyRadio = remarkView.findViewById<RadioButton>(R.id.rb_family)
                familyRadio!!.setOnClickListener { selectPurpose(familyRadio!!, remark_ch, editRemarks) }
                customRadio = remarkView.findViewById<RadioButton>(R.id.rb_custom)
                // Custom shows the free-text input but does not change remarksValue. The typed
                // text is taken only when OK is pressed.
                customRadio!!.setOnClickListener {
                    handleRadioBtnClick(customRadio!!)
                    remark_ch.visibility = View.VISIBLE
                    editRemarks.requestFocus()
                }

                btnClose!!.setOnClickListener { remarkDialog.dismiss() }

                // If the free-text input is visible, OK uses its trimmed text in place of any
                // earlier preset. Otherwise it keeps the last preset or the "Remarks" reset value.
                btnOk!!.setOnClickListener {
                    if (remark_ch.visibility == View.VISIBLE) {
                        remarksValue = editRemarks.text.toString().trim()
                    }
                    remarkText!!.text = remarksValue
                    remarkDialog.dismiss()
                }
            }
        }
    }

    // Uses the chosen preset purpose as the remark and hides the free-text remark input
    private fun selectPurpose(purposeRadio: RadioButton, remarkInput: TextInputLayout, editRemarks: TextInputEditText) {
        // The text field is cleared so that switching back to custom starts empty. The preset's
        // label text becomes the remark exactly as shown.
        handleRadioBtnClick(purposeRadio)
        remarkInput.visibility = View.GONE
        editRemarks.setText("")
        remarksValue = purposeRadio.text.toString()
    }

    /**
     * Makes the purpose radios exclusive by hand: it unchecks all eleven and then checks the one
     * passed in. It needs every radio field assigned, which the remark sheet does before any of
     * its listeners can fire.
     */
    fun handleRadioBtnClick (index: RadioButton) {
        rentRadio!!.isChecked = false
        donationRadio!!.isChecked = false
        giftRadio!!.isChecked = false
        groceriesRadio!!.isChecked = false
        medicalRadio!!.isChecked = false
        loanRepaymentRadio!!.isChecked = false
        depositRadio!!.isChecked = false
        investmentRadio!!.isChecked = false
        friendRadio!!.isChecked = false
        familyRadio!!.isChecked = false
        customRadio!!.isChecked = false
        index.isChecked =  true
    }

    /**
     * Receives the picker's choice; the adapter was given this fragment as its listener. Only the
     * "From" tag, in any case, is handled. It copies the payer details into fundTransferModel,
     * shows the account summary, and then opens the amount step.
     */
    override fun selectedAccount(Tag: String, model: AccountModel) {
        if (selfTransferDialog != null) {
            selfTransferDialog!!.dismiss()
        }
        if (Tag.equals("From", true)) {
            fromAccountSelected = true
            fundTransferModel!!.payerAccount = model.accNum
            fundTransferModel!!.payerName = model.customerName
            fundTransferModel!!.payerMmid = model.mmid
            fundTransferModel!!.payerAccountType = model.accType
            var netWithdrawalBalance: String?
            netWithdrawalBalance = if (model.accTypeCode.equals("ODA", true) ||
                    model.accTypeCode.equals("CCA", true)) {
                model.netWithdrawalBalance
            } else {
                model.balance
            }
            // Throws if the chosen field is null or not a plain number. "2500.75" becomes 2500.75
            // and is stored back as "2500.75", the form that proceed later parses.
            val balance = netWithdrawalBalance!!.toDouble()
            fundTransferModel!!.payerBalance = "" + balance
            fromAccountLabel!!.setVisibility(View.GONE)
            fromAccountIcon!!.setVisibility(View.VISIBLE)
            fromAccountNumberText!!.setVisibility(View.VISIBLE)
            availableBalanceText!!.setVisibility(View.VISIBLE)
            balanceTypeText!!.setVisibility(View.VISIBLE)
            accountTypeText!!.setVisibility(View.VISIBLE)
            fromAccountNumberText!!.text = Utilities.maskAccountNumber(model.accNum)
            availableBalanceText!!.setText(Utilities.getFormattedAmount(balance))
            balanceTypeText!!.setText(if (model.accTypeCode.equals("ODA", true) ||
                    model.accTypeCode.equals("CCA", true)) R.string.str_net_withdrawable_bal else R.string.str_available_balance)
            accountTypeText!!.text = "\u2022 " + Utilities.formatAccountType(model.accType)

            // Opens the amount step: it shows the amount area, focuses the field, forces the soft
            // keyboard open, and restyles and enables the proceed button.
            if (fromAccountSelected) {
                amountLayout!!.setVisibility(View.VISIBLE)
                amountField!!.requestFocus()
                val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                proceedButton!!.setBackgroundResource(R.drawable.gradient_button_background)
                proceedButton!!.setEnabled(true)
                proceedButton!!.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            }
        }
    }

    override fun selectedBene(index: Int, beneficiary: Beneficiary) {}

    /**
     * Runs when the confirmation screen reports its result. The parameter shadows the canProceed
     * field, which is not changed here. On true it posts a validation request built from
     * amountValue, the user value stored under "FKDC" and the trimmed TPIN text. The
     * FUND_TRANSFER_SERVICE tag routes the reply to the SMS step in onResponse.
     */
    override fun confirmationProceedClick(canProceed: Boolean) {
        if (canProceed) {
            val tpinValue = tpinView!!.text.toString().trim().toString()
            webServiceCall(activity, FundTransferInnerJson(activity!!, BaseRequest.SubAction.GenerateMMIDService, BaseRequest.Action.GenerateMMIDService).validateTPINService(amountValue!!, UserInfoData.getInstance()!!.getValue("FKDC")!!, tpinValue), getString(
                    R.string.please_wait
            ), VolleyRequestTag.FUND_TRANSFER_SERVICE
            )
        }
    }

    /**
     * Every failed request shows the same generic snack, whatever its tag.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Error and network dialogs that use this fragment as callback take no further action on
     * either button.
     */
    override fun onNegativePressed(type: Constants.ErrorDialogTag?) {
    }

    override fun onPositivePressed(type: Constants.ErrorDialogTag?) {
    }

    /**
     * Unwraps a "data" object when present, then chooses a branch by the tag of
     * VolleyRequestQueue's current request, not by anything in the reply. A JSONException in any
     * branch is only logged.
     */
    override fun onResponse(responseObject: JSONObject?) {
        var responseObject = responseObject
        try {
            if (responseObject!!.has("data")) {
                responseObject = responseObject.getJSONObject("data")
            }
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.FUND_TRANSFER_SERVICE, true)) {
                Utilities.hideSoftKeyboard(activity!!)
                // The branch needs a "responseParameter" key and does nothing without it. The
                // status itself is read from the reply object: "00" leads to the SMS step, and any
                // other value shows the server's "msg" in a dialog.
                if (responseObject!!.has("responseParameter")) {
                    val responseParameter = responseObject.optString("status", "")
                    if (responseParameter == "00") {
                        // The SMS text is rebuilt from the fields at reply time. The amount goes
                        // as typed, so "500" is sent as 500, not as the two-decimal txnAmount.
                        val beneMobNo = beneMobileField!!.text.toString().trim().toString()
                        val beneMmid = beneMmidField!!.text.toString().trim().toString()
                        val amount = amountField!!.text.toString().trim().toString()
                        val tpin = tpinView!!.text.toString().trim().toString()
                        val mmidPin = mmidPinView!!.text.toString()
                        // Mobile 9876543210, MMID 9001234, amount 500, TPIN 1111 and MMID PIN 222
                        // give "IMPS 9876543210 9001234 500 1111222". The two PINs are joined with
                        // no space between them.
                        val smsData = "IMPS $beneMobNo $beneMmid $amount $tpin$mmidPin"
                        // The text and this listener are set before sendSMS, so a successful send
                        // comes back through onSMSSuccess.
                        MMIDSMSHelper.getInstance(activity!!)!!.setSMSText(smsData)
                        MMIDSMSHelper.getInstance(activity!!)!!.setListeners(this)
                        MMIDSMSHelper.getInstance(activity!!)!!.sendSMS()
                    } else {
                        val errorMsg = responseObject.getString("msg")
                        Utilities.showCustomDialog(activity!!, errorCallback!!, errorMsg, Constants.ErrorDialogTag.CommonError, resources.getString(R.string.str_okay), "")
                    }
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.GET_FUND_TRANSFER_LIMIT, true)) {

                // Status "00" with responseParameter.fundTransferLimitData fills the six-value
                // limit sheet, and "01" shows "msg". Any other status does nothing. A missing key
                // inside the limit data throws and ends in the log.
                Utilities.showLogE(VolleyRequestTag.GET_FUND_TRANSFER_LIMIT, responseObject.toString())
                if (responseObject!!.has("status") && responseObject.getString("status") == "00") {
                    responseObject.getString("msg")
                    if (responseObject.has("responseParameter")) {
                        val responseParameter = responseObject.getJSONObject("responseParameter")
                        if (responseParameter.has("fundTransferLimitData")) {
                            val fundTransferLimitData = responseParameter.getJSONObject("fundTransferLimitData")
                            val perTxnMaximumAmount = fundTransferLimitData.getString("PerTxnMaximumAmount")
                            val perDayMaximumLimit = fundTransferLimitData.getString("PerDayMaximumLimit")
                            val perTxnMinimumAmount = fundTransferLimitData.getString("PerTxnMinimumAmount")
                            val remainingTransferLimitForDay = fundTransferLimitData.getString("RemainingTransferLimitForDay")
                            val remainingTxnAllowedPerDay = fundTransferLimitData.getString("RemainingTxnAllowedPerDay")
                            val maximumTxnAllowedPerDay = fundTransferLimitData.getString("MaximumTxnAllowedPerDay")
                            showFundTransferLimitBottomSheet(perTxnMaximumAmount, perDayMaximumLimit, perTxnMinimumAmount, remainingTransferLimitForDay, remainingTxnAllowedPerDay, maximumTxnAllowedPerDay)
                        }
                    }
                } else if (responseObject.has("status") && responseObject.getString("status") == "01") {
                    val errorMsg = responseObject.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, errorMsg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.IMPS_TRANSFER_LIMIT, true)) {


                // Same pattern as the branch above, but the four values come straight from
                // responseParameter and go to the IMPS limit sheet.
                if (responseObject!!.has("status") && responseObject.getString("status") == "00") {
                    if (responseObject.has("responseParameter")) {
                        val responseParameter = responseObject.getJSONObject("responseParameter")
                        val AmountLimitRemainingForTheday = responseParameter.getString("AmountLimitRemainingForTheday")
                        val TotalAmountTransferredToday = responseParameter.getString("TotalAmountTransferredToday")
                        val TransferLimitPerDay = responseParameter.getString("TransferLimitPerDay")
                        val MinimumLimit = responseParameter.getString("MinimumLimit")
                        showImpsLimitBottomSheet(AmountLimitRemainingForTheday, TotalAmountTransferredToday, TransferLimitPerDay, MinimumLimit)
                    }
                } else if (responseObject.has("status") && responseObject.getString("status") == "01") {
                    val errorMsg = responseObject.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, errorMsg)
                }
            }
        } catch (exception: JSONException) {
            Utilities.showLogD(Constants.LOGKEY, "" + exception)
        }
    }

    /**
     * Closes the hosting activity, which ends the whole transfer screen, not just this fragment.
     */
    override fun handleOkButton() {
        activity!!.finish()
    }

    /**
     * Builds the success message from the current time, formatted as day, short month name,
     * 24-hour time and an AM/PM marker. It shows the message with successCallback, which is this
     * fragment.
     */
    override fun onSMSSuccess() {
        val sdf = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
        val currentDate = sdf.format(Date())
        val date = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("dd LLL yyyy HH:mm:ss aaa")
        val sdf1: String? = dateFormat.format(date)
        val successMsg = "SMS Sent successfully.\n$sdf1"
        Utilities.showSuccessDialog(requireContext(), successCallback!!, successMsg, getString(R.string.btn_ok))
    }

    /**
     * Sends a POST through VolleyRequestQueue with this fragment as both the success and error
     * listener. The tag passed here is what onResponse later compares. Without a network it opens
     * a NetworkError dialog with Retry and Cancel, passing errorCallback.
     */
    fun webServiceCall(context: Context?, jRequest: JSONObject?, message: String, tag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!
                    .sendJObjRequest(tag, Request.Method.POST, jRequest, this, this,
                            activity, rootView, message)
        } else {
            Utilities.showCustomDialog(this.context!!, errorCallback!!, resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }


    /**
     * Reuses the transfer limit layout and fills only the four views this reply covers. The values
     * are shown exactly as received, with no formatting, and cancel closes the sheet.
     */
    fun showImpsLimitBottomSheet(AmountLimitRemainingForTheday: String?, TotalAmountTransferredToday: String?, TransferLimitPerDay: String?, MinimumLimit: String?) {
        val selfTransferDialogs = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val bottomSheetLayout: View = LayoutInflater.from(context).inflate(
                R.layout.transfer_limit_bottom_sheet, rootView!!.findViewById<View>(R.id.transferLimitCL) as? ConstraintLayout
        )
        selfTransferDialogs.setContentView(bottomSheetLayout)
        selfTransferDialogs.show()

        bottomSheetLayout.findViewById<View>(R.id.cancelLL).setOnClickListener { selfTransferDialogs.dismiss() }

        val amountTV = bottomSheetLayout.findViewById<TextView>(R.id.amountTV)
        val amtTransferedLimitTV = bottomSheetLayout.findViewById<TextView>(R.id.amtTransferedLimitTV)
        val amountDayLimitTV = bottomSheetLayout.findViewById<TextView>(R.id.amountDayLimitTV)
        val tv_max_limit_val = bottomSheetLayout.findViewById<TextView>(R.id.tv_max_limit_val)
        amountTV.setText(MinimumLimit)
        amountDayLimitTV.setText(AmountLimitRemainingForTheday)
        amtTransferedLimitTV.setText(TotalAmountTransferredToday)
        tv_max_limit_val.setText(TransferLimitPerDay)

    }

    /**
     * The same layout filled with six values. The local dialog shadows the selfTransferDialog
     * field, so the dismiss in selectedAccount never touches this sheet.
     */
    fun showFundTransferLimitBottomSheet(perTxnMaximumAmount: String?, perDayMaximumLimit: String?, perTxnMinimumAmount: String?, remainingTransferLimitForDay: String?, remainingTxnAllowedPerDay: String?, maximumTxnAllowedPerDay: String?) {
        val selfTransferDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val bottomSheetLayout: View = LayoutInflater.from(context).inflate(
                R.layout.transfer_limit_bottom_sheet, rootView!!.findViewById<View>(R.id.transferLimitCL) as? ConstraintLayout
        )
        selfTransferDialog.setContentView(bottomSheetLayout)
        selfTransferDialog.show()

        bottomSheetLayout.findViewById<View>(R.id.cancelLL).setOnClickListener { selfTransferDialog.dismiss() }

        val amountTV = bottomSheetLayout.findViewById<TextView>(R.id.amountTV)
        val amountMaxTV = bottomSheetLayout.findViewById<TextView>(R.id.amountMaxTV)
        val amountDayMaxTV = bottomSheetLayout.findViewById<TextView>(R.id.amountDayMaxTV)
        val amountDayLimitTV = bottomSheetLayout.findViewById<TextView>(R.id.amountDayLimitTV)
        val maxPerDayLimitTV = bottomSheetLayout.findViewById<TextView>(R.id.MaxPerDayLimitTV)
        val remainingNumberTransactionDayTV = bottomSheetLayout.findViewById<TextView>(R.id.remainingNumberTransactionDayTV)

        amountTV.setText(perTxnMinimumAmount)
        amountMaxTV.setText(perTxnMaximumAmount)
        amountDayMaxTV.setText(perDayMaximumLimit)
        amountDayLimitTV.setText(remainingTransferLimitForDay)
        maxPerDayLimitTV.setText(maximumTxnAllowedPerDay)
        remainingNumberTransactionDayTV.setText(remainingTxnAllowedPerDay)



    }

}
