/*
 * Runs the loan-against-deposit screen. The user picks a fixed-deposit account, the eligibility
 * reply fills the read-only deposit fields, and a checked submit posts the loan request. onCreate
 * binds the views through init, attaches the listeners and fills both account dropdowns. Requests
 * go out through webServiceCall and come back to onResponse, which tells the two services apart by
 * the tag held in VolleyRequestQueue. Values from the eligibility reply are kept in String fields
 * and sent back unchanged on submit, so submit validation cannot pass until eligibility has
 * answered. A successful submit hides the form and shows CommonSuccessFragment in its place.
 */
package com.sysara.mahaplus.loan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import app.listeners.CommonHelpers
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.loan.services.LoansInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import app.text.AccountMasker
import org.json.JSONObject
import app.clicks2.ClickDispatcher
import app.clicks2.ConfirmActionClickListener
import app.clicks2.FragmentActionClickListener
import app.clicks2.NavigationClickListener
import app.clicks2.SwitchClickListener

class LoanAgainstDepositActivity : AppCompatActivity(), CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, View.OnClickListener, SuccessDialogCallBack,
    SuccessFragmentButtonClick {

    companion object

    var statementDetailLayout: View? = null
    var loanAgainstDepositLayout: View? = null
    var fixedDepositRadio: RadioButton? = null
    var recurringDepositRadio: RadioButton? = null
    var accountsDropDown: AutoCompleteDropDown? = null
    var loanCreditAccountsDropDown: AutoCompleteDropDown? = null
    var checkEligibilityView: TextView? = null
    var totalFdInvestmentField: EditText? = null
    var maxEligibleAmountField: AppCompatEditText? = null
    var branchCodeField: EditText? = null
    var minMarginField: EditText? = null
    var maturityValueField: EditText? = null
    var maturityDateField: EditText? = null
    var interestRateField: EditText? = null
    var ladAmountField: AppCompatEditText? = null
    var mtPinView: PinView? = null
    var agreeCheckBox: CheckBox? = null
    var submitButton: Button? = null
    var container_load_against_depositCL: FrameLayout? = null
    var hostActivity: LoanAgainstDepositActivity? = null
    /**
     * Eligibility values parsed from FDDetail in onResponse. They stay empty until that reply
     * arrives, and onClick sends them back unchanged in the submit request; eligibleAmountLAD also
     * caps the entered loan amount.
     */
    var eligibleAmountLAD = ""
    /**
     * Starts as "FD". buildSuccessData maps any other value, null included, to Recurring Deposit.
     */
    var depositType: String? = "FD"
    var etTotalFD = ""
    var accountType = ""
    var accountno = ""
    var outROI = ""
    var ODAccountSegCd = ""
    var maturityValue = ""
    var maturityDate = ""
    var minMarginRequired = ""
    var branchCode = ""
    var interestRate = ""
    /**
     * Set only when the user picks a real account in accountsDropDown. It stays null while the
     * label is shown, and buildSuccessData then leaves out the account-number row.
     */
    var selectedAccountNumber: String? = null
    var defaultAccountLabel: String? = null
    var defaultLoanAccountLabel: String? = null
    var selectedAccount: AccountModel? = null
    /**
     * Source for the accounts dropdown. Account i in this list sits at dropdown position i + 1,
     * because position 0 holds the label.
     */
    var fdAccounts: ArrayList<AccountModel>? = null
    var casaAccounts: ArrayList<AccountModel>? = null
    var termsView: TextView? = null

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    /**
     * Binds every view and loads the FD account list and the default labels. It must run before
     * populateAccountDropDowns, which dereferences fdAccounts and puts the labels at position 0.
     */
    fun init() {
        statementDetailLayout = findViewById(R.id.statementDetailCL)
        loanAgainstDepositLayout = findViewById(R.id.load_against_depositCL)
        fixedDepositRadio = findViewById(R.id.rb_fixed_deposit)
        recurringDepositRadio = findViewById(R.id.rb_recurring_deposit)
        accountsDropDown = findViewById(R.id.spn_accounts)
        checkEligibilityView = findViewById(R.id.tv_check_eligibility)
        totalFdInvestmentField = findViewById(R.id.et_total_fd_investment_amount)
        branchCodeField = findViewById(R.id.et_branch_code)
        minMarginField = findViewById(R.id.et_min_margin_required)
        interestRateField = findViewById(R.id.et_rate_of_interest)
        maturityValueField = findViewById(R.id.et_maturity_value)
        maturityDateField = findViewById(R.id.et_maturity_date)
        maxEligibleAmountField = findViewById(R.id.et_max_eligible_amount)
        ladAmountField = findViewById(R.id.et_lad_amount)
        loanCreditAccountsDropDown = findViewById(R.id.spn_loan_credit_accounts)
        mtPinView = findViewById(R.id.et_mtpin)
        agreeCheckBox = findViewById(R.id.cbAgree)
        submitButton = findViewById(R.id.btn_submit)
        termsView = findViewById(R.id.txtTerms)
        container_load_against_depositCL = findViewById(R.id.container_load_against_depositCL)
        // Throws if UserModel has no instance. A null FD list makes populateAccountDropDowns throw
        // later.
        fdAccounts = UserModel.getInstance()!!.getFDAccounts
        defaultAccountLabel = "Select Account"
        defaultLoanAccountLabel = "Select Loan Credit Account"
    }

    /**
     * With more than one back-stack entry, back is refused only when the fragment in
     * R.id.container has a class name equal, ignoring case, to CommonSuccessFragment.TAG.
     * Otherwise the normal pop runs. With zero or one entry the activity simply finishes.
     */
    override fun onBackPressed() {
        val countFragments = supportFragmentManager.backStackEntryCount
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (countFragments > 1) {
            if (fragment != null && fragment::class.java.name.equals(CommonSuccessFragment.TAG, true)) {
                Utilities.showToastMessage(this, "You can't go back from this page")
            } else {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    /**
     * The when stops at the first failing check, so each tap shows at most one snack message. The
     * request is built only when every check passes.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_submit) {
            var isValid = true
            val enteredAmount = ladAmountField?.text.toString()

            when {
                accountsDropDown?.text.toString().trim().isEmpty() -> {
                    isValid = false
                    Utilities.showSnackMessage(
                        loanAgainstDepositLayout,
                        this,
                        "Please select account number"
                    )
                }

                totalFdInvestmentField?.text.toString().trim().isEmpty() -> {
                    isValid = false
                    Utilities.showSnackMessage(
                        loanAgainstDepositLayout,
                        this,
                        "Please enter Total Fixed Deposit Investment"
                    )
                }

                maxEligibleAmountField?.text.toString().trim().isEmpty() -> {
                    isValid = false
                    Utilities.showSnackMessage(
                        loanAgainstDepositLayout,
                        this,
                        "Please enter Maximum Eligible Amount for Loan Against Deposit"
                    )
                }

                enteredAmount.trim().isEmpty() -> {
                    isValid = false
                    Utilities.showSnackMessage(
                        loanAgainstDepositLayout,
                        this,
                        "Please enter Total Against Deposit Amount"
                    )
                }

                // Both values must parse as numbers, and the entered amount must not exceed the
                // eligible one. With eligible "4000", an entry of 4000 passes but 4000.5 fails. An
                // empty eligibleAmountLAD, as before the eligibility reply, makes every amount
                // fail.
                enteredAmount.toDoubleOrNull() == null || eligibleAmountLAD.toDoubleOrNull() == null ||
                        enteredAmount.toDouble() > eligibleAmountLAD.toDouble() -> {
                    isValid = false
                    Utilities.showSnackMessage(
                        loanAgainstDepositLayout,
                        this,
                        "Please enter Loan Amount less than Eligible Amount"
                    )
                }

                // Any PIN length below 4 fails, zero included.
                CommonHelpers.getPinLength(mtPinView) == 0 || CommonHelpers.getPinLength(mtPinView) < 4 -> {
                    isValid = false
                    Utilities.showSnackMessage(
                        loanAgainstDepositLayout,
                        this,
                        getString(R.string.str_empty_new_mtpin)
                    )
                }
                // Throws if the checkbox view was not found, because isChecked is forced non-null.
                !agreeCheckBox?.isChecked!! -> {
                    Utilities.showSnackMessage(
                        loanAgainstDepositLayout,
                        this,
                        "Please Check Terms and Conditions"
                    )
                    isValid = false
                }
            }
            if (isValid) {
                // The sub-action and the action both name the loan-against-deposit service.
                val jsonParser = LoansInnerJson(
                    this,
                    BaseRequest.SubAction.GetLoanAgainstDepositService,
                    BaseRequest.Action.GetLoanAgainstDepositService
                )
                // The eligibility values go back exactly as onResponse stored them, together with
                // the typed amount and the PIN text read through AccountMasker.
                val jsonObject = jsonParser.fetchLoneAgainstDeposit(
                    ODAccountSegCd,
                    outROI,
                    accountType,
                    selectedAccountNumber,
                    eligibleAmountLAD,
                    ladAmountField?.text.toString().trim(),
                    minMarginRequired,
                    maturityValue,
                    maturityDate,
                    branchCode,
                    interestRate,
                    AccountMasker.textOf(mtPinView),
                    etTotalFD
                )
                // onResponse later compares against this tag to route the reply.
                webServiceCall(
                    this, jsonObject, getString(R.string.please_wait),
                    VolleyRequestTag.GET_LOAN_AGAINST_DEPOSIT_SERVICE
                )
            }
        }
    }

    /**
     * init runs before any listener is attached, since each !! below dereferences a view it binds.
     * casaAccounts is loaded before populateAccountDropDowns runs at the end, which needs it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loan_against_deposit)
        hostActivity = this
        init()
        submitButton!!.setOnClickListener(this)
        // Only the accounts dropdown gets a selection listener.
        accountsDropDown?.let { it.onItemClickListener = CustomSpinnerListener(it) }
        checkEligibilityView!!.setOnClickListener(
            FragmentActionClickListener(this, 7)
        )
        fixedDepositRadio!!.setOnClickListener(
            ClickDispatcher(this, 8)
        )
        recurringDepositRadio!!.setOnClickListener(
            SwitchClickListener(this, 7)
        )
        casaAccounts = UserModel.getInstance()!!.cASAAccountList
        termsView!!.setOnClickListener(
            ConfirmActionClickListener(this, 4)
        )
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // supportActionBar is non-null only after setSupportActionBar, so this call must come
        // before the next lines use it.
        setSupportActionBar(toolbar)

        val actionBar: ActionBar? = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.str_overdraft_against_deposit)

        toolbar.setNavigationOnClickListener(
            NavigationClickListener(
                this,
                6
            )
        )
        populateAccountDropDowns()
    }

    /**
     * Maps a dropdown position back to an account. The when keys on the view id, and positions
     * from any other dropdown are ignored.
     */
    inner class CustomSpinnerListener(private val spinnerView: View) :
        AdapterView.OnItemClickListener {

        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View,
            position: Int,
            id: Long
        ) {
            when (spinnerView.id) {
                R.id.spn_accounts -> {
                    // The first entry is the "Select Account" label, not an account
                    if (position != 0) {
                        // Position 3 picks fdAccounts[2]. populateAccountDropDowns added the FD
                        // accounts after the label in this same order.
                        selectedAccount = fdAccounts!![position - 1]
                        selectedAccountNumber = selectedAccount!!.accNum
                    }
                }
            }
        }
    }

    /**
     * Unwraps an optional "data" envelope, then routes on the current request tag. Status "00"
     * means success; anything else shows the server's msg in an error dialog. Any exception,
     * including a null reply or a missing key, is caught and only logged.
     */
    override fun onResponse(jsonObject: JSONObject?) {
        try {
            var response = jsonObject!!
            if (response.has("data"))
                response = response.getJSONObject("data")

            // The route depends on the tag held by VolleyRequestQueue, not on anything in the
            // JSON.
            val tag =
                VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag()
                    .toString()
            if (tag.equals(VolleyRequestTag.CHECK_LOAN_ELIGIBILITY_SERVICE, true)) {
                if (response.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val responseParameter = response.getJSONObject("responseParameter")

                        // An empty responseParameter leaves the fields with their earlier values,
                        // and those are still written to the views below.
                        if (responseParameter.length() > 0) {
                            val fdDetail = responseParameter.getJSONObject("FDDetail")

                            etTotalFD = fdDetail.optString("principalAmount")
                            eligibleAmountLAD = fdDetail.optString("eligibleAmountLAD")
                            ODAccountSegCd = fdDetail.optString("ODAccountSegCd")
                            outROI = fdDetail.optString("OutROI")
                            accountType = fdDetail.optString("accountType")
                            accountno = fdDetail.optString("accountno")
                            minMarginRequired = fdDetail.optString("minMarginRequired")
                            maturityValue = fdDetail.optString("maturityValue")
                            maturityDate = fdDetail.optString("maturityDate")
                            branchCode = fdDetail.optString("branchCode")
                            interestRate = fdDetail.optString("interestRate")
                        }
                        // The rate is divided by 1000 for display: "7500" shows as 7.5%. A
                        // non-numeric or empty rate leaves 0.0.
                        var displayRate = 0.0

                        try {
                            val rate = interestRate.toDoubleOrNull()
                            if (rate != null) {
                                displayRate = rate / 1000
                            }
                        } catch (e: NumberFormatException) {
                            Utilities.showStackTrace(e)
                        } catch (e: Exception) {
                            Utilities.showStackTrace(e)
                        }

                        totalFdInvestmentField?.setText(etTotalFD)
                        maxEligibleAmountField?.setText(eligibleAmountLAD)
                        branchCodeField?.setText(branchCode)
                        // The maturity date is read as ddMMyyyy and shown as dd/MM/yyyy.
                        maturityDateField?.setText(
                            Utilities.convertDate(
                                maturityDate,
                                "ddMMyyyy",
                                "dd/MM/yyyy"
                            )
                        )
                        maturityValueField?.setText(maturityValue)
                        // The margin gets a percent sign, so "25" shows as "25%".
                        minMarginField?.setText(minMarginRequired + "%")
                        interestRateField?.setText("$displayRate%")
                    }
                } else {
                    Utilities.showCustomDialog(
                        this,
                        hostActivity!!,
                        response.getString("msg"),
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.getTag()
                    .toString().equals(VolleyRequestTag.GET_LOAN_AGAINST_DEPOSIT_SERVICE, true)
            ) {
                if (response.has("status") && response.getString("status") == "00") {
                    if (response.has("responseParameter")) {
                        val message = response.getString("msg")
                        val responseParameter = response.getJSONObject("responseParameter")

                        val txnAmount = responseParameter.getString(VolleyRequestTag.KEY_RRN)
                        val rawDate = responseParameter.getString("transactionTime")
                        // transactionTime is parsed as yyyyMMddHHmmssSSS and shown as dd MMM yy,
                        // hh:mm:ss with a 12-hour clock.
                        val txnDate = Utilities.convertDate(rawDate, "yyyyMMddHHmmssSSS", "dd MMM yy, hh:mm:ss")
                        val model = SuccessModelWrapper.getInstance().createSuccessCaseModel(
                            message, txnAmount, true, false, false,
                            buildSuccessData(txnDate)
                        )
                        // The form is hidden and the container shown before the fragment is added
                        // into that container.
                        loanAgainstDepositLayout?.visibility = View.GONE
                        container_load_against_depositCL?.visibility = View.VISIBLE
                        // The success model travels to the fragment under the "keySuccessData"
                        // key.
                        val arg = Bundle().apply {
                            putParcelable("keySuccessData", model)
                        }
                        MyFragmentManager.callFragment(
                            supportFragmentManager,
                            CommonSuccessFragment(),
                            R.id.container_load_against_depositCL,
                            arg
                        )
                    }

                } else {
                    Utilities.showCustomDialog(
                        this,
                        hostActivity!!,
                        response.getString("msg"),
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Every Volley failure, for either service, gets the same generic snack message.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showSnackMessage(
            loanAgainstDepositLayout,
            this,
            getString(R.string.str_something_went_wrong)
        )
    }

    /**
     * Sends the request as a POST tagged with tag, so onResponse can route the reply, and passes
     * this activity in the Volley listener slots. baseActivity must be non-null because of the !!.
     * Without a network it shows a NetworkError dialog with Retry and Cancel instead of sending.
     */
    fun webServiceCall(
        baseActivity: Context?,
        request: JSONObject?,
        message: String,
        tag: String
    ) {
        if (Utilities.isNetworkAvailable(baseActivity!!)) {
            VolleyRequestQueue.getInstance(baseActivity)?.sendJObjRequest(
                tag,
                Request.Method.POST,
                request,
                this,
                this,
                this,
                loanAgainstDepositLayout,
                message
            )
        } else {
            Utilities.showCustomDialog(
                this,
                hostActivity!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }

    /**
     * Empties the eight displayed form fields. The backing String fields, such as
     * eligibleAmountLAD, keep their values.
     */
    fun clearData() {
        totalFdInvestmentField?.setText("")
        maxEligibleAmountField?.setText("")
        ladAmountField?.setText("")
        branchCodeField?.setText("")
        minMarginField?.setText("")
        maturityValueField?.setText("")
        maturityDateField?.setText("")
        interestRateField?.setText("")
    }

    /**
     * Builds both lists with the label at index 0, which is why dropdown positions are one ahead
     * of the account lists. FD numbers are masked for display, while CASA numbers are shown in
     * full. init always sets the labels, so the null checks always add them.
     */
    fun populateAccountDropDowns() {
        val accountList = ArrayList<String>()
        defaultAccountLabel.let {
            if (it != null) {
                accountList.add(it)
            }
        }
        for (account in fdAccounts!!) {
            // Throws if maskAccountNumber returns null for any account.
            accountList.add(Utilities.maskAccountNumber(account.accNum)!!)
        }
        populateDropDown(accountsDropDown, accountList)

        val loanAccountList = ArrayList<String>()
        defaultLoanAccountLabel.let {
            if (it != null) {
                loanAccountList.add(it)
            }
        }
        for (account in casaAccounts!!) {
            // Throws if any CASA account has a null number.
            loanAccountList.add(account.accNum!!)
        }
        populateDropDown(loanCreditAccountsDropDown, loanAccountList)
    }

    /**
     * The success page's OK goes through the same back rules as the system back key.
     */
    override fun handleOkButton() {
        onBackPressed()
    }

    /**
     * HOME starts the dashboard with the task and top cleared, then finishes this screen. Every
     * other tag is ignored.
     */
    override fun onHandleActionCallBack(tag: Constants.SuccessActionTag?) {
        when (tag) {
            Constants.SuccessActionTag.HOME -> {
                val intent = Intent(
                    this, DashBoardNavigationActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            else -> {}
        }
    }

    /**
     * Shows item 0, the label, as the field's starting text, with the filter flag set to false.
     * The list must not be empty because item 0 is read; both callers' lists begin with a label.
     * Throws if dropdown is null.
     */
    fun populateDropDown(dropdown: AutoCompleteDropDown?, list: ArrayList<String>) {
        val adapter = ArrayAdapter(this, R.layout.spinner_item, list)
        adapter.setDropDownViewResource(R.layout.spinner_item_inside)
        dropdown!!.setAdapter(adapter)
        dropdown.setText(adapter.getItem(0).toString(), false)
    }

    /**
     * Rows appear in this order: deposit type, account number when one was picked, the entered
     * loan amount, then date and time.
     */
    fun buildSuccessData(txnDate: String): ArrayList<SuccessModel.Data> {
        val loanType =
            if (depositType.equals("FD")) "Fixed Deposit" else "Recurring Deposit"
        return arrayListOf<SuccessModel.Data>().apply {
            add(SuccessModel.Data(SuccessModel.Fields.DEPOSIT_TYPE, loanType))
            selectedAccountNumber?.let {
                add(
                    SuccessModel.Data(
                        SuccessModel.Fields.ACCOUNT_NUMBER,
                        it
                    )
                )
            }
            add(
                SuccessModel.Data(
                    SuccessModel.Fields.LOAN_AGAINST_DEPOSIT_AMOUNT,
                    ladAmountField?.text.toString()
                )
            )
            add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, txnDate))
        }
    }
}
