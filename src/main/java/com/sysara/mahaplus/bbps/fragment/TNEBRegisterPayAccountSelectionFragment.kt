/*
 * Drives the account-selection step of a bill or recharge payment: it reads biller, bill and
 * authenticator details from its arguments, shows the payable amount in figures and in words, and
 * lets the user pick a debit account and a remark. On Proceed it first requires a chosen account
 * and a remark. Then, by flowIdentifier, the schedule checkbox and the two online-validation
 * flags, it either posts a validate-payment request through Volley or builds a PayBillDetailsModel
 * list and a Bundle and opens TNEBRegisterPayConfirmationFragment in R.id.tNEBbillercontainer. The
 * validation reply comes back to onResponse, which builds the same kind of list with the server's
 * validation id before navigating. Fields set in onCreate and onCreateView are the shared state
 * for all later steps, and the chosen account is also written into the FundTransferModel instance.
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
import app.clicks2.FragmentClickListener
import app.listeners.MultiActionClickListener2
import app.clicks2.SecondaryActionClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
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
import app.listeners.DialogDismissListener
import app.listeners.DialogClickListener
import app.listeners.MultiActionClickListener4
import app.listeners.RemarkOrPinListener
import app.listeners.SdkCallbacks
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Locale

/**
 * The fragment is its own listener for view clicks, account and beneficiary selection, Volley
 * success and error, and the custom dialog buttons, so every callback below reads and writes the
 * same fields.
 */
class TNEBRegisterPayAccountSelectionFragment() : Fragment(), View.OnClickListener, iSelectedAccountListener,
    iSelectedBeneListener, Response.ErrorListener, Response.Listener<JSONObject>,
    CustomDialogClick {
    /**
     * Stores the given list as accountList. The title argument is not kept. When the system
     * re-creates a fragment it uses the no-argument constructor, so accountList starts null in
     * that case. A tap on the From card rebuilds accountList anyway, so the list passed here is
     * only used until that tap.
     */
    @SuppressLint("ValidFragment")
    constructor(title: String?, list: ArrayList<AccountModel>?) : this() {
        this.accountList = list
    }

    /**
     * paramName and paramValue are the label and value shown under the biller name. They come from
     * the first authList entry, or from a "Mobile Number" row when authList is null. In the Mobile
     * Prepaid flow they also become the only entry sent in paramFetchRequestArray.
     */
    private var paramName: String? = null
    private var paramValue: String? = null
    /**
     * The raw total from the incoming bill details. When it is null or empty, every "Amount" row
     * falls back to the text typed in totalAmountEdit instead of the rounded totalAmt.
     */
    private var totalAmountText: String? = null
    /**
     * The bill amount as text. It comes from the bill-amount row, or from an "Amount" row when
     * authList is null. Whether it is empty decides which Proceed branch runs and which row value
     * is used.
     */
    internal var billAmount: String? = null
    /**
     * CCF amount text. onCreateView sets it to "00.00" when the bill details have no CCF row, and
     * every list builder skips the CCF row when it still equals that value.
     */
    internal var ccfAmountText: String? = null
    /**
     * Starts as the biller id from the bill details. The Mobile Prepaid and Instant Pay paths
     * replace it with billerIdArg from the arguments before it is sent or listed.
     */
    internal var billerId: String? = null
    /**
     * dueDateText is the due date read from the bill details and decides whether a formatted
     * due-date row is added. billDueDate on the next line is the due date passed in the arguments.
     * It is forwarded in every bundle and is the value converted in several rows.
     */
    private var dueDateText: String? = null
    internal var billDueDate: String? = null
    private var accountList: ArrayList<AccountModel>? = null
    lateinit var rootView: View
    private var fromCard: CardView? = null
    private var toCard: CardView? = null
    /**
     * The outgoing detail rows for the confirmation screen. Every branch that navigates assigns a
     * fresh ArrayList before adding rows, so rows from an earlier tap are never carried over.
     */
    internal var billDetailsList: ArrayList<PayBillDetailsModel>? = null
    private lateinit var billerLogoView: ImageView
    private var totalAmountEdit: EditText? = null
    private lateinit var billerNameView: TextView
    private lateinit var amountWordsView: TextView
    private lateinit var paramView: TextView
    private lateinit var paramValueView: TextView
    private lateinit var proceedButton: Button
    private lateinit var amountLayout: ConstraintLayout
    /**
     * Set only by applyPayerAccount. Proceed refuses to continue while this is false, which also
     * ensures that fromAccountNumberView holds the masked number that the list builders take a
     * substring of.
     */
    private var accountSelected: Boolean = false
    private var beneSelected: Boolean = false
    private var selectedAccount: AccountModel? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The incoming rows from the "billDetailsList" argument. They are only read in onCreateView to
     * fill the amount, id, CCF, due-date and bill-id fields, and they are never forwarded.
     */
    private var billDetailsArg: ArrayList<PayBillDetailsModel>? = null
    private var fromAccountView: TextView? = null
    /**
     * Authenticator name and value pairs from the "AuthList" argument. Outside the Mobile Prepaid
     * flow, Proceed dereferences it with !! to build paramFetchRequestArray, so those flows need
     * it to be non-null.
     */
    internal var authList: ArrayList<ParamModel>? = null
    private lateinit var fromImageView: ImageView
    /**
     * The payable amount rounded to whole rupees for the amount-in-words text. For example, a
     * total of 1234.56 is formatted by "%.0f" as "1235" and parsed back to 1235.
     */
    private var amountInWords: Int = 0
    internal lateinit var fromAccountNumberView: TextView
    /**
     * accNum starts as the raw account number and is then overwritten with the masked form from
     * Utilities.formatAndMask. strAcc keeps the raw number, which is what goes into each bundle
     * under KEY_AUTOPAY_ACC.
     */
    var accNum: String? = null
    private lateinit var balanceView: TextView
    var strAcc: String? = null
    private lateinit var balanceTypeView: TextView
    private lateinit var scheduleCheckBox: AppCompatCheckBox
    internal lateinit var accTypeView: TextView
    /**
     * paramFetchRequestObject and paramFetchRequestArray are rebuilt on each immediate-payment
     * Proceed. The array is what validatePayment sends as the authenticator parameters.
     */
    var paramFetchRequestObject: JSONObject? = null
    private var ccfAndBillAmountLayout: LinearLayout? = null
    private var schedulePaymentLayout: ConstraintLayout? = null
    var selfTransferAdapter: SelfTransferAdapter? = null
    private lateinit var remarkLayout: ConstraintLayout
    lateinit var remarkView: TextView
    /**
     * Forwarded under KEY_BILLER_SCHEDULE_TRANSFER_DATE in every bundle. Nothing in this class
     * assigns it, so it is null here unless other code sets it.
     */
    var scheduleTransferDate: String? = null
    /**
     * Set to "Remarks" each time the remark sheet opens. The same text is the placeholder that
     * Proceed treats as no remark entered.
     */
    var remarkLabel: String? = null
    private lateinit var toolbar: Toolbar
    /**
     * Points at this fragment from onCreate on. The no-network dialog in validatePayment reports
     * its buttons through it to onPositivePressed and onNegativePressed.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    var paramFetchRequestArray: JSONArray? = null
    /**
     * The total as a number. It comes from the total-amount row, or from billAmount in the Mobile
     * Prepaid flow. It fills the amount field and the rounded "Amount" rows.
     */
    var totalAmt: Double? = null
    var CCFAmt: Double? = null
    /**
     * The instance returned by FundTransferModel.getInstance() when the fragment is created.
     * applyPayerAccount fills its payer fields and selectedBene fills its payee fields, so other
     * users of that instance see these values.
     */
    private val fundTransferModel: FundTransferModel? = FundTransferModel.getInstance()
    companion object {
        // Passed as both numeric arguments of Utilities.formatAndMask when the chosen account
        // number is masked.
        const val INITIAL_VALUE = 0
    }

    private var categoryName: String? = ""
    internal var billerName: String? = ""
    internal var billerLogo: String? = ""
    private var partialPay: String? = ""
    internal var billPeriod: String? = ""
    internal var paymentMethod: String? = ""
    internal var autopayStatus: String? = ""
    internal var payLaterAllowed: String? = ""
    internal var flowIdentifier: String? = ""
    private var paymentOnlineValidation: String? = ""
    private var paymentAmountOnlineValidation: String? = ""
    internal var billerAccountId: String? = ""
    private var billerStatus: String? = ""
    private var billerIdArg: String? = ""
    internal var billerType: String? = ""
    internal var isBbps: String? = ""
    private var mobileNumber: String? = ""
    private var circle: String? = ""
    internal var billDate: String? = ""
    internal var netBillAmount: String? = ""
    internal var latePaymentAmount: String? = ""
    private var billNumber: String? = ""
    private var validationIdArg: String? = ""
    /**
     * Bill id forwarded to the confirmation screen. It stays "" unless the bill details contain a
     * bill-id row.
     */
    internal var billId: String = ""
    private var validationId: String? = ""

    /**
     * Copies every argument into fields before any view exists. onCreateView and all later
     * handlers read only these fields, not the Bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the dialog callback, which validatePayment needs, because it
        // dereferences this field with !! when the network is down.
        mCustomDialogClick = this
        // Bundle.getString returns null for a missing key, so any field that starts as "" becomes
        // null if the caller left its key out. Later checks therefore test for both null and
        // empty.
        arguments?.let {
            categoryName = it.getString("CategoryName")
            billerName = it.getString("BillerName")
            billerLogo = it.getString("BillerLogo")
            billDetailsArg = it.getParcelableArrayList("billDetailsList")
            authList = it.getParcelableArrayList("AuthList")
            it.getString("Pay After Due Date")
            partialPay = it.getString("PartialPay")
            billPeriod = it.getString("BillPeriod")
            paymentMethod = it.getString(VolleyRequestTag.KEY_PAYMENT_METHOD)
            autopayStatus = it.getString(VolleyRequestTag.KEY_AUTOPAY_STATUS)
            payLaterAllowed = it.getString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED)
            billDueDate = it.getString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE)
            flowIdentifier = it.getString("flowIdentifier")
            paymentOnlineValidation = it.getString("paymentOnlineValidation")
            paymentAmountOnlineValidation = it.getString("paymentAmountOnlineValidation")
            billerAccountId = it.getString(Constants.KEY_BILLER_ACCOUNT_ID)
            billerStatus = it.getString(Constants.KEY_BILLER_STATUS)
            billerIdArg = it.getString("BillerId")
            billerType = it.getString(Constants.KEY_BILLER_TYPE)
            validationIdArg = it.getString("validationId")
            isBbps = it.getString("ISBBPS")
            mobileNumber = it.getString("Mobile Number")
            circle = it.getString("Circle")
            billDate = it.getString("billDate")
            netBillAmount = it.getString("net_billAmount")
            latePaymentAmount = it.getString("latePaymentAmount")
            billNumber=it.getString(Constants.KEY_BILLER_DETAILS_BILL_NUMBER)
        }
    }

    /**
     * Inflates the screen, derives the amounts and the parameter label from the arguments, shows
     * or hides sections by the biller's flags, and wires the clicks. Every value needed by Proceed
     * is computed here, so it must run before onClick.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is kept because the bottom sheets look up their containers in it and
        // validatePayment passes it to the Volley queue.
        rootView = inflater.inflate(R.layout.fragment_account_selection, container, false)
        resources

        // From Card
        fromCard = rootView.findViewById(R.id.fromCard)
        fromAccountView = rootView.findViewById(R.id.tvFromAccount)
        fromImageView = rootView.findViewById(R.id.ivFromAccount)
        fromAccountNumberView = rootView.findViewById(R.id.tvFromAccountNumber)
        balanceView = rootView.findViewById(R.id.tvAvlBalance)
        balanceTypeView = rootView.findViewById(R.id.tvBalanceType)
        accTypeView = rootView.findViewById(R.id.tvAccType)
        scheduleCheckBox = rootView.findViewById(R.id.cb_schedule_pay)
        ccfAndBillAmountLayout = rootView.findViewById(R.id.ccfNbillamt)
        schedulePaymentLayout = rootView.findViewById(R.id.cl_schedule_payment)
        // The schedule-payment section appears only when payLaterAllowed is "Y" in any case.
        // Proceed goes down the scheduled path only while this section is visible and its checkbox
        // is ticked.
        if (payLaterAllowed != null && payLaterAllowed.equals("Y", ignoreCase = true)) {
            schedulePaymentLayout?.visibility = View.VISIBLE
        }
        else{
            schedulePaymentLayout?.visibility = View.GONE
        }

        // To Card
        toCard = rootView.findViewById(R.id.toCard)
        billerLogoView = rootView.findViewById(R.id.img_biller)
        // Picasso loads the logo only for a non-empty URL. Otherwise the image view keeps whatever
        // the layout gives it.
        if (billerLogo != null && !billerLogo.equals("", true)) {
            Picasso.get().load(billerLogo).into(billerLogoView)
        }
        billerNameView = rootView.findViewById(R.id.tv_billerName)
        // Scans the incoming rows once and picks fields by key, ignoring case. If a key appears
        // more than once, the last row wins because each match overwrites the field.
        if (billDetailsArg != null) {
            for (i in billDetailsArg!!.indices) {
                if (billDetailsArg!![i].key.equals(Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT, true)) {
                    totalAmountText = billDetailsArg!![i].value
                    // The total is parsed as a double and rounded with "%.0f" for the words. For
                    // example, "499.50" becomes 499.5 and then "500", so amountInWords is 500.
                    totalAmountText?.let {
                        totalAmt = totalAmountText!!.toDouble()
                        amountInWords = String.format("%.0f", totalAmt).toInt()
                    }
                }
                if (billDetailsArg!![i].key.equals(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, true)) {
                    billAmount = billDetailsArg!![i].value
                }
                if (billDetailsArg!![i].key.equals(Constants.KEY_BILLER_DETAILS_ID, true)) {
                    billerId = billDetailsArg!![i].value
                }
                if (billDetailsArg!![i].key.equals(Constants.KEY_BILLER_DETAILS_CCF, true)) {
                    ccfAmountText = billDetailsArg!![i].value
                }
                if (billDetailsArg!![i].key.equals(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, true)) {
                    dueDateText = billDetailsArg!![i].value
                }
                if (billDetailsArg!![i].key.equals(Constants.KEY_BILLER_DETAILS_BILL_ID, true)) {
                    billId = billDetailsArg!![i].value!!
                }
            }
        }

        // A non-null authList takes precedence. Each pass reads entry 0, so the label shows the
        // first authenticator's name and value. Without authList, the "Mobile Number" row supplies
        // the pair and an "Amount" row can supply billAmount.
        if (authList != null) {
            for (i in authList!!.indices) {
                paramName = authList!![0].parameter_name
                paramValue = authList!![0].value
            }
        } else if (billDetailsArg != null) {
            for (i in billDetailsArg!!.indices) {
                if (billDetailsArg!![i].key.equals("Mobile Number", true)) {
                    paramValue = billDetailsArg!![i].value
                    paramName = billDetailsArg!![i].key
                }
                if (billDetailsArg!![i].key.equals("Amount", true)) {
                    billAmount = billDetailsArg!![i].value
                }
            }
        }
        // With a bill amount, the Mobile Prepaid flow hides the CCF and bill-amount panel, takes
        // the total from billAmount and switches billerId to the argument id. Other flows show the
        // panel. Without a bill amount the panel is hidden.
        if (billAmount != null && !billAmount.equals("", true)) {
            if (billAmount != null && flowIdentifier.equals("Mobile Prepaid", true)) {
                ccfAndBillAmountLayout?.visibility = View.GONE
                totalAmt = billAmount!!.toDouble()
                amountInWords = String.format("%.0f", totalAmt).toInt()
                billerId = billerIdArg
            } else {
                ccfAndBillAmountLayout?.visibility = View.VISIBLE
            }
        } else {
            ccfAndBillAmountLayout?.visibility = View.GONE
        }
        billerNameView.text = billerName
        val txtBillAmt: TextView = rootView.findViewById(R.id.tv_bill_amt_val)
        txtBillAmt.text = "₹ $billAmount"
        val txtCCF: TextView = rootView.findViewById(R.id.tv_ccf_val)
        // Storing "00.00" here is what later lets every list builder leave out the CCF row when
        // the bill had no CCF.
        if (ccfAmountText == null) {
            ccfAmountText = "00.00"
            txtCCF.text = "₹ $ccfAmountText"
        } else {
            txtCCF.text = "₹ $ccfAmountText"
        }
        paramView = rootView.findViewById(R.id.tv_param)
        paramValueView = rootView.findViewById(R.id.tv_param_val)
        paramView.text = paramName
        paramValueView.text = paramValue
        totalAmountEdit = rootView.findViewById(R.id.etTotalAmt)
        // The editable amount starts as the whole-rupee total. For example, a totalAmt of 1234.56
        // shows as "1235". The list builders read this field back when no total-amount text was
        // supplied.
        totalAmountEdit!!.setText(String.format("%.0f", totalAmt))
        amountWordsView = rootView.findViewById(R.id.tv_amt_in_words)
        amountWordsView.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // Appends the word form of amountInWords and then "Rupees" to the view's existing text,
        // and runs the result through makeItCapital so every word starts with a capital letter.
        amountWordsView.text =
            makeItCapital(
                StringBuilder().append(amountWordsView.text).append(Utilities.convertToWords(amountInWords))
                    .append("Rupees").toString()
            )
        // The amount can be edited only when partialPay is "Y". Otherwise the field keeps the
        // derived total and the list builders read that value back.
        if (partialPay != null && partialPay.equals("Y", true)) {
            totalAmountEdit!!.isEnabled = true
        } else {
            totalAmountEdit!!.isEnabled = false
        }
        amountLayout = rootView.findViewById(R.id.cl_amount)
        remarkLayout = rootView.findViewById(R.id.cl_remark)
        remarkView = rootView.findViewById(R.id.tv_remark)
        proceedButton = rootView.findViewById(R.id.btnFundsProceed)
        // The fragment installs its own toolbar as the activity's action bar, so the host activity
        // must be an AppCompatActivity or the cast with !! fails.
        toolbar = rootView.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The title is the category name when one was passed. Otherwise the electricity label
        // string is used.
        if (categoryName != null && !categoryName.equals("", true)) {
            (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(
                categoryName
            )
        } else {
            (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(
                getString(R.string.bbps_lbl_electricity)
            )
        }
        // All four views route to onClick. The toCard id has no branch there, so tapping it does
        // nothing.
        fromCard!!.setOnClickListener(this)
        toCard!!.setOnClickListener(this)
        proceedButton.setOnClickListener(this)
        remarkLayout.setOnClickListener(this)
        return rootView
    }

    // Capitalises the first letter of every space-separated word and lower-cases the rest.
    fun makeItCapital(str: String?): String {
        // Example: "ONE HUNDRED  rupees" is trimmed and split on single spaces into "ONE",
        // "HUNDRED", "" and "rupees". The result is "One Hundred  Rupees", with the double space
        // kept because the empty word still adds a space.
        var result = ""
        val words = (str?.trim { it <= ' ' } ?: "").split(" ".toRegex()).toTypedArray()
        for (w in words) {
            var word = w
            // Words of one character are left as they are, so "a" stays lower case and "I" stays
            // upper case. Locale.US keeps the case mapping independent of the device language.
            if (word.length > 1) {
                word = word.substring(0, 1).uppercase(Locale.US) +
                        word.substring(1, word.length).lowercase(Locale.US)
            }
            result = StringBuilder().append(result).append(word).append(' ').toString()
        }
        return result.trim { it <= ' ' }
    }

    /**
     * Handles the From card, Proceed and the remark row. Proceed contains all the routing between
     * scheduled payment, online validation and direct navigation to the confirmation screen.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.fromCard -> {
                // Each tap replaces accountList with a fresh copy of UserModel's withinBeneList,
                // so repeated taps do not accumulate entries. An empty list opens no sheet at all.
                accountList = ArrayList()
                accountList!!.addAll(UserModel.getInstance()!!.withinBeneList!!)
                if (accountList != null && !accountList!!.isEmpty()) {
                    showSelfTransferSheet("From")
                }
            }

            // The first gate: without a chosen debit account, the identical_from_account message
            // is shown and nothing else happens.
            R.id.btnFundsProceed -> if (!accountSelected) {
                Utilities.showSnackMessage(
                    view,
                    context,
                    getString(R.string.identical_from_account)
                )
            } else if (remarkView.text.toString().equals("Remarks", true)) {
                // The second gate: while remarkView still reads "Remarks" (case ignored), the
                // remark counts as not entered and Proceed stops with the empty-remark message.
                Utilities.showSnackMessage(
                    view,
                    context,
                    getString(R.string.str_error_empty_remark)
                )
            } else {
                // Scheduled path. With online validation on, the request goes to the server. Here
                // paramFetchRequestArray is not rebuilt, so it holds whatever an earlier immediate
                // Proceed built, or null. With validation off, the schedule sheet opens instead.
                if (schedulePaymentLayout!!.visibility == View.VISIBLE && scheduleCheckBox.isChecked) {
                    if (paymentOnlineValidation.equals("Y", true)) {
                        if (paymentAmountOnlineValidation.equals("Y", true)) {
                            // The amount is trimmed and parsed leniently. Text that is not a
                            // number gets a snack message instead of an exception. A valid value
                            // is sent with two decimals, for example "250" as "250.00".
                            val amt = totalAmountEdit!!.text.toString().trim { it <= ' ' }
                            val amtValue = amt.toDoubleOrNull()
                            if (amtValue == null) {
                                Utilities.showSnackMessage(view, context, "Please enter a valid amount")
                            } else {
                                validatePayment(String.format("%.2f", amtValue))
                            }
                        } else {
                            validatePayment("")
                        }
                    } else {
                        showSchedulePaymentBottomSheet()
                    }
                } else {
                    // Immediate path. The authenticator array is rebuilt from scratch on every
                    // tap, so validatePayment never sends pairs left over from an earlier attempt.
                    paramFetchRequestArray = JSONArray()
                    // Mobile Prepaid sends the single label and value pair chosen in onCreateView.
                    // Every other flow sends one pair per authList entry, in list order.
                    if (flowIdentifier != null && flowIdentifier.equals("Mobile Prepaid", true)) {
                        try {
                            paramFetchRequestObject = JSONObject()
                            paramFetchRequestObject!!.put("parameter_name", paramName)
                            paramFetchRequestObject!!.put("value", paramValue)
                            paramFetchRequestArray!!.put(paramFetchRequestObject)
                        } catch (ex: Exception) {
                            ex.message
                        }
                    } else {
                        for (no in authList!!.indices) {
                            try {
                                paramFetchRequestObject = JSONObject()
                                paramFetchRequestObject!!.put(
                                    "parameter_name",
                                    authList!![no].parameter_name
                                )
                                paramFetchRequestObject!!.put("value", authList!![no].value)
                                paramFetchRequestArray!!.put(paramFetchRequestObject)
                            } catch (ex: Exception) {
                                ex.message
                            }
                        }
                    }
                    // Mobile Prepaid only goes to the server. When paymentOnlineValidation is not
                    // "Y", this tap does nothing further, and navigation for prepaid happens only
                    // in onResponse.
                    if (flowIdentifier != null && flowIdentifier.equals("Mobile Prepaid", true)) {
                        if (paymentOnlineValidation.equals("Y", true)) {
                            if (paymentAmountOnlineValidation.equals("Y", true)) {
                                val amt = totalAmountEdit!!.text.toString().trim { it <= ' ' }
                                val amtValue = amt.toDoubleOrNull()
                                if (amtValue == null) {
                                    Utilities.showSnackMessage(view, context, "Please enter a valid amount")
                                } else {
                                    validatePayment(String.format("%.2f", amtValue))
                                }
                            } else {
                                validatePayment("")
                            }
                        }
                    } else if (flowIdentifier != null && flowIdentifier.equals("Instant Pay", true)) {
                        // Instant Pay takes the biller id and any validation id from the
                        // arguments. A non-empty validation id means the payment was already
                        // validated, so the rows are built here and the screen moves on without a
                        // request.
                        billerId = billerIdArg
                        validationId = validationIdArg
                        if (validationId != null && !validationId.equals("", true)) {
                            billDetailsList = java.util.ArrayList()
                            // The From row repeats the masked number shown on the card. For
                            // example, a card text of "XXXX XXXX X1234567" keeps its last six
                            // characters, giving "<account type> XXXX XXXX X234567". The card
                            // prefix is eleven characters long, so the substring is always in
                            // range once an account is chosen.
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_FROM,
                                    Utilities.getAccounType(accTypeView.text.toString()) + " " + String.format(
                                        "XXXX XXXX X%s",
                                        fromAccountNumberView.text.toString()
                                            .substring(fromAccountNumberView.text.toString().length - 6)
                                    )
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_NAME,
                                    billerName
                                )
                            )
                            // A bill date that is present is reformatted from dd-MM-yyyy to a day,
                            // short month name and four-digit year. An empty or missing date shows
                            // as "NA".
                            if (billDate != null && !billDate.equals("", true)) {
                                billDetailsList!!.add(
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
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_DATE,
                                        "NA"
                                    )
                                )
                            }
                            // An empty bill period becomes "NA". Any other value, null included,
                            // is passed through as it is.
                            if (billPeriod != null && billPeriod.equals("", true)) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                        "NA"
                                    )
                                )
                            } else {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                        billPeriod
                                    )
                                )
                            }
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_ID,
                                    billerId
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_NUMBER,
                                    billNumber
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                                    UserInfoData.getInstance()!!.getValue("FKDC")
                                )
                            )
                            // A non-empty dueDateText adds a row with billDueDate converted to
                            // day, short month name and four-digit year. Otherwise the row reads
                            // "NA".
                            if (dueDateText != null && !dueDateText.equals("", true)) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                        Utilities.convertDate(
                                            billDueDate,
                                            "dd-MM-yyyy",
                                            "dd MMM yyyy"
                                        )
                                    )
                                )
                            } else {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                        "NA"
                                    )
                                )
                            }
                            if (billAmount == null || billAmount.equals("", true)) {
                                val amount =
                                    totalAmountEdit!!.text.toString().trim { it <= ' ' }
                                        .toDouble()
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                        String.format("%.2f", amount)
                                    )
                                )
                            } else {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                        billAmount
                                    )
                                )
                            }
                            // CCF is listed only when it differs from the "00.00" default. For
                            // example, "5" becomes 5.0 and is shown as "5.00".
                            if (ccfAmountText != null && !ccfAmountText.equals("00.00", true)) {
                                CCFAmt = ccfAmountText!!.toDouble()
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_CCF,
                                        String.format("%.2f", CCFAmt)
                                    )
                                )
                            }
                            // The "Amount" row uses the typed text when the bill had no total.
                            // Otherwise it shows the whole-rupee total, so 1234.56 appears as
                            // "1235".
                            if (totalAmountText == null || totalAmountText.equals("", true)) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        "Amount",
                                        totalAmountEdit!!.text.toString().trim { it <= ' ' })
                                )
                            } else {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        "Amount",
                                        String.format("%.0f", totalAmt)
                                    )
                                )
                            }

                            // The remark is added as the last row and also forwarded separately
                            // under "Remarks" in the bundle.
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    "Remarks",
                                    remarkView.text.toString()
                                )
                            )
                            // The bundle forwards the list plus every identifying field, so the
                            // confirmation screen can repeat the same keys without reading
                            // anything from this fragment.
                            val args = Bundle()
                            args.putParcelableArrayList(
                                "billDetailsList",
                                billDetailsList
                            )
                            args.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, strAcc)
                            args.putString(Constants.KEY_BILLER_DETAILS_BILL_ID, billId)
                            args.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
                            args.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                            args.putString(
                                Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                                scheduleTransferDate
                            )
                            args.putString("Remarks", remarkView.text.toString())
                            args.putString(
                                VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                payLaterAllowed
                            )
                            args.putString(
                                Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                billDueDate
                            )
                            args.putString("BillPeriod", billPeriod)
                            args.putString("flowIdentifier", flowIdentifier)
                            args.putString("validationId", validationId)
                            args.putString("BillerName", billerName)
                            args.putString(Constants.KEY_BILLER_DETAILS_ID, billerId)
                            args.putString("BillerLogo", billerLogo)
                            args.putString(Constants.KEY_BILLER_TYPE, billerType)
                            args.putString(
                                VolleyRequestTag.GET_BILLER_ACCOUNT_ID,
                                billerAccountId
                            )
                            args.putString(VolleyRequestTag.IS_BBPS, isBbps)
                            args.putParcelableArrayList("AuthList", authList)
                            args.putString("billDate", billDate)
                            args.putString("net_billAmount", netBillAmount)
                            args.putString("latePaymentAmount", latePaymentAmount)
                            val tnebRegisterPayConfirmationFrag: Fragment =
                                TNEBRegisterPayConfirmationFragment()
                            // Opens the confirmation screen in the container through the shared
                            // helper. fragmentManager is dereferenced with !!, so the fragment
                            // must still be attached.
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                tnebRegisterPayConfirmationFrag,
                                R.id.tNEBbillercontainer,
                                args
                            )
                        } else if (paymentOnlineValidation.equals("Y", true)) {
                            // Instant Pay without a validation id but with online validation on:
                            // the amount check and request match the other validation branches,
                            // and navigation waits for onResponse.
                            if (paymentAmountOnlineValidation.equals("Y", true)) {
                                val amt = totalAmountEdit!!.text.toString().trim { it <= ' ' }
                                val amtValue = amt.toDoubleOrNull()
                                if (amtValue == null) {
                                    Utilities.showSnackMessage(view, context, "Please enter a valid amount")
                                } else {
                                    validatePayment(String.format("%.2f", amtValue))
                                }
                            } else {
                                validatePayment("")
                            }
                        } else {
                            // Instant Pay with validation off builds a shorter list: no biller
                            // name, bill date, customer mobile or remark rows. The due-date row is
                            // added only when a due date exists.
                            billDetailsList = java.util.ArrayList()
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_FROM,
                                    Utilities.getAccounType(accTypeView.text.toString()) + " " + String.format(
                                        "XXXX XXXX X%s",
                                        fromAccountNumberView.text.toString()
                                            .substring(fromAccountNumberView.text.toString().length - 6)
                                    )
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_ID,
                                    billerId
                                )
                            )
                            // This branch writes the due date with a two-digit year ("dd MMM yy"),
                            // whereas the earlier Instant Pay list uses a four-digit year.
                            if (dueDateText != null && !dueDateText.equals("", true)) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                        Utilities.convertDate(
                                            billDueDate,
                                            "dd-MM-yyyy",
                                            "dd MMM yy"
                                        )
                                    )
                                )
                            }
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                    billPeriod
                                )
                            )
                            if (billAmount == null || billAmount.equals("", true)) {
                                val amount =
                                    totalAmountEdit!!.text.toString().trim { it <= ' ' }
                                        .toDouble()
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                        String.format("%.2f", amount)
                                    )
                                )
                            } else {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                        billAmount
                                    )
                                )
                            }
                            if (ccfAmountText != null && !ccfAmountText.equals("00.00", true)) {
                                CCFAmt = ccfAmountText!!.toDouble()
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_CCF,
                                        String.format("%.2f", CCFAmt)
                                    )
                                )
                            }
                            if (totalAmountText == null || totalAmountText.equals("", true)) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        "Amount",
                                        totalAmountEdit!!.text.toString().trim { it <= ' ' })
                                )
                            } else {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        "Amount",
                                        String.format("%.0f", totalAmt)
                                    )
                                )
                            }
                            // Same keys as the earlier Instant Pay bundle. validationId here is
                            // the argument value, empty or null, because the server was not asked.
                            val args = Bundle()
                            args.putParcelableArrayList(
                                "billDetailsList",
                                billDetailsList
                            )
                            args.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, strAcc)
                            args.putString(Constants.KEY_BILLER_DETAILS_BILL_ID, billId)
                            args.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
                            args.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                            args.putString(
                                Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                                scheduleTransferDate
                            )
                            args.putString("Remarks", remarkView.text.toString())
                            args.putString(
                                VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                payLaterAllowed
                            )
                            args.putString(
                                Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                billDueDate
                            )
                            args.putString("BillPeriod", billPeriod)
                            args.putString("flowIdentifier", flowIdentifier)
                            args.putString("validationId", validationId)
                            args.putString("BillerName", billerName)
                            args.putString(Constants.KEY_BILLER_DETAILS_ID, billerId)
                            args.putString("BillerLogo", billerLogo)
                            args.putString(Constants.KEY_BILLER_TYPE, billerType)
                            args.putString(
                                VolleyRequestTag.GET_BILLER_ACCOUNT_ID,
                                billerAccountId
                            )
                            args.putString(VolleyRequestTag.IS_BBPS, isBbps)
                            args.putParcelableArrayList("AuthList", authList)
                            args.putString("billDate", billDate)
                            args.putString("net_billAmount", netBillAmount)
                            args.putString("latePaymentAmount", latePaymentAmount)
                            val tnebRegisterPayConfirmationFrag = TNEBRegisterPayConfirmationFragment()
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                tnebRegisterPayConfirmationFrag,
                                R.id.tNEBbillercontainer,
                                args
                            )
                        }
                    } else {
                        // All remaining flows. A known bill amount either goes to online
                        // validation or builds the full list here. An unknown amount follows the
                        // same choice further down, with parsing of the typed amount checked.
                        if (billAmount != null && !billAmount.equals("", true)) {
                            if (paymentOnlineValidation.equals("Y", true)) {
                                if (paymentAmountOnlineValidation.equals("Y", true)) {
                                    val amt =
                                        totalAmountEdit!!.text.toString().trim { it <= ' ' }
                                    validatePayment(
                                        String.format(
                                            "%.2f",
                                            amt.toDouble()
                                        )
                                    )
                                } else {
                                    validatePayment("")
                                }
                            } else {
                                // The full list for a known bill amount: account, biller id and
                                // name, period, one row per authenticator, due date, customer
                                // mobile, amounts and remark.
                                billDetailsList = java.util.ArrayList()
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_FROM,
                                        Utilities.getAccounType(accTypeView.text.toString()) + " " + String.format(
                                            "XXXX XXXX X%s",
                                            fromAccountNumberView.text.toString()
                                                .substring(fromAccountNumberView.text.toString().length - 6)
                                        )
                                    )
                                )
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_ID,
                                        billerId
                                    )
                                )
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_NAME,
                                        billerName
                                    )
                                )
                                if (billPeriod != null && !billPeriod.equals("", true)) {
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                            billPeriod
                                        )
                                    )
                                } else {
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                            "NA"
                                        )
                                    )
                                }
                                // Adds each authenticator as its own name and value row. The catch
                                // keeps a failure in this loop from stopping the rest of the list.
                                try {
                                    for (i in authList!!.indices) {
                                        billDetailsList!!.add(
                                            PayBillDetailsModel(
                                                authList!![i].parameter_name,
                                                authList!![i].value
                                            )
                                        )
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.message
                                }
                                // Unlike the Instant Pay lists, the due date here is listed as
                                // received in dueDateText, without date conversion. It reads "NA"
                                // when absent.
                                if (dueDateText != null && !dueDateText.equals("", true)) {
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                            dueDateText
                                        )
                                    )
                                } else {
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                            "NA"
                                        )
                                    )
                                }
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                                        UserInfoData.getInstance()!!.getValue("FKDC")
                                    )
                                )
                                if (billAmount == null || billAmount.equals("", true)) {
                                    val amount =
                                        totalAmountEdit!!.text.toString().trim { it <= ' ' }
                                            .toDouble()
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                            String.format(
                                                "%.2f",
                                                amount
                                            )
                                        )
                                    )
                                } else {
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                            billAmount
                                        )
                                    )
                                }
                                if (ccfAmountText != null && !ccfAmountText.equals("00.00", true)) {
                                    CCFAmt = ccfAmountText!!.toDouble()
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            Constants.KEY_BILLER_DETAILS_CCF,
                                            String.format(
                                                "%.2f",
                                                CCFAmt
                                            )
                                        )
                                    )
                                }
                                if (totalAmountText == null || totalAmountText.equals("", true)) {
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            "Amount",
                                            totalAmountEdit!!.text.toString().trim { it <= ' ' })
                                    )
                                } else {
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            "Amount",
                                            String.format("%.0f", totalAmt)
                                        )
                                    )
                                }
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        "Remarks",
                                        remarkView.text.toString()
                                    )
                                )
                                // This bundle also carries billerStatus and CategoryName, which
                                // the Instant Pay bundles do not.
                                val args = Bundle()
                                args.putParcelableArrayList(
                                    "billDetailsList",
                                    billDetailsList
                                )
                                args.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, strAcc)
                                args.putString(Constants.KEY_BILLER_DETAILS_BILL_ID, billId)
                                args.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
                                args.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                                args.putString(
                                    Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                                    scheduleTransferDate
                                )
                                args.putString("Remarks", remarkView.text.toString())
                                args.putString(
                                    VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                    payLaterAllowed
                                )
                                args.putString(
                                    Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                    billDueDate
                                )
                                args.putString("BillPeriod", billPeriod)
                                args.putString("flowIdentifier", flowIdentifier)
                                args.putString("validationId", validationId)
                                args.putString("BillerName", billerName)
                                args.putString(
                                    Constants.KEY_BILLER_STATUS,
                                    billerStatus
                                )
                                args.putString("CategoryName", categoryName)
                                args.putString(Constants.KEY_BILLER_DETAILS_ID, billerId)
                                args.putString("BillerLogo", billerLogo)
                                args.putString(Constants.KEY_BILLER_TYPE, billerType)
                                args.putString(
                                    VolleyRequestTag.GET_BILLER_ACCOUNT_ID,
                                    billerAccountId
                                )
                                args.putString(VolleyRequestTag.IS_BBPS, isBbps)
                                args.putParcelableArrayList("AuthList", authList)
                                args.putString("billDate", billDate)
                                args.putString("net_billAmount", netBillAmount)
                                args.putString("latePaymentAmount", latePaymentAmount)
                                val tnebRegisterPayConfirmationFrag =
                                    TNEBRegisterPayConfirmationFragment()
                                MyFragmentManager.callFragment(
                                    fragmentManager!!,
                                    tnebRegisterPayConfirmationFrag,
                                    R.id.tNEBbillercontainer,
                                    args
                                )
                            }
                        } else if (paymentOnlineValidation.equals("Y", true)) {
                            if (paymentAmountOnlineValidation.equals("Y", true)) {
                                val amt = totalAmountEdit!!.text.toString().trim { it <= ' ' }
                                val amtValue = amt.toDoubleOrNull()
                                if (amtValue == null) {
                                    Utilities.showSnackMessage(view, context, "Please enter a valid amount")
                                } else {
                                    validatePayment(String.format("%.2f", amtValue))
                                }
                            } else {
                                validatePayment("")
                            }
                        } else {
                            // Unknown bill amount with validation off: the same full list as
                            // above. The bill-amount row below therefore always parses the typed
                            // amount, which must be numeric.
                            billDetailsList = java.util.ArrayList()
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_FROM,
                                    Utilities.getAccounType(accTypeView.text.toString()) + " " + String.format(
                                        "XXXX XXXX X%s",
                                        fromAccountNumberView.text.toString()
                                            .substring(fromAccountNumberView.text.toString().length - 6)
                                    )
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_ID,
                                    billerId
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_NAME,
                                    billerName
                                )
                            )
                            if (billPeriod != null && !billPeriod.equals("", true)) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                        billPeriod
                                    )
                                )
                            } else {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                        "NA"
                                    )
                                )
                            }
                            try {
                                for (i in authList!!.indices) {
                                    billDetailsList!!.add(
                                        PayBillDetailsModel(
                                            authList!![i].parameter_name,
                                            authList!![i].value
                                        )
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                e.message
                            }
                            if (dueDateText != null && !dueDateText.equals("", true)) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                        dueDateText
                                    )
                                )
                            } else {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                        "NA"
                                    )
                                )
                            }
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                                    UserInfoData.getInstance()!!.getValue("FKDC")
                                )
                            )
                            if (billAmount == null || billAmount.equals("", true)) {
                                val amount =
                                    totalAmountEdit!!.text.toString().trim { it <= ' ' }
                                        .toDouble()
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                        String.format(
                                            "%.2f",
                                            amount
                                        )
                                    )
                                )
                            } else {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                        billAmount
                                    )
                                )
                            }
                            if (ccfAmountText != null && !ccfAmountText.equals("00.00", true)) {
                                CCFAmt = ccfAmountText!!.toDouble()
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        Constants.KEY_BILLER_DETAILS_CCF,
                                        String.format(
                                            "%.2f",
                                            CCFAmt
                                        )
                                    )
                                )
                            }
                            if (totalAmountText == null || totalAmountText.equals("", true)) {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        "Amount",
                                        totalAmountEdit!!.text.toString().trim { it <= ' ' })
                                )
                            } else {
                                billDetailsList!!.add(
                                    PayBillDetailsModel(
                                        "Amount",
                                        String.format("%.0f", totalAmt)
                                    )
                                )
                            }
                            billDetailsList!!.add(
                                PayBillDetailsModel("Remarks", remarkView.text.toString())
                            )
                            val args = Bundle()
                            args.putParcelableArrayList("billDetailsList", billDetailsList)
                            args.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, strAcc)
                            args.putString(Constants.KEY_BILLER_DETAILS_BILL_ID, billId)
                            args.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
                            args.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                            args.putString(
                                Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                                scheduleTransferDate
                            )
                            args.putString("Remarks", remarkView.text.toString())
                            args.putString(
                                VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
                                payLaterAllowed
                            )
                            args.putString(
                                Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                billDueDate
                            )
                            args.putString("BillPeriod", billPeriod)
                            args.putString("flowIdentifier", flowIdentifier)
                            args.putString("validationId", validationId)
                            args.putString("BillerName", billerName)
                            args.putString(Constants.KEY_BILLER_STATUS, billerStatus)
                            args.putString("CategoryName", categoryName)
                            args.putString(Constants.KEY_BILLER_DETAILS_ID, billerId)
                            args.putString("BillerLogo", billerLogo)
                            args.putString(Constants.KEY_BILLER_TYPE, billerType)
                            args.putString(
                                VolleyRequestTag.GET_BILLER_ACCOUNT_ID,
                                billerAccountId
                            )
                            args.putString(VolleyRequestTag.IS_BBPS, isBbps)
                            args.putParcelableArrayList("AuthList", authList)
                            args.putString("billDate", billDate)
                            args.putString("net_billAmount", netBillAmount)
                            args.putString("latePaymentAmount", latePaymentAmount)
                            val tnebRegisterPayConfirmationFrag =
                                TNEBRegisterPayConfirmationFragment()
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                tnebRegisterPayConfirmationFrag,
                                R.id.tNEBbillercontainer,
                                args
                            )
                        }
                    }
                }
            }
            R.id.cl_remark -> showRemarkBottomSheet()
        }
    }

    /**
     * Builds the validate-payment JSON through BBPSInnerJson from billerId, the given amount text,
     * paramFetchRequestArray, billerAccountId and isBbps, and sends it as a POST tagged
     * VALIDATE_PAYMENT. An empty amount is what the callers pass when amount validation is off.
     */
    fun validatePayment(amount: String) {
        val requestJSONInside: JSONObject? =
            BBPSInnerJson(
                activity!!,
                BaseRequest.SubAction.BBPSValidatePayment,
                BaseRequest.Action.BBPSValidatePayment
            ).validateAllPayment(
                billerId,
                amount,
                paramFetchRequestArray,
                billerAccountId,
                isBbps
            )
        val strLoadingMessage = getString(R.string.please_wait)
        val strTag = VolleyRequestTag.VALIDATE_PAYMENT
        // The request is sent only when a network is available. This fragment is both the success
        // and the error listener, and rootView and the please-wait text go to the queue together
        // with the request.
        if (Utilities.isNetworkAvailable(activity!!)) {
            val volleyRequestQueue = VolleyRequestQueue.getInstance(activity!!)
            volleyRequestQueue?.sendJObjRequest(
                strTag,
                Request.Method.POST,
                requestJSONInside,
                this,
                this,
                activity,
                rootView,
                strLoadingMessage
            )
        } else {
            // With no network, a Retry/Cancel dialog is shown with the NetworkError tag. Cancel
            // reaches onNegativePressed, which finishes the activity. onPositivePressed has an
            // empty body, so Retry sends nothing from this class.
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

    /**
     * Volley errors are only logged under Constants.LOGKEY. The user gets no message and the
     * screen stays as it is.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Handles only the reply to a validate-payment request. It builds the detail rows with the
     * server's biller name, validation id and amount, then opens the confirmation screen. The
     * Mobile Prepaid flow gets its own shorter list.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            // The reply is matched to its request by the tag of the request that
            // VolleyRequestQueue reports as current, not by anything in the response body.
            val req: Request<*> = VolleyRequestQueue.getAppJSONObjectRequest()!!

            if (req.tag.toString().equals(VolleyRequestTag.VALIDATE_PAYMENT, true)) {

                // The status must equal "00" exactly. Any other value, including "01", falls to
                // the branches below that toast the server's msg. A "00" reply without
                // responseParameter does nothing.
                if (response!!.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val res: JSONObject =
                            response.getJSONObject("responseParameter")
                                .getJSONObject("validatePayment")
                        // The validation id from the reply replaces any earlier value and is
                        // forwarded in the bundle for every flow.
                        validationId = res.getString("validationid")
                        // The list is rebuilt from scratch for each successful reply. The biller
                        // name row uses the server's biller_name, not the name passed in the
                        // arguments.
                        billDetailsList = java.util.ArrayList()
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_FROM,
                                Utilities.getAccounType(accTypeView.text.toString()) + " " + String.format(
                                    "XXXX XXXX X%s",
                                    fromAccountNumberView.text.toString()
                                        .substring(fromAccountNumberView.text.toString().length - 6)
                                )
                            )
                        )
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_NAME,
                                res.getString("biller_name")
                            )
                        )
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_ID,
                                billerId
                            )
                        )
                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                Constants.KEY_BILLER_DETAILS_CUSTOMER_MOBILE_NO,
                                UserInfoData.getInstance()!!.getValue("FKDC")
                            )
                        )

                        // Due date and bill period rows are added only when present. The due date
                        // uses a two-digit year here.
                        if (dueDateText != null && !dueDateText.equals("", true)) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                                    Utilities.convertDate(
                                        billDueDate,
                                        "dd-MM-yyyy",
                                        "dd MMM yy"
                                    )
                                )
                            )
                        }
                        if (billPeriod != null && !billPeriod.equals("", true)) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_PERIOD,
                                    billPeriod
                                )
                            )
                        }
                        // A known bill amount is listed as received. Otherwise the server's
                        // payment_amount is used, so a user-typed amount is shown as the server
                        // returned it.
                        if (billAmount != null && !billAmount.equals("", true)) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                    billAmount
                                )
                            )
                        } else {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_BILL_AMOUNT,
                                    res.getString("payment_amount")
                                )
                            )
                        }
                        if (ccfAmountText != null && !ccfAmountText.equals("00.00", true)) {
                            CCFAmt = ccfAmountText!!.toDouble()
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_CCF,
                                    String.format("%.2f", CCFAmt)
                                )
                            )
                        }
                        if (totalAmountText == null || totalAmountText.equals("", true)) {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    "Amount",
                                    totalAmountEdit!!.text.toString().trim { it <= ' ' })
                            )
                        } else {
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    "Amount",
                                    String.format("%.0f", totalAmt)
                                )
                            )
                        }

                        billDetailsList!!.add(
                            PayBillDetailsModel(
                                "Remarks",
                                remarkView.text.toString()
                            )
                        )
                        val args = Bundle()
                        args.putParcelableArrayList("billDetailsList", billDetailsList)
                        args.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, strAcc)
                        args.putString(Constants.KEY_BILLER_DETAILS_BILL_ID, billId)
                        args.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
                        args.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                        args.putString(
                            Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                            scheduleTransferDate
                        )
                        args.putString("Remarks", remarkView.text.toString())
                        args.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
                        args.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
                        args.putString("BillPeriod", billPeriod)
                        args.putString("flowIdentifier", flowIdentifier)
                        args.putString("validationId", validationId)
                        args.putString("BillerName", billerName)
                        args.putString(Constants.KEY_BILLER_DETAILS_ID, billerId)
                        args.putString("BillerLogo", billerLogo)
                        args.putString(Constants.KEY_BILLER_TYPE, billerType)
                        args.putString(VolleyRequestTag.GET_BILLER_ACCOUNT_ID, billerAccountId)
                        args.putString(VolleyRequestTag.IS_BBPS, isBbps)
                        args.putParcelableArrayList("AuthList", authList)
                        args.putString("billDate", billDate)
                        args.putString("net_billAmount", netBillAmount)
                        args.putString("latePaymentAmount", latePaymentAmount)
                        // Routing by flow. Registered Pay, Instant Pay and any other value all
                        // open the confirmation screen with the list just built. Mobile Prepaid
                        // builds a different list and bundle first.
                        if (flowIdentifier != null && !flowIdentifier.equals("", true)
                            && flowIdentifier.equals("Registered Pay", true)
                        ) {
                            val billerFragment = TNEBRegisterPayConfirmationFragment()
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                billerFragment,
                                R.id.tNEBbillercontainer,
                                args
                            )
                        } else if (flowIdentifier != null && !flowIdentifier.equals("", true)
                            && flowIdentifier.equals("Mobile Prepaid", true)
                        ) {
                            // Mobile Prepaid replaces the list with recharge rows: account, mobile
                            // number, operator (the biller name), circle, amount and remark. The
                            // earlier list stays inside args, which is not used in this branch.
                            billDetailsList = java.util.ArrayList()
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    Constants.KEY_BILLER_DETAILS_FROM,
                                    Utilities.getAccounType(accTypeView.text.toString()) + " " + String.format(
                                        "XXXX XXXX X%s",
                                        fromAccountNumberView.text.toString()
                                            .substring(fromAccountNumberView.text.toString().length - 6)
                                    )
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    "Mobile Number",
                                    mobileNumber
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    "Operator",
                                    billerName
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    "Circle",
                                    circle
                                )
                            )
                            // The prepaid amount is totalAmt with two decimals, for example 199.0
                            // shown as "199.00", not the rounded whole-rupee form used in the
                            // other lists.
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    "Amount",
                                    String.format("%.2f", totalAmt)
                                )
                            )
                            billDetailsList!!.add(
                                PayBillDetailsModel(
                                    "Remarks",
                                    remarkView.text.toString()
                                )
                            )
                            // args1 carries the same keys as args but with the prepaid list.
                            val args1 = Bundle()
                            args1.putParcelableArrayList("billDetailsList", billDetailsList)
                            args1.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, strAcc)
                            args1.putString(Constants.KEY_BILLER_DETAILS_BILL_ID, billId)
                            args1.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, autopayStatus)
                            args1.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
                            args1.putString(
                                Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
                                scheduleTransferDate
                            )
                            args1.putString("Remarks", remarkView.text.toString())
                            args1.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, payLaterAllowed)
                            args1.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, billDueDate)
                            args1.putString("BillPeriod", billPeriod)
                            args1.putString("flowIdentifier", flowIdentifier)
                            args1.putString("validationId", validationId)
                            args1.putString("BillerName", billerName)
                            args1.putString(Constants.KEY_BILLER_DETAILS_ID, billerId)
                            args1.putString("BillerLogo", billerLogo)
                            args1.putString(Constants.KEY_BILLER_TYPE, billerType)
                            args1.putString(
                                VolleyRequestTag.GET_BILLER_ACCOUNT_ID,
                                billerAccountId
                            )
                            args1.putString(VolleyRequestTag.IS_BBPS, isBbps)
                            args1.putParcelableArrayList("AuthList", authList)
                            args1.putString("billDate", billDate)
                            args1.putString("net_billAmount", netBillAmount)
                            args1.putString("latePaymentAmount", latePaymentAmount)
                            val payPrepaidConfirmationFrag =
                                TNEBRegisterPayConfirmationFragment()
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                payPrepaidConfirmationFrag,
                                R.id.tNEBbillercontainer,
                                args1
                            )
                        } else if (flowIdentifier != null && !flowIdentifier.equals("", true)
                            && flowIdentifier.equals("Instant Pay", true)
                        ) {
                            // Instant Pay and the fallback branch below do the same thing as the
                            // Registered Pay branch: they open the confirmation screen with args.
                            val billerFragment2 = TNEBRegisterPayConfirmationFragment()
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                billerFragment2,
                                R.id.tNEBbillercontainer,
                                args
                            )
                        } else {
                            val billerFragment2 = TNEBRegisterPayConfirmationFragment()
                            MyFragmentManager.callFragment(
                                fragmentManager!!,
                                billerFragment2,
                                R.id.tNEBbillercontainer,
                                args
                            )
                        }
                    }
                } else if (response.has("status") && response.getString("status") == "01") {
                    // Status "01" and all other statuses toast the server's msg. If msg is
                    // missing, getString throws a JSONException, which the catch below ends
                    // quietly, so no toast appears.
                    val message = response.getString("msg")
                    Utilities.showToastMessage(
                        activity,
                        "" + message
                    )
                } else {
                    val message = response.getString("msg")
                    Utilities.showToastMessage(
                        activity,
                        "" + message
                    )
                }
            }
        } catch (e: JSONException) {

        }
    }

    /**
     * Only the NetworkError tag reacts: Cancel on the no-network dialog closes the whole host
     * activity, not just this fragment.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag === Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Callback from SelfTransferAdapter when a row is picked. It closes the account sheet if one
     * is open, remembers the model, and applies it as the payer only for the "From" tag.
     */
    override fun selectedAccount(tag: String, model: AccountModel) {
        if (bottomSheetDialog != null) {
            bottomSheetDialog!!.dismiss()
        }
        selectedAccount = model
        if (tag.equals("From", true)) {
            applyPayerAccount(model)
        }
    }

    /**
     * Records a chosen beneficiary as the payee in the FundTransferModel instance. When an account
     * was chosen but the From card is hidden, the remembered account is applied again. Once both
     * are set, it shows the amount section, brings up the keyboard and enables Proceed.
     */
    override fun selectedBene(i: Int, beneficiary: Beneficiary) {
        Utilities.showLogE(Constants.LOGKEY, "Alex - Bene Selected - ")
        if (accountSelected) {
            if (fromCard!!.visibility == View.GONE) {
                applyPayerAccount(selectedAccount)
            }
        }
        beneSelected = true
        // A beneficiary with no account type is stored as "N/A". The payee name combines the name
        // and nickname as "name(nickname)".
        fundTransferModel!!.payeeAccount = beneficiary.beneAccNo
        fundTransferModel.payeeAccountType =
            if (beneficiary.accountType == null) "N/A" else beneficiary.accountType
        fundTransferModel.paymentType = "LVB Bank"
        fundTransferModel.payeeName = beneficiary.beneName + "(" + beneficiary.beneNickName + ")"
        fundTransferModel.paymentMode = "INTRA"
        // beneSelected was just set to true, so this test depends only on accountSelected.
        if (accountSelected && beneSelected) {
            amountLayout.visibility = View.VISIBLE
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            proceedButton.setBackgroundResource(R.drawable.gradient_button_background)
            proceedButton.isEnabled = true
        }
    }

    /**
     * Marks an account as chosen, copies its number, name, MMID, type and balance into the
     * FundTransferModel instance, and switches the From card from its prompt to the account
     * details. Proceed relies on accountSelected and on the masked number this method writes.
     */
    fun applyPayerAccount(account: AccountModel?) {
        accountSelected = true
        fundTransferModel!!.payerAccount = account!!.accNum
        fundTransferModel.payerName = account.customerName
        fundTransferModel.payerMmid = account.mmid
        fundTransferModel.payerAccountType = account.accType
        // The balance must be numeric text, because parseDouble throws otherwise. It is stored
        // back as a string of the double, so "1500" becomes "1500.0".
        val bal = java.lang.Double.parseDouble(account.balance!!)
        fundTransferModel.payerBalance = "$bal"
        fromAccountView!!.visibility = View.GONE
        fromImageView.visibility = View.VISIBLE
        fromAccountNumberView.visibility = View.VISIBLE
        balanceView.visibility = View.VISIBLE
        balanceTypeView.visibility = View.VISIBLE
        accTypeView.visibility = View.VISIBLE
        accNum = account.accNum
        strAcc = account.accNum
        var accNumStr: String? = ""
        // After masking, a result longer than 15 characters keeps only its last 7. For example, a
        // 19-character masked string shows characters 13 to 19. Shorter results are shown whole
        // after the "XXXX XXXX X" prefix.
        if (accNum != null && accNum!!.isNotEmpty()) {
            accNum = Utilities.formatAndMask(accNum!!, INITIAL_VALUE, INITIAL_VALUE)
            accNumStr = if (accNum!!.length > 15) {
                accNum!!.substring(accNum!!.length - 7)
            } else {
                accNum
            }
        }
        // The card text always starts with the eleven-character prefix "XXXX XXXX X". The list
        // builders take the last six characters of this text for the From row.
        fromAccountNumberView.text = String.format("XXXX XXXX X%s", accNumStr)
        balanceView.text = Utilities.getFormattedAmount(bal)
        balanceTypeView.text = getString(R.string.str_available_balance)
        accTypeView.text = account.accType
    }

    /**
     * Opens the account picker. The dialog is kept in the bottomSheetDialog field so that
     * selectedAccount can dismiss it once the adapter reports a choice.
     */
    fun showSelfTransferSheet(tag: String) {
        // If the fragment is detached, activity is null and no dialog is made, and the !! calls
        // below then throw.
        bottomSheetDialog = activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val sheetContainer = rootView.findViewById<View>(R.id.selfTransferCL) as? ConstraintLayout
        val view = inflater.inflate(R.layout.self_transfer_bottom_sheet, sheetContainer)
        bottomSheetDialog!!.setContentView(view)
        val selfTransferRV: RecyclerView = view.findViewById(R.id.selfTransferRV)
        // The cancel and apply views get handlers from the app's listener classes, each given this
        // fragment and the code 2.
        view.findViewById<View>(R.id.cancelLL)
            .setOnClickListener(MultiActionClickListener2(this, 2))
        view.findViewById<View>(R.id.applyBTN)
            .setOnClickListener(SecondaryActionClickListener(this, 2))
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(activity)
        (mLayoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
        selfTransferRV.layoutManager = mLayoutManager
        // The adapter lists accountList with the "From" tag and calls back into this fragment,
        // which is how selectedAccount is reached.
        selfTransferAdapter =
            SelfTransferAdapter(context!!, accountList, "From", rootView, this)
        selfTransferRV.adapter = selfTransferAdapter
        bottomSheetDialog!!.show()
    }

    /**
     * Opens the remark sheet. Remark chips come from UserModel's remarkList, and the Ok and close
     * buttons are wired to the app's listener classes. This dialog is local, so selectedAccount
     * never dismisses it.
     */
    fun showRemarkBottomSheet() {
        val bottomSheetDialog: BottomSheetDialog? =
            activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val sheetContainer = rootView.findViewById<View>(R.id.authenticationCL) as? ConstraintLayout
        val view: View = inflater.inflate(R.layout.remark_bottomsheet, sheetContainer)
        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.show()

        val chipCloudRemark = view.findViewById<View>(R.id.chip_cloud) as ChipCloud

        val inputIBAN: TextInputLayout =
            view.findViewById(R.id.etRemark)

        val remarks: TextInputEditText =
            view.findViewById(R.id.edtRemarks)
        val btnOk: Button = view.findViewById(R.id.btnOk)
        val btnClose: ImageView = view.findViewById(R.id.btn_close)

        // Resets the label to the placeholder text that Proceed checks against remarkView.
        remarkLabel = "Remarks"

        // Chip taps go to RemarkChipListener with the input layout, the edit text and this
        // fragment. The chips are added one by one in remarkList order.
        chipCloudRemark.setChipListener(RemarkChipListener(inputIBAN, remarks, this))
        var i = 0
        val size = UserModel.getInstance()!!.remarkList.size
        while (i < size) {
            chipCloudRemark.addChip(UserModel.getInstance()!!.remarkList[i])
            i++
        }

        btnClose.setOnClickListener(FragmentClickListener(bottomSheetDialog!!, 2))

        // The Ok button's RemarkOrPinListener gets the input layout, this fragment, the edit text,
        // the dialog and the sheet view. The dialog is dereferenced with !!, so this needs an
        // attached activity.
        btnOk.setOnClickListener(RemarkOrPinListener(inputIBAN, this, remarks, bottomSheetDialog!!, view))
    }

    /**
     * Opens the schedule sheet used when scheduled payment is ticked and online validation is off.
     * It wires a date field, a confirm button and a cancel button to the app's listener classes,
     * each given the code 0.
     */
    fun showSchedulePaymentBottomSheet() {
        var scheduleDateText: EditText? = null
        val bottomSheetDialog: BottomSheetDialog? =
            activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        val inflater = LayoutInflater.from(context)
        val sheetContainer =
            rootView.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
        val view: View = inflater.inflate(R.layout.schedule_payment_bottom_sheet, sheetContainer)

        bottomSheetDialog?.setContentView(view)
        bottomSheetDialog?.show()

        // The date field is looked up through the dialog after show(). The layout must contain
        // et_scdule_payment_date, because the next call dereferences the result with !!.
        scheduleDateText = bottomSheetDialog?.findViewById(R.id.et_scdule_payment_date)

        view.findViewById<View>(R.id.et_scdule_payment_date).setOnClickListener(
            DialogClickListener(0, this, scheduleDateText!!)
        )

        // The confirm button's MultiActionClickListener4 gets the dialog, the date field and this
        // fragment. The cancel button's DialogDismissListener gets only the dialog.
        view.findViewById<View>(R.id.btn_yes).setOnClickListener(
            MultiActionClickListener4(0, bottomSheetDialog, scheduleDateText, this)
        )

        view.findViewById<View>(R.id.cancelLL).setOnClickListener(
            DialogDismissListener(bottomSheetDialog, 0)
        )
    }
}
