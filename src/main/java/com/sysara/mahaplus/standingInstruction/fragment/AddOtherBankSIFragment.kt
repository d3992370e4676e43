/*
 * Sets up a standing instruction: a payment repeated at a chosen frequency between a start and an
 * end date, from the account passed in the arguments to a beneficiary picked from a server list.
 * onCreateView shows the debit account's balance, fills the static frequency and beneficiary-type
 * dropdowns and requests the beneficiary list. Every call goes through sendRequest with this
 * fragment as listener, and onResponse picks its branch by the tag of the request the shared queue
 * reports. The list fills the credit account dropdown, a pick there fetches that beneficiary's
 * details, and confirmationProceedClick(true) sends the create request. Selections and fetched
 * details sit in fields that the create request and buildSuccessData read later, so they must be
 * filled before confirming.
 */
package com.sysara.mahaplus.standingInstruction.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.clicks2.ActionClickListener6
import app.clicks2.FragmentClickListener3
import app.clicks3.ClickDispatcher
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.BillersAdapter
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import java.util.Date
import app.listeners.DispatchClickListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the Volley listener, dialog and confirmation interfaces itself, so every request and
 * dialog in this screen reports back to this instance.
 */
class AddOtherBankSIFragment : Fragment, View.OnClickListener, CustomDialogClick,
    ConfirmationProceed, Response.ErrorListener, Response.Listener<JSONObject> {


    /**
     * Also handed to the request queue with each request in sendRequest.
     */
    var rootView: View? = null
    private var toolbar: Toolbar? = null
    var adapter: BillersAdapter? = null
    /**
     * Set to this in onCreate and passed to every custom dialog, so the dialog buttons land in
     * onPositivePressed and onNegativePressed.
     */
    var mCustomDialogClick: CustomDialogClick? = null

    private var fromAccountNumberText: TextView? = null
    private var accountInfoText: TextView? = null
    private var availableBalanceText: TextView? = null
    private var balanceTypeText: TextView? = null
    var self: AddOtherBankSIFragment? = null
    private var accTypeText: TextView? = null


    /**
     * All three dropdowns show a placeholder at position 0, and their listeners treat position 0
     * as "nothing chosen".
     */
    var creditAccountDropdown: AutoCompleteDropDown? = null
    var paymentFrequencyDropdown: AutoCompleteDropDown? = null
    var beneTypeDropdown: AutoCompleteDropDown? = null

    var startDateEdit: EditText? = null
    var endDateEdit: EditText? = null
    var amountEdit: EditText? = null
    var remarksEdit: EditText? = null
    var remitterLeiEdit: EditText? = null
    var beneLeiEdit: EditText? = null
    var mtPinView: PinView? = null

    /**
     * Filled by the start date picker rather than with payer data, and dereferenced with !! in
     * confirmationProceedClick, so a start date must be picked before confirming.
     */
    var payerName: String? = null
    var payerAddress: String? = null
    var bankName: String? = null
    var branchName: String? = null
    /**
     * This and the beneficiary fields below are filled by the BENEFICIARY_DETAILS response, not by
     * the dropdown pick itself, so they lag the selection until that response arrives.
     */
    var beneAccountNumber: String? = null
    private var beneAccountType: String? = null
    private var beneName: String? = null
    private var selectedBeneNickName: String? = null
    var beneDisplayName: String? = null
    var beneIfsc: String? = null
    var paymentFrequency: String? = null
    var beneType: String? = null

    private var yesButton: Button? = null
    private var noButton: Button? = null

    /**
     * Beneficiaries whose isActive is exactly "A"; rebuilt on every beneficiary list response.
     */
    private var activeBeneficiaries: ArrayList<Beneficiary>? = null
    /**
     * Holds the dropdown entries after the placeholder in the same order, so dropdown position p
     * maps to index p - 1 here.
     */
    private var filteredBeneficiaries: ArrayList<Beneficiary>? = null

    /**
     * Holds the first record of the last beneficiary details response.
     */
    var accounts: Beneficiary? = null
    /**
     * Read from the "AccountModel" argument; onCreateView dereferences it with !!, so the fragment
     * must be created with that argument.
     */
    var fromAccount: AccountModel? = null
    var selectedStartDate: Date? = Date()
    var selectedEndDate: Date?  = Date()

    constructor(){}

    @SuppressLint("ValidFragment")
    constructor(accounts: ArrayList<AccountModel?>?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mCustomDialogClick = this
        self = this

        val arguments = arguments
        if (arguments != null) {
            // If the key is missing this stays null and onCreateView throws at account!!.
            fromAccount = arguments.getParcelable("AccountModel")
        }
    }
    /**
     * Each list keeps the placeholder at index 0, so a dropdown position indexes it directly.
     */
    private var frequencyOptions: ArrayList<String?>? = null
    private var beneTypeOptions: ArrayList<String?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_add_other_bank_si, container, false)

        yesButton = rootView!!.findViewById(R.id.btn_yes)
        noButton = rootView!!.findViewById(R.id.btn_no)

        val fromCard: CardView = rootView!!.findViewById(R.id.fromCard)
        val tvFromAccount: TextView = rootView!!.findViewById(R.id.tvFromAccount)
        val ivFromAccount: ImageView = rootView!!.findViewById(R.id.ivFromAccount)
        fromAccountNumberText = rootView!!.findViewById(R.id.tvFromAccountNumber)
        accountInfoText = rootView!!.findViewById(R.id.tv_acc_info)
        availableBalanceText = rootView!!.findViewById(R.id.tvAvlBalance)
        balanceTypeText = rootView!!.findViewById(R.id.tvBalanceType)
        accTypeText = rootView!!.findViewById(R.id.tvAccType)
        creditAccountDropdown = rootView!!.findViewById(R.id.spn_credit_acct)
        paymentFrequencyDropdown = rootView!!.findViewById(R.id.spn_payment_frequency)
        beneTypeDropdown = rootView!!.findViewById(R.id.spn_bene_type)
        startDateEdit = rootView!!.findViewById(R.id.et_start_si_date)
        endDateEdit = rootView!!.findViewById(R.id.et_end_si_date)
        amountEdit = rootView!!.findViewById(R.id.et_amount)
        remarksEdit = rootView!!.findViewById(R.id.et_remarks)
        remitterLeiEdit = rootView!!.findViewById(R.id.et_remitter_lei_code)
        beneLeiEdit = rootView!!.findViewById(R.id.et_bene_lei_code)
        mtPinView = rootView!!.findViewById(R.id.et_mtpin)


        val selectedAccount = UserModel.getInstance()!!.remarkList!!
        val account = fromAccount
        // Overdraft and cash credit accounts show the net withdrawal balance
        val balance = if (account!!.accTypeCode.equals(
                "ODA",
                true
            ) || account.accTypeCode.equals("CCA", true)
        ) {
            account.netWithdrawalBalance
        } else {
            account.balance
        }
        // The balance string is parsed as a number; a null or non-numeric balance throws here
        // before any view is filled.
        val availBalance = balance!!.toDouble()
        fromAccountNumberText!!.text = Utilities.maskAccountNumber(account.accNum)
        availableBalanceText!!.text = Utilities.getFormattedAmount(availBalance)
        balanceTypeText!!.text = getString(R.string.available_balance)
        // The dot prefixes the formatted account type so it reads as a second detail next to the
        // masked number.
        accTypeText!!.text = "\u2022 ${Utilities.formatAccountType(account.accType)}"

        // The host activity must be an AppCompatActivity, since the casts below are dereferenced
        // with !!.
        toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = "Add Standing Instruction"
        toolbar?.elevation = 0f


        // Each listener checks the anchor view's id, so it only reacts when attached to its own
        // dropdown.
        creditAccountDropdown?.onItemClickListener =
            CustomSpinnerListener(creditAccountDropdown!!)

        paymentFrequencyDropdown?.onItemClickListener =
            CustomSpinnerListener1(paymentFrequencyDropdown!!)


        beneTypeDropdown?.onItemClickListener =
            CustomSpinnerListener2(beneTypeDropdown!!)



        // The pickers keep the dates as ddMMyyyy in payerName (start) and payerAddress (end),
        // which the create request sends.
        startDateEdit!!.setOnClickListener(ActionClickListener6(this, 9))
        endDateEdit!!.setOnClickListener(FragmentClickListener3(this, 11))

        noButton!!.setOnClickListener(DispatchClickListener(this, 8))
        yesButton!!.setOnClickListener(ClickDispatcher(this, 12))


        // Index 0 is the localized placeholder; the two real types follow at positions 1 and 2.
        beneTypeOptions = ArrayList()
        beneTypeOptions!!.add(getContext()?.getResources()?.getString(R.string.str_select_only).toString())
        beneTypeOptions!!.add("Deposit \u2013 SB, CA, RD, CC")
        beneTypeOptions!!.add("Loan")
        setupDropdown(beneTypeDropdown!!, beneTypeOptions!!)

        //  Payment Frequency (Static)
        frequencyOptions = ArrayList()
        // Example: picking position 3 in this dropdown stores "Monthly" in paymentFrequency.
        frequencyOptions!!.add(getContext()?.getResources()?.getString(R.string.str_select_only).toString())
        frequencyOptions!!.add("Daily")
        frequencyOptions!!.add("Weekly")
        frequencyOptions!!.add("Monthly")
        setupDropdown(paymentFrequencyDropdown!!, frequencyOptions!!)


        //  Load Beneficiaries for dropdown

        val requestJson = FundTransferInnerJson(
            activity!!,
            BaseRequest.SubAction.ViewBeneficiary,
            BaseRequest.Action.ViewBeneficiary
        ).viewBeneficiary(UserInfoData.getInstance()!!.getValue("FKDC"))

        sendRequest(
            activity!!, requestJson, "",
            getString(R.string.please_wait), VolleyRequestTag.VIEW_BENEFICIARY
        )

        return rootView
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }
    /**
     * Only logs the error; the user sees no message from this callback.
     */
    override fun onErrorResponse(error: VolleyError) {
        Log.e(Constants.LOGKEY, error.toString())
    }

    /**
     * A JSONException from any missing key, including "msg" in the failure branches, is caught at
     * the end and ends handling with no message.
     */
    override fun onResponse(response: JSONObject?) {

        try {
            // Responses may wrap their payload in a "data" object; when present the rest of the
            // method reads that inner object.
            var jsonObject = response
            if (jsonObject!!.has("data")) {
                jsonObject = response!!.getJSONObject("data")

            }

            // The branch is chosen from the tag of the request the queue reports, not from
            // anything in the response body.
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.VIEW_BENEFICIARY, true)) {
                if (!jsonObject!!.has("responseParameter")) {
                    return
                }
                // Only status "00" counts as success; any other status shows the server's "msg" as
                // a toast.
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                    val benefiResponseParameterObject = jsonObject.getJSONObject("responseParameter")

                    if (benefiResponseParameterObject.length() > 0) {
                        val benefiJsonArray =
                            benefiResponseParameterObject.getJSONArray("BeneficiaryList")
                        // New lists on each response, so repeated list responses do not pile up
                        // entries.
                        this.activeBeneficiaries = ArrayList()
                        this.filteredBeneficiaries = java.util.ArrayList()
                        if (benefiJsonArray.length() > 0) {
                            for (i in 0 until benefiJsonArray.length()) {
                                val beneficiary = Gson().fromJson(
                                    benefiJsonArray.getString(i), Beneficiary::class.java
                                )
                                // The comparison is case-sensitive, so a value of "a" is not
                                // treated as active.
                                if (beneficiary.isActive.equals("A", false)) {
                                    activeBeneficiaries!!.add(beneficiary)
                                }
                            }
                            // Narrows the active list with the "ACC" filter; the result replaces
                            // filteredBeneficiaries.
                            this.filteredBeneficiaries = UserModel.getInstance()!!.getSIFilteredBeneList("ACC",activeBeneficiaries!!)

                            // With no matching beneficiaries the credit account dropdown is never
                            // given an adapter and stays empty.
                            if (filteredBeneficiaries!!.size > 0) {
                                populateBeneNicknames()
                            }
                        }
                    }
                } else {
                    val statusMsg = jsonObject.getString("msg")
                    Utilities.showToastMessage(context, statusMsg)
                }
            }else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.ADD_SI_OTHER_BANK, true)) {

                if (!jsonObject!!.has("responseParameter")) {
                    return
                }
                if (jsonObject.has("status") && jsonObject.getString("status") == "00") {
                    val statusMsg = jsonObject.getString("msg")

                    val responseParameterObject = jsonObject.getJSONObject("responseParameter")
                    var dateTime = ""
                    var rrnNumber: String? = null

                    if (responseParameterObject.length() > 0) {

                        // optString yields an empty string for a missing key; when
                        // responseParameter is empty, rrnNumber stays null and dateTime stays "".
                        rrnNumber = responseParameterObject.optString(VolleyRequestTag.KEY_RRN)
                        // The key includes the trailing colon, exactly as the response names it.
                        dateTime = responseParameterObject.optString("date&Time:")

                    }

                    // buildSuccessData dereferences several selection fields with !!, so an unset
                    // beneficiary type or frequency throws here.
                    val model = SuccessModelWrapper.getInstance()
                        .createSuccessCaseModel(statusMsg, rrnNumber, true, false, false, buildSuccessData(dateTime,rrnNumber))

                    // The amount goes into the bundle as the raw trimmed text, not the formatted
                    // value shown in the summary.
                    val bundle  = Bundle()
                    bundle.putString("Amount",amountEdit!!.text.toString().trim())
                    bundle.putParcelable("keySuccessData",model)

                    MyFragmentManager.callFragment(
                        activity!!.supportFragmentManager,
                        CommonSuccessFragment(),
                        R.id.accountsInnerContainer,
                        bundle
                    )

                } else {
                    val statusMsg = jsonObject.getString("msg")
                    // Shown with the CommonError tag, for which neither dialog callback below
                    // takes any action.
                    Utilities.showCustomDialog(
                        requireContext(),
                        mCustomDialogClick!!,
                        statusMsg,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok), ""
                    )
                }
            }    else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString().equals(VolleyRequestTag.BENEFICIARY_DETAILS, true)) {


                // This branch has no responseParameter check; a missing key makes getJSONObject
                // throw and the JSONException handler ends handling.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    val benefiResponseParameterObject = jsonObject.getJSONObject("responseParameter")

                    if (benefiResponseParameterObject.length() > 0 && benefiResponseParameterObject.has("getBeneficiaryDetails")) {
                        val beneDetailsArray = benefiResponseParameterObject.getJSONArray("getBeneficiaryDetails")
                        if (beneDetailsArray.length() > 0) {
                            // Only the first entry of getBeneficiaryDetails is used.
                            val firstBene = Gson().fromJson(
                                beneDetailsArray.getString(0),
                                Beneficiary::class.java
                            )
                            accounts = firstBene
                            beneAccountNumber =  accounts!!.beneAccNo
                            beneAccountType =  accounts!!.beneAccountType
                            beneName = accounts!!.beneName
                            // The name is followed by the nickname in brackets; name X and
                            // nickname Y give "X(Y)".
                            beneDisplayName = accounts!!.beneName + "(" + accounts!!.beneNickName + ")"
                            beneIfsc =  accounts!!.beneIfsc

                            // Shows "type - X(Y)|IFSC - masked number" under the credit account
                            // dropdown.
                            accountInfoText!!.text = beneAccountType +" - "+
                                    accounts!!.beneName + "(" + accounts!!.beneNickName + ")" +
                                    "|" + accounts!!.beneIfsc +
                                    " - " + Utilities.maskAccountNumber(beneAccountNumber)
                        }
                    }
                } else {
                    val statusMsg = jsonObject.getString("msg")
                    Utilities.showToastMessage(context, statusMsg)
                }
            }


        } catch (e: JSONException) {

        }
    }
    /**
     * Rebuilds the credit account list as the placeholder followed by one nickname per filtered
     * beneficiary, in list order; a null nickname throws.
     */
    private fun populateBeneNicknames() {
        val beneNicknames = ArrayList<String?>()
        beneNicknames.add(
            context?.getResources()?.getString(R.string.str_select_only).toString()
        )
        beneNicknames.addAll(filteredBeneficiaries!!.map { it!!.beneNickName!! })
        setupDropdown(creditAccountDropdown!!, beneNicknames)
    }

    /**
     * Binds a fresh adapter to the dropdown; if the fragment has no context, no adapter is built.
     */
    private fun setupDropdown(dropdown: AutoCompleteDropDown, items: ArrayList<String?>) {
        val adapter =
            context?.let { ArrayAdapter(it, R.layout.spinner_item, items) }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropdown.setAdapter(adapter)
        // Shows the first item, the placeholder, as the initial text.
        dropdown.setText(adapter?.getItem(0).toString(), false)
    }


    /**
     * Handles picks in the credit account dropdown: position 0 clears the beneficiary shown, any
     * other position requests that beneficiary's details.
     */
    inner class CustomSpinnerListener(anchorView: View) :
        AdapterView.OnItemClickListener {
        private val anchorView: View

        init {
            this.anchorView = anchorView
        }
        override fun onItemClick(arg0: AdapterView<*>?, arg1: View, position: Int, arg3: Long) {
            when (anchorView.id) {
                R.id.spn_credit_acct -> {
                    if (position == 0) {
                        // Only the account number, type, name and info text are cleared here.
                        beneAccountNumber = ""
                        beneAccountType = ""
                        beneName = ""
                        accountInfoText!!.text = ""
                    } else {
                        // Skips the placeholder: position 2 reads filteredBeneficiaries[1], the
                        // second listed beneficiary.
                        selectedBeneNickName = filteredBeneficiaries!![position - 1]!!.beneNickName
                        val request = FundTransferInnerJson(
                            activity!!,
                            BaseRequest.SubAction.ViewBeneficiaryDetails,
                            BaseRequest.Action.ViewBeneficiaryDetails
                        ).viewBeneficiaryDetails(selectedBeneNickName)

                        // Details come back through onResponse's BENEFICIARY_DETAILS branch, which
                        // fills the beneficiary fields and the info text.
                        sendRequest(
                            activity!!, request, "",
                            getString(R.string.str_bene_details), VolleyRequestTag.BENEFICIARY_DETAILS
                        )
                    }
                }
            }
    }

    }

    /**
     * Sends a POST tagged with webMethod when a network is available, with this fragment as
     * response and error listener; otherwise shows a network error dialog and sends nothing.
     */
    private fun sendRequest(
        ctx: Context,
        requestJson: JSONObject?,
        header: String,
        progressMsg: String,
        webMethod: String
    ) {
        if (Utilities.isNetworkAvailable(ctx)) {
            VolleyRequestQueue.getInstance(ctx)?.sendJObjRequest(
                webMethod, Request.Method.POST, requestJson,
                this, this, activity, rootView, progressMsg
            )
        } else {
            // The NetworkError tag lets onNegativePressed close the screen when the user picks
            // Cancel.
            Utilities.showCustomDialog(
                context!!,
                mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry", "Cancel"
            )
        }
    }
    /**
     * Cancel on the network error dialog finishes the whole host activity, not just this fragment.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        if (tag === Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }
    /**
     * Takes no action for any tag, so Retry on the network error dialog does not resend the failed
     * request.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * Stores the chosen frequency text, or an empty string for the placeholder.
     */
    inner class CustomSpinnerListener1(anchorView: View) :
        AdapterView.OnItemClickListener {
        private val anchorView: View

        init {
            this.anchorView = anchorView
        }
        override fun onItemClick(arg0: AdapterView<*>?, arg1: View, position: Int, arg3: Long) {
            when (anchorView.id) {
                R.id.spn_payment_frequency ->
                    if (position == 0) {
                        paymentFrequency = ""

                    } else {
                        // frequencyOptions keeps the placeholder at index 0, so the position
                        // indexes it without offset.
                        paymentFrequency = frequencyOptions!![position]
                    }

            }
        }
    }

    /**
     * Stores the chosen beneficiary type text, or an empty string for the placeholder.
     */
    inner class CustomSpinnerListener2(anchorView: View) :
        AdapterView.OnItemClickListener {
        private val anchorView: View

        init {
            this.anchorView = anchorView
        }
        override fun onItemClick(arg0: AdapterView<*>?, arg1: View, position: Int, arg3: Long) {
            when (anchorView.id) {
                R.id.spn_bene_type ->
                    if (position == 0) {
                        beneType = ""

                    } else {
                        // Example: position 1 stores "Deposit – SB, CA, RD, CC", sent as beneType
                        // in the create request.
                        beneType = beneTypeOptions!![position]
                    }

            }
        }
    }

    /**
     * Sends the create request only when the confirmation returns true; false does nothing.
     */
    override fun confirmationProceedClick(isProceed: Boolean) {
        if (isProceed == true) {
            // payerName and payerAddress carry the start and end dates in ddMMyyyy and are
            // dereferenced with !!, so both dates must be picked first; the LEI fields are not
            // among the arguments.
            val requestJson = FundTransferInnerJson(
                activity!!,
                BaseRequest.SubAction.StandingInstructionCreateService,
                BaseRequest.Action.StandingInstructionCreateService
            ).createOtherBankSI(
                UserInfoData.getInstance()!!.getValue("FKDC"),
                fromAccount!!.accNum,
                amountEdit!!.text.toString().trim(),
                payerName!!,
                payerAddress!!,
                beneAccountNumber,
                paymentFrequency,
                remarksEdit!!.text.toString().trim(),
                mtPinView!!.text.toString().trim(),
                fromAccount!!.accType,
                beneType,
                beneIfsc,
                beneName
            )

            // The reply is handled in onResponse's ADD_SI_OTHER_BANK branch, which opens the
            // success screen.
            sendRequest(
                activity!!, requestJson, "",
                getString(R.string.please_wait), VolleyRequestTag.ADD_SI_OTHER_BANK
            )
        }
    }


    /**
     * Builds the rows of the success summary in display order; the fields dereferenced with !!
     * must already hold values, otherwise this throws.
     */
    fun buildSuccessData(dateTimeValue: String, rrn: String?): List<SuccessModel.Data> {
        val details = ArrayList<SuccessModel.Data>()

        details.add(
            SuccessModel.Data(
                SuccessModel.Fields.DEBIT_ACCOUNT,
                fromAccount!!.accNum!!
            )
        )
        details.add(SuccessModel.Data(SuccessModel.Fields.CREDIT_ACCT, beneAccountNumber!!))
        // An empty beneType from a placeholder pick still passes !! and shows as a blank row.
        details.add(SuccessModel.Data(SuccessModel.Fields.BENE_ACCT_TYPE, beneType!!))
        details.add(SuccessModel.Data(SuccessModel.Fields.BENE_NAME, beneDisplayName!!))
        details.add(SuccessModel.Data(SuccessModel.Fields.IFSC_CODE, beneIfsc!!))
        // Dates are shown as the text in the date fields, not the ddMMyyyy values sent in the
        // request.
        details.add(SuccessModel.Data(SuccessModel.Fields.SI_START_DATE, startDateEdit!!.text.toString().trim()))
        details.add(SuccessModel.Data(SuccessModel.Fields.SI_END_DATE, endDateEdit!!.text.toString().trim()))
        details.add(SuccessModel.Data(SuccessModel.Fields.PAYMENT_FREQUENCY, paymentFrequency!!))
        // A blank or non-numeric amount throws NumberFormatException, which onResponse does not
        // catch.
        val amount = Utilities.getFormattedAmount(amountEdit!!.text.toString().trim().toDouble())
        details.add(SuccessModel.Data(SuccessModel.Fields.AMOUNT, amount))

        // LEI rows appear only when the user typed a code; blank fields add no row.
        if (remitterLeiEdit!!.text.toString().trim().length != 0) {
            details.add(SuccessModel.Data(SuccessModel.Fields.REMITTER_LEI_CODE, remitterLeiEdit!!.text.toString().trim()))
        }
        if (beneLeiEdit!!.text.toString().trim().length != 0) {
            details.add(SuccessModel.Data(SuccessModel.Fields.BENE_LEI_CODE, beneLeiEdit!!.text.toString().trim()))
        }
        details.add(SuccessModel.Data(SuccessModel.Fields.REMARKS, remarksEdit!!.text.toString().trim()))
        details.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateTimeValue))




        return details
    }

}
