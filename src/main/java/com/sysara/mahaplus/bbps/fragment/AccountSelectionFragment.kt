/*
 * Shows the account-selection step of a bill payment and passes the user's choices to
 * BBPSPayBillConfirmationFragment. onCreate reads the biller logo, category, partial-pay flag,
 * bill detail list and auth list from the arguments, and onCreateView then draws them, so onCreate
 * must run first. Tapping the from card opens a bottom sheet of accounts whose adapter calls back
 * into selectedAccount, and that call fills the shared FundTransferModel through
 * selectPayerAccount and sets fromSelected. A remark comes from a second bottom sheet. Proceed is
 * refused until fromSelected is true; after that it sends an extended copy of the detail list
 * forward.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedBeneListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.chipcloud.ChipCloud
import com.sysara.mahaplus.utils.chipcloud.ChipListener
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.Locale

/**
 * Lint is silenced because of the second constructor; when Android recreates this fragment it
 * calls the empty constructor, so a list passed to the other constructor does not survive
 * recreation.
 */
@SuppressLint("ValidFragment")
class AccountSelectionFragment : Fragment, View.OnClickListener, iSelectedAccountListener,
    iSelectedBeneListener {
    /**
     * Stays DEFAULT_VALUE (0) when the detail list has no total-amount entry; it is used only to
     * build the amount-in-words text.
     */
    private var totalAmount: Int = DEFAULT_VALUE
    var accNum: String? = null

    private var rootView: View? = null

    private var fromCard: CardView? = null
    private var toCard: CardView? = null
    private var billerImage: ImageView? = null
    private var totalAmountField: EditText? = null
    private var billerNameView: TextView? = null
    private var amountInWordsView: TextView? = null
    private var paramLabelView: TextView? = null
    private var paramValueView: TextView? = null

    private var proceedButton: Button? = null
    private var amountLayout: ConstraintLayout? = null
    /**
     * Set only in selectPayerAccount and checked before Proceed is allowed; it is never reset once
     * true.
     */
    private var fromSelected = false
    private var payeeSelected = false
    /**
     * Holds the last account given to selectedAccount, whatever the tag; selectedBene passes it to
     * selectPayerAccount again.
     */
    private var selectedFromAccount: AccountModel? = null
    /**
     * The instance from FundTransferModel.getInstance(), taken once when the fragment is built;
     * selectPayerAccount writes the payer fields into it and selectedBene writes the payee fields.
     */
    private val fundTransferModel: FundTransferModel? = FundTransferModel.getInstance()

    var bottomSheetDialog: BottomSheetDialog? = null
    private var fromAccountNameView: TextView? = null
    private var fromAccountIcon: ImageView? = null
    private var fromAccountNumberView: TextView? = null
    private var availableBalanceView: TextView? = null
    private var balanceTypeView: TextView? = null
    private var accountTypeView: TextView? = null
    var selfTransferAdapter: SelfTransferAdapter? = null
    private var remarkLayout: ConstraintLayout? = null
    internal var remarkView: TextView? = null
    internal var remark: String? = null
    private var toolbar: Toolbar? = null
    private var categoryName: String? = null
    private var billerName: String? = null
    private var billerLogo: String? = null
    private var partialPay: String? = null
    private var billPeriod: String? = null
    private var paramName: String? = null
    private var paramValue: String? = null
    private var totalAmountText: String? = null
    private var billAmount: String? = null
    private var ccfAmount: String? = null
    private var billDetails: ArrayList<PayBillDetailsModel>? = null
    private var authList: ArrayList<ParamModel>? = null
    private var accountList: ArrayList<AccountModel>? = null
    /**
     * Copies the picked account into fundTransferModel and replaces the placeholder in the from
     * card with the account details. The balance must be non-null and numeric; it is kept as a
     * Double string, so "1500" is stored as "1500.0".
     */
    private fun selectPayerAccount(accountModel: AccountModel) {
        fromSelected = true
        fundTransferModel!!.payerAccount = accountModel.accNum
        fundTransferModel.payerName = accountModel.customerName
        fundTransferModel.payerMmid = accountModel.mmid
        fundTransferModel.payerAccountType = accountModel.accType
        val balance = accountModel.balance!!.toDouble()
        fundTransferModel.payerBalance = "" + balance
        // The placeholder name view is hidden and the five detail views are shown, so the card
        // reads as filled from here on.
        fromAccountNameView!!.visibility = View.GONE
        fromAccountIcon!!.visibility = View.VISIBLE
        fromAccountNumberView!!.visibility = View.VISIBLE
        availableBalanceView!!.visibility = View.VISIBLE
        balanceTypeView!!.visibility = View.VISIBLE
        accountTypeView!!.visibility = View.VISIBLE
        var formattedFromNumber = accountModel.accNum
        formattedFromNumber = formatAccountNumber(formattedFromNumber)
        // The text keeps a fixed "XXXX XXXX X" prefix in front of the masked tail; Proceed later
        // copies this exact text into the payer line it sends on.
        fromAccountNumberView!!.text = java.lang.String.format(
            "XXXX XXXX X%s",
            formattedFromNumber
        )
        availableBalanceView!!.text =
            Utilities.getFormattedAmount(balance)
        balanceTypeView!!.text = getString(R.string.str_available_balance)
        accountTypeView!!.text = accountModel.accType
    }

    // Masks the account number; long results keep only their last 7 characters
    private fun formatAccountNumber(accNum: String?): String {
        var accountNumber = ""
        // A null or empty number returns "", so the number view then shows only the fixed "XXXX
        // XXXX X" prefix.
        if (accNum != null && accNum.length > 0) {
            accountNumber = Utilities.formatAndMask(
                accNum,
                0, 0
            )!!
            // For example, a 16-character masked string is cut to its final 7 characters, while a
            // 15-character one is kept whole.
            if (accountNumber.length > 15) {
                accountNumber = accountNumber.substring(accountNumber.length - 7)
            }
        }
        return accountNumber
    }

    /**
     * Trims the text, splits it on single spaces and, using the US locale, gives each token longer
     * than one character an upper-case first letter and a lower-case rest. Tokens are joined with
     * one space and the end is trimmed. "five HUNDRED" becomes "Five Hundred". One-letter words
     * stay as they are. Empty tokens from runs of spaces each add a space, so "a  b" keeps its
     * double space. A null input returns "".
     */
    fun makeItCapital(txt: String?): String {
        val str = txt?.trim { it <= ' ' } ?: ""
        var sb = ""
        str.split(" ".toRegex()).toTypedArray().forEach {
            var txt1 = it
            if (txt1.length > 1) {
                val substring = txt1.substring(0, 1)
                val locale = Locale.US
                val slice = substring.uppercase(locale)
                val substring1 = txt1.substring(1, txt1.length)
                val slice2 = substring1.lowercase(locale)

                txt1 = "$slice$slice2"
            }
            sb += "$txt1 "
        }
        return sb.trim { it <= ' ' }
    }

    /**
     * Called when Android recreates the fragment; all fields then start null or false until
     * onCreate reads the arguments.
     */
    constructor()

    /**
     * The input string is not used; the account list set here is replaced the first time the from
     * card is tapped.
     */
    constructor(input: String?, mFromAccount: ArrayList<AccountModel>?) {
        accountList = mFromAccount

    }

    /**
     * Only the from card, the remark layout and the proceed button have branches; toCard is
     * registered in onCreateView but a tap on it matches nothing here.
     */
    override fun onClick(view: View) {

        when (view.id) {

            R.id.fromCard -> {
                // The list is rebuilt on every tap from UserModel's withinBeneList, which must not
                // be null. If the list is empty, no sheet opens and the tap does nothing.
                accountList = ArrayList()
                accountList!!.addAll(UserModel.getInstance()!!.withinBeneList!!)

                if (accountList != null && !accountList!!.isEmpty()) {
                    // A new dialog is made on each tap and kept in the field so that
                    // selectedAccount can dismiss it after the adapter reports a pick.
                    bottomSheetDialog =
                        BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
                    @LayoutRes val itemView = R.layout.self_transfer_bottom_sheet
                    val layoutInflater = LayoutInflater.from(context)
                    val viewInflated: View = layoutInflater.inflate(
                        itemView,
                        rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
                    )
                    bottomSheetDialog!!.setContentView(viewInflated)
                    val selfTransferRV =
                        viewInflated.findViewById<View>(R.id.selfTransferRV) as RecyclerView
                    // Cancel and Apply both only close the sheet; the choice itself reaches this
                    // fragment through the adapter's call to selectedAccount.
                    viewInflated.findViewById<View>(R.id.cancelLL)
                        .setOnClickListener { bottomSheetDialog!!.dismiss() }
                    viewInflated.findViewById<View>(R.id.applyBTN)
                        .setOnClickListener { bottomSheetDialog!!.dismiss() }
                    val layoutManager =
                        LinearLayoutManager(activity)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    selfTransferRV.layoutManager = layoutManager
                    // The "From" tag goes back to selectedAccount unchanged and is compared there
                    // without regard to case; this fragment is passed as the listener.
                    selfTransferAdapter = SelfTransferAdapter(
                        context!!,
                        accountList,
                        "From",
                        rootView!!,
                        this
                    )
                    selfTransferRV.adapter = selfTransferAdapter
                    bottomSheetDialog!!.show()
                }
            }
            R.id.cl_remark -> {
                showRemarkBottomSheet()
            }
            R.id.btnFundsProceed -> {
                // A snackbar message blocks Proceed until an account has gone through
                // selectPayerAccount; picking a beneficiary alone is not enough.
                if (!fromSelected) {

                    Utilities.showSnackMessage(
                        view,
                        context,
                        getString(R.string.identical_from_account)
                    )
                    return
                }
                // A copy of billDetails gets the payer line at index 0 and the mobile number and
                // remark at the end, and the copy is put in the bundle for the confirmation screen,
                // so pressing Proceed again does not add the lines twice.
                ArrayList(billDetails!!).apply {
                    // With partial pay the amount the user entered replaces the bill's total.
                    if (totalAmountField?.isEnabled == true) {
                        // The total-amount key is matched without regard to case. If the list has
                        // no such entry, nothing is replaced and the bill's own total is sent.
                        val totalIndex = indexOfFirst { it.key.equals(Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT, true) }
                        if (totalIndex >= 0) this[totalIndex] = PayBillDetailsModel(this[totalIndex].key, totalAmountField!!.text.toString())
                    }
                    // The payer line joins the account type with the masked number shown on the
                    // card, for example "SB XXXX XXXX X1234567".
                    this.add(
                        0, PayBillDetailsModel(
                            Constants.KEY_BILLER_DETAILS_FROM,
                            "${fundTransferModel!!.payerAccountType} ${fromAccountNumberView!!.text}"
                        )
                    )
                    // The mobile number is the value stored under "FKDC" in UserInfoData; it is
                    // added after every bill line and before the remark.
                    this.add(
                        PayBillDetailsModel(
                            Constants.KEY_BILLER_DETAILS_CONSUMER_MOBILE_NO,
                            UserInfoData.getInstance()!!.getValue("FKDC")
                        )
                    )


                    // The view still reading "Remarks" (any case) means no remark was chosen, so
                    // "NA" is sent. Any other text is sent as shown, including an empty string
                    // left by confirming an empty custom remark.
                    if (remarkView!!.text.toString()
                            .equals("Remarks", ignoreCase = true)
                    ) this.add(PayBillDetailsModel("Remarks", "NA"))
                    else this.add(PayBillDetailsModel("Remarks", remarkView?.text.toString()))

                    // The list goes under "billDetailsList", the same key onCreate reads this
                    // fragment's own list from.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("billDetailsList", this)
                    // Passes the confirmation fragment and the bundle to MyFragmentManager for the
                    // paybillcontainer container; this fragment does nothing further after the
                    // call.
                    MyFragmentManager.callFragment(
                        fragmentManager!!,
                        BBPSPayBillConfirmationFragment(),
                        R.id.paybillcontainer,
                        bundle
                    )
                }

            }
        }
    }

    /**
     * Missing arguments leave every field null. billerName and billPeriod are filled later from
     * billDetails in onCreateView, not here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            categoryName = arguments!!.getString("CategoryName")
            billerLogo = arguments!!.getString("BillerLogo")
            partialPay = arguments!!.getString("PartialPay")
            billDetails = arguments!!.getParcelableArrayList("billDetailsList")

            authList = arguments!!.getParcelableArrayList("AuthList")
        }

    }

    /**
     * Binds the views, takes the values it needs from billDetails and authList, sets the toolbar
     * and registers the click listeners last, after every view they use has been found.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_account_selection, container, false)
        fromCard = rootView!!.findViewById(R.id.fromCard)
        fromAccountNameView = rootView!!.findViewById(R.id.tvFromAccount)
        fromAccountIcon = rootView!!.findViewById(R.id.ivFromAccount)
        fromAccountNumberView = rootView!!.findViewById(R.id.tvFromAccountNumber)
        availableBalanceView = rootView!!.findViewById(R.id.tvAvlBalance)
        balanceTypeView = rootView!!.findViewById(R.id.tvBalanceType)
        accountTypeView = rootView!!.findViewById(R.id.tvAccType)
        toCard = rootView!!.findViewById(R.id.toCard)
        billerImage = rootView!!.findViewById(R.id.img_biller)
        Picasso.get()
            .load(billerLogo)
            .into(billerImage)
        billerNameView = rootView!!.findViewById(R.id.tv_billerName)
        // Every entry is checked against each key without regard to case; if a key appears more
        // than once, the later entry's value wins.
        billDetails?.apply {
            val detailsCount = size
            for (i in 0 until detailsCount) {
                if (get(i).key.equals(
                        Constants.KEY_BILLER_DETAILS_NAME,
                        true
                    )
                )
                    billerName = get(i).value
                if (get(i).key.equals(
                        Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                        true
                    )
                )
                    billPeriod = get(i).value

                if (get(i).key.equals(
                        Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT,
                        true
                    )
                ) {
                    totalAmountText = get(i).value
                    // The total must be an integer string; "1500" gives 1500, which then feeds the
                    // amount-in-words text.
                    totalAmount = totalAmountText?.toInt()!!
                }

                if (get(i).key.equals(
                        Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                        true
                    )
                )
                    billAmount = get(i).value
                if (get(i).key.equals(Constants.KEY_BILLER_DETAILS_CCF, true))
                    ccfAmount = get(i).value
            }
        }


        // The shown parameter label and value come from the first entry of authList; an empty or
        // missing list leaves both null, so the views are set to no text.
        authList?.apply {
            for (i in 0 until size) {
                paramName = get(0).parameter_name
                paramValue = get(0).value
            }
        }
        if (billerNameView != null) billerNameView?.text = billerName
        val billAmt = rootView!!.findViewById<TextView>(R.id.tv_bill_amt_val)
        if (billAmt != null) {
            billAmt.text = StringBuilder().append("₹ ").append(billAmount).toString()
        }
        val ccfAmt = rootView!!.findViewById<TextView>(R.id.tv_ccf_val)
        if (ccfAmt != null) {
            ccfAmt.text = StringBuilder().append("₹ ").append(ccfAmount).toString()
        }
        paramLabelView = rootView!!.findViewById(R.id.tv_param)
        paramValueView = rootView!!.findViewById(R.id.tv_param_val)

        if (paramLabelView != null) paramLabelView?.text = paramName
        if (paramValueView != null) paramValueView?.text = paramValue


        totalAmountField = rootView!!.findViewById(R.id.etTotalAmt)
        // The editable field starts with the raw total text; only its final content matters, read
        // on Proceed when the field is enabled.
        if (totalAmountField != null) totalAmountField?.setText(totalAmountText)
        amountInWordsView = rootView!!.findViewById(R.id.tv_amt_in_words)
        if (amountInWordsView != null) amountInWordsView?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        // "Rupees" is appended directly to the output of convertToWords with no space added, and
        // makeItCapital then title-cases the whole phrase word by word.
        if (amountInWordsView != null) amountInWordsView?.text =
            makeItCapital(Utilities.convertToWords(totalAmount) + "Rupees")
        // Editable only when the PartialPay argument is "Y" in any case. Proceed checks this same
        // enabled state to decide whether the typed amount replaces the bill's total.
        if (totalAmountField != null) totalAmountField?.setEnabled(
            partialPay != null && partialPay.equals(
                "Y",
                ignoreCase = true
            )
        )
        amountLayout = rootView!!.findViewById(R.id.cl_amount)
        remarkLayout = rootView!!.findViewById(R.id.cl_remark)
        remarkView = rootView!!.findViewById(R.id.tv_remark)
        val amountsLetterView = rootView!!.findViewById<TextView>(R.id.tv_amounts_letter)
        proceedButton = rootView!!.findViewById(R.id.btnFundsProceed)


        // The host activity must be an AppCompatActivity with this toolbar set as its action bar;
        // the title is the category name, or the bill period when no category was passed.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar);
        (activity as AppCompatActivity).supportActionBar!!
            .setDisplayHomeAsUpEnabled(true)
        if (categoryName != null) {
            (activity as AppCompatActivity).supportActionBar!!.title = categoryName
        } else {
            (activity as AppCompatActivity).supportActionBar!!.title = billPeriod
        }
        fromCard!!.setOnClickListener(this)
        toCard!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
        remarkLayout!!.setOnClickListener(this)
        return rootView
    }

    /**
     * Called by SelfTransferAdapter. It closes the open account sheet and stores the model for any
     * tag, but only the "From" tag (any case) updates the payer.
     */
    override fun selectedAccount(tag: String, model: AccountModel) {
        if (bottomSheetDialog != null) bottomSheetDialog!!.dismiss()
        selectedFromAccount = model
        if (tag.equals(
                "From",
                true
            )
        ) selectPayerAccount(model)
    }

    /**
     * Writes the chosen beneficiary into fundTransferModel with payment mode "INTRA"; a missing
     * account type is stored as "N/A".
     */
    override fun selectedBene(transferType: Int, beneficiary: Beneficiary) {
        Utilities.showLogE(Constants.LOGKEY, "Alex - Bene Selected - ")

        // The payer views are filled again from selectedFromAccount only when a payer was chosen
        // and the from card is hidden; in that case selectedFromAccount must already be set.
        if (fromSelected && fromCard!!.visibility == View.GONE)
            selectPayerAccount(selectedFromAccount!!)

        payeeSelected = true

        fundTransferModel!!.payeeAccount = beneficiary.beneAccNo
        fundTransferModel.payeeAccountType = beneficiary.accountType ?: "N/A"
        fundTransferModel.paymentType = "Demo Bank"
        fundTransferModel.payeeName = "${beneficiary.beneName}(${beneficiary.beneNickName})"
        fundTransferModel.paymentMode = "INTRA"

        // payeeSelected was set just above, so only fromSelected decides whether the amount
        // section is shown, the keyboard forced open and the proceed button enabled.
        if (fromSelected && payeeSelected) {
            amountLayout!!.visibility = View.VISIBLE
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
            proceedButton!!.setBackgroundResource(R.drawable.gradient_button_background)
            proceedButton!!.isEnabled = true
        }
    }

    /**
     * Uses its own local dialog, so the field dismissed by selectedAccount is not touched. Chips
     * are built from UserModel's remarkList; the last chip opens a free-text field and every other
     * chip sets the remark at once. For example, with ["Rent", "Fees", "Other"], tapping "Fees"
     * shows "Fees" on the screen right away, while tapping "Other" waits for text and OK.
     */
    fun showRemarkBottomSheet() {
        val bottomSheetDialog =
            BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(
            R.layout.remark_bottomsheet,
            rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        )
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        val chipCloud = view.findViewById<View>(R.id.chip_cloud) as ChipCloud
        val layout: TextInputLayout = view.findViewById(R.id.etRemark)
        val edtRemark: TextInputEditText = view.findViewById(R.id.edtRemarks)
        val btnOK = view.findViewById<Button>(R.id.btnOk)
        val closeTransaction =
            view.findViewById<ImageView>(R.id.btn_close)

        // Reset each time the sheet opens, but remarkView keeps its earlier text until a chip or
        // OK changes it. Proceed reads remarkView, not this field.
        remark = "Remarks"
        chipCloud.setChipListener(object : ChipListener {
            override fun chipSelected(index: Int) {
                // With an empty remark list no chips are added, so this callback never fires.
                if (index == UserModel.getInstance()!!.remarkList.size - 1) {
                    layout.visibility = View.VISIBLE
                    edtRemark.setText("")
                } else {
                    layout.visibility = View.GONE
                    edtRemark.setText("")
                    remark = UserModel.getInstance()!!.remarkList[index]
                    remarkView!!.text = remark
                }
            }

            override fun chipDeselected(index: Int) {}
        })
        for (i in UserModel.getInstance()!!.remarkList.indices) chipCloud.addChip(
            UserModel.getInstance()!!.remarkList[i]
        )

        closeTransaction.setOnClickListener { bottomSheetDialog.dismiss() }

        // Typed text is copied only while the free-text field is visible. Closing the sheet with
        // the close icon keeps whatever a chip tap has already shown.
        btnOK.setOnClickListener {
            if (layout.visibility == View.VISIBLE) {
                remark = edtRemark.text.toString()
                remarkView!!.text = remark
            }
            (context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
            bottomSheetDialog.dismiss()
        }
    }

    companion object {
        /**
         * Starting value of totalAmount until a total-amount entry is parsed in onCreateView.
         */
        const val DEFAULT_VALUE = 0

    }

}
