/*
 * Collects the details of a standing instruction that moves an amount from one debit account to a
 * credit account, then submits it and shows the result. onCreate reads the debit account from the
 * arguments, and onCreateView binds the form, shows that account's balance, fills the drop-downs
 * and wires the listeners. Picking a credit entry fills creditAccountNumber at once for own
 * accounts; for beneficiaries it sends a details request first. confirmationProceedClick sends the
 * create request. Every reply arrives in onResponse, which picks its branch from the tag of the
 * shared VolleyRequestQueue.appJSONObjectRequest.
 */
package com.sysara.mahaplus.standingInstruction.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks2.ClickDispatcher
import app.clicks2.ConfirmActionClickListener
import app.clicks2.FragmentActionClickListener
import app.clicks2.NavigationClickListener
import app.clicks2.SwitchClickListener
import app.listeners.ClickHandler
import app.listeners.SdkCallbacks
import app.platform.DeviceHelper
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
import com.sysara.mahaplus.utils.CustomRadionButtonGroup
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own Volley listener, dialog callback and confirmation callback, so every
 * request it sends reports back to onResponse or onErrorResponse here.
 */
class AddIntraSIFragment() : Fragment(), View.OnClickListener,
    CustomDialogClick, ConfirmationProceed, Response.ErrorListener,
    Response.Listener<JSONObject> {

    /**
     * The list argument is not stored; accountList is filled in onCreateView from UserModel
     * instead.
     */
    @SuppressLint("ValidFragment")
    constructor(accountList: ArrayList<AccountModel>?) : this()

    /* Views */

    lateinit var rootView: View
    var toolbar: Toolbar? = null

    var adapter: BillersAdapter? = null

    /**
     * Set to this fragment in onCreate and passed to Utilities.showCustomDialog, so dialog buttons
     * come back to onPositivePressed and onNegativePressed.
     */
    var mCustomDialogClick: CustomDialogClick? = null
    private var fromAccountNumberView: TextView? = null
    private var accInfoView: TextView? = null
    private var avlBalanceView: TextView? = null
    private var balanceTypeView: TextView? = null
    var selfFragment: AddIntraSIFragment? = null
    private var accTypeView: TextView? = null

    var creditAccountDropDown: AutoCompleteDropDown? = null
    var paymentFrequencyDropDown: AutoCompleteDropDown? = null

    var startDateField: EditText? = null
    var endDateField: EditText? = null
    var amountField: EditText? = null
    var remarksField: EditText? = null
    var mtPinView: PinView? = null

    var ownAccountRadio: RadioButton? = null
    var withinBankRadio: RadioButton? = null
    var instructionTypeGroup: CustomRadionButtonGroup? = null

    /* Data fields */

    var creditAccountNumber: String? = null
    /**
     * Nickname of the beneficiary picked in the credit drop-down, sent in the beneficiary-details
     * request.
     */
    private var beneficiaryNickName: String? = null
    /**
     * Set from the own-account list or from the beneficiary-details reply, and shown in
     * accInfoView for own accounts.
     */
    var creditAccountType: String? = null
    var beneficiaryDisplayName: String? = null
    /**
     * Starts as "Own Account" in onCreateView; buildSuccessData requires it to be non-null.
     */
    var instructionType: String? = null
    /**
     * Empty when the prompt row is picked and null until any row is picked; buildSuccessData
     * dereferences it with !!.
     */
    var paymentFrequency: String? = null
    var selectedAccount: AccountModel? = null

    private var yesButton: Button? = null
    private var noButton: Button? = null

    /**
     * Both default to the moment the fragment is created.
     */
    var selectedStartDate: Date? = Date()
    var selectedEndDate: Date? = Date()
    /**
     * These are the values passed to createIntraSI; confirmationProceedClick throws if either is
     * still null.
     */
    var startDate: String? = null
    var endDate: String? = null
    // The same dates as dd-MM-yyyy, set by the date pickers' listeners.
    var startDateText: String? = null
    var endDateText: String? = null
    /**
     * Filled from the first entry of a BENEFICIARY_DETAILS reply and read back through
     * getAccounts.
     */
    private var selectedBeneficiary: Beneficiary? = null

    /**
     * Row 0 of every drop-down is the "select" prompt, which setupDropDown shows as the initial
     * text.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Row 0 is the prompt, so a drop-down position is also an index into this list.
     */
    private var frequencyList: ArrayList<String>? = null
    /**
     * Own accounts that can be credited, minus the debit account, in the same order as the credit
     * drop-down rows 1 and after.
     */
    private var accountList: ArrayList<AccountModel>? = null
    private var beneficiaryList: ArrayList<Beneficiary>? = null
    /**
     * Active beneficiaries that pass the "INT" filter; while they are loaded, credit drop-down row
     * p maps to index p - 1.
     */
    private var filteredBeneficiaryList: ArrayList<Beneficiary>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCustomDialogClick = this
        selfFragment = this

        // selectedAccount stays null when there are no arguments, and onCreateView then throws at
        // selectedAccount!!.
        val args = arguments
        if (args != null) {
            selectedAccount = args.getParcelable("AccountModel")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every findViewById below needs rootView, and sendRequest also hands rootView to the
        // request queue.
        rootView = inflater.inflate(R.layout.fragment_add_intra_si, container, false)
        yesButton = rootView.findViewById<Button>(R.id.btn_yes)
        noButton = rootView.findViewById<Button>(R.id.btn_no)

        /* from account */
        fromAccountNumberView = rootView.findViewById<TextView>(R.id.tvFromAccountNumber)
        accInfoView = rootView.findViewById<TextView>(R.id.tv_acc_info)
        avlBalanceView = rootView.findViewById<TextView>(R.id.tvAvlBalance)
        balanceTypeView = rootView.findViewById<TextView>(R.id.tvBalanceType)
        accTypeView = rootView.findViewById<TextView>(R.id.tvAccType)

        creditAccountDropDown = rootView.findViewById<AutoCompleteDropDown>(R.id.spn_credit_acct)
        paymentFrequencyDropDown = rootView.findViewById<AutoCompleteDropDown>(R.id.spn_payment_frequency)

        startDateField = rootView.findViewById<EditText>(R.id.et_start_si_date)
        endDateField = rootView.findViewById<EditText>(R.id.et_end_si_date)
        amountField = rootView.findViewById<EditText>(R.id.et_amount)
        remarksField = rootView.findViewById<EditText>(R.id.et_remarks)
        mtPinView = rootView.findViewById<PinView>(R.id.et_mtpin)

        ownAccountRadio = rootView.findViewById<RadioButton>(R.id.rb_own_acc)
        // The own-account check in CustomSpinnerListener reads isSelected, not isChecked, so this
        // selected state is what later choices depend on.
        ownAccountRadio!!.setSelected(true)
        instructionType = "Own Account"
        withinBankRadio = rootView.findViewById<RadioButton>(R.id.rb_within_bank_acc)
        instructionTypeGroup = rootView.findViewById<CustomRadionButtonGroup>(R.id.rg_stand_inst_type)
        // Clicking the own-account button through the group makes it the group's current choice
        // when the form opens.
        instructionTypeGroup!!.onClick(ownAccountRadio!!)

        val instance = UserModel.getInstance()
        // accountList refers to the list returned by creditAccountForOwnAccount, and
        // populateCreditAccounts removes from that same object.
        this.accountList = instance!!.creditAccountForOwnAccount

        // Overdraft ("ODA") and cash-credit ("CCA") accounts show netWithdrawalBalance and all
        // others show balance; the codes are compared ignoring case, so "oda" also matches.
        selectedAccount!!.let { from ->

            val balance = if (from.accTypeCode.equals("ODA", true) || from.accTypeCode.equals("CCA", true)) {
                from.netWithdrawalBalance
            } else {
                from.balance
            }
            // The balance must be a non-null numeric string; "1500.50" becomes 1500.5 and is then
            // formatted. Anything else throws here.
            val balance2 = balance!!.toDouble()

            fromAccountNumberView!!.text = Utilities.maskAccountNumber(from.accNum)
            avlBalanceView!!.text = Utilities.getFormattedAmount(balance2)
            balanceTypeView!!.text = getString(R.string.available_balance)
            accTypeView!!.text = "\u2022 ${Utilities.formatAccountType(from.accType)}"
        }

        // Needs accountList and selectedAccount, which are both set above.
        populateCreditAccounts()

        /** [toolbar] function to handle in toolbar views */
        toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle("Add Standing Instruction")
        toolbar?.elevation = 0f

        // The credit drop-down's item clicks go to CustomSpinnerListener, which reads the meaning
        // of a position from the instruction type.
        val creditAccountView: AutoCompleteTextView? = creditAccountDropDown
        if (creditAccountView != null) {
            val customSpinnerListener: CustomSpinnerListener = CustomSpinnerListener(creditAccountView)
            creditAccountView.onItemClickListener = customSpinnerListener
        }

        val frequencyView: AutoCompleteTextView? = paymentFrequencyDropDown
        if (frequencyView != null) {
            val customSpinnerListener: CustomSpinnerListener1 = CustomSpinnerListener1(frequencyView)
            frequencyView.onItemClickListener = customSpinnerListener
        }

        startDateField!!.setOnClickListener(FragmentActionClickListener(this@AddIntraSIFragment, 9))
        endDateField!!.setOnClickListener(ClickDispatcher(this@AddIntraSIFragment, 10))

        ownAccountRadio!!.setOnClickListener(SwitchClickListener(this@AddIntraSIFragment, 8))
        withinBankRadio!!.setOnClickListener(ConfirmActionClickListener( this@AddIntraSIFragment, 6))

        noButton!!.setOnClickListener(NavigationClickListener(this@AddIntraSIFragment, 10))
        yesButton!!.setOnClickListener(ClickHandler(this@AddIntraSIFragment, 13))

        // The list is kept in a field because CustomSpinnerListener1 turns a position back into
        // its text through it.
        frequencyList = ArrayList()
        val helpString = context?.resources?.getString(R.string.str_select_only)
        frequencyList!!.add(helpString.toString())
        frequencyList!!.add("Daily")
        frequencyList!!.add("Monthly")
        frequencyList!!.add("End of the Month")
        // Example: row 2 is "Monthly", and picking it sets paymentFrequency to frequencyList[2].
        setupDropDown(paymentFrequencyDropDown!!, frequencyList!!)
        return rootView

    }


    /**
     * A failed request is only logged; the form stays as it is and no message is shown.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    /**
     * Replies can wrap their content in "data"; in that case the inner object is used, otherwise
     * the reply itself is.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var responseObj = response
            if (response!!.has("data")) {
                responseObj = response.getJSONObject("data")
            }

            val responseParameter: JSONObject
            val msg: String

            // The tag of the last request on the shared queue decides which parser runs, so an
            // answer is read as whichever request was sent last.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                            .equals(VolleyRequestTag.VIEW_BENEFICIARY, true)) {

                if (responseObj!!.has("responseParameter")) {
                    // Status "00" means success; on any other status the "msg" text is shown in a
                    // toast.
                    if (responseObj.has("status") && responseObj.getString("status") == "00") {
                        val responseParameter = responseObj.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {

                            val array = responseParameter.getJSONArray("BeneficiaryList")
                            // Both lists are replaced on each successful reply, so earlier
                            // beneficiaries are dropped.
                            this.beneficiaryList = ArrayList()
                            this.filteredBeneficiaryList = ArrayList()
                            if (array.length() > 0) {
                                for (index in 0 until array.length()) {
                                    val beneficiary: Beneficiary = Gson().fromJson(
                                            array.getString(index),
                                            Beneficiary::class.java
                                    )
                                    // Only beneficiaries whose isActive is exactly "A" are kept.
                                    if (beneficiary.isActive.equals("A")) {
                                        this.beneficiaryList!!.add(beneficiary)
                                    }
                                }

                                val instance = UserModel.getInstance()
                                filteredBeneficiaryList = instance!!.getSIFilteredBeneList(
                                        "INT",
                                        beneficiaryList!!
                                )
                                // When nothing passes the filter, the credit drop-down keeps the
                                // entries it already had.
                                if (filteredBeneficiaryList!!.size > 0) {
                                    populateBeneficiaryNicknames()
                                }

                            }
                        }
                    } else {

                        val msg2 = responseObj.getString("msg")
                        Utilities.showToastMessage(this.context, msg2)
                    }
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                            .equals(VolleyRequestTag.ADD_SI_INTRA, true)) {

                if (responseObj!!.has("responseParameter")) {
                    if (responseObj.has("status") && responseObj.getString("status") == "00") {
                        // This is the reply to the create request sent from
                        // confirmationProceedClick.
                        responseParameter = responseObj.getJSONObject("responseParameter")

                        msg = responseObj.getString("msg")
                        var rrn: String? = null
                        var dateAndTime = ""

                        if (responseParameter.length() > 0) {
                            // optString returns an empty string for a missing key. rrn stays null
                            // and dateAndTime stays empty when responseParameter is empty.
                            rrn = responseParameter.optString(VolleyRequestTag.KEY_RRN)
                            dateAndTime = responseParameter.optString("date&Time:")
                        }

                        // buildSuccessData reads the form fields at this point, so they must still
                        // hold the values that were submitted.
                        val successModel = SuccessModelWrapper.getInstance().createSuccessCaseModel(
                                msg,
                                rrn, true, isShowDownload = false, isShowShare = false,
                                data = buildSuccessData(dateAndTime, rrn)
                        )

                        val successBundle = Bundle()
                        // The amount is passed as trimmed text alongside the success model.
                        successBundle.putString("Amount", amountField!!.text.toString().trim())
                        successBundle.putParcelable("keySuccessData", successModel)
                        // The success screen is placed in accountsInnerContainer on the activity's
                        // fragment manager.
                        MyFragmentManager.callFragment(
                                activity!!.supportFragmentManager,
                                CommonSuccessFragment(),
                                R.id.accountsInnerContainer,
                                successBundle
                        )

                    } else {

                        // A failed creation shows a dialog with only an OK button; the negative
                        // label is empty.
                        val msg2 = responseObj.getString("msg")
                        Utilities.showCustomDialog(
                                requireContext(), mCustomDialogClick!!, msg2,
                                dialogTag = Constants.ErrorDialogTag.CommonError,
                                positiveText = getString(R.string.str_ok),
                                negativeText = ""
                        )
                    }
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                            .equals(VolleyRequestTag.BENEFICIARY_DETAILS, true)) {

                // Only the first element of getBeneficiaryDetails is used. It supplies the account
                // number and type that are submitted later.
                if (responseObj!!.has("status") && responseObj.getString("status") == "00") {
                    responseParameter = responseObj.getJSONObject("responseParameter")
                    if (responseParameter.length() > 0 && responseParameter.has("getBeneficiaryDetails")) {

                        val array = responseParameter.getJSONArray("getBeneficiaryDetails")
                        if (array.length() > 0) {
                            val beneficiary = Gson().fromJson(
                                    array.getString(0),
                                    Beneficiary::class.java
                            )
                            selectedBeneficiary = beneficiary
                            creditAccountNumber = selectedBeneficiary!!.beneAccNo
                            creditAccountType = selectedBeneficiary!!.beneAccountType
                            // Example: beneName "X" and beneNickName "Y" give "X(Y)", and the info
                            // line adds " - " and the masked account number.
                            beneficiaryDisplayName = selectedBeneficiary!!.beneName + "(" + selectedBeneficiary!!.beneNickName + ")"
                            accInfoView!!.text = selectedBeneficiary!!.beneName + "(" + selectedBeneficiary!!.beneNickName + ") - " + Utilities.maskAccountNumber(creditAccountNumber)
                        }
                    }
                } else {
                    msg = responseObj.getString("msg")
                    Utilities.showToastMessage(this.context, msg)
                }
            }
        } catch (e: JSONException) {
        }

    }

    /**
     * Sends a tagged request on the shared Volley queue with this fragment as both listeners; the
     * tag is what onResponse later uses to pick its branch.
     */
    fun sendRequest(context: Context?, requestJson: JSONObject?, action: String, toolbarName: String, volleyRequestTag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val instance = VolleyRequestQueue.getInstance(context)
            instance?.sendJObjRequest(volleyRequestTag, 1, requestJson, this, this, activity, rootView, toolbarName)
        } else {
            // Without a network a Retry/Cancel dialog tagged NetworkError is shown, and Cancel
            // closes the activity through onNegativePressed.
            Utilities.showCustomDialog(
                this.context!!, mCustomDialogClick!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, positiveText = "Retry", negativeText = "Cancel"
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * Removes the first account whose accNum equals the debit account's, so the debit account
     * cannot also be chosen as the credit account.
     */
    fun populateCreditAccounts() {
        var count = 0
        while (count < accountList!!.size) {
            // Only one match is removed, because the loop breaks after removeAt.
            if (selectedAccount!!.accNum!!.equals(accountList!![count].accNum)) {
                accountList!!.removeAt(count)
                break
            }
            ++count
        }
        // Rows are the prompt followed by masked numbers. Example: accounts [A, B, C] with debit B
        // leave [A, C], and row 2 maps to C.
        val arrayList = ArrayList<String>()
        val helpString = context?.resources?.getString(R.string.str_select_only)
        arrayList.add(helpString.toString())
        for (accountModel in accountList!!) {
            val account = Utilities.maskAccountNumber(accountModel.accNum)!!
            arrayList.add(account)
        }
        setupDropDown(creditAccountDropDown!!, arrayList)
    }

    /**
     * Binds the list to the drop-down and shows row DEFAULT_INDEX; the false argument to setText
     * stops the filter popup from opening.
     */
    fun setupDropDown(dropDown: AutoCompleteDropDown, spnArray: ArrayList<String>?) {
        val context = context
        var adapter2: ArrayAdapter<String>? = null
        // Without an attached context no adapter is built, and the drop-down is given a null
        // adapter.
        if (context != null) {
            adapter2 = ArrayAdapter(context, R.layout.spinner_item, spnArray!!)
        }
        adapter2?.setDropDownViewResource(R.layout.spinner_item_inside)
        dropDown!!.setAdapter(adapter2)
        dropDown!!.setText((adapter2?.getItem(DEFAULT_INDEX)).toString(), false)
    }

    /**
     * What a position means depends on the instruction type: own accounts map row p to
     * accountList[p - 1], beneficiaries map it to filteredBeneficiaryList[p - 1].
     */
    inner class CustomSpinnerListener(private val view: View) : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            when (this.view.id) {

                R.id.spn_credit_acct -> if (ownAccountRadio!!.isSelected) {
                    // The prompt row clears the credit selection, so a later submission sends an
                    // empty account number.
                    if (position == 0) {
                        creditAccountNumber = ""
                        creditAccountType = ""
                        accInfoView!!.text = ""
                    } else {
                        creditAccountNumber = accountList!![position - 1].accNum
                        creditAccountType = accountList!![position - 1].accType
                        accInfoView!!.text = creditAccountType
                    }
                } else if (position == 0) {
                    creditAccountNumber = ""
                    creditAccountType = ""
                    accInfoView!!.text = ""
                    beneficiaryNickName = ""
                } else {
                    // For a beneficiary, creditAccountNumber is only set when the
                    // BENEFICIARY_DETAILS reply arrives, not at selection time.
                    beneficiaryNickName = filteredBeneficiaryList!![position - 1].beneNickName
                    val requestJsonObj = FundTransferInnerJson(
                        activity!!, BaseRequest.SubAction.ViewBeneficiaryDetails,
                        BaseRequest.Action.ViewBeneficiaryDetails
                    ).viewBeneficiaryDetails(
                        beneficiaryNickName
                    )
                    val toolbarName = getString(R.string.str_bene_details)
                    sendRequest(activity, requestJsonObj, "", toolbarName, VolleyRequestTag.BENEFICIARY_DETAILS)
                }
            }
        }
    }

    /**
     * Replaces the credit drop-down's rows with the prompt followed by the beneficiary nicknames,
     * kept in list order so rows line up with CustomSpinnerListener.
     */
    fun populateBeneficiaryNicknames() {
        val arrayList = ArrayList<String>()
        val helpString: String?
        helpString = context?.resources?.getString(R.string.str_select_only)
        arrayList.add(helpString.toString())
        for (beneficiary in filteredBeneficiaryList!!) {
            // Throws if any beneficiary has a null nickname.
            arrayList.add(beneficiary.beneNickName!!)
        }
        setupDropDown(creditAccountDropDown!!, arrayList)
    }

    /**
     * Handles the frequency drop-down; the prompt row sets an empty frequency rather than null.
     */
    inner class CustomSpinnerListener1(private val view: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            when (this.view.id) {
                R.id.spn_payment_frequency -> if (position == 0) {
                    paymentFrequency = ""
                } else {
                    paymentFrequency = frequencyList!![position]
                }
            }
        }
    }

    /**
     * Sends the creation request only when the user confirms; a false value does nothing.
     */
    override fun confirmationProceedClick(proceed: Boolean) {
        if (proceed) {
            // selectedAccount, startDate and endDate must be non-null, otherwise this throws
            // before anything is sent.
            val requestJsonObj = FundTransferInnerJson(
                activity!!, BaseRequest.SubAction.SiCreateIntraService,
                BaseRequest.Action.SiCreateIntraService
            ).createIntraSI(
                DeviceHelper.getUserInfoValue(
                    UserInfoData.Companion,
                    "FKDC"
                ),
                selectedAccount!!.accNum,
                amountField!!.text.toString().trim(),
                startDate!!,
                endDate!!,
                creditAccountNumber,
                paymentFrequency,
                remarksField!!.text.toString().trim(),
                mtPinView!!.text.toString().trim()
            )
            val toolbarName = getString(R.string.please_wait)
            // The ADD_SI_INTRA tag sends the reply to the success-or-dialog branch of onResponse.
            sendRequest(activity, requestJsonObj, "", toolbarName, VolleyRequestTag.ADD_SI_INTRA)
        }
    }

    /**
     * A positive press, including Retry and OK, causes no action in this fragment.
     */
    override fun onPositivePressed(dialogTag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(dialogTag: Constants.ErrorDialogTag?) {
        // Only the NetworkError dialog's negative button closes the activity; other tags are
        // ignored.
        if (dialogTag == Constants.ErrorDialogTag.NetworkError) {
            activity!!.finish()
        }
    }


    /**
     * Despite its name, this returns the beneficiary filled from the details reply.
     */
    fun getAccounts(): Beneficiary? {
        return selectedBeneficiary
    }

    /**
     * Replaces the stored beneficiary without changing creditAccountNumber or the info text.
     */
    fun setAccounts(selectedBeneficiary: Beneficiary?) {
        this.selectedBeneficiary = selectedBeneficiary
    }

    /**
     * Builds the rows of the success screen in a fixed order, from debit account to date and time.
     */
    fun buildSuccessData(dateAndTime: String, rrn: String?): MutableList<SuccessModel.Data> {
        val successFields = mutableListOf<SuccessModel.Data>()
        successFields.add(
                SuccessModel.Data(
                        SuccessModel.Fields.DEBIT_ACCOUNT, selectedAccount!!.accNum!!
                )
        )
        successFields.add(
                SuccessModel.Data(
                        SuccessModel.Fields.SI_TYPE,
                        instructionType!!
                )
        )
        // creditAccountNumber must be non-null; after the prompt row it is "" and still passes.
        successFields.add(
                SuccessModel.Data(
                        SuccessModel.Fields.CREDIT_ACCT, creditAccountNumber!!
                )
        )
        // The dates shown come from the visible field text, not from the startDate and endDate
        // values that were sent.
        successFields.add(
                SuccessModel.Data(
                        SuccessModel.Fields.SI_START_DATE,
                        startDateField!!.text.toString().trim()
                )
        )
        successFields.add(
                SuccessModel.Data(
                        SuccessModel.Fields.SI_END_DATE,
                        endDateField!!.text.toString().trim()
                )
        )
        successFields.add(
                SuccessModel.Data(
                        SuccessModel.Fields.PAYMENT_FREQUENCY,
                        paymentFrequency!!
                )
        )
        // The trimmed amount must parse as a Double. Example: " 250 " becomes 250.0 and is then
        // formatted; text that does not parse throws NumberFormatException.
        successFields.add(
                SuccessModel.Data(
                        SuccessModel.Fields.AMOUNT,
                        Utilities.getFormattedAmount(amountField!!.text.toString().trim().toDouble())
                )
        )
        successFields.add(
                SuccessModel.Data(
                        SuccessModel.Fields.REMARKS,
                        remarksField!!.text.toString().trim()
                )
        )

        // dateAndTime is an empty string when the reply had no parameters or no "date&Time:" key.
        successFields.add(SuccessModel.Data(SuccessModel.Fields.DATE_AND_TIME, dateAndTime))
        return successFields
    }
}
