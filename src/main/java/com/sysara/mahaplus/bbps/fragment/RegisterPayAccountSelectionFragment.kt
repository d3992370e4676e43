/*
 * Runs a bill-payment screen. The user picks a debit account, sees the biller, bill amount, fee
 * and total, adds a remark and may schedule the payment; the screen then hands a bundle of bill
 * rows to BBPSRegisterPayConfirmationFragment. onCreate copies the arguments into fields.
 * onCreateView derives the amounts and the biller parameter from the details list and decides
 * which inputs show or can be edited. The proceed tap either builds the confirmation bundle at
 * once or first runs buildParamFetchRequestArray and then validatePayment, in that order;
 * onResponse then finishes the flow from the server reply by navigating or opening the schedule
 * sheet. Callbacks share mutable fields such as billDetails, validationId, totalAmt and billerId,
 * and setFromAccount and selectedBene write payer and payee data into the FundTransferModel
 * singleton.
 */
package com.sysara.mahaplus.bbps.fragment

import app.listeners.BbpsPinOrRemarkClickListener
import app.listeners.BillerActionListener
import app.listeners.DialogDismissListener2
import app.listeners.FragmentClickListener2
import app.listeners.MultiActionClickListener3
import app.clicks2.ActionClickListener2
import app.clicks2.FieldClickListener
import app.listeners.SdkCallbacks
import com.sysara.mahaplus.R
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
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
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.services.BBPSInnerJson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedAccountListener
import com.sysara.mahaplus.fundTransfer.listeners.iSelectedBeneListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.model.FundTransferModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.chipcloud.ChipCloud
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.Locale
import kotlin.text.Regex
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click, account-pick, beneficiary-pick, Volley reply and dialog-button
 * listener, so every callback lands on this one instance and reads and writes the same fields. A
 * proceed tap gets past its guards only after setFromAccount has set accountSelected and the
 * remark text is no longer the "Remarks" placeholder. Each path that leads to the confirmation
 * screen passes through the same kind of row list and bundle.
 */
class RegisterPayAccountSelectionFragment : Fragment, View.OnClickListener,
    iSelectedAccountListener, iSelectedBeneListener,
    Response.ErrorListener, Response.Listener<JSONObject>,
    CustomDialogClick {
    /**
     * Only the account list is kept from these arguments. Every tap on the From card replaces
     * accountList with a fresh copy from UserModel, so the list given here matters only until the
     * first tap. When the system recreates the fragment it uses the no-argument constructor, and
     * accountList then starts as null.
     */
    @SuppressLint("ValidFragment")
    constructor(strTitle: String?, list: ArrayList<AccountModel>?) : super() {
        accountList = list
    }

    /**
     * Used when the framework recreates the fragment; all screen data then comes from the
     * arguments that onCreate reads.
     */
    constructor() : super() {
    }

    private var fromCard: CardView? = null
    private var toCard: CardView? = null

    private var fromAccountView: TextView? = null
    private var fromAccountIcon: ImageView? = null
    /**
     * Each row builder reads this view and accountTypeView back: the account type text and the
     * last six characters of the masked number shown here make up the From row. setFromAccount
     * fills both, and the proceed guard on accountSelected makes sure that has happened before any
     * builder runs.
     */
    var fromAccountNumberView: TextView? = null
    private var availableBalanceView: TextView? = null
    private var balanceTypeView: TextView? = null
    var accountTypeView: TextView? = null
    private var billerImageView: ImageView? = null
    private var billerNameView: TextView? = null
    private var amountInWordsView: TextView? = null
    private var paramLabelView: TextView? = null
    private var paramValueView: TextView? = null
    /**
     * The amount field. onCreateView fills it with the rounded total and enables it only in the
     * cases chosen near its end. Its trimmed text is the amount source whenever the details list
     * had no bill amount or no total text, and it is also what gets sent when the biller validates
     * the amount online.
     */
    private var amountEdit: EditText? = null
    /**
     * Raw total text from the details list. When it is null or empty, every builder fills the
     * Amount row with the typed amount instead of the rounded totalAmt.
     */
    private var totalAmountText: String? = null
    var billAmount: String? = null
    /**
     * Fee text from the details list. onCreateView turns null into "00.00", and each builder
     * leaves out the CCF row only when the text is exactly that string. A value such as "0.00"
     * therefore still produces a row, showing "0.00".
     */
    var ccfText: String? = null
    private var billDueDate: String? = null
    /**
     * Non-null, so it stays empty when no details row carries the bill id key; every bundle
     * forwards it under the bill id constant.
     */
    var billId: String = ""
    /**
     * Whole-rupee total used only to write the amount in words. For a total of 1234.56, "%.0f"
     * rounds half up to "1235", so this holds 1235.
     */
    private var amountRounded = 0
    /**
     * Holds only the account picker, so that selectedAccount can dismiss it after a pick. The
     * remark and schedule sheets use local dialogs and are not reachable through this field.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Source list for the account picker; onClick rebuilds it from UserModel on every From-card
     * tap.
     */
    private var accountList: ArrayList<AccountModel>? = null
    var selfTransferAdapter: SelfTransferAdapter? = null
    private var selectedAccount: AccountModel? = null

    private var proceedButton: Button? = null
    /**
     * accountSelected becomes true in setFromAccount and gates the proceed tap. beneSelected is
     * set only by selectedBene, and both must be true before the amount section is shown and
     * proceed is re-enabled there.
     */
    private var accountSelected = false
    private var beneSelected = false
    private var amountLayout: ConstraintLayout? = null
    private var remarkLayout: ConstraintLayout? = null
    /**
     * Public text of the remark row. The proceed tap rejects the literal "Remarks" in any letter
     * case, so a remark has to replace that text before any validation request or navigation can
     * happen.
     */
    var remarkView: TextView? = null
    private var toolbar: Toolbar? = null
    private var rootView: View? = null
    /**
     * Shared singleton. setFromAccount writes the payer fields and selectedBene writes the payee
     * fields, so any other code reading the same instance sees these values after a pick.
     */
    private val fundTransferModel: FundTransferModel? = FundTransferModel.getInstance()
    private var categoryName: String? = ""
    var billerName: String? = ""
    var billerLogoUrl: String? = ""
    /**
     * "Y" or "N" compared ignoring case; together with billAmount it decides in onCreateView
     * whether the amount field can be edited.
     */
    private var partialPayFlag: String? = ""
    var paymentMethod: String? = ""
    var autoPayStatus: String? = ""
    var payLaterAllowed: String? = ""
    /**
     * Key/value rows from the previous screen. onCreateView scans them once; a key that occurs
     * more than once leaves the value of its last occurrence.
     */
    private var detailsList: ArrayList<PayBillDetailsModel>? = null
    private var schedulePaymentLayout: ConstraintLayout? = null
    /**
     * Not assigned anywhere in this class; whatever value it holds is copied into every bundle
     * under the schedule transfer date key.
     */
    var scheduleDate: String? = null
    private var schedulePayCheckBox: AppCompatCheckBox? = null
    /**
     * The single biller parameter shown on screen. For Mobile Prepaid it is also the only
     * parameter that buildParamFetchRequestArray sends.
     */
    private var paramName: String? = null
    private var paramValue: String? = null
    /**
     * Biller parameters from the arguments. Flows other than Mobile Prepaid send every entry in
     * the validation request, and one builder also copies them into the rows.
     */
    var authList: ArrayList<ParamModel>? = null
    /**
     * Starts from the details list. It is replaced by billerIdFromArgs for Mobile Prepaid in
     * onCreateView and for Instant Pay on proceed. It is the id sent by validatePayment and stored
     * in the bundles.
     */
    var billerId: String? = null
    var billPeriod: String? = ""
    var flowIdentifier: String? = ""
    /**
     * Due date from the arguments. The builders test billDueDate, read from the details list, for
     * presence, but most of them format this value for display.
     */
    var dueDateArg: String? = null
    private var ccfAndBillAmountLayout: LinearLayout? = null
    private var mobileNumber: String? = ""
    private var circle: String? = ""
    var netBillAmount: String? = ""
    var latePaymentAmount: String? = ""
    private var billNumber: String? = ""
    /**
     * After setFromAccount, accNum holds the masked form from Utilities.formatAndMask, while
     * strAcc keeps the raw number that every bundle carries under the autopay account key.
     */
    var accNum: String? = null
    var mCustomDialogClick: CustomDialogClick? = null
    /**
     * Rebuilt by buildParamFetchRequestArray before each validation call and read only by
     * validatePayment.
     */
    var paramFetchRequestArray: JSONArray? = null
    var paramFetchRequestObject: JSONObject? = null
    var strAcc: String? = null
    /**
     * Set from the total in the details list, then from billAmount for Mobile Prepaid. The later
     * assignment wins, so for prepaid the bill amount overrides any total.
     */
    var totalAmt: Double? = null
    var CCFAmt: Double? = null
    /**
     * Rows for the confirmation screen. Each builder starts it from an empty list, and onResponse
     * replaces it again for Mobile Prepaid.
     */
    var billDetails: ArrayList<PayBillDetailsModel>? = null
    private var billerStatus: String? = ""
    var billerAccountId: String? = ""
    /**
     * Biller id passed in the arguments; it is used in place of the details-list id for Mobile
     * Prepaid and Instant Pay.
     */
    private var billerIdFromArgs: String? = ""
    var billerType: String? = ""
    /**
     * Validation id handed in by the caller. Only the Instant Pay path copies it into
     * validationId, and a non-empty value there skips the server validation.
     */
    private var validationIdArg: String? = ""
    var isBbps: String? = ""
    var remarkTag: String? = null
    /**
     * Both flags are "Y"/"N" strings compared ignoring case. Kotlin's equals on a null String
     * returns false here, so a null flag means no online validation, or no amount in the
     * validation request.
     */
    private var paymentOnlineValidation: String? = ""
    private var paymentAmountOnlineValidation: String? = ""
    /**
     * Comes from validationIdArg on the Instant Pay path, or from the "validationid" field of a
     * successful reply in onResponse; each bundle then forwards it.
     */
    var validationId: String? = ""
    var billDate: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so that validatePayment can hand it to the network-error dialog; the dialog's
        // negative button then reaches onNegativePressed on this same instance.
        mCustomDialogClick = this

        // Without arguments every field keeps its initial value, an empty string or null, and
        // onCreateView works from those.
        if (arguments != null) {
            categoryName = arguments!!.getString("CategoryName")
            billerName = arguments!!.getString("BillerName")
            billerLogoUrl = arguments!!.getString("BillerLogo")
            // Both lists are read as parcelable lists. authList goes back out under "AuthList" in
            // every bundle.
            detailsList = arguments!!.getParcelableArrayList("billDetailsList")

            authList = arguments!!.getParcelableArrayList("AuthList")
            arguments!!.getString("Pay After Due Date")
            partialPayFlag = arguments!!.getString("PartialPay")
            billPeriod = arguments!!.getString("BillPeriod")
            // Each key must match the key the calling screen used; Bundle.getString returns null
            // for a key that is absent.
            paymentMethod = arguments!!.getString(VolleyRequestTag.KEY_PAYMENT_METHOD)
            autoPayStatus = arguments!!.getString(VolleyRequestTag.KEY_AUTOPAY_STATUS)
            payLaterAllowed = arguments!!
                .getString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED)
            dueDateArg = arguments!!
                .getString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE)
            flowIdentifier = arguments!!.getString("flowIdentifier")
            paymentOnlineValidation = arguments!!.getString("paymentOnlineValidation")
            paymentAmountOnlineValidation = arguments!!.getString("paymentAmountOnlineValidation")
            billerAccountId = arguments!!.getString(Constants.KEY_BILLER_ACCOUNT_ID)
            billerStatus = arguments!!.getString(Constants.KEY_BILLER_STATUS)
            billerIdFromArgs = arguments!!.getString("BillerId")
            billerType = arguments!!.getString(Constants.KEY_BILLER_TYPE)
            validationIdArg = arguments!!.getString("validationId")
            isBbps = arguments!!.getString("ISBBPS")
            mobileNumber = arguments!!.getString("Mobile Number")
            circle = arguments!!.getString("Circle")
            billDate = arguments!!.getString("billDate")
            netBillAmount = arguments!!.getString("net_billAmount")
            latePaymentAmount = arguments!!.getString("latePaymentAmount")

            arguments!!.getString("CategoryName")

            billNumber = arguments!!.getString(Constants.KEY_BILLER_DETAILS_BILL_NUMBER)
        }
    }

    @SuppressLint("SetTextI18n")
    @Suppress("SwallowedException")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without being attached. It is also kept in rootView because the
        // bottom sheets and the snackbars later look up layouts through it.
        rootView = inflater.inflate(R.layout.fragment_account_selection, container, false)

        resources

        fromCard = rootView!!.findViewById<View>(R.id.fromCard) as CardView?
        fromAccountView = rootView!!.findViewById<View>(R.id.tvFromAccount) as TextView?
        fromAccountIcon = rootView!!.findViewById<View>(R.id.ivFromAccount) as ImageView?
        fromAccountNumberView = rootView!!.findViewById<View>(R.id.tvFromAccountNumber) as TextView?
        availableBalanceView = rootView!!.findViewById<View>(R.id.tvAvlBalance) as TextView?
        balanceTypeView = rootView!!.findViewById<View>(R.id.tvBalanceType) as TextView?
        accountTypeView = rootView!!.findViewById<View>(R.id.tvAccType) as TextView?
        schedulePayCheckBox = rootView!!.findViewById<View>(R.id.cb_schedule_pay) as AppCompatCheckBox?
        val tvSchedulePayDate = rootView!!.findViewById<View>(R.id.tv_schedule_date) as TextView?

        ccfAndBillAmountLayout = rootView!!.findViewById<View>(R.id.ccfNbillamt) as LinearLayout?
        schedulePaymentLayout = rootView!!.findViewById<View>(R.id.cl_schedule_payment) as ConstraintLayout?

        if (payLaterAllowed != null && payLaterAllowed.equals(
                "Y",
                true
            )
        ) {
            // payLaterAllowed "Y", in any case, shows the schedule section. Any other value, null
            // included, hides it, and the proceed tap then never takes the schedule path, because
            // that path checks this layout's visibility.
            schedulePaymentLayout?.setVisibility(View.VISIBLE)
        } else {
            schedulePaymentLayout?.setVisibility(View.GONE)
        }

        toCard = rootView!!.findViewById<View>(R.id.toCard) as CardView?

        billerImageView = rootView!!.findViewById<View>(R.id.img_biller) as ImageView?

        if (billerLogoUrl != null && !billerLogoUrl.equals("", true)) {
            // Picasso loads the logo into the image view asynchronously. No load is started for a
            // null or empty URL.
            Picasso.get().load(billerLogoUrl).into(billerImageView)
        }

        billerNameView = rootView!!.findViewById<View>(R.id.tv_billerName) as TextView?

        if (detailsList != null) {
            for (index in detailsList!!.indices) {
                if (detailsList!![index].key.equals(
                        Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT, true
                    )
                ) {
                    totalAmountText = detailsList!![index].value

                    if (totalAmountText != null) {
                        totalAmt = totalAmountText!!.toDouble()

                        amountRounded =
                            String.format("%.0f", totalAmt).toInt()
                    }
                }

                if (detailsList!![index].key.equals(
                        Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, true
                    )
                ) {
                    billAmount = detailsList!![index].value
                }
                if (detailsList!![index].key.equals(
                        Constants.KEY_BILLER_DETAILS_ID, true
                    )
                ) {
                    billerId = detailsList!![index].value
                }
                if (detailsList!![index].key.equals(
                        Constants.KEY_BILLER_DETAILS_CCF, true
                    )
                ) {
                    ccfText = detailsList!![index].value
                }
                if (detailsList!![index].key.equals(
                        Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, true
                    )
                ) {
                    billDueDate = detailsList!![index].value
                }
                if (detailsList!![index].key.equals(
                        Constants.KEY_BILLER_DETAILS_BILL_ID, true
                    )
                ) {
                    // The value is asserted non-null because billId is declared as a non-null
                    // String.
                    billId = detailsList!![index].value!!
                }
            }
        }

        // With an auth list, the shown parameter always comes from its first entry, and an empty
        // list leaves paramName and paramValue null. Without an auth list, a "Mobile Number" row
        // in the details list becomes the parameter, and an "Amount" row replaces billAmount.
        if (authList != null) {
            for (index in authList!!.indices) {
                paramName = authList!![0].parameter_name
                paramValue = authList!![0].value
            }
        } else {
            if (detailsList != null) {
                for (index in detailsList!!.indices) {
                    if (detailsList!![index].key.equals(
                            "Mobile Number",
                            true
                        )
                    ) {
                        paramValue = detailsList!![index].value
                        paramName = detailsList!![index].key
                    }
                    if (detailsList!![index].key.equals(
                            "Amount",
                            true
                        )
                    ) {
                        billAmount = detailsList!![index].value
                    }
                }
            }
        }

        // There are three display cases. No bill amount hides the fee and bill-amount block.
        // Mobile Prepaid also hides it, but takes the total from billAmount, so "199" gives
        // totalAmt 199.0 and amountRounded 199, and it switches billerId to the argument value.
        // Anything else shows the block.
        if (billAmount == null || billAmount.equals("", true)) {
            ccfAndBillAmountLayout?.setVisibility(View.GONE)
        } else if (billAmount != null && flowIdentifier.equals(
                "Mobile Prepaid",
                true
            )
        ) {
            ccfAndBillAmountLayout?.setVisibility(View.GONE)

            totalAmt = billAmount!!.toDouble()

            amountRounded =
                String.format("%.0f", totalAmt).toInt()

            billerId = billerIdFromArgs
        } else {
            ccfAndBillAmountLayout?.setVisibility(View.VISIBLE)
        }

        billerNameView!!.text = billerName

        val tvAmount = rootView!!.findViewById<View>(R.id.tv_bill_amt_val) as TextView?
        tvAmount!!.text = "\u20B9 " + billAmount

        val tvCcf = rootView!!.findViewById<View>(R.id.tv_ccf_val) as TextView?

        if (ccfText == null) {
            // The "00.00" placeholder both shows a zero fee and marks "no fee" for the builders,
            // which skip the CCF row on exactly this text.
            ccfText = "00.00"
            tvCcf!!.text = "\u20B9 " + ccfText
        } else {
            tvCcf!!.text = "\u20B9 " + ccfText
        }

        paramLabelView = rootView!!.findViewById<View>(R.id.tv_param) as TextView?
        paramValueView = rootView!!.findViewById<View>(R.id.tv_param_val) as TextView?

        paramLabelView!!.text = paramName
        paramValueView!!.text = paramValue

        // The field is prefilled with the whole-rupee total, so 1234.56 shows as "1235". The
        // typed-amount paths read this whole number unless the user edits it.
        amountEdit = rootView!!.findViewById<View>(R.id.etTotalAmt) as EditText?
        amountEdit!!.setText(
            String.format(
                "%.0f",
                totalAmt
            )
        )

        amountInWordsView = rootView!!.findViewById<View>(R.id.tv_amt_in_words) as TextView?
        amountInWordsView!!.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // The words for amountRounded and "Rupees" are appended to whatever text the view already
        // holds. makeItCapital then gives every word longer than one letter a capital first
        // letter.
        amountInWordsView!!.text = makeItCapital(
            (amountInWordsView!!.getText().toString() + Utilities.convertToWords(amountRounded) + "Rupees")
        )

        // The field is editable when partial payment is allowed, or when there is no bill amount
        // and the flag is "N". Any other combination locks it, including a null flag, because
        // equals on null returns false. A flag of "y" counts as "Y" since case is ignored.
        if (partialPayFlag != null && partialPayFlag.equals("Y", true)) {
            amountEdit!!.isEnabled = true
        } else if (billAmount == null && partialPayFlag.equals(
                "N",
                true
            )
        ) {
            amountEdit!!.isEnabled = true
        } else {
            amountEdit!!.isEnabled = false
        }

        amountLayout = rootView!!.findViewById<View>(R.id.cl_amount) as ConstraintLayout?
        remarkLayout = rootView!!.findViewById<View>(R.id.cl_remark) as ConstraintLayout?
        remarkView = rootView!!.findViewById<View>(R.id.tv_remark) as TextView?

        val amountnumberelet = rootView!!.findViewById<View>(R.id.tv_amounts_letter) as TextView?

        proceedButton = rootView!!.findViewById<View>(R.id.btnFundsProceed) as Button?

        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The title is the category name, falling back to the bill period when the category is
        // null or empty. The host must be an AppCompatActivity with an action bar, or the casts
        // and assertions above throw.
        if (categoryName != null && !categoryName.equals("", true)) {
            (activity as AppCompatActivity?)!!.supportActionBar!!
                .setTitle(categoryName)
        } else {
            (activity as AppCompatActivity?)!!.supportActionBar!!
                .setTitle(billPeriod)
        }

        // Only these four views respond to taps, and onClick tells them apart by view id.
        fromCard!!.setOnClickListener(this)
        toCard!!.setOnClickListener(this)
        proceedButton!!.setOnClickListener(this)
        remarkLayout!!.setOnClickListener(this)

        return rootView
    }

    /**
     * Taps are dispatched by view id. The From card opens the account picker and the remark row
     * opens the remark sheet. Proceed runs the decision tree below, which ends in one of three
     * ways: validatePayment, whose reply onResponse handles; the schedule sheet; or direct
     * navigation to the confirmation screen.
     */
    override fun onClick(view: View) {
        when (view.getId()) {
            R.id.fromCard -> {
                // The list is rebuilt from UserModel's withinBeneList on every tap, replacing
                // whatever was there before, and the picker opens only when that copy has entries.
                accountList = ArrayList()
                accountList!!.addAll(UserModel.getInstance()!!.withinBeneList!!)

                if (accountList != null && !accountList!!.isEmpty()) {
                    showAccountBottomSheet("From")
                }
            }
            R.id.btnFundsProceed -> {

                // The guards run in order. An account must have been picked first, then the remark
                // must differ from the placeholder. The first guard that fails shows a snackbar,
                // and nothing else happens on that tap.
                if (!accountSelected) {
                    Utilities.showSnackMessage(
                        view,
                        context,
                        getString(R.string.identical_from_account)
                    )
                } else if (remarkView!!.text.toString().equals(
                        "Remarks", true
                    )
                ) {
                    Utilities.showSnackMessage(
                        view,
                        context,
                        getString(R.string.str_error_empty_remark)
                    )
                } else {
                    // Scheduling applies only when the section is visible, which needs
                    // payLaterAllowed "Y", and the box is ticked. With online validation the
                    // request goes out first, and onResponse opens the schedule sheet after a
                    // success. Without validation the sheet opens at once.
                    if (schedulePaymentLayout!!.visibility == View.VISIBLE && schedulePayCheckBox!!.isChecked) {
                        // Onlinevalidation for proced button
                        if (paymentOnlineValidation.equals(
                                "Y",
                                true
                            )
                        ) {
                            // This must run before validatePayment, which sends the array it
                            // fills.
                            buildParamFetchRequestArray()
                            if (paymentAmountOnlineValidation.equals(
                                    "Y",
                                    true
                                )
                            ) {
                                // Blank or non-numeric text gives null and shows a snackbar
                                // instead of sending a request. A valid value is sent with two
                                // decimals, so "500" goes out as "500.00".
                                val amtValue = amountEdit!!.text.toString().trim { it <= ' ' }.toDoubleOrNull()
                                if (amtValue == null) {
                                    Utilities.showSnackMessage(view, context, "Please enter a valid amount")
                                } else {
                                    validatePayment(String.format("%.2f", amtValue))
                                }
                            } else {
                                // An empty amount string is sent when the biller validates only
                                // the parameters and not the amount.
                                validatePayment("")
                            }
                        } else {
                            showSchedulePaymentBottomSheet()
                        }
                    } else {
                        // The array is rebuilt here even on paths that then navigate without
                        // validating. For any flow other than Mobile Prepaid this reads authList
                        // with a non-null assertion, so authList must be set.
                        buildParamFetchRequestArray()

                        if (flowIdentifier != null && flowIdentifier.equals(
                                "Mobile Prepaid", true
                            ) && paymentOnlineValidation.equals("Y", true)
                        ) {
                            // For prepaid with online validation, the confirmation screen is
                            // opened from onResponse after validation. Without it, prepaid takes
                            // the last branch below, which opens the confirmation directly.
                            if (paymentOnlineValidation.equals(
                                    "Y",
                                    true
                                ) // Y or N
                            ) {
                                if (paymentAmountOnlineValidation.equals(
                                        "Y",
                                        true
                                    )
                                ) {
                                    val amtValue = amountEdit!!.text.toString().trim { it <= ' ' }.toDoubleOrNull()
                                    if (amtValue == null) {
                                        Utilities.showSnackMessage(view, context, "Please enter a valid amount")
                                    } else {
                                        validatePayment(String.format("%.2f", amtValue))
                                    }
                                } else {
                                    validatePayment("")
                                }
                            }
                        } else {
                            if (flowIdentifier != null && flowIdentifier.equals(
                                    "Instant Pay",
                                    true
                                )
                            ) {
                                //Biller id for Instant Pay
                                billerId = billerIdFromArgs
                                // Instant Pay takes both ids from the arguments. A non-empty
                                // validation id means validation already happened, so the rows and
                                // bundle are built right here without another request.
                                validationId = validationIdArg
                                if (validationId != null && !validationId.equals(
                                        "",
                                        true
                                    )
                                ) {
                                    billDetails = ArrayList()
                                    // The From row is the account type name plus the last six
                                    // characters of the masked number on screen. If the view shows
                                    // "XXXX XXXX X1234567", the characters from index 12 are
                                    // "234567", and the row ends "XXXX XXXX X234567". The other
                                    // builders form this row the same way.
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_FROM,
                                            Utilities
                                                .getAccounType(accountTypeView!!.getText().toString()) + " " + String
                                                .format(
                                                    "XXXX XXXX X%s",
                                                    fromAccountNumberView!!.getText().toString()
                                                        .substring(
                                                            fromAccountNumberView!!.getText().toString()
                                                                .length - 6
                                                        )
                                                )
                                        )
                                    )
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_NAME,
                                            billerName
                                        )
                                    )

                                    //Bill date
                                    if (billDate != null && !billDate.equals(
                                            "", true
                                        )
                                    ) {
                                        // In this builder both the bill date and the due date are
                                        // converted from dd-MM-yyyy to dd MMM yyyy, and a missing
                                        // value is shown as "NA".
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_DATE,
                                                Utilities.convertDate(
                                                    billDate,
                                                    "dd-MM-yyyy",
                                                    "dd MMM yyyy"
                                                )
                                            )
                                        )
                                    } else {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_DATE,
                                                "NA"
                                            )
                                        )
                                    }

                                    // An empty period is shown as "NA"; a null period takes the
                                    // else branch and is stored as null.
                                    if (billPeriod != null && billPeriod.equals(
                                            "", true
                                        )
                                    ) {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                                "NA"
                                            )
                                        )
                                    } else {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                                billPeriod
                                            )
                                        )
                                    }

                                    //bank id(biller Id)
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_ID,
                                            billerId
                                        )
                                    )

                                    //Bill_No
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_BILL_NUMBER,
                                            billNumber
                                        )
                                    )
                                    //mobileNo
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                                            UserInfoData.getInstance()!!
                                                .getValue("FKDC")
                                        )
                                    )

                                    // billDueDate decides whether the row gets a real date, but
                                    // the value converted for display is dueDateArg.
                                    if (billDueDate != null && !billDueDate.equals(
                                            "", true
                                        )
                                    ) {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                                Utilities.convertDate(
                                                    dueDateArg,
                                                    "dd-MM-yyyy",
                                                    "dd MMM yyyy"
                                                )
                                            )
                                        )
                                    } else {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                                "NA"
                                            )
                                        )
                                    }

                                    if (billAmount == null || billAmount.equals(
                                            "", true
                                        )
                                    ) {
                                        val bAmt = amountEdit!!.text.toString().trim { it <= ' ' }
                                            .toDouble()
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                                String.format(
                                                    "%.2f",
                                                    bAmt
                                                )
                                            )
                                        )
                                    } else {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                                billAmount
                                            )
                                        )
                                    }
                                    // The fee is parsed again and shown with two decimals, so "5"
                                    // becomes "5.00". The "00.00" placeholder set in onCreateView
                                    // suppresses the row.
                                    if (ccfText != null && !ccfText.equals(
                                            "00.00", true
                                        )
                                    ) {
                                        CCFAmt = ccfText!!.toDouble()
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_CCF,
                                                String.format("%.2f", CCFAmt)
                                            )
                                        )
                                    }
                                    // The Amount row shows the typed text unchanged when there was
                                    // no total text, and otherwise the total in whole rupees, for
                                    // example 1234.56 as "1235".
                                    if (totalAmountText == null || totalAmountText.equals(
                                            "", true
                                        )
                                    ) {
                                        billDetails!!
                                            .add(
                                                PayBillDetailsModel(
                                                    "Amount", amountEdit!!.text
                                                        .toString().trim { it <= ' ' }
                                                )
                                            )
                                    } else {
                                        billDetails!!
                                            .add(
                                                PayBillDetailsModel(
                                                    "Amount", String.format(
                                                        "%.0f",
                                                        totalAmt
                                                    )
                                                )
                                            )
                                    }

                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            "Remarks", remarkView!!.text.toString()
                                        )
                                    )

                                    // The bundle carries the display rows together with the raw
                                    // ids, flags, dates and lists behind them. The later builders
                                    // fill a bundle with the same keys, apart from the additions
                                    // noted where they occur.
                                    val accTransDetailBundle = Bundle()
                                    accTransDetailBundle
                                        .putParcelableArrayList(
                                            "billDetailsList",
                                            billDetails
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_AUTOPAY_ACC,
                                            strAcc
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            Constants.KEY_BILLER_DETAILS_BILL_ID,
                                            billId
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_AUTOPAY_STATUS,
                                            autoPayStatus
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_PAYMENT_METHOD,
                                            paymentMethod
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                                            scheduleDate
                                        )
                                    accTransDetailBundle
                                        .putString("Remarks", remarkView!!.text.toString())
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                            payLaterAllowed
                                        )
                                    // Biller Details
                                    accTransDetailBundle
                                        .putString(
                                            Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                            dueDateArg
                                        )

                                    accTransDetailBundle.putString("BillPeriod", billPeriod)
                                    accTransDetailBundle.putString(
                                        "flowIdentifier",
                                        flowIdentifier
                                    )
                                    accTransDetailBundle.putString("validationId", validationId)
                                    accTransDetailBundle.putString("BillerName", billerName)
                                    accTransDetailBundle.putString(
                                        Constants.KEY_BILLER_DETAILS_ID,
                                        billerId
                                    )
                                    accTransDetailBundle.putString(
                                        "BillerLogo",
                                        billerLogoUrl
                                    )
                                    accTransDetailBundle.putString(
                                        VolleyRequestTag.KEY_BILLER_TYPE,
                                        billerType
                                    )
                                    accTransDetailBundle.putString(
                                        VolleyRequestTag
                                            .GET_BILLER_ACCOUNT_ID,
                                        billerAccountId
                                    )
                                    accTransDetailBundle.putString(
                                        VolleyRequestTag.IS_BBPS,
                                        isBbps
                                    )
                                    //Authlist

                                    accTransDetailBundle.putParcelableArrayList(
                                        "AuthList",
                                        authList
                                    )
                                    //bill date
                                    accTransDetailBundle.putString("billDate", billDate)

                                    accTransDetailBundle.putString("net_billAmount", netBillAmount)
                                    accTransDetailBundle.putString(
                                        "latePaymentAmount",
                                        latePaymentAmount
                                    )

                                    // Routing by flow: Registered Pay and Mobile Prepaid go to
                                    // billercontainer, Instant Pay goes to dynamicContainer, and
                                    // anything else goes to paybillcontainer. Inside this Instant
                                    // Pay block the flow is always Instant Pay, so the
                                    // dynamicContainer call is the one taken.
                                    if (flowIdentifier != null && !flowIdentifier.equals(
                                            "", true
                                        ) && flowIdentifier.equals(
                                            "Registered Pay", true
                                        )
                                    ) {
                                        MyFragmentManager.callFragment(
                                            fragmentManager!!,
                                            BBPSRegisterPayConfirmationFragment(),
                                            R.id.billercontainer,
                                            accTransDetailBundle
                                        )
                                    } else if (flowIdentifier != null && !flowIdentifier.equals(
                                            "", true
                                        ) && flowIdentifier.equals(
                                            "Mobile Prepaid", true
                                        )
                                    ) {
                                        MyFragmentManager.callFragment(
                                            fragmentManager!!,
                                            BBPSRegisterPayConfirmationFragment(),
                                            R.id.billercontainer, accTransDetailBundle
                                        )
                                    } else if (flowIdentifier != null && !flowIdentifier.equals(
                                            "", true
                                        ) && flowIdentifier.equals(
                                            "Instant Pay",
                                            true
                                        )
                                    ) {
                                        MyFragmentManager.callFragment(
                                            fragmentManager!!,
                                            BBPSRegisterPayConfirmationFragment(),
                                            R.id.dynamicContainer, accTransDetailBundle
                                        )
                                    } else {
                                        MyFragmentManager.callFragment(
                                            fragmentManager!!,
                                            BBPSRegisterPayConfirmationFragment(),
                                            R.id.paybillcontainer,
                                            accTransDetailBundle
                                        )
                                    }
                                } else if (paymentOnlineValidation.equals(
                                        "Y",
                                        true
                                    )
                                ) {
                                    if (paymentAmountOnlineValidation.equals(
                                            "Y",
                                            true
                                        )
                                    ) {
                                        val amt = String.format(
                                            "%.2f",
                                            amountEdit!!.text.toString().trim { it <= ' ' }.toDouble()
                                        )
                                        validatePayment(amt)
                                    } else {
                                        validatePayment("")
                                    }
                                } else {
                                    // Without a validation id or online validation, Instant Pay
                                    // builds a shorter list. It has no biller name, bill date,
                                    // customer mobile or remark rows, and it formats the due date
                                    // as dd MMM yy with a two-digit year.
                                    billDetails = ArrayList()
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_FROM,
                                            Utilities
                                                .getAccounType(accountTypeView!!.getText().toString()) + " " + String
                                                .format(
                                                    "XXXX XXXX X%s",
                                                    fromAccountNumberView!!.getText().toString()
                                                        .substring(
                                                            fromAccountNumberView!!.getText().toString()
                                                                .length - 6
                                                        )
                                                )
                                        )
                                    )
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_ID,
                                            billerId
                                        )
                                    )

                                    if (billDueDate != null && !billDueDate.equals(
                                            "", true
                                        )
                                    ) {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                                Utilities.convertDate(
                                                    dueDateArg,
                                                    "dd-MM-yyyy",
                                                    "dd MMM yy"
                                                )
                                            )
                                        )
                                    }

                                    // The period goes in as it is, with no "NA" fallback for null
                                    // or empty values.
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                            billPeriod
                                        )
                                    )

                                    if (billAmount == null || billAmount.equals(
                                            "", true
                                        )
                                    ) {
                                        val bAmt = amountEdit!!.text.toString().trim { it <= ' ' }
                                            .toDouble()
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                                String.format(
                                                    "%.2f",
                                                    bAmt
                                                )
                                            )
                                        )
                                    } else {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                                billAmount
                                            )
                                        )
                                    }
                                    if (ccfText != null && !ccfText.equals(
                                            "00.00", true
                                        )
                                    ) {
                                        CCFAmt = ccfText!!.toDouble()
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_CCF,
                                                String.format("%.2f", CCFAmt)
                                            )
                                        )
                                    }
                                    if (totalAmountText == null || totalAmountText.equals(
                                            "", true
                                        )
                                    ) {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                "Amount",
                                                amountEdit!!.text.toString().trim { it <= ' ' })
                                        )
                                    } else {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                "Amount",
                                                String.format("%.0f", totalAmt)
                                            )
                                        )
                                    }

                                    // This bundle uses the same keys as the Instant Pay bundle
                                    // above, so the confirmation screen receives the same fields
                                    // whichever of the two builds it.
                                    val accTransDetailBundle = Bundle()
                                    accTransDetailBundle
                                        .putParcelableArrayList(
                                            "billDetailsList",
                                            billDetails
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_AUTOPAY_ACC,
                                            strAcc
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            Constants.KEY_BILLER_DETAILS_BILL_ID,
                                            billId
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_AUTOPAY_STATUS,
                                            autoPayStatus
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_PAYMENT_METHOD,
                                            paymentMethod
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                                            scheduleDate
                                        )
                                    accTransDetailBundle
                                        .putString("Remarks", remarkView!!.text.toString())
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                            payLaterAllowed
                                        )
                                    // Biller Details
                                    accTransDetailBundle
                                        .putString(
                                            Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                            dueDateArg
                                        )

                                    accTransDetailBundle.putString("BillPeriod", billPeriod)
                                    accTransDetailBundle.putString(
                                        "flowIdentifier",
                                        flowIdentifier
                                    )
                                    accTransDetailBundle.putString("validationId", validationId)
                                    accTransDetailBundle.putString("BillerName", billerName)
                                    accTransDetailBundle.putString(
                                        Constants.KEY_BILLER_DETAILS_ID,
                                        billerId
                                    )
                                    accTransDetailBundle.putString(
                                        "BillerLogo",
                                        billerLogoUrl
                                    )
                                    accTransDetailBundle.putString(
                                        VolleyRequestTag.KEY_BILLER_TYPE,
                                        billerType
                                    )
                                    accTransDetailBundle.putString(
                                        VolleyRequestTag
                                            .GET_BILLER_ACCOUNT_ID,
                                        billerAccountId
                                    )
                                    accTransDetailBundle.putString(
                                        VolleyRequestTag.IS_BBPS,
                                        isBbps
                                    )
                                    //Authlist

                                    accTransDetailBundle.putParcelableArrayList(
                                        "AuthList",
                                        authList
                                    )
                                    //bill date
                                    accTransDetailBundle.putString("billDate", billDate)
                                    accTransDetailBundle.putString(
                                        "net_billAmount",
                                        netBillAmount
                                    )
                                    accTransDetailBundle.putString(
                                        "latePaymentAmount",
                                        latePaymentAmount
                                    )

                                    // This is still inside the Instant Pay block, so this chain
                                    // also ends in the dynamicContainer call.
                                    if (flowIdentifier != null && !flowIdentifier.equals(
                                            "", true
                                        ) && flowIdentifier.equals(
                                            "Registered Pay", true
                                        )
                                    ) {
                                        MyFragmentManager.callFragment(
                                            fragmentManager!!,
                                            BBPSRegisterPayConfirmationFragment(),
                                            R.id.billercontainer,
                                            accTransDetailBundle
                                        )
                                    } else if (flowIdentifier != null && !flowIdentifier.equals(
                                            "", true
                                        ) && flowIdentifier.equals(
                                            "Mobile Prepaid", true
                                        )
                                    ) {
                                        MyFragmentManager.callFragment(
                                            fragmentManager!!,
                                            BBPSRegisterPayConfirmationFragment(),
                                            R.id.billercontainer, accTransDetailBundle
                                        )
                                    } else if (flowIdentifier != null && !flowIdentifier.equals(
                                            "", true
                                        ) && flowIdentifier.equals(
                                            "Instant Pay",
                                            true
                                        )
                                    ) {
                                        MyFragmentManager.callFragment(
                                            fragmentManager!!,
                                            BBPSRegisterPayConfirmationFragment(),
                                            R.id.dynamicContainer, accTransDetailBundle
                                        )
                                    } else {
                                        MyFragmentManager.callFragment(
                                            fragmentManager!!,
                                            BBPSRegisterPayConfirmationFragment(),
                                            R.id.paybillcontainer,
                                            accTransDetailBundle
                                        )
                                    }
                                }
                            } else {
                                // This branch covers Registered Pay, prepaid without online
                                // validation, and any other flow that is not Instant Pay.
                                if (paymentOnlineValidation.equals(
                                        "Y",
                                        true
                                    ) // Y or N
                                ) {
                                    // This is the same validation request as on the Instant Pay
                                    // path. onResponse handles the reply, builds the rows and
                                    // navigates, or opens the schedule sheet.
                                    if (paymentAmountOnlineValidation.equals(
                                            "Y",
                                            true
                                        )
                                    ) {
                                        val amt = String.format(
                                            "%.2f",
                                            amountEdit!!.text.toString().trim { it <= ' ' }.toDouble()
                                        )
                                        validatePayment(amt)
                                    } else {
                                        validatePayment("")
                                    }
                                } else {
                                    // This builder is the only one that copies every auth
                                    // parameter into the rows, and the only one that adds the due
                                    // date without converting it.
                                    billDetails = ArrayList()
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_FROM,
                                            Utilities
                                                .getAccounType(accountTypeView!!.getText().toString()) + " " +
                                                String
                                                    .format(
                                                        "XXXX XXXX X%s",
                                                        fromAccountNumberView!!.getText().toString()
                                                            .substring(
                                                                fromAccountNumberView!!.getText()
                                                                    .toString().length - 6
                                                            )
                                                    )
                                        )
                                    )

                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_ID,
                                            billerId
                                        )
                                    )
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_NAME,
                                            billerName
                                        )
                                    )

                                    //bill period
                                    if (billPeriod != null && !billPeriod.equals(
                                            "", true
                                        )
                                    ) {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                                billPeriod
                                            )
                                        )
                                    } else {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                                "NA"
                                            )
                                        )
                                    }

                                    // Each auth entry becomes one row keyed by its parameter name,
                                    // in list order. When authList is null, the exception from the
                                    // assertion is caught and the rows simply lack parameters.
                                    try {
                                        for (index in authList!!.indices) {
                                            billDetails!!.add(
                                                PayBillDetailsModel(
                                                    authList!![index].parameter_name,
                                                    authList!![index].value
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                    }

                                    // The due date goes in exactly as read from the details list,
                                    // with "NA" when it is missing.
                                    if (billDueDate != null && !billDueDate.equals(
                                            "", true
                                        )
                                    ) {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                                billDueDate
                                            )
                                        )
                                    } else {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                                "NA"
                                            )
                                        )
                                    }
                                    // The customer mobile row is read from UserInfoData under the
                                    // key shown and used as stored.
                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                                            UserInfoData.getInstance()!!
                                                .getValue("FKDC")
                                        )
                                    )

                                    if (billAmount == null || billAmount.equals(
                                            "", true
                                        )
                                    ) {
                                        val bAmt = amountEdit!!.text.toString().trim { it <= ' ' }
                                            .toDouble()
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                                String.format(
                                                    "%.2f",
                                                    bAmt
                                                )
                                            )
                                        )
                                    } else {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                                billAmount
                                            )
                                        )
                                    }

                                    if (ccfText != null && !ccfText.equals(
                                            "00.00", true
                                        )
                                    ) {
                                        CCFAmt = ccfText!!.toDouble()
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                Constants.KEY_BILLER_DETAILS_CCF,
                                                String.format("%.2f", CCFAmt)
                                            )
                                        )
                                    }
                                    if (totalAmountText == null || totalAmountText.equals(
                                            "", true
                                        )
                                    ) {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                "Amount",
                                                amountEdit!!.text
                                                    .toString().trim { it <= ' ' })
                                        )
                                    } else {
                                        billDetails!!.add(
                                            PayBillDetailsModel(
                                                "Amount",
                                                String.format("%.0f", totalAmt)
                                            )
                                        )
                                    }

                                    billDetails!!.add(
                                        PayBillDetailsModel(
                                            "Remarks", remarkView!!.text.toString()
                                        )
                                    )

                                    val accTransDetailBundle = Bundle()
                                    accTransDetailBundle
                                        .putParcelableArrayList(
                                            "billDetailsList",
                                            billDetails
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_AUTOPAY_ACC,
                                            strAcc
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            Constants.KEY_BILLER_DETAILS_BILL_ID,
                                            billId
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_AUTOPAY_STATUS,
                                            autoPayStatus
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_PAYMENT_METHOD,
                                            paymentMethod
                                        )
                                    accTransDetailBundle
                                        .putString(
                                            Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                                            scheduleDate
                                        )
                                    accTransDetailBundle
                                        .putString("Remarks", remarkView!!.text.toString())
                                    accTransDetailBundle
                                        .putString(
                                            VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                            payLaterAllowed
                                        )
                                    // Biller Details
                                    accTransDetailBundle
                                        .putString(
                                            Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                            dueDateArg
                                        )

                                    accTransDetailBundle.putString("BillPeriod", billPeriod)

                                    accTransDetailBundle.putString(
                                        "flowIdentifier",
                                        flowIdentifier
                                    )

                                    accTransDetailBundle.putString("validationId", validationId)

                                    accTransDetailBundle.putString("BillerName", billerName)

                                    // Only this builder also forwards the biller status and the
                                    // category name that onCreate read.
                                    accTransDetailBundle.putString(
                                        Constants.KEY_BILLER_STATUS,
                                        billerStatus
                                    )
                                    accTransDetailBundle.putString(
                                        "CategoryName",
                                        categoryName
                                    )
                                    accTransDetailBundle.putString(
                                        Constants.KEY_BILLER_DETAILS_ID,
                                        billerId
                                    )
                                    accTransDetailBundle.putString(
                                        "BillerLogo",
                                        billerLogoUrl
                                    )
                                    accTransDetailBundle.putString(
                                        VolleyRequestTag.KEY_BILLER_TYPE,
                                        billerType
                                    )
                                    accTransDetailBundle.putString(
                                        VolleyRequestTag
                                            .GET_BILLER_ACCOUNT_ID,
                                        billerAccountId
                                    )
                                    accTransDetailBundle.putString(
                                        VolleyRequestTag.IS_BBPS,
                                        isBbps
                                    )
                                    //Authlist

                                    accTransDetailBundle.putParcelableArrayList(
                                        "AuthList",
                                        authList
                                    )
                                    //bill date
                                    accTransDetailBundle.putString("billDate", billDate)
                                    accTransDetailBundle.putString(
                                        "net_billAmount",
                                        netBillAmount
                                    )
                                    accTransDetailBundle.putString(
                                        "latePaymentAmount",
                                        latePaymentAmount
                                    )

                                    // This builder routes to only two containers: billercontainer
                                    // for Registered Pay and Mobile Prepaid, and paybillcontainer
                                    // for everything else.
                                    if (flowIdentifier != null && !flowIdentifier.equals(
                                            "", true
                                        ) && (flowIdentifier.equals(
                                            "Registered Pay", true
                                        ) || flowIdentifier.equals("Mobile Prepaid", true))
                                    ) {
                                        MyFragmentManager.callFragment(
                                            fragmentManager!!,
                                            BBPSRegisterPayConfirmationFragment(),
                                            R.id.billercontainer, accTransDetailBundle
                                        )
                                    } else {
                                        MyFragmentManager.callFragment(
                                            fragmentManager!!,
                                            BBPSRegisterPayConfirmationFragment(),
                                            R.id.paybillcontainer,
                                            accTransDetailBundle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            R.id.cl_remark -> {
                showRemarkBottomSheet()
            }
            else -> {
            }
        }
    }

    fun setFromAccount(selectedAccount: AccountModel?) {
        accountSelected = true
        fundTransferModel!!.payerAccount = (selectedAccount!!.accNum)
        fundTransferModel.payerName = (selectedAccount.customerName)
        fundTransferModel.payerMmid = (selectedAccount.mmid)
        fundTransferModel.payerAccountType = (selectedAccount.accType)
        val balance = selectedAccount.balance!!.toDouble()
        var maskedAccount: String? = ""
        // The balance is stored as the string of the parsed double, so "1500" is kept as "1500.0".
        fundTransferModel.payerBalance = ("" + balance)

        fromAccountView!!.visibility = View.GONE
        fromAccountIcon!!.visibility = View.VISIBLE
        fromAccountNumberView!!.visibility = View.VISIBLE
        availableBalanceView!!.visibility = View.VISIBLE
        balanceTypeView!!.visibility = View.VISIBLE
        accountTypeView!!.visibility = View.VISIBLE

        // The raw number stays in strAcc for the bundles, while accNum is overwritten below with
        // the formatted, masked form.
        accNum = selectedAccount.accNum
        strAcc = selectedAccount.accNum

        // A formatted result longer than 15 characters is cut to its last 7 characters, so a
        // 19-character result keeps indexes 12 to 18. A null or empty number leaves maskedAccount
        // as "", and the view then shows only "XXXX XXXX X".
        if (accNum != null) {
            if (accNum!!.length > 0) {
                accNum =
                    Utilities.formatAndMask(accNum, 0, 0)
                if (accNum!!.length > 15) {
                    maskedAccount = accNum!!.substring(accNum!!.length - 7)
                } else {
                    maskedAccount = accNum
                }
            }
        }
        // The row builders later take the last six characters of this text for the From row.
        fromAccountNumberView!!.text = String.format("XXXX XXXX X%s", maskedAccount)
        availableBalanceView!!.text = Utilities.getFormattedAmount(balance)
        balanceTypeView!!.text = getString(R.string.str_available_balance)
        accountTypeView!!.text = selectedAccount.accType
    }

    /**
     * Callback from the account picker. It closes the picker, remembers the model for
     * selectedBene, and applies it only for the "From" tag, the only tag that
     * showAccountBottomSheet gives the adapter.
     */
    override fun selectedAccount(tag: String, model: AccountModel) {
        if (bottomSheetDialog != null) {
            bottomSheetDialog!!.dismiss()
        }
        this.selectedAccount = model

        if (tag.equals("From", ignoreCase = true)) {
            setFromAccount(model)
        }
    }

    /**
     * Fills the payee side of FundTransferModel when a beneficiary is picked. If an account is
     * already chosen and the From card is hidden, setFromAccount runs again with the remembered
     * account.
     */
    override fun selectedBene(pos: Int, beneficiary: Beneficiary) {
        Utilities.showLogE(Constants.LOGKEY, "Alex - Bene Selected - ")

        if (accountSelected && fromCard!!.visibility == View.GONE) {
            setFromAccount(selectedAccount)
        }
        beneSelected = true
        fundTransferModel!!.payeeAccount = (beneficiary.beneAccNo)

        // A missing account type is stored as "N/A". The payee name combines name and nickname, so
        // name X and nickname Y give "X(Y)".
        fundTransferModel.payeeAccountType = (
            if (beneficiary.accountType == null) "N/A" else beneficiary.accountType
        )

        // Payment type and payment mode are fixed strings on this path, whatever the beneficiary.
        fundTransferModel.paymentType = ("Acme Lender")

        fundTransferModel.payeeName = (beneficiary.beneName + "(" + beneficiary.beneNickName + ")")

        fundTransferModel.paymentMode = ("INTRA")

        // Only when both sides are chosen does the amount section appear. The soft keyboard is
        // then forced open, and the proceed button gets its active background and is enabled.
        if (accountSelected && beneSelected) {
            amountLayout!!.visibility = View.VISIBLE

            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            proceedButton!!.setBackgroundResource(R.drawable.gradient_button_background)
            proceedButton!!.isEnabled = true
        }
    }

    /**
     * Opens the account picker, which lists accountList through SelfTransferAdapter. The fragment
     * must be attached: with no activity the dialog is null, and the assertion below throws. The
     * dialog is kept in the field so that selectedAccount can dismiss it.
     */
    fun showAccountBottomSheet(whichAcc: String) {
        bottomSheetDialog =
            if (activity != null) BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme) else null
        val factory = LayoutInflater.from(context)
        val constraintLayout = rootView!!.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
        val bottomSheetView = factory.inflate(R.layout.self_transfer_bottom_sheet, constraintLayout)
        bottomSheetDialog!!.setContentView(bottomSheetView)

        val selfTransferRV: RecyclerView =
            bottomSheetView.findViewById(R.id.selfTransferRV)

        // The cancel and apply buttons get listeners built from this fragment with the codes 1 and
        // 2.
        bottomSheetView.findViewById<View>(R.id.cancelLL)
            .setOnClickListener(FieldClickListener(this, 1))

        bottomSheetView.findViewById<View>(R.id.applyBTN)
            .setOnClickListener(ActionClickListener2(this, 2))

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        selfTransferRV.layoutManager = layoutManager

        // The adapter always receives the fixed tag "From" and this fragment as its listener,
        // which matches the tag check in selectedAccount.
        selfTransferAdapter =
            SelfTransferAdapter(context!!, accountList, "From", rootView!!, this)
        selfTransferRV.adapter = selfTransferAdapter

        bottomSheetDialog!!.show()
    }

    /**
     * Handles each successful Volley reply for requests that name this fragment as listener. The
     * kind of request is read from the tag of the request last stored in VolleyRequestQueue, not
     * from the reply, and only VALIDATE_PAYMENT is processed. Any JSONException, such as a missing
     * "msg", "validationid" or "biller_name", ends the handling with nothing shown.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            val methodType = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()

            if (methodType.equals(VolleyRequestTag.VALIDATE_PAYMENT, true)) {
                // Status "00" means success. A success without "responseParameter" does nothing,
                // and status "01" or any other status shows the server's "msg" as a toast.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")
                        val jsonObject = responseParameter.getJSONObject("validatePayment")
                        // The server's validation id replaces any earlier value and is forwarded
                        // in the bundle built below.
                        validationId = jsonObject.getString("validationid")
                        billDetails = ArrayList()

                        //AccountNumber
                        billDetails!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_FROM,
                                Utilities
                                    .getAccounType(accountTypeView!!.getText().toString()) + " " + String
                                    .format(
                                        "XXXX XXXX X%s",
                                        fromAccountNumberView!!.getText().toString()
                                            .substring(
                                                fromAccountNumberView!!.getText().toString()
                                                    .length - 6
                                            )
                                    )
                            )
                        )

                        // The biller name row uses the name from the reply, while the bundle's
                        // BillerName key still carries the name from the arguments.
                        billDetails!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_NAME,
                                jsonObject.getString("biller_name")
                            )
                        )
                        //BillerId
                        billDetails!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_ID,
                                billerId
                            )
                        )

                        //MobileNumber
                        billDetails!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                                UserInfoData.getInstance()!!.getValue("FKDC")
                            )
                        )

                        //DueDate
                        if (billDueDate != null && !billDueDate.equals(
                                "", true
                            )
                        ) {
                            // Here the due date is shown as dd MMM yy, with a two-digit year, and
                            // the row is left out entirely when billDueDate is missing.
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                    Utilities.convertDate(
                                        dueDateArg,
                                        "dd-MM-yyyy",
                                        "dd MMM yy"
                                    )
                                )
                            )
                        }

                        //BillPeriod
                        if (billPeriod != null && !billPeriod.equals(
                                "", true
                            )
                        ) {
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                    billPeriod
                                )
                            )
                        }
                        //BillAmount
                        if (billAmount != null && !billAmount.equals(
                                "", true
                            )
                        ) {
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                    billAmount
                                )
                            )
                        } else {
                            // When the caller gave no bill amount, the row falls back to
                            // "payment_amount" from the reply.
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                    jsonObject.getString("payment_amount")
                                )
                            )
                        }

                        //Ccf
                        if (ccfText != null && !ccfText.equals(
                                "00.00", true
                            )
                        ) {
                            CCFAmt = ccfText!!.toDouble()
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_CCF,
                                    String.format("%.2f", CCFAmt)
                                )
                            )
                        }
                        //Amount
                        if (totalAmountText == null || totalAmountText.equals(
                                "", true
                            )
                        ) {
                            // With no total text, the Amount row shows the amount field's text as
                            // typed.
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    "Amount",
                                    amountEdit!!.text.toString().trim { it <= ' ' })
                            )
                        } else {
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    "Amount",
                                    String.format("%.0f", totalAmt)
                                )
                            )
                        }

                        //Remarks
                        billDetails!!.add(
                            PayBillDetailsModel(
                                "Remarks", remarkView!!.text.toString()
                            )
                        )
                        // For a scheduled payment the rows stay in billDetails and the schedule
                        // sheet opens instead of the confirmation screen.
                        if (schedulePaymentLayout!!.visibility == View.VISIBLE && schedulePayCheckBox!!.isChecked) {
                            showSchedulePaymentBottomSheet()
                        } else {
                        val accTransDetailBundle = Bundle()
                        accTransDetailBundle.putParcelableArrayList("billDetailsList", billDetails)
                        accTransDetailBundle
                            .putString(VolleyRequestTag.KEY_AUTOPAY_ACC, strAcc)
                        accTransDetailBundle
                            .putString(Constants.KEY_BILLER_DETAILS_BILL_ID, billId)
                        accTransDetailBundle
                            .putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autoPayStatus)
                        accTransDetailBundle
                            .putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                        accTransDetailBundle
                            .putString(
                                Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                                scheduleDate
                            )
                        accTransDetailBundle.putString("Remarks", remarkView!!.text.toString())
                        accTransDetailBundle
                            .putString(
                                VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                payLaterAllowed
                            )
                        // Biller Details
                        accTransDetailBundle
                            .putString(
                                Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                dueDateArg
                            )

                        accTransDetailBundle.putString("BillPeriod", billPeriod)

                        accTransDetailBundle.putString("flowIdentifier", flowIdentifier)
                        accTransDetailBundle.putString("validationId", validationId)

                        accTransDetailBundle.putString("BillerName", billerName)

                        accTransDetailBundle.putString(
                            Constants.KEY_BILLER_DETAILS_ID,
                            billerId
                        )
                        accTransDetailBundle.putString("BillerLogo", billerLogoUrl)
                        accTransDetailBundle.putString(
                            VolleyRequestTag.KEY_BILLER_TYPE,
                            billerType
                        )
                        accTransDetailBundle.putString(
                            VolleyRequestTag
                                .GET_BILLER_ACCOUNT_ID,
                            billerAccountId
                        )
                        accTransDetailBundle.putString(
                            VolleyRequestTag.IS_BBPS, isBbps
                        )

                        accTransDetailBundle.putParcelableArrayList("AuthList", authList)

                        //bill date
                        accTransDetailBundle.putString("billDate", billDate)
                        accTransDetailBundle.putString("net_billAmount", netBillAmount)
                        accTransDetailBundle.putString("latePaymentAmount", latePaymentAmount)

                        // The routing matches the proceed handler: Registered Pay and Mobile
                        // Prepaid go to billercontainer, Instant Pay to dynamicContainer, and
                        // anything else to paybillcontainer.
                        if (flowIdentifier != null && !flowIdentifier.equals(
                                "", true
                            ) && flowIdentifier.equals(
                                "Registered Pay", true
                            )
                        ) {
                            MyFragmentManager.callFragment(
                                fragmentManager!!, BBPSRegisterPayConfirmationFragment(),
                                R.id.billercontainer, accTransDetailBundle
                            )
                        } else if (flowIdentifier != null && !flowIdentifier.equals(
                                "", true
                            ) && flowIdentifier.equals(
                                "Mobile Prepaid", true
                            )
                        ) {
                            // Mobile Prepaid replaces the general rows with its own list: From,
                            // mobile number, operator, circle, amount and remark. These go in a
                            // separate prepaidBundle filled with the same keys.
                            billDetails = ArrayList()
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_FROM,
                                    Utilities
                                        .getAccounType(accountTypeView!!.getText().toString()) + " " + String
                                        .format(
                                            "XXXX XXXX X%s",
                                            fromAccountNumberView!!.getText().toString()
                                                .substring(
                                                    fromAccountNumberView!!.getText().toString()
                                                        .length - 6
                                                )
                                        )
                                )
                            )

                            billDetails!!.add(
                                PayBillDetailsModel(
                                    "Mobile Number", mobileNumber
                                )
                            )

                            billDetails!!.add(
                                PayBillDetailsModel(
                                    "Operator",
                                    billerName
                                )
                            )
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    "Circle", circle
                                )
                            )

                            // The prepaid amount is totalAmt with two decimals, so 199.0 shows as
                            // "199.00", unlike the whole-rupee Amount row of the other flows.
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    "Amount", String
                                        .format(
                                            "%.2f",
                                            totalAmt
                                        )
                                )
                            )
                            billDetails!!.add(
                                PayBillDetailsModel(
                                    "Remarks", remarkView!!
                                        .getText().toString()
                                )
                            )

                            val prepaidBundle = Bundle()
                            prepaidBundle
                                .putParcelableArrayList(
                                    "billDetailsList",
                                    billDetails
                                )
                            prepaidBundle
                                .putString(
                                    VolleyRequestTag.KEY_AUTOPAY_ACC,
                                    strAcc
                                )
                            prepaidBundle
                                .putString(
                                    Constants.KEY_BILLER_DETAILS_BILL_ID,
                                    billId
                                )
                            prepaidBundle
                                .putString(
                                    VolleyRequestTag.KEY_AUTOPAY_STATUS,
                                    autoPayStatus
                                )
                            prepaidBundle
                                .putString(
                                    VolleyRequestTag.KEY_PAYMENT_METHOD,
                                    paymentMethod
                                )
                            prepaidBundle
                                .putString(
                                    Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                                    scheduleDate
                                )
                            prepaidBundle
                                .putString(
                                    "Remarks",
                                    remarkView!!.text.toString()
                                )
                            prepaidBundle
                                .putString(
                                    VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                    payLaterAllowed
                                )
                            // Biller Details
                            prepaidBundle
                                .putString(
                                    Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                    dueDateArg
                                )

                            prepaidBundle.putString("BillPeriod", billPeriod)
                            prepaidBundle.putString(
                                "flowIdentifier",
                                flowIdentifier
                            )
                            prepaidBundle.putString("validationId", validationId)
                            prepaidBundle.putString("BillerName", billerName)
                            prepaidBundle.putString(
                                Constants.KEY_BILLER_DETAILS_ID,
                                billerId
                            )
                            prepaidBundle.putString(
                                "BillerLogo",
                                billerLogoUrl
                            )
                            prepaidBundle.putString(
                                VolleyRequestTag.KEY_BILLER_TYPE,
                                billerType
                            )
                            prepaidBundle.putString(
                                VolleyRequestTag
                                    .GET_BILLER_ACCOUNT_ID,
                                billerAccountId
                            )
                            prepaidBundle.putString(
                                VolleyRequestTag.IS_BBPS,
                                isBbps
                            )
                            //Authlist

                            prepaidBundle.putParcelableArrayList(
                                "AuthList",
                                authList
                            )
                            //bill date
                            prepaidBundle.putString("billDate", billDate)
                            prepaidBundle.putString(
                                "net_billAmount",
                                netBillAmount
                            )
                            prepaidBundle.putString(
                                "latePaymentAmount",
                                latePaymentAmount
                            )

                            // Prepaid confirmation always goes to billercontainer.
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                BBPSRegisterPayConfirmationFragment(),
                                R.id.billercontainer, prepaidBundle
                            )
                        } else if (flowIdentifier != null && !flowIdentifier.equals(
                                "", true
                            ) && flowIdentifier.equals(
                                "Instant Pay",
                                true
                            )
                        ) {
                            MyFragmentManager.callFragment(
                                fragmentManager!!, BBPSRegisterPayConfirmationFragment(),
                                R.id.dynamicContainer, accTransDetailBundle
                            )
                        } else {
                            MyFragmentManager.callFragment(
                                fragmentManager!!, BBPSRegisterPayConfirmationFragment(),
                                R.id.paybillcontainer, accTransDetailBundle
                            )
                            }
                        }
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    // After a failure status only the message is shown. The screen stays as it
                    // was, so the user can tap proceed again.
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                } else {
                    val msg = response.getString("msg")
                    Utilities.showToastMessage(activity, "" + msg)
                }
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Posts the validation request with billerId, the given amount, the parameter array from
     * buildParamFetchRequestArray, the biller account id and the isBbps flag. The amount is either
     * "" or a two-decimal string. Because this fragment is passed as both listeners, the reply
     * arrives in onResponse, or in onErrorResponse on failure.
     */
    fun validatePayment(amount: String) {
        // The activity serves as the context for the network check and the request queue, so the
        // fragment must be attached.
        val sharedPref = activity
        val bbpsInnerJson = BBPSInnerJson(
            activity!!,
            BaseRequest.SubAction.BBPSValidatePayment,
            BaseRequest.Action.BBPSValidatePayment
        )
        val outerJsonObjectRequest = bbpsInnerJson.validateAllPayment(
            billerId,
            amount,
            paramFetchRequestArray,
            billerAccountId,
            isBbps
        )
        val progressMsg = getString(R.string.please_wait)
        // onResponse uses this tag to recognise the validation reply.
        val tag = VolleyRequestTag.VALIDATE_PAYMENT
        if (Utilities.isNetworkAvailable(sharedPref!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(sharedPref)
            volleyRequestQueue?.sendJObjRequest(
                tag,
                Request.Method.POST,
                outerJsonObjectRequest,
                this,
                this,
                activity,
                rootView,
                progressMsg
            )
        } else {
            // When offline, no request is sent and an error dialog appears. For NetworkError the
            // negative button finishes the activity through onNegativePressed, while
            // onPositivePressed does nothing, so the user has to tap proceed again.
            Utilities.showCustomDialog(
                context!!,
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    // Builds the parameter array that validatePayment sends: a new one on every call.
    private fun buildParamFetchRequestArray() {
        // The array is replaced rather than cleared, so any earlier array is dropped before the
        // new parameters are added.
        paramFetchRequestArray = JSONArray()
        // add paramFetchRequestObject to the request array
        if (flowIdentifier != null && flowIdentifier.equals(
                "Mobile Prepaid",
                true
            )
        ) {
            // Mobile Prepaid sends exactly one parameter, the one chosen in onCreateView. org.json
            // removes a key whose value is put as null, so a null paramValue gives an object
            // holding only "parameter_name".
            try {
                paramFetchRequestObject = JSONObject()
                paramFetchRequestObject!!.put("parameter_name", paramName)
                paramFetchRequestObject!!.put("value", paramValue)
                paramFetchRequestArray!!.put(paramFetchRequestObject)
            } catch (e: Exception) {
            }
        } else {
            // Every other flow sends one object per auth entry, in list order. The try sits inside
            // the loop, so an exception drops only that entry. authList must not be null here.
            for (index in authList!!.indices) {
                try {
                    paramFetchRequestObject = JSONObject()
                    paramFetchRequestObject!!
                        .put(
                            "parameter_name",
                            authList!![index].parameter_name
                        )
                    paramFetchRequestObject!!.put(
                        "value",
                        authList!![index].value
                    )
                    paramFetchRequestArray!!.put(paramFetchRequestObject)
                } catch (e: Exception) {
                }
            }
        }
    }

    // Capitalises the first letter of every word and lower-cases the rest.
    fun makeItCapital(text: String?): String {
        var result = ""
        // After trimming, the text is split on single spaces, so two spaces in a row give an empty
        // word that survives as a double space. One-character words are kept as they are. With
        // Locale.US, "one hundred rupees" becomes "One Hundred Rupees", and null or blank input
        // returns "".
        val words = Regex(" ").split(text?.trim { it <= ' ' } ?: "", 0).toTypedArray()
        for (item in words) {
            var word = item
            if (word.length > 1) {
                word = word.substring(0, 1).uppercase(Locale.US) +
                    word.substring(1, word.length).lowercase(Locale.US)
            }
            result = result + word + ' '
        }
        return result.trim { it <= ' ' }
    }

    /**
     * Does nothing, so after the network-error dialog the user has to tap proceed again.
     */
    override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
        // Positive Button Pressed
    }

    override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) { // Negative Button Pressed
        // Only the network-error dialog closes the whole activity; the negative button for any
        // other tag is ignored.
        if (errorDialogTag == Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Failed requests are only logged, and no message is shown to the user here.
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Opens a sheet where the user types a remark or picks a stored one shown as a chip. The
     * dialog is local, separate from the bottomSheetDialog field. The OK button's listener
     * receives the input layout, this fragment, the text field, the dialog and the sheet view. The
     * proceed tap later requires remarkView to show something other than "Remarks".
     */
    fun showRemarkBottomSheet() {
        val bottomSheetDialog =
        if (activity != null) BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme) else null
        val factory = LayoutInflater.from(context)
        val constraintLayout = rootView!!.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        val bottomSheetView = factory.inflate(R.layout.remark_bottomsheet, constraintLayout)
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setContentView(bottomSheetView)
        }
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show()
        }

        val chipCloud = bottomSheetView.findViewById<View>(R.id.chip_cloud) as ChipCloud
        val tietRemark: TextInputLayout = bottomSheetView.findViewById(R.id.etRemark)
        val etRemark: TextInputEditText = bottomSheetView.findViewById(R.id.edtRemarks)
        val groupButton = bottomSheetView.findViewById<Button>(R.id.btnOk)
        val dialog_close = bottomSheetView.findViewById<ImageView>(R.id.btn_close)

        // The public remarkTag is set to "Remarks" each time this sheet opens.
        remarkTag = "Remarks"
        chipCloud.setChipListener(
                RemarkChipListener(tietRemark, etRemark, this)
        )

        // Every stored remark is added as a chip.
        for (index in UserModel.getInstance()!!.remarkList.indices) {
            // Chips appear in the order of UserModel's remarkList; an empty list shows no chips.
            chipCloud.addChip(UserModel.getInstance()!!.remarkList[index])
        }

        // The close icon needs the dialog, so an attached activity is required. Without one, the
        // assertion here throws after the chips have been added.
        dialog_close.setOnClickListener(DialogDismissListener2(bottomSheetDialog!!, 0))

        groupButton.setOnClickListener(
                BbpsPinOrRemarkClickListener(
                        tietRemark,
                        this, etRemark, bottomSheetDialog, bottomSheetView
                )
        )
    }

    /**
     * Opens the schedule sheet. It is reached from proceed when the schedule box is ticked and
     * there is no online validation, or from onResponse after a successful validation. The date
     * field is looked up through the dialog after setContentView and show, then handed to both the
     * date field's listener and the confirm listener.
     */
    fun showSchedulePaymentBottomSheet() {
        val bottomSheetDialog =
            if (activity != null) BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme) else null
        val factory = LayoutInflater.from(context)
        val constraintLayout =
            rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
        val bottomSheetView = factory.inflate(R.layout.schedule_payment_bottom_sheet, constraintLayout)
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setContentView(bottomSheetView)
        }
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show()
        }
        // The sheet needs an attached activity: without a dialog this is null, and the assertion
        // on the next statement throws.
        val etScdule =
            if (bottomSheetDialog != null) bottomSheetDialog.findViewById<EditText>(R.id.et_scdule_payment_date) else null

        bottomSheetView.findViewById<View>(R.id.et_scdule_payment_date)
                .setOnClickListener(MultiActionClickListener3(0, this, etScdule!!))

        // The confirm listener gets the code 0, the dialog, the date field and this fragment.
        bottomSheetView.findViewById<View>(R.id.btn_yes).setOnClickListener(
                BillerActionListener(
                        0,
                        bottomSheetDialog, etScdule, this
                )
        )

        // The cancel row's listener receives only the dialog and the code 0.
        bottomSheetView.findViewById<View>(R.id.cancelLL)
                .setOnClickListener(FragmentClickListener2(bottomSheetDialog, 0))
    }

    companion object {
        const val zeroValue = 0
    }
}
