/*
 * Runs a loan-against-deposit application screen. The user picks a fixed-deposit account, the
 * server returns its limits, the user fills the form, and a confirmation screen leads to the loan
 * request. onCreateView builds the spinners and starts balanceEnquiry, which sends an FD_Enquiry
 * request through webServiceCall. onResponse then uses the tag of
 * VolleyRequestQueue.appJSONObjectRequest to decide whether to fill the tenure bounds and loan
 * limits or to open the success screen. Submit runs validation and adds LADConfirmFrag, which is
 * given this fragment. confirmationProceedClick then sends the loan request, reusing the saved
 * lastRequest fields when Retry follows a network failure.
 */
package com.sysara.mahaplus.loan.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.BiometricAuthListener
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONObject

class LADFragment : Fragment(), CustomDialogClick, ConfirmationProceed, Response.ErrorListener, Response.Listener<JSONObject> ,View.OnClickListener, BiometricAuthListener {

    /**
     * Taken from the FD enquiry response and sent again in the loan request.
     */
    private var customerName: String? = null
    private var rootView: View? = null
    private var balanceText: TextView? = null
    private var fdAmountEdit: AppCompatEditText? = null
    private var termsText: TextView? = null
    private var agreeCheckBox: CheckBox? = null
    private var loanEligibilityText: TextView? = null
    private var interestText: TextView? = null
    private var maxDaysText: TextView? = null
    private var minDaysText: TextView? = null
    /**
     * Points to this same fragment once onCreate has run, and serves as the listener for the
     * offline Retry/Cancel dialog.
     */
    private var dialogFragment: LADFragment? = null
    private var submitButton: Button? = null
    private var fdAccountsSpinner: AutoCompleteDropDown? = null
    private var loanCreditSpinner: AutoCompleteDropDown? = null
    private var eligibleAmountField: AppCompatEditText? = null
    private var maxEligibleAmountField: AppCompatEditText? = null
    var loanAmountInput: AppCompatEditText? = null
    private var interestRateInput: AppCompatEditText? = null
    private var tpinView: PinView? = null
    /**
     * Also this fragment, set in onCreate, and passed to LADConfirmFrag so the confirmation screen
     * can reach confirmationProceedClick.
     */
    private var confirmFragment: LADFragment? = null
    /**
     * Starts as the "selectedAcct" argument, then is overwritten with the preselected or tapped FD
     * spinner entry.
     */
    private var fdAccountNumber: String? = null
    /**
     * Stays null until the user picks a real credit account, and validation rejects a null value.
     */
    private var creditAccountNumber: String? = null
    private var selectedFdAccount: AccountModel? = null
    private var selectedCreditAccount: AccountModel? = null
    /**
     * Spinner position i in the FD dropdown is taken as index i here.
     */
    private var fdAccounts: ArrayList<AccountModel>? = null
    /**
     * Filled in findViews, and the credit spinner maps position p to index p - 1 because of its
     * header row.
     */
    private var casaAccounts: ArrayList<AccountModel>? = null
    private var presentMarketValue: String? = null
    /**
     * String form of presentMarketValue times the LAD rate, set by the FD enquiry, and used as the
     * upper bound in validation.
     */
    var maxLoanAmount: String? = null
    private var totalInterestRate: String? = null
    var self: LADFragment? = null
    /**
     * Tenure bounds in months, replaced by min_tenure and max_tenure from the server. Seek bar
     * progress i stands for STEP * i + MIN, so with MIN 1, STEP 1 and MAX 84 the range is progress
     * 0 to 83.
     */
    var MIN = 1
    var MAX = 84
    var STEP = 1
    /**
     * The seek bar sets this before it writes the days text, so the text watcher skips that one
     * change and clears the flag rather than moving the bar again.
     */
    private var ignoreTextChange = false
    private var daysSeekBar: SeekBar? = null
    private var daysEditText: EditText? = null
    private var seekBarListener: SeekBar.OnSeekBarChangeListener? = null
    private var fdAcctLayout: ConstraintLayout? = null
    private var fdInvestmentLayout: ConstraintLayout? = null
    /**
     * Read from the "Flag" argument; "istrue" makes submit add the confirmation screen to
     * R.id.container instead of the loan container.
     */
    private var flag: String? = null
    /**
     * These three fields are saved only when a request is attempted offline, so that Retry can
     * send the same request again.
     */
    private var lastRequestJSON: JSONObject? = null
    private var lastMessage: String? = null
    private var lastRequestTag: String? = null

    companion object {}

    /**
     * Both listener fields refer to this instance from here on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogFragment = this
        confirmFragment = this
    }

    /**
     * Builds the screen in one of two ways: with no FD accounts it only shows a dialog; otherwise
     * it wires the spinners, the seek bar and the text watcher, then starts the enquiry.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = inflater.inflate(R.layout.fragment_loan_against_deposits, container, false)

        // With no arguments both values stay null.
        try {
            fdAccountNumber = arguments?.getString("selectedAcct")
            flag = arguments?.getString("Flag")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        self = this
        // Read from the UserModel singleton, and the !! throws if that list is null.
        fdAccounts = UserModel.getInstance()!!.getFDAccounts
        if (fdAccounts!!.isEmpty()) {
            findViews()
            setupToolbar()

            // Uses the SessionLogout tag, so a positive press falls through onPositivePressed to
            // the dashboard.
            Utilities.showCustomDialog(BOMApplication.getInstance().activity!!, self!!, "No FD Accounts Found",
                    Constants.ErrorDialogTag.SessionLogout,
                    resources.getString(R.string.str_okay),
                    "")

        } else {
            findViews()
            val fdAccountStr = ArrayList<String>()
            for (`as` in fdAccounts!!)
                fdAccountStr.add(`as`.accNum!!)

            // Falls back to the first account when no entry matches, for example when selectedAcct
            // is null. If the number repeats, the last match wins.
            var selectedFD = 0
            for ((index, value) in fdAccountStr.withIndex()) {
                if (value == fdAccountNumber) {
                    selectedFD = index
                }
            }

            val arrayAdapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, fdAccountStr) }
            arrayAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
            fdAccountsSpinner!!.setAdapter(arrayAdapter)
            fdAccountsSpinner!!.setText(fdAccountStr[selectedFD], false)
            fdAmountEdit!!.setText(fdAccountStr[selectedFD])
            fdAccountNumber = fdAccountStr[selectedFD]
            // The response to this enquiry fills the tenure bounds and loan limits, so those
            // fields stay empty until it returns.
            balanceEnquiry(fdAccountNumber, "2")
            val loanCreditStr = ArrayList<String>()
            // The header sits at position 0, which is why the spinner listener ignores position 0
            // and subtracts one.
            loanCreditStr.add("Select Loan Credit Account")
            try {
                for (`as` in casaAccounts!!) {
                    // Uses the nickname when the account number is null, and skips accounts that
                    // have neither.
                    val accountName = `as`.accNum ?: `as`.nickName
                    if (accountName != null)
                        loanCreditStr.add(accountName)
                }
                setupCreditSpinner(loanCreditSpinner!!, loanCreditStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            termsText!!.setOnClickListener {

                val dialog = BottomSheetDialog(requireContext())
                val view = layoutInflater.inflate(R.layout.fragment_my_accounts_dialog, null)
                dialog.setContentView(view)
                dialog.show()

            }

            // Submit is handled in onClick, which only reacts to btn_submit.
            submitButton!!.setOnClickListener(this)

            fdAccountsSpinner?.onItemClickListener = CustomSpinnerListener(fdAccountsSpinner!!)
            loanCreditSpinner?.onItemClickListener = CustomSpinnerListener(loanCreditSpinner!!)

            // The seek bar writes the tenure into the days field, and the watcher below does the
            // reverse.
            seekBarListener = object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                    ignoreTextChange = true
                    // Here we create a new variable to hold the calculated progress value
                    val progressValue = STEP * i + MIN
                    // Setting the text triggers the watcher, which sees ignoreTextChange and only
                    // resets it.
                    daysEditText!!.setText("$progressValue")
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            }
            daysSeekBar?.setOnSeekBarChangeListener(seekBarListener)

            // Moves the seek bar when the user types a tenure. Out-of-range values leave the bar
            // where it is.
            daysEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    try {
                        val etvalue = charSequence.toString()
                        if (!ignoreTextChange) {
                            // Strips the rupee sign, commas and ".00" so formatted text can still
                            // be parsed as a whole number.
                            val enteredNumber = etvalue.replace("₹", "").replace(",", "").replace(".00", "").trim()
                            val seekBarPosition = (Integer.parseInt(enteredNumber) - MIN) / STEP
                            // For a value in range the bar's listener is detached while progress
                            // is set, so onProgressChanged does not write the text back. For
                            // example, MIN 6 and a typed 12 give progress 6.
                            if (checkinRange(enteredNumber.toFloat().roundToInt(), MIN.toFloat().roundToInt(), MAX.toFloat().roundToInt())) {
                                daysSeekBar!!.setOnSeekBarChangeListener(null)
                                daysSeekBar!!.progress = seekBarPosition
                                daysSeekBar!!.setOnSeekBarChangeListener(seekBarListener)
                            } else if (Integer.parseInt(enteredNumber) > MAX) {
                                Snackbar.make(rootView!!, "Enter tenure within the range", Snackbar.LENGTH_LONG).show()
                            }

                        } else {
                            ignoreTextChange = false
                        }
                    } catch (e: Exception) {
                        // Parsing fails on empty or non-numeric text; the flag is then set, so the
                        // next text change only resets it.
                        ignoreTextChange = true
                        e.printStackTrace()
                    }

                }

                override fun afterTextChanged(editable: Editable) {

                }
            })
            setupToolbar()
        }
        return rootView
    }

    fun setData(elig_amt: String, req_loan: String, int_rate: String) {
        eligibleAmountField!!.setText(Utilities.getFormattedAmount(elig_amt.toDouble()))
        maxEligibleAmountField!!.setText(Utilities.getFormattedAmount(req_loan.toDouble()))
        interestRateInput!!.setText("$int_rate%")
    }

    /**
     * Both ends are inclusive, so 84 passes for the range 1..84.
     */
    fun checkinRange(value: Int, min: Int, max: Int): Boolean {
        return value in min..max
    }

    /**
     * Must run before any other method touches the views, since every view field is null until
     * then. It also loads casaAccounts.
     */
    fun findViews() {
        balanceText = rootView!!.findViewById(R.id.eligtxt1)
        maxDaysText = rootView!!.findViewById(R.id.tv_days_max)
        minDaysText = rootView!!.findViewById(R.id.tv_days_min)
        fdAcctLayout = rootView!!.findViewById(R.id.cl_fd_acct_no)
        fdInvestmentLayout = rootView!!.findViewById(R.id.cl_total_fd_investment1)
        fdAmountEdit = rootView!!.findViewById(R.id.et_fd_amount1)
        loanEligibilityText = rootView!!.findViewById(R.id.eligtxt)
        interestText = rootView!!.findViewById(R.id.interest_txt)
        agreeCheckBox = rootView!!.findViewById(R.id.cbAgree)
        termsText = rootView!!.findViewById(R.id.txtTerms)
        submitButton = rootView!!.findViewById(R.id.btn_submit)
        fdAccountsSpinner = rootView!!.findViewById(R.id.spn_fd_accounts)
        loanCreditSpinner = rootView!!.findViewById(R.id.spn_loan_credit_accounts)
        eligibleAmountField = rootView!!.findViewById(R.id.et_fd_amount)
        maxEligibleAmountField = rootView!!.findViewById(R.id.et_max_eligible_amount)
        loanAmountInput = rootView!!.findViewById(R.id.et_lad_amount)
        interestRateInput = rootView!!.findViewById(R.id.et_interest_rate)
        tpinView = rootView!!.findViewById(R.id.et_mtpin)
        casaAccounts = UserModel.getInstance()!!.cASAAccountList
        daysEditText = rootView!!.findViewById(R.id.et_days)
        daysSeekBar = rootView!!.findViewById(R.id.sb_days)
        balanceText!!.text = resources.getString(R.string.lad_bal_expl)
        daysSeekBar!!.setOnClickListener { }
        loanAmountInput!!.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }
        // A null fdAccountNumber also counts as not "", so with no selectedAcct argument the
        // account-number layout is hidden as well.
        if (fdAccountNumber != "") {
            fdAcctLayout!!.visibility = View.GONE
            fdInvestmentLayout!!.visibility = View.VISIBLE
        } else {
            fdAcctLayout!!.visibility = View.VISIBLE
            fdInvestmentLayout!!.visibility = View.GONE
        }
    }

    /**
     * Builds the FD enquiry JSON for the given account number. The reply is handled in onResponse
     * under the FD_Enquiry tag.
     */
    fun balanceEnquiry(accno: String?, handicapped: String?) {
        val requestJSON = DashboardInnerJson(activity!!, BaseRequest.SubAction.FD_Enquiry,
                BaseRequest.Action.FD_Enquiry).fd_Enquiry(accno)
        val message = getString(R.string.please_wait)
        webServiceCall(activity, requestJSON, message, VolleyRequestTag.FD_Enquiry)
    }

    /**
     * Always shows item 0, the header. creditAccountNumber therefore stays null until the user
     * taps a real account.
     */
    fun setupCreditSpinner(creditaccountspinner: AutoCompleteDropDown, loanCreditStr: ArrayList<String>) {
        //Here we setup the loan credit accounts spinner
        val arrayAdapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, loanCreditStr) }
        var selectedPos = 0
        for ((index, value) in loanCreditStr.withIndex()) {
            if (value == fdAccountNumber) {
                selectedPos = index
            }
        }
        arrayAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        creditaccountspinner.setAdapter(arrayAdapter)
        creditaccountspinner.setText(arrayAdapter?.getItem(0).toString(), false)
    }

    /**
     * When a network is available, the request is queued with this fragment as both success and
     * error listener. Otherwise the request is kept for Retry and a NetworkError dialog appears.
     * requireContext throws if the fragment is detached.
     */
    fun webServiceCall(context: Context?, requestJSON: JSONObject?, message: String, requestTag: String) {
        if (Utilities.isNetworkAvailable(requireContext())) {
            VolleyRequestQueue.getInstance(requireContext())?.sendJObjRequest(
                    requestTag, Request.Method.POST, requestJSON, this, this,
                    activity, rootView, message)
        } else {
            lastRequestJSON = requestJSON
            lastMessage = message
            lastRequestTag = requestTag
            Utilities.showCustomDialog(this.context!!, dialogFragment!!,
                    resources.getString(R.string.str_connection_failed),
                    Constants.ErrorDialogTag.NetworkError,
                    "Retry",
                    "Cancel"
            )
        }
    }

    /**
     * Casts the host activity to AppCompatActivity, so hosting this fragment in any other activity
     * type throws here.
     */
    fun setupToolbar() {
        //Setup the back-arrow in the toolbar FOR THIS FRAGMENT
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Set the toolbar title
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.apply_for_loan_against_deposit))
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false. Any exception
     * returns false with no message, for example a non-numeric amount, or a null maxLoanAmount
     * before the enquiry has answered. With maxLoanAmount "90000.0", an amount of 95000 fails the
     * second check.
     */
    fun validation(): Boolean {
        try {
            //1. Check whether the loan amount is empty
            if (loanAmountInput!!.text.toString().trim().isEmpty()) {
                loanAmountInput!!.requestFocus()
                Utilities.showToastMessage(context, "Please enter required loan amount")
                return false
            }

            val reqLoan = loanAmountInput!!.text.toString().trim().toFloat()
            if (reqLoan > maxLoanAmount!!.toFloat()) {
                loanAmountInput!!.requestFocus()
                Utilities.showToastMessage(context, resources.getString(R.string.enter_within_limit))
                return false
            }

            // Cleaned the same way as in the text watcher, so a value the seek bar wrote parses
            // the same here.
            val enteredNumber = daysEditText!!.text.toString().replace("₹", "").replace(",", "").replace(".00", "").trim()
            // Both tenure bounds are checked here.
            if (!checkinRange(Integer.parseInt(enteredNumber), MIN, MAX)) {
                loanCreditSpinner!!.requestFocus()
                Utilities.showToastMessage(context, "Enter tenure within the range")
                return false
            }

            if (creditAccountNumber == null) {
                loanCreditSpinner!!.requestFocus()
                Utilities.showToastMessage(context, resources.getString(R.string.slt_cred_act))
                return false
            }

            //2. Check the TPIN length
            if (!tpinView!!.equals("")) {
                if (tpinView!!.length() < 4) {
                    Utilities.showToastMessage(context, resources.getString(R.string.str_empty_tpin))
                    return false
                }
            }

            // The agreement box is checked last, after amount, tenure, credit account and TPIN.
            if (!agreeCheckBox!!.isChecked) {

                agreeCheckBox!!.requestFocus()
                Utilities.showToastMessage(context, resources.getString(R.string.pls_chk_cond))
                return false
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Works out which request this reply answers from the tag of
     * VolleyRequestQueue.appJSONObjectRequest, not from the reply body. A "data" wrapper is
     * unwrapped first if present.
     */
    override fun onResponse(jsonObject: JSONObject?) {
        var jsonResponse = jsonObject
        var message: String
        var currentDateandTime: String
        try {

            if (jsonResponse!!.has("data"))
                jsonResponse = jsonObject!!.getJSONObject("data")!!

            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.FD_Enquiry, true)) {

                // Status "00" means success; any other status shows the server's "msg" in a
                // snackbar.
                if (jsonResponse.has("status") && jsonResponse.getString("status") == "00") {

                    if (jsonResponse.has("responseParameter")) {
                        val response = jsonResponse.getJSONObject("responseParameter")
                        if (response.length() > 0) {

                            // A deposit with fdLienFlag "Y" cannot be used, and pressing OK on the
                            // dialog navigates back.
                            if (response.getString("fdLienFlag") == "Y") {
                                Utilities.showCustomDialog(activity!!, object : CustomDialogClick {
                                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                        activity!!.onBackPressed()
                                    }

                                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                                    }
                                }, resources.getString(R.string.lad_not),
                                        Constants.ErrorDialogTag.CommonError,
                                        resources.getString(R.string.str_okay),
                                        "")
                            } else {

                                // The new bounds replace the defaults before the seek bar maximum
                                // is worked out from them.
                                MAX = Integer.parseInt(response.getString("max_tenure"))
                                MIN = Integer.parseInt(response.getString("min_tenure"))
                                maxDaysText!!.text = response.getString("max_tenure")
                                minDaysText!!.text = response.getString("min_tenure")
                                customerName = response.getString("customerName")
                                presentMarketValue = response.getString("presentMarketValue")
                                var interestRate = response.getString("LAD_AC_FD_Interest_Rate")
                                // For example, presentMarketValue "100000" times rate "0.9" gives
                                // maxLoanAmount "90000.0", and the eligibility text shows "90.0
                                // %".
                                maxLoanAmount = (presentMarketValue!!.toFloat() * interestRate.toFloat()).toString()
                                val csrBalance = response.getString("interestRate")
                                val standardinterest = response.getString("lad_fixed_AC_Interest_Rate")
                                // The "CR" suffix is removed from the "interestRate" value before
                                // the fixed LAD rate is added. For example, "7.5CR" and "1.0" give
                                // "8.5".
                                totalInterestRate = (csrBalance.replace("CR", "", false).toFloat() + standardinterest.toFloat()).toString()
                                daysSeekBar?.isEnabled= true
                                // With MIN 6, MAX 36 and STEP 1 the bar gets 30 steps.
                                daysSeekBar!!.max = ((MAX - MIN) / STEP)
                                // Goes through the text watcher, which moves the bar back to
                                // progress 0 for MIN.
                                daysEditText?.setText(MIN.toString())
                                interestText!!.text = resources.getString(R.string.lad_interest, "${standardinterest} %")
                                loanEligibilityText!!.text = resources.getString(R.string.lad_loan_el, "${interestRate.toFloat() * 100} %")

                                setData(presentMarketValue!!, maxLoanAmount!!, totalInterestRate!!)
                            }
                        }
                    }
                } else {
                    message = jsonResponse.getString("msg")
                    Utilities.showSnackMessage(rootView, context, message)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(
                            VolleyRequestTag.LADCallingService, true)) {
                // On success the screen is replaced by CommonSuccessFragment, carrying a success
                // model with the server message, rrn and a summary built by buildSuccessData.
                if (jsonResponse.has("status") && jsonResponse.getString("status") == "00") {
                    message = jsonResponse.getString("msg")
                    val rrn = if (jsonResponse.has("rrn"))
                        jsonResponse.getString("rrn")
                    else "123456"

                    val calendar = Calendar.getInstance()
                    val time = calendar.time
                    println("Current time => $time")
                    // Stamps the device's local time in the default locale for the summary row.
                    val formatter = SimpleDateFormat("dd MMM yyyy , HH:mm:ss", Locale.getDefault())
                    currentDateandTime = formatter.format(time)

                    val successModel = SuccessModelWrapper.getInstance().createSuccessCaseModel(message, rrn,
                            true, true, true, buildSuccessData(currentDateandTime))

                    val bundle = Bundle()
                    bundle.putParcelable("keySuccessData", successModel)
                    bundle.putString("Amount", loanAmountInput!!.text.toString().trim())
                    MyFragmentManager.callFragment(activity?.supportFragmentManager!!,
                            CommonSuccessFragment(),
                            R.id.container_load_against_depositCL, bundle)

                } else if (jsonResponse.has("status") && jsonResponse.getString("status") == "01") {
                    message = jsonResponse.getString("msg")
                    Utilities.showSnackMessage(rootView, activity, message)
                }
            }
        } catch (e: Exception) {
            // Covers missing keys and number-parse failures in either branch.
            Utilities.showStackTrace(e)
        }

    }

    /**
     * Every Volley error shows the same generic message, whatever the request.
     */
    override fun onErrorResponse(error: VolleyError?) {

        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Runs for every positive press with this fragment as listener. Retry on a network error sends
     * the last request again; any other tag opens the dashboard and finishes the current activity.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.NetworkError && lastRequestTag != null) {
            // Falls back to the please-wait text if no message was saved.
            webServiceCall(activity, lastRequestJSON, lastMessage ?: getString(R.string.please_wait), lastRequestTag!!)
            return
        }
        val intent = Intent(activity, DashBoardNavigationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Cancel on any dialog with this listener does nothing beyond closing it.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}

    /**
     * Proceeding submits the loan request. Declining clears the entered TPIN, so the user must
     * type it again before the next submit.
     */
    override fun confirmationProceedClick(proceed: Boolean) {
        try {
            if (proceed) {
                ladCallingService()
            } else
                tpinView?.text?.clear()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads TPIN, amount and tenure from the views at call time, together with the stored customer
     * name, credit account and FD account. The reply is handled under the LADCallingService tag.
     */
    fun ladCallingService() {
        val requestjson = DashboardInnerJson(activity!!, BaseRequest.SubAction.LADCallingService,
                BaseRequest.Action.LADCallingService).ladCallingService(tpinView!!.text.toString().trim(), loanAmountInput!!.text.toString().trim(),
                daysEditText!!.text.toString().trim(), customerName, creditAccountNumber, fdAccountNumber)
        val message = getString(R.string.please_wait)
        webServiceCall(activity, requestjson, message, VolleyRequestTag.LADCallingService)
    }

    /**
     * Sends the loan amount and FD account, using an empty string when no FD account is set, under
     * the otpGenrateLAD tag.
     */
    fun otpGenrateService() {
        val requestJSON = DashboardInnerJson(requireActivity(), BaseRequest.SubAction.OtpGenerationService,
                BaseRequest.Action.OtpGenerationService).otpGenerate(loanAmountInput!!.text.toString().trim(), if (fdAccountNumber != null) fdAccountNumber!! else "")
        val message = getString(R.string.please_wait)
        webServiceCall(activity, requestJSON, message, VolleyRequestTag.otpGenrateLAD)
    }

    /**
     * Builds five label/value rows for the confirmation screen from the current inputs. The amount
     * is formatted and the tenure gets a " Months" suffix.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> {
                if (validation()) {
                    var intent = Bundle()
                    val confirmationModelList = ArrayList<ConfirmationModel>()
                    confirmationModelList.add(ConfirmationModel("FD Account Number", fdAccountNumber))
                    confirmationModelList.add(ConfirmationModel("Required Loan Amount", Utilities.getFormattedAmount(loanAmountInput!!.text.toString().trim().toDouble())))
                    confirmationModelList.add(ConfirmationModel("Interest Rate", interestRateInput!!.text.toString().trim()))
                    confirmationModelList.add(ConfirmationModel("Tenure", daysEditText!!.text.toString().trim() + " Months"))
                    confirmationModelList.add(ConfirmationModel("Account Number", creditAccountNumber))

                    intent.putParcelableArrayList("ConfirmationList", confirmationModelList)
                    intent.putString("amount", loanAmountInput!!.text.toString().trim())
                    intent.putString("accNum", if (fdAccountNumber != null) fdAccountNumber else "")
                    intent.putString("flow", "LAD")
                    // Both branches add the same fragment; only the target container depends on
                    // flag.
                    if (flag == "istrue") {
                        MyFragmentManager.callAddFragmentWithStackHide(activity!!.supportFragmentManager,
                                AddIntraSIFragment(), LADConfirmFrag(confirmFragment),
                                (R.id.container), intent)
                    } else {
                        MyFragmentManager.callAddFragmentWithStackHide(activity!!.supportFragmentManager,
                                AddIntraSIFragment(), LADConfirmFrag(confirmFragment),
                                (R.id.container_load_against_depositCL), intent)
                    }

                }
            }
        }
    }

    /**
     * Builds six summary rows for the success screen. The !! on the two account numbers throws if
     * either is null, and validation has already required a credit account.
     */
    fun buildSuccessData(currentDateandTime: String): ArrayList<SuccessModel.Data> {
        val successDataList = ArrayList<SuccessModel.Data>()
        successDataList.add(SuccessModel.Data(SuccessModel.Fields.FD_ACCT_NUMBER, fdAccountNumber!!))
        successDataList.add(SuccessModel.Data(SuccessModel.Fields.REQ_LOAN_AMT, Utilities.getFormattedAmount(loanAmountInput!!.text.toString().trim().toDouble())))
        successDataList.add(SuccessModel.Data(SuccessModel.Fields.INT_RATE, interestRateInput!!.text.toString().trim()))
        successDataList.add(SuccessModel.Data(SuccessModel.Fields.TENURE, daysEditText!!.text.toString().trim() + " Months"))
        successDataList.add(SuccessModel.Data(SuccessModel.Fields.ACCOUNT_NUMBER, creditAccountNumber!!))
        successDataList.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, currentDateandTime))
        return successDataList
    }

    //Handles item selection on the FD and loan credit account spinners
    inner class CustomSpinnerListener
    (private val adapterView: View) : AdapterView.OnItemClickListener {

        // One class serves both dropdowns, so the view id stored at construction decides which
        // list the position indexes.
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            when (adapterView.id) {
                R.id.spn_fd_accounts -> {
                    // Choosing an FD account starts a new enquiry, whose reply resets MIN, MAX,
                    // the seek bar and the loan limits for that deposit.
                    selectedFdAccount = fdAccounts!![position]
                    fdAccountNumber = selectedFdAccount!!.accNum
                    if (selectedFdAccount != null) {
                        balanceEnquiry(selectedFdAccount!!.accNum, selectedFdAccount!!.accTypeFlag)
                    }
                }
                // Position 0 is the header and is ignored, so the previous credit choice is kept.
                R.id.spn_loan_credit_accounts ->
                    if (position != 0) {
                        selectedCreditAccount = casaAccounts!![position - 1]
                        creditAccountNumber = selectedCreditAccount!!.accNum
                    }
            }

        }
    }

    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {
    }

    /**
     * A user cancel closes the whole activity; the negative button only shows a toast. Other error
     * codes are ignored.
     */
    override fun onBiometricAuthenticateError(errorCode: Int, errMsg: String) {
        when (errorCode) {
            BiometricPrompt.ERROR_USER_CANCELED -> {
                activity?.finish()
            }
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                Toast.makeText(requireContext(), "Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
