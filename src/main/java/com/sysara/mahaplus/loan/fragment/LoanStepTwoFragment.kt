/*
 * Drives the second step of a loan application: the KYC document type and number, occupation,
 * income type and amount, and deduction type and amount. onCreate reads the flow, lead id and loan
 * model from the arguments. onCreateView builds the dropdowns and, in the UPDATE_LOAN flow, fills
 * the fields from that model. Both buttons run isValid and then saveFieldsToLoanModel, which
 * writes into the loanModel held by the UserModel singleton. Save draft then posts a request whose
 * reply onResponse handles by the request's tag. Continue opens LoanFinalStepFragment instead.
 * Dialog callbacks come back to onPositivePressed, which finishes the activity or resends the
 * request that webServiceCall stored while offline.
 */
package com.sysara.mahaplus.loan.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.AppLogger
import app.listeners.ClickDispatcher2
import app.presenter.util.ProfileViewActionFunction
import app.ui.listeners.FragmentClickListener2
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.loan.model.LoansModel
import com.sysara.mahaplus.loan.services.LoansInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import weltavo.ViewClickHandler
import java.util.Locale

/**
 * The fragment is its own listener for Volley replies and errors, for the custom dialogs it opens,
 * and for clicks on the two buttons.
 */
class LoanStepTwoFragment : Fragment(), CustomDialogClick, Response.Listener<JSONObject>, Response.ErrorListener, View.OnClickListener {

    private var rootView: View? = null
    var panCardRadio: RadioButton? = null
    var aadhaarRadio: RadioButton? = null
    var voterIdRadio: RadioButton? = null
    var panNumberLabel: AppCompatTextView? = null
    private var grossIncomeLabel: AppCompatTextView? = null
    var panNumberInput: AppCompatEditText? = null
    private var grossIncomeInput: AppCompatEditText? = null
    private var existingDeductionInput: AppCompatEditText? = null
    private var occupationDropDown: AutoCompleteDropDown? = null
    private var incomeTypeDropDown: AutoCompleteDropDown? = null
    private var deductionTypeDropDown: AutoCompleteDropDown? = null
    /**
     * Set in onCreate and passed to the Utilities dialogs, so their button presses come back to
     * onPositivePressed and onNegativePressed here.
     */
    private var thisFragment: LoanStepTwoFragment? = null
    private var saveDraftButton: Button? = null
    private var continueButton: Button? = null
    private var loanModel: LoansModel? = null
    /**
     * Compared with "APPLY_LOAN" and "UPDATE_LOAN" to pick the toolbar title, whether fields are
     * prefilled, and which request Save draft builds.
     */
    private var flowIdentifier: String? = ""
    /**
     * All three defaults hold the R.string.select text. Each one sits at index 0 of its dropdown,
     * and isValid treats a dropdown still showing it as having no choice.
     */
    private var defaultOccupationType: String? = ""
    private var defaultIncomeType: String? = ""
    private var defaultDeductionType: String? = ""
    /**
     * Sent with the update request and passed on in the bundle built for the next step.
     */
    private var lmsLeadId: String? = ""
    /**
     * These three hold the last request that could not be sent for lack of a network, so the Retry
     * button can send it again unchanged.
     */
    private var pendingJson: JSONObject? = null
    private var pendingMessage: String = ""
    private var pendingTag: String = ""

    /**
     * The argument keys, including the lowercase "lmsleadid", match the ones onClick puts in the
     * bundle for the next step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        thisFragment = this
        val args = arguments
        if (args != null) {
            flowIdentifier = args.getString("flowIdentifier")
            lmsLeadId = args.getString("lmsleadid")
            loanModel = args.getParcelable<LoansModel>("loanModel")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false lets the fragment manager attach the inflated view itself; it must not be
        // added to container here.
        rootView = inflater.inflate(R.layout.fragment_loan_step_two, container, false)

        // KYC and income input views
        val kycTypeRadio = rootView!!.findViewById<RadioGroup>(R.id.rg_select_id)
        panCardRadio = rootView!!.findViewById<RadioButton>(R.id.rb_pan_card)
        aadhaarRadio = rootView!!.findViewById<RadioButton>(R.id.rb_aadhaar_card)
        voterIdRadio = rootView!!.findViewById<RadioButton>(R.id.rb_voter_id)
        panNumberLabel = rootView!!.findViewById<AppCompatTextView>(R.id.tv_pan_number)
        grossIncomeLabel = rootView!!.findViewById<AppCompatTextView>(R.id.tv_gross_income)
        panNumberInput = rootView!!.findViewById<AppCompatEditText>(R.id.et_pan_number)
        // One field holds the PAN, Aadhaar or voter ID number, depending on the radio that is
        // checked. Each radio's click replaces this filter: 12 characters for Aadhaar, 10 otherwise.
        panNumberInput!!.setInputType((InputType.TYPE_CLASS_TEXT))
        // Starts at 10 characters. A radio click, including the performClick calls in the prefill
        // below, swaps in a new filter.
        panNumberInput!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
        occupationDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.spn_occupation_type)
        incomeTypeDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.spn_income_type)
        grossIncomeInput = rootView!!.findViewById<AppCompatEditText>(R.id.et_gross_monthly)
        deductionTypeDropDown = rootView!!.findViewById<AutoCompleteDropDown>(R.id.spn_deduction_type)
        existingDeductionInput = rootView!!.findViewById<AppCompatEditText>(R.id.et_existing_deduction)

        saveDraftButton = rootView!!.findViewById<Button>(R.id.btn_save_draft)
        continueButton = rootView!!.findViewById<Button>(R.id.btn_continue)

        // These must be set before the three lists below are built, because each list starts with
        // this placeholder text.
        defaultOccupationType = resources.getString(R.string.select)
        defaultIncomeType = resources.getString(R.string.select)
        defaultDeductionType = resources.getString(R.string.select)

        // Both buttons share the fragment's onClick, which tells them apart by view id.
        this.saveDraftButton!!.setOnClickListener(this)
        this.continueButton!!.setOnClickListener(this)

        // Each listener keeps the dropdown it was built for, so onItemClick can tell which one
        // fired; only the income type dropdown changes anything.
        occupationDropDown?.let { it.setOnItemClickListener(CustomSpinnerListener(it)) }
        incomeTypeDropDown?.let { it.setOnItemClickListener(CustomSpinnerListener(it)) }
        deductionTypeDropDown?.let { it.setOnItemClickListener(CustomSpinnerListener(it)) }

        panCardRadio!!.setOnClickListener(FragmentClickListener2(this, 5))
        aadhaarRadio!!.setOnClickListener(ViewClickHandler(this, 5))
        voterIdRadio!!.setOnClickListener(ClickDispatcher2(this, 5))

        // Forces the ID number to uppercase as the user types, using the device's default locale.
        panNumberInput!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var enteredPANCard = s.toString()
                val updatedText = enteredPANCard.uppercase(Locale.getDefault())
                // setText inside afterTextChanged calls this watcher again. The check stops the
                // loop: typing "abc" sets "ABC", and the second call finds "ABC" equal to its
                // uppercase form, so it returns without setting text.
                if (enteredPANCard != updatedText) {
                    panNumberInput!!.setText(enteredPANCard.uppercase(Locale.getDefault()))
                    // The problem to setting text in afterTextChanged is the resetting the Cursor position.
                    // so we have to reset the Cursor ourselves.
                    panNumberInput!!.setSelection(panNumberInput!!.length())
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // toolbar setup
        var toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        val appCompat = activity as AppCompatActivity
        appCompat.setSupportActionBar(toolbar)
        val theActionBar = appCompat.supportActionBar

        // supportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        theActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Only an exact "APPLY_LOAN" gets the new-loan title. Any other value, null included, gets
        // the update title.
        ProfileViewActionFunction.requireActionBar(appCompat)
            .setTitle(
                getString(
                    if ((flowIdentifier == "APPLY_LOAN"))
                        R.string.str_new_loans
                    else
                        R.string.str_update_loans
                )
            )

        // Each list is the placeholder followed by the array's entries. So in the income listener,
        // position 1 is the first entry of R.array.income_type and position 2 is the second.
        var occupationType = ArrayList<String>()
        occupationType.add(defaultOccupationType!!)
        occupationType.addAll(resources.getStringArray(R.array.occupation_type))
        setupDropDown(occupationDropDown, occupationType)

        var incomeType = ArrayList<String>()
        incomeType.add(defaultIncomeType!!)
        incomeType.addAll(resources.getStringArray(R.array.income_type))
        setupDropDown(incomeTypeDropDown, incomeType)

        var deductionType = ArrayList<String>()
        deductionType.add(defaultDeductionType!!)
        deductionType.addAll(resources.getStringArray(R.array.deduction_type))
        setupDropDown(deductionTypeDropDown, deductionType)

        // An exception from any !! read below stops the prefill at that point, and the fields
        // after it stay unfilled. It is handed to Utilities.showStackTrace, and the view is still
        // returned.
        try {
            if (flowIdentifier == "UPDATE_LOAN" && loanModel != null) {

                // kycType is matched against the three radio label resources. If none matches, no
                // radio is checked and the ID field stays empty.
                if (loanModel!!.kycType == getString(R.string.str_pan_card)) {
                    // performClick runs the radio's click listener as a tap would. It checks the
                    // radio and puts its length filter in place before the stored number is set on
                    // the next line.
                    panCardRadio!!.performClick()
                    panNumberInput!!.setText(loanModel!!.panNumber)
                } else if (loanModel!!.kycType == getString(R.string.str_aadhaar_card)) {
                    aadhaarRadio!!.performClick()
                    panNumberInput!!.setText(loanModel!!.aadhaarNumber)
                } else if (loanModel!!.kycType == getString(R.string.str_voter_id)) {
                    voterIdRadio!!.performClick()
                    panNumberInput!!.setText(loanModel!!.voterIdNumber)
                }
                if (loanModel!!.occupationType!!.length > 0)
                    occupationDropDown!!.setText(loanModel!!.occupationType)

                if (loanModel!!.incomeType!!.length > 0)
                    incomeTypeDropDown!!.setText(loanModel!!.incomeType)

                if (loanModel!!.grossMonthlyIncome!!.length > 0)
                    grossIncomeInput!!.setText(loanModel!!.grossMonthlyIncome)

                // This runs after the monthly value, so when both are non-empty the annual value
                // ends up in the field unless the stored income type is "Monthly".
                if (loanModel!!.grossAnnualIncome!!.length > 0 && loanModel!!.incomeType != "Monthly")
                    grossIncomeInput!!.setText(loanModel!!.grossAnnualIncome)

                if (loanModel!!.deductionType!!.length > 0)
                    deductionTypeDropDown!!.setText(loanModel!!.deductionType)

                // Both deduction values go into the same field. When both are non-empty, the
                // annual value is set last and stays, whatever deductionType holds.
                if (loanModel!!.existingDeductionsMonthly!!.length > 0)
                    existingDeductionInput!!.setText(loanModel!!.existingDeductionsMonthly)

                if (loanModel!!.existingDeductionsAnnual!!.length > 0)
                    existingDeductionInput!!.setText(loanModel!!.existingDeductionsAnnual)
            }
        } catch (e: java.lang.Exception) {
            Utilities.showStackTrace(e)
        }
        return rootView
    }

    /**
     * Without an attached context the adapter is null. setAdapter then gets null, and the text
     * becomes the string "null", because Kotlin's toString on a null receiver returns that.
     */
    fun setupDropDown(dropdownList: AutoCompleteDropDown?, listOptions: ArrayList<String>) {
        val termDropdownAdapter: ArrayAdapter<String>? =
            context?.let { ArrayAdapter<String>(it, R.layout.spinner_item, listOptions) }
        termDropdownAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropdownList!!.setAdapter(termDropdownAdapter)
        // Passing false shows item 0, the placeholder, without filtering the list or opening the
        // dropdown.
        dropdownList.setText(termDropdownAdapter?.getItem(0).toString(), false)
    }

    /**
     * Both buttons need isValid to pass first, and both copy the form into the singleton's
     * loanModel before doing anything else.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_save_draft -> {
                if (isValid())
                {
                    // If flowIdentifier is neither value, a valid form is still copied into the
                    // model, but no request is sent.
                    if (flowIdentifier == "APPLY_LOAN") {
                        saveFieldsToLoanModel()
                        val newLoanRequest = LoansInnerJson(
                            activity!!,
                            BaseRequest.SubAction.NewLoanApplicationService,
                            BaseRequest.Action.NewLoanApplicationService
                        )
                        // The request is built from the UserModel singleton's loanModel, which
                        // saveFieldsToLoanModel has just written to, not from the loanModel field.
                        val requestParams = newLoanRequest.applyNewLoan(UserModel.getInstance()!!.loanModel)
                        webServiceCall(activity, requestParams, getString(R.string.please_wait), VolleyRequestTag.APPLY_NEW_LOAN)
                    } else if (flowIdentifier == "UPDATE_LOAN") {
                        saveFieldsToLoanModel()
                        val newLoanRequest = LoansInnerJson(
                            activity!!,
                            BaseRequest.SubAction.UpdateLoanApplicationService,
                            BaseRequest.Action.UpdateLoanApplicationService
                        )
                        // Unlike the apply request, the update request also carries the lead id
                        // received in the arguments.
                        val requestParams = newLoanRequest.updateLoanApplication(UserModel.getInstance()!!.loanModel, lmsLeadId)
                        // The tag passed here is what onResponse later reads back to pick its
                        // update branch.
                        webServiceCall(activity, requestParams, getString(R.string.please_wait), VolleyRequestTag.UPDATE_NEW_LOAN)
                    }
                }
            }
            R.id.btn_continue -> {
                if (isValid()) {
                    // The keys below are the same ones onCreate reads.
                    saveFieldsToLoanModel()
                    val bundle = Bundle()
                    bundle.putString("lmsleadid", lmsLeadId)
                    bundle.putString("flowIdentifier", flowIdentifier)
                    // The bundle carries the loanModel from this fragment's arguments. The edits
                    // just made were written to the UserModel singleton's loanModel.
                    bundle.putParcelable("loanModel", loanModel)
                    val loanStepthree = LoanFinalStepFragment()
                    MyFragmentManager.callFragment(
                        activity!!.supportFragmentManager,
                        loanStepthree,
                        R.id.container,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Declared inner so it can reach the fragment's income label and input.
     */
    inner class CustomSpinnerListener constructor(val view: View) : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>?, selectedView: View, position: Int, id: Long) {
            // Branches on the dropdown given to the constructor, not on the parent argument.
            when (view.id) {
                R.id.spn_income_type -> {
                    // switch the gross income label and hint to the chosen income period
                    when(position){
                        // Position 0, the placeholder, and any position past 2 leave the label and
                        // hint as they are.
                        1 -> {
                            grossIncomeLabel!!.text = getString(R.string.str_gross_monthly_income)
                            grossIncomeInput!!.hint = getString(R.string.str_hint_gross_monthly_income)
                        }
                        2 -> {
                            grossIncomeLabel!!.text = getString(R.string.str_gross_annual_income)
                            grossIncomeInput!!.hint = getString(R.string.str_hint_gross_annual_income)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * The checks run in a fixed order. The first one that fails shows its snackbar message and
     * returns false, so only one problem is reported per tap.
     */
    fun isValid(): Boolean {

        // This check guarantees that one radio is checked, which saveFieldsToLoanModel relies on
        // when it falls back to the voter ID label.
        if (!panCardRadio!!.isChecked && !aadhaarRadio!!.isChecked && !voterIdRadio!!.isChecked) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.error_kyc_type))
            return false
        }
        // The same input is checked by a different Utilities validator, depending on which radio
        // is checked. Surrounding spaces are trimmed first.
        if(panCardRadio!!.isChecked && !Utilities.isPANNumberValid(panNumberInput!!.text.toString().trim())) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.error_pan_number))
            return false
        }
        if (aadhaarRadio!!.isChecked && !Utilities.isAadhaarNumberValid(panNumberInput!!.text.toString().trim())) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.error_aadhaar_number))
            return false
        }
        if (voterIdRadio!!.isChecked && !Utilities.isVoterIDValid(panNumberInput!!.text.toString().trim())) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_voter_id))
            return false
        }
        // A dropdown counts as unchosen only while its text equals the placeholder exactly.
        if (occupationDropDown!!.text.toString() == defaultOccupationType) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_occupation_type))
            return false
        }
        if (incomeTypeDropDown!!.text.toString() == defaultIncomeType) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.str_income_type))
            return false
        }
        // The amount is checked only when the income text is exactly "Monthly" or "Annual". Any
        // other income type passes without an amount check.
        if (incomeTypeDropDown!!.text.toString() == "Monthly") {
            if (grossIncomeInput!!.text.toString().trim().length == 0) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_gross_monthly_income))
                return false
            } else if (grossIncomeInput!!.text.toString().trim().toInt() < 0) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_gross_monthly_income))
                return false
            }
        }
        if (incomeTypeDropDown!!.text.toString() == "Annual") {
            if (grossIncomeInput!!.text.toString().trim().length == 0) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_gross_annual_income))
                return false
            } else if (grossIncomeInput!!.text.toString().trim().toInt() < 0) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_gross_annual_income))
                return false
            }
        }
        if (deductionTypeDropDown!!.text.toString() == defaultDeductionType) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_deduction_type))
            return false
        }
        // The existing deduction is only checked for being non-empty. Its value and the deduction
        // type are not compared.
        if (existingDeductionInput!!.text.toString().trim().length == 0) {
            Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_existing_deduction))
            return false
        }
        return true
    }

    /**
     * Callers run isValid first. The else branch below assumes that one of the three radios is
     * checked.
     */
    fun saveFieldsToLoanModel()
    {
        var kycType = ""
        if (panCardRadio!!.isChecked)
            kycType = panCardRadio!!.text.toString()
        else if (aadhaarRadio!!.isChecked)
            kycType = aadhaarRadio!!.text.toString()
        else
            kycType = voterIdRadio!!.text.toString()

        UserModel.getInstance()!!.loanModel.kycType = kycType
        // Only the number field for the checked KYC type is written. The other two keep whatever
        // the model already held.
        if (panCardRadio!!.isChecked) {
            UserModel.getInstance()!!.loanModel.panNumber = panNumberInput!!.text.toString().trim()
        }
        if (aadhaarRadio!!.isChecked) {
            UserModel.getInstance()!!.loanModel.aadhaarNumber = panNumberInput!!.text.toString().trim()
        }
        if (voterIdRadio!!.isChecked) {
            UserModel.getInstance()!!.loanModel.voterIdNumber = panNumberInput!!.text.toString().trim()
        }
        UserModel.getInstance()!!.loanModel.occupationType = occupationDropDown!!.text.toString().trim()
        UserModel.getInstance()!!.loanModel.incomeType = incomeTypeDropDown!!.text.toString().trim()
        // The amount is stored in the monthly or annual field by the exact dropdown text. Any
        // other income type stores no amount, and the field not chosen keeps its earlier value.
        if (incomeTypeDropDown!!.text.toString() == "Monthly")
        {
            UserModel.getInstance()!!.loanModel.grossMonthlyIncome = grossIncomeInput!!.text.toString().trim()
        }
        else if (incomeTypeDropDown!!.text.toString() == "Annual")
        {
            UserModel.getInstance()!!.loanModel.grossAnnualIncome = grossIncomeInput!!.text.toString().trim()
        }
        UserModel.getInstance()!!.loanModel.deductionType = deductionTypeDropDown!!.text.toString().trim()
        // Deductions follow the same rule as income, keyed on the deduction type's text.
        if (deductionTypeDropDown!!.text.toString() == "Monthly")
        {
            UserModel.getInstance()!!.loanModel.existingDeductionsMonthly = existingDeductionInput!!.text.toString().trim()
        }
        else if (deductionTypeDropDown!!.text.toString() == "Annual")
        {
            UserModel.getInstance()!!.loanModel.existingDeductionsAnnual = existingDeductionInput!!.text.toString().trim()
        }
        // Every save or continue sets this fixed status on the model.
        UserModel.getInstance()!!.loanModel.preliminaryLeadStatus = "Customer Interested"
    }

    /**
     * context!! throws if it is called with a null context.
     */
    fun webServiceCall(context: Context?, requestJSON: JSONObject?, progressMessage: String, tag: String) {
        // Without a network no request is queued. The dialog's tag is NetworkError, and its Retry
        // sends the request again from onPositivePressed.
        if (Utilities.isNetworkAvailable(context!!)) {
            // The fragment is passed as both the success and the error listener. The tag goes with
            // the request so onResponse can tell apply from update.
            val requestQueue = VolleyRequestQueue.getInstance(context)
            requestQueue?.sendJObjRequest(
                tag,
                Request.Method.POST,
                requestJSON,
                this,
                this,
                activity,
                rootView,
                progressMessage
            )
        } else {
            // Stored before the dialog opens, so that Retry in onPositivePressed resends exactly
            // this request.
            pendingJson = requestJSON
            pendingMessage = progressMessage
            pendingTag = tag
            Utilities.showCustomDialog(this.context!!, thisFragment!!, resources.getString(R.string.str_connection_failed), Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel")
        }
    }

    /**
     * The reply is logged first, even when the fragment is no longer attached.
     */
    override fun onResponse(jsonObject: JSONObject?) {
        AppLogger.log("", jsonObject, Constants.LOGKEY)
        // Returns without doing anything once the fragment is detached, because the handling below
        // needs the context and the resources.
        if (!isAdded || context == null) {
            return
        }
        try {
            // When a "data" object is present, the fields below are read from it; otherwise they
            // are read from the top-level object.
            var detailJson: JSONObject = jsonObject!!
            if (jsonObject.has("data"))
                detailJson = jsonObject.getJSONObject("data")

            // The branch depends on the tag of the request that VolleyRequestQueue holds in its
            // shared field, compared ignoring case, and not on anything in the reply.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.APPLY_NEW_LOAN, true)) {
                if (detailJson.has("status") && detailJson.getString("status") == "00") {
                    var lmsleadid: String? = ""
                    if (detailJson.has("responseParameter")) {
                        val response = detailJson.getJSONObject("responseParameter")
                        if (response.length() > 0 && response.has("loanApplication")) {
                            val respStatus = response.getJSONObject("loanApplication")
                            if (respStatus.has("Body")) {
                                val body = respStatus.getJSONObject("Body")
                                if (body.has("generateLeadResponse")) {
                                    val lead = body.getJSONObject("generateLeadResponse")
                                    lmsleadid = lead.optString("lmsleadid")

                                    // If any nested object is missing or the lead id is empty,
                                    // this success branch shows no dialog at all.
                                    if (lmsleadid!!.length > 0) {
                                        Utilities.showCustomDialogWithHeader(
                                            context!!,
                                            thisFragment!!,
                                            getString(R.string.str_save_as_draft),
                                            getString(R.string.str_save_draft_msg, lmsleadid),
                                            Constants.ErrorDialogTag.SaveLoanDraftSuccess,
                                            getString(R.string.btn_ok),
                                            ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // For any status other than "00", the server's "msg" is shown, or a generic
                    // message if it has none.
                    val message = detailJson.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!,
                                            thisFragment!!,
                                            message,
                                            Constants.ErrorDialogTag.CommonError,
                                            getString(R.string.btn_ok), "")
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.UPDATE_NEW_LOAN, true)) {
                // Mirrors the apply branch, but the path goes through updateLoanApp and
                // updateLeadResponse.
                if (detailJson.has("status") && detailJson.getString("status") == "00") {
                    var lmsleadid: String? = ""
                    if (detailJson.has("responseParameter")) {
                        val response = detailJson.getJSONObject("responseParameter")
                        if (response.length() > 0 && response.has("updateLoanApp")) {
                            val respStatus = response.getJSONObject("updateLoanApp")
                            if (respStatus.has("Body")) {
                                val body = respStatus.getJSONObject("Body")
                                if (body.has("updateLeadResponse")) {
                                    val lead = body.getJSONObject("updateLeadResponse")
                                    lmsleadid = lead.optString("lmsleadid")

                                    if (lmsleadid!!.length > 0) {
                                        Utilities.showCustomDialogWithHeader(
                                            context!!,
                                            thisFragment!!,
                                            getString(R.string.str_save_as_draft),
                                            getString(R.string.str_save_draft_msg, lmsleadid),
                                            Constants.ErrorDialogTag.SaveLoanDraftSuccess,
                                            getString(R.string.btn_ok),
                                            ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val message = detailJson.optString("msg", getString(R.string.str_something_went_wrong))
                    Utilities.showCustomDialog(context!!,
                        thisFragment!!,
                        message,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.btn_ok), "")
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception above, such as a key holding the wrong JSON type, ends in this dialog.
            // Its OK finishes the activity, unlike the CommonError dialogs above, whose OK does
            // nothing.
            val message = getString(R.string.str_something_went_wrong)
            Utilities.showCustomDialog(context!!,
                object : CustomDialogClick {
                    override fun onNegativePressed(tagObject: Constants.ErrorDialogTag?) { }
                    override fun onPositivePressed(tagObject: Constants.ErrorDialogTag?) {
                        activity!!.finish()
                    }
                },
                message,
                Constants.ErrorDialogTag.CommonError,
                getString(R.string.btn_ok), "")
        }
    }

    /**
     * Shows only a snackbar. Nothing is stored for a retry, and the user can tap Save draft again.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    override fun onPositivePressed(tagObject: Constants.ErrorDialogTag?) {
        // Only the draft-saved dialog closes the activity. Retry on the network dialog sends the
        // request again. Other dialog tags that call back here do nothing on OK.
        if (tagObject == Constants.ErrorDialogTag.SaveLoanDraftSuccess) {
            activity!!.finish()
        } else if (tagObject == Constants.ErrorDialogTag.NetworkError) {
            // If the network is still missing, webServiceCall stores the same values again and
            // reopens the dialog.
            webServiceCall(activity, pendingJson, pendingMessage, pendingTag)
        }
    }

    /**
     * The stored request is kept, and a later offline attempt will overwrite it.
     */
    override fun onNegativePressed(tagObject: Constants.ErrorDialogTag?) {
    }

    companion object {
        const val HINT_OCCUPATION_TYPE = "Select"
        const val HINT_INCOME_TYPE = "Select"
        const val HINT_DEDUCTION_TYPE = "Select"
    }
}
