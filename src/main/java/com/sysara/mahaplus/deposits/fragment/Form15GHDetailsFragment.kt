/*
 * Collects a Form 15G/15H declaration on one screen. It inflates the form, fills four drop-downs
 * (the user's CASA accounts plus fixed option lists), and writes three amount fields out in words
 * as the user types. Each drop-down has its own item-click listener that stores the chosen text,
 * and picking position 0, the leading placeholder, stores an empty string. Proceed needs the agree
 * checkbox, which the terms bottom sheet can also tick, and then hands a bundle of label rows and
 * this fragment to a confirmation fragment. Volley replies come back through onResponse, which
 * passes this fragment as the SuccessDialogCallBack so that handleOkButton can back out of the
 * screen.
 */
package com.sysara.mahaplus.deposits.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.cardservices.fragment.ManageCardLimitsFragment
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import java.util.Locale

class Form15GHDetailsFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener, ConfirmationProceed,
    Response.ErrorListener, Response.Listener<JSONObject> {
    /**
     * Inflated layout set in onCreateView; the click handlers and the terms sheet look views up
     * through it, so it must exist before they run.
     */
    private var rootView: View? = null
    /**
     * Terms sheet opened from txtTerms. It is kept as a field so that its yes and cancel handlers
     * and onResponse can dismiss it. It is null until the terms link is first tapped, hence the
     * safe calls.
     */
    var deletebottomSheetDialog: BottomSheetDialog? = null
    private var proceedButton: Button? = null
    private var agreeCheckBox: CheckBox? = null
    private var accountsDropDown: AutoCompleteDropDown? = null
    private var totalFormsDropDown: AutoCompleteDropDown? = null
    private var taxUnderIncomeDropDown: AutoCompleteDropDown? = null
    private var assessmentYearDropDown: AutoCompleteDropDown? = null
    /**
     * Set to this in onCreateView and given to ConfirmationFragment, so the confirmation screen
     * holds a reference back to this form.
     */
    private var parentFragment: Form15GHDetailsFragment? = null
    private var dobEditText: EditText? = null
    private var previousYearIncomeEditText: EditText? = null
    private var estimatedIncomeEditText: EditText? = null
    private var aggregateAmountEditText: EditText? = null
    private var estimatedIncomeWordsView: TextView? = null
    private var previousYearIncomeWordsView: TextView? = null
    private var aggregateAmountWordsView: TextView? = null
    /**
     * Last amount parsed from each text field, starting at INITIAL_VALUE (0); text that is not a
     * valid Int leaves the previous value in place.
     */
    private var previousYearIncome: Int = INITIAL_VALUE
    private var estimatedIncome: Int = INITIAL_VALUE
    private var aggregateAmount: Int = INITIAL_VALUE
    /**
     * Taken from UserModel in onCreateView. Its order must match the account drop-down after the
     * placeholder, because the listener maps position pos to index pos - 1.
     */
    private var casaAccounts: ArrayList<AccountModel>? = null
    private var termsTextView: TextView? = null
    /**
     * Account number from the account drop-down: null before any pick, empty after the placeholder
     * is picked.
     */
    private var accNum: String? = null
    /** The date picked in the date dialog (Form15GHDateSetListener), as dd/MM/yyyy. */
    var accountNumber: String? = null
    /**
     * The other three drop-down values follow the same rule: null until picked, then the option
     * text, or empty for the placeholder.
     */
    private var totalNoOfFrom: String? = null
    private var underIncomeTaxAct: String? = null
    private var latestAssesmentYear: String? = null
    private var selectedAccount: AccountModel? = null
    /**
     * The getter reads termsUrl at each access rather than at construction, so declaring it above
     * termsUrl does not yield null.
     */
    val url: String
        get() = termsUrl
    /**
     * Points to an HTML page bundled in the app's assets.
     */
    private val termsUrl = "file:///android_asset/kdcc_terms_and_condition.html"
    private var fragmentInstance: Form15GHDetailsFragment? = null;

    /**
     * Backing lists for three drop-downs, filled in onCreateView. The listeners read the chosen
     * text back from them by position, so their order must match what each adapter shows.
     */
    private val totalFormsOptions: ArrayList<String> = ArrayList<String>()
    private val taxUnderIncomeOptions: ArrayList<String> = ArrayList<String>()
    private val assessmentYearOptions: ArrayList<String> = ArrayList<String>()
    private val str_select_account = context?.resources?.getString(R.string.str_select_only)

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate; onResponse later passes it as the SuccessDialogCallBack for
        // the success dialog.
        fragmentInstance = this;
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.form_fitteen_g_h_details, container, false)
        // The cast requires the host to be an AppCompatActivity; the toolbar becomes its action
        // bar with an up arrow and the form title.
        val myToolbar: Toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(myToolbar)
        (activity as AppCompatActivity).supportActionBar!!
            .setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .setTitle(resources.getString(R.string.form_15G_15H))
        proceedButton = rootView?.findViewById(R.id.btnProceed)
        agreeCheckBox = rootView?.findViewById(R.id.cbAgreeDecVerification)
        accountsDropDown = rootView?.findViewById(R.id.spn_accounts)
        totalFormsDropDown = rootView?.findViewById(R.id.spn_total_no_forms)
        taxUnderIncomeDropDown = rootView?.findViewById(R.id.spn_tax_under_income)
        assessmentYearDropDown = rootView?.findViewById(R.id.spn_latest_assesment_year)

        rootView?.findViewById<EditText>(R.id.et_CustomerName)
        rootView?.findViewById<EditText>(R.id.et_pan_number)
        dobEditText = rootView?.findViewById(R.id.et_dob)
        rootView?.findViewById<EditText>(R.id.et_previous_yr_declaration)
        rootView?.findViewById<EditText>(R.id.et_form_type)
        rootView?.findViewById<EditText>(R.id.et_status)
        previousYearIncomeEditText = rootView?.findViewById(R.id.et_stimated_income_for_previous_year)
        estimatedIncomeEditText = rootView?.findViewById(R.id.et_estimated_income_made)
        aggregateAmountEditText = rootView?.findViewById(R.id.et_aggregate_amount)
        estimatedIncomeWordsView = rootView?.findViewById(R.id.tv_estimated_income_made_in_words)
        previousYearIncomeWordsView = rootView?.findViewById(R.id.tv_stimated_income_for_previous_year_in_words)
        aggregateAmountWordsView = rootView?.findViewById(R.id.tv_aggregate_amount_in_words)
        termsTextView = rootView?.findViewById(R.id.txtTerms)
        // UserModel's instance and its CASA list must both be non-null, or !! throws here or in
        // the loop below that builds the account list.
        casaAccounts = UserModel.getInstance()!!.cASAAccountList;
        parentFragment = this
        proceedButton!!.setOnClickListener(this)

        // Each listener is built with the same view it is attached to, so its when (view.id)
        // branch matches and the other branches never run.
        accountsDropDown?.let { it.setOnItemClickListener(CustomSpinnerListener(it)) }
        totalFormsDropDown?.let { it.setOnItemClickListener(CustomSpinnerListener1(it)) }
        taxUnderIncomeDropDown?.let { it.setOnItemClickListener(CustomSpinnerListener2(it)) }
        assessmentYearDropDown?.let { it.setOnItemClickListener(CustomSpinnerListener3(it)) }
        termsTextView!!.setOnClickListener(this)
        dobEditText!!.setOnClickListener { }

        // The three watchers each keep a words view in step with its amount field, rebuilding the
        // phrase from the field's whole current text on every edit, not from the changed range.
        previousYearIncomeEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val ed1: String = previousYearIncomeEditText?.getText().toString()
                // Empty text clears the words view; any other text is parsed with toIntOrNull, and
                // text that is no Int (not only digits, or above Int.MAX_VALUE) keeps the last value.
                if (ed1 != "") {
                    previousYearIncome = ed1.toIntOrNull() ?: previousYearIncome
                    previousYearIncomeWordsView?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    // Example: typing 1500 sets previousYearIncome to 1500. The converter's words
                    // with "Only" appended then pass through makeItCapital, which capitalises each
                    // word longer than one letter.
                    previousYearIncomeWordsView?.setText(makeItCapital(Utilities.convertToWords(previousYearIncome)
                                + "Only"))
                } else {
                    previousYearIncomeWordsView!!.setText("")
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Same handling as the previous-year watcher, applied to estimatedIncome and its words
        // view.
        estimatedIncomeEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val ed1: String = estimatedIncomeEditText?.getText().toString()
                if (ed1 != "") {
                    estimatedIncome = ed1.toIntOrNull() ?: estimatedIncome
                    estimatedIncomeWordsView?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    estimatedIncomeWordsView?.setText(makeItCapital(Utilities.convertToWords(estimatedIncome)
                                + "Only"))
                } else {
                    estimatedIncomeWordsView!!.setText("")
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Same handling again, for aggregateAmount and its words view.
        aggregateAmountEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val ed1: String = aggregateAmountEditText?.getText().toString()
                if (ed1 != "") {
                    aggregateAmount = ed1.toIntOrNull() ?: aggregateAmount
                    aggregateAmountWordsView?.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    aggregateAmountWordsView?.setText(
                        makeItCapital(Utilities.convertToWords(aggregateAmount)
                                + "Only"))
                } else {
                    aggregateAmountWordsView!!.setText("")
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        // Index 0 is the placeholder, so account i of casaAccounts sits at drop-down position i +
        // 1, the offset CustomSpinnerListener undoes. Each account needs a non-null accNum, or !!
        // throws.
        val accounts: ArrayList<String> = ArrayList<String>()
        accounts.add("Select Account")
        for (account in casaAccounts!!) {
            accounts.add(account.accNum!!)
        }
        populateDropDown(accountsDropDown, accounts)

        // Each option list starts with the placeholder at index 0, which the listeners treat as no
        // choice; the real options follow in display order.
        totalFormsOptions.add(context?.resources?.getString(R.string.str_select_only).toString())
        totalFormsOptions.add("1")
        totalFormsOptions.add("2")
        totalFormsOptions.add("3")
        totalFormsOptions.add("4")
        totalFormsOptions.add("5")
        populateDropDown(totalFormsDropDown, totalFormsOptions)

        taxUnderIncomeOptions.add(context?.resources?.getString(R.string.str_select_only).toString())
        taxUnderIncomeOptions.add("Yes")
        taxUnderIncomeOptions.add("No")
        populateDropDown(taxUnderIncomeDropDown, taxUnderIncomeOptions)

        assessmentYearOptions.add(context?.resources?.getString(R.string.str_select_only).toString())
        assessmentYearOptions.add("FY-2019-20")
        populateDropDown(assessmentYearDropDown, assessmentYearOptions)
        return rootView
    }

    /**
     * Binds list to down through an ArrayAdapter, using one layout for the closed field and
     * another for the open list, then shows item 0, the placeholder, as the current text. The
     * fragment must be attached and list non-empty; otherwise activity!! or getItem(0) throws.
     */
    fun populateDropDown(down: AutoCompleteDropDown?, list: ArrayList<String>) {
        val arrayAdapter = ArrayAdapter<String>(activity!!, R.layout.spinner_item, list)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item_inside)
        down!!.setAdapter(arrayAdapter)
        down.setText(arrayAdapter.getItem(0).toString(), false)

    }

    override fun confirmationProceedClick(fromProceed: Boolean) {

    }

    /**
     * SuccessDialogCallBack hook. onResponse registers this fragment as that callback, and this
     * handler leaves the screen through the activity's back handling.
     */
    override fun handleOkButton() {
        activity!!.onBackPressed()
    }

    /**
     * Account drop-down listener. Example: with accounts [A, B], position 2 picks casaAccounts[1]
     * = B and copies its accNum into accNum, while position 0 sets accNum to empty and leaves
     * selectedAccount as it was.
     */
    private inner class CustomSpinnerListener(
    private val view: View,
) : AdapterView.OnItemClickListener{
        override fun onItemClick(parent: AdapterView<*>?, v: View, pos: Int, id: Long) {
            when (view.id) {
                R.id.spn_accounts ->
                    if (pos == 0) {
                        accNum = ""
                    } else {
                        selectedAccount = casaAccounts!![pos - 1]
                        accNum = selectedAccount!!.accNum
                    }
            }
        }

    }

    /**
     * Reads the option text at pos straight from totalFormsOptions, so position 3 stores "3" and
     * the placeholder at 0 stores empty.
     */
    private inner class CustomSpinnerListener1(
        private val view: View,
    ) : AdapterView.OnItemClickListener{
        override fun onItemClick(parent: AdapterView<*>?, v: View, pos: Int, id: Long) {
            when (view.id) {
                R.id.spn_total_no_forms ->
                    if (pos == 0) {
                        totalNoOfFrom = ""
                    } else {
                        totalNoOfFrom = totalFormsOptions[pos]
                    }
            }
        }

    }

    /**
     * Position 1 stores "Yes", position 2 stores "No", and the placeholder stores empty.
     */
    private inner class CustomSpinnerListener2(
        private val view: View,
    ) : AdapterView.OnItemClickListener{
        override fun onItemClick(parent: AdapterView<*>?, v: View, pos: Int, id: Long) {
            when (view.id) {
                R.id.spn_tax_under_income ->
                    if (pos == 0) {
                        underIncomeTaxAct = ""
                    } else {
                        underIncomeTaxAct = taxUnderIncomeOptions[pos]
                    }
            }
        }

    }

    /**
     * Only one real option follows the placeholder, so position 1 stores that year string and
     * position 0 stores empty.
     */
    private inner class CustomSpinnerListener3(
           private val view: View,
    ) : AdapterView.OnItemClickListener{
        override fun onItemClick(parent: AdapterView<*>?, v: View, pos: Int, id: Long) {
            when (view.id) {
                R.id.spn_latest_assesment_year ->
                    if (pos == 0) {
                        latestAssesmentYear = ""
                    } else {
                        latestAssesmentYear = assessmentYearOptions[pos]
                    }
            }
        }

    }

    /**
     * Trims the phrase, splits it on single spaces, gives each word longer than one character an
     * uppercase first letter and lowercase rest, and rejoins the words with spaces. Example: " ONE
     * hundred a " gives "One Hundred a"; single letters stay as they are, and null gives an empty
     * string. Locale.US keeps the case mapping the same on every device locale.
     */
    fun makeItCapital(phrase: String?): String {
        var ressult = ""
        val listWord = (phrase?.trim { it <= ' ' } ?: "").split(" ".toRegex()).toTypedArray()
        for (check in listWord) {
            var `val` = check
            if (`val`.length > 1) {
                `val` =
                    check.substring(0, 1).uppercase(Locale.US) + check.substring(1, check.length).lowercase(
                        Locale.US)
            }
            // Every word gets a trailing space; the trim on return drops the last one.
            ressult = ressult + `val` + ' '
        }
        return ressult.trim { it <= ' ' }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Proceed goes ahead only with the agree box ticked; otherwise a snackbar shows the
            // terms warning and nothing is opened.
            R.id.btnProceed -> if (agreeCheckBox!!.isChecked) {
                val bundle = Bundle()
                // Each row pairs a label with a value; the list travels in the bundle under the
                // key "ConfirmationList", which is the contract with the receiving fragment.
                val confirmationList = ArrayList<ConfirmationModel>()
                confirmationList.add(ConfirmationModel("Form Type",
                    ""))
                confirmationList.add(ConfirmationModel("Previous Year for which declaration is being made",
                    ""))
                confirmationList.add(ConfirmationModel("Estimated income for which declaration being made",
                    ""))
                confirmationList.add(ConfirmationModel("Aggregate Amount of Income for Which Form 15G Filled",
                    ""))
                confirmationList.add(ConfirmationModel("Total Number of Form 15G/H Filled other than this form During Previous Year, if any",
                    ""))
                confirmationList.add(ConfirmationModel("STATUS",
                    ""))
                bundle.putParcelableArrayList("ConfirmationList", confirmationList)
                val mFragmentManager = activity!!.supportFragmentManager

                // Both fragments go to MyFragmentManager with the container id and the bundle. The
                // confirmation fragment is built with parentFragment so it can refer back to this
                // form.
                val frag1: Fragment = ManageCardLimitsFragment()
                val frag: Fragment = ConfirmationFragment(parentFragment)
                MyFragmentManager.callAddFragmentWithStackHide(mFragmentManager, frag1,
                    frag,
                    R.id.container,
                    bundle)
            } else {
                Utilities.showSnackMessage(view,
                    context,
                    getString(R.string.terms_warning))
            }
            // Terms link: opens the declaration bottom sheet, whose yes button ticks agreeCheckBox
            // and closes the sheet, the second way to meet the proceed check.
            R.id.txtTerms -> {
                deletebottomSheetDialog = BottomSheetDialog(activity!!,
                    R.style.BottomSheetDialogTheme)
                val inflater = LayoutInflater.from(context)
                // The as? cast yields null if the looked-up view is missing or not a
                // ConstraintLayout, and the sheet layout is then inflated with no parent.
                val bottomSheetView =
                    inflater.inflate(R.layout.fifteen_gh_declaration, rootView!!.findViewById<View>
                    (R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout)
                deletebottomSheetDialog!!.setContentView(bottomSheetView)
                deletebottomSheetDialog!!.show()
                val wv = deletebottomSheetDialog!!.findViewById<WebView>(R.id.wv_terms)

                bottomSheetView.findViewById<View>(R.id.btn_yes).setOnClickListener {
                    agreeCheckBox?.isChecked = true
                    deletebottomSheetDialog?.dismiss()
                }

                bottomSheetView.findViewById<View>(R.id.cancleLL).setOnClickListener {
                    deletebottomSheetDialog?.dismiss()
                }
            }
        }
    }



    /**
     * Shows a sheet with the alert title and message, where yes, no and cancel each just dismiss
     * it. The fragment's view must exist, since view!! throws before onCreateView or after the
     * view is destroyed.
     */
    fun showAlertBottomSheet() {
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context)
        val changePinBottomSheetView = inflater.inflate(
            R.layout.delete_schedule_payment_bottom_sheet,
            view!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
        )
        dialog.setContentView(changePinBottomSheetView)
        dialog.show()

        val titleTextView = changePinBottomSheetView.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
        val descriptionTextView =
            changePinBottomSheetView.findViewById<TextView>(R.id.termsAndCondTV)
        titleTextView.text = getString(R.string.msg_alert)
        descriptionTextView.text = getString(R.string.hotlist_alert)

        changePinBottomSheetView.findViewById<View>(R.id.btn_no)
            .setOnClickListener { dialog.dismiss() }
        changePinBottomSheetView.findViewById<View>(R.id.btn_yes)
            .setOnClickListener { dialog.dismiss() }
        changePinBottomSheetView.findViewById<View>(R.id.cancelLL)
            .setOnClickListener { dialog.dismiss() }
    }




    /**
     * Unwraps a top-level "data" object when present, then uses the tag of the queue's current
     * request to tell which service answered. Only the REGENERATE_PIN_OF_DEBIT_CARD tag, compared
     * ignoring case, is handled; replies under any other tag do nothing.
     */
    override fun onResponse(response: JSONObject?) {

        try {
            var responseObj: JSONObject = response!!
            if (responseObj.has("data")) {
                responseObj = responseObj.getJSONObject("data")
            }
            val serviceName: String = VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
            if (serviceName.equals(VolleyRequestTag.REGENERATE_PIN_OF_DEBIT_CARD,
                    true)
            ) {
                // Status "00" with a responseParameter object shows the reply's msg in a success
                // dialog and dismisses the terms sheet if one is open. Status "00" without
                // responseParameter does nothing, and any other or missing status shows msg as a
                // toast.
                if (responseObj.has("status") && responseObj.getString("status") == "00") {
                    if (responseObj.has("responseParameter")) {
                        val responseParameter: JSONObject = responseObj.getJSONObject("responseParameter")
                        val msg: String = responseObj.getString("msg")
                        Utilities.showSuccessDialog(context!!,
                            fragmentInstance!!,
                            msg,
                            getString(R.string.btn_ok))
                        deletebottomSheetDialog?.dismiss()
                    }
                } else {
                    // If msg is absent, getString throws and control moves to the catch below.
                    val msg: String = responseObj.getString("msg")
                    Utilities.showToastMessage(context,
                        msg)
                }
            }
        }catch (e: Exception) {
            // Any exception, such as a null response, a missing key or a null request from the
            // queue, shows a generic error dialog whose positive button finishes the whole
            // activity.
            val errorMessage = getString(R.string.debitcard_err)
            Utilities.showCustomDialog(
                        context!!,
                        object : CustomDialogClick {
                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                                activity!!.finish()
                            }
                        },
                        errorMessage,
                        Constants.ErrorDialogTag.CommonError,
                        getString(com.sysara.mahaplus.R.string.btn_ok),
                        ""
                    )
        }

    }

    override fun onErrorResponse(error: VolleyError) {

    }

    companion object {
        /**
         * Starting value of the three parsed amounts, used until a field first holds a valid Int.
         */
        const val INITIAL_VALUE = 0
    }
}
