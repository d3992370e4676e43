/*
 * Lets the user request a cardless cash withdrawal from one of their accounts, either for
 * themselves or for a third party. onCreateView binds the form, fills the account dropdown and
 * sends an Authman request. The dropdown listener sets selectedAccount and shows its balance.
 * onClick validates the form and pushes a ConfirmationFragment with a summary list;
 * confirmationProceedClick(true) then sends the withdrawal through webServiceCall. Both replies
 * arrive in onResponse, which branches on the request tag: the Authman reply stores tokens in
 * UserModel, and the withdrawal reply opens CommonSuccessFragment with data built by
 * buildSuccessData.
 */
package com.sysara.mahaplus.cardlesscash.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.listeners.BillerHelper
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.cardservices.model.Authman
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter
import com.sysara.mahaplus.utils.IndianCurrency
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.RupeeEditText
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONException
import org.json.JSONObject

/**
 * Requests sent through webServiceCall name this fragment as both their success and error
 * listener, so both Volley replies come back to onResponse and onErrorResponse here.
 */
class RequestCashFragment : Fragment(), CustomDialogClick, ConfirmationProceed, Response.ErrorListener,
    Response.Listener<JSONObject>, View.OnClickListener {
    /**
     * Inflated in onCreateView, used as the anchor for snack messages, and passed to
     * sendJObjRequest along with the wait message.
     */
    var rootView: View? = null
    var accountSpinner: AutoCompleteDropDown? = null
    /**
     * Set in onCreate and given to the offline dialog as its CustomDialogClick target, so
     * webServiceCall relies on onCreate having run first.
     */
    var selfFragment: RequestCashFragment? = null
    var amountsGroup: RadioGroup? = null
    var balanceView: TextView? = null
    var assistanceView: TextView? = null
    /**
     * Copied from pinView only when validation passes, just before the pin field is cleared;
     * confirmationProceedClick reads it with !!, so a proceed must come after a successful submit.
     */
    var tpin: String? = null
    var amountEdit: AppCompatEditText? = null
    var mobileEdit: AppCompatEditText? = null
    var remarksEdit: AppCompatEditText? = null
    var cashDeliveryModeEdit: AppCompatEditText? = null
    var amountLetterView: TextView? = null
    var pinView: PinView? = null
    var submitButton: Button? = null
    /**
     * Unmasked number of the chosen account, set by the dropdown listener; buildSuccessData masks
     * it for the success screen.
     */
    var accountNumber: String? = null
    var beneMobileLayout: ConstraintLayout? = null
    var beneMobileEdit: EditText? = null
    var selfWithdrawalRadio: RadioButton? = null
    var beneWithdrawalRadio: RadioButton? = null
    var amount500Radio: RadioButton? = null
    var amount1000Radio: RadioButton? = null
    var amount2000Radio: RadioButton? = null
    var amount5000Radio: RadioButton? = null
    /**
     * Either "self" or "Third Party", set by the mode radios; shown on the confirmation list and
     * sent as-is in the withdrawal request.
     */
    var transactionType: String? = null
    /**
     * Set only by CustomSpinnerListener; it stays null until the user taps a real account row.
     */
    var selectedAccount: AccountModel? = null
    /**
     * Row p of the dropdown (p ≥ 1) maps to index p - 1 here, because row 0 holds the prompt.
     */
    var accounts: ArrayList<AccountModel>? = null
    /**
     * This same instance, passed to the ConfirmationFragment constructor in onClick.
     */
    var parentFragment: RequestCashFragment? = null
    /**
     * Row 0 of the dropdown and its starting text; onClick treats dropdown text equal to it as "no
     * account chosen".
     */
    var selectPrompt = ""
    /**
     * The typed amount in words, rebuilt on each edit of the amount field.
     */
    var words = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_request_cash, container, false)
        // If context is null the safe-call chain yields null and toString gives "null", and both
        // the prompt row and the onClick check then use that same text.
        selectPrompt = this.context?.resources?.getString(R.string.select).toString()
        val usageTypeGroup = rootView!!.findViewById<RadioGroup>(R.id.rg_usage_type)
        accountSpinner = rootView!!.findViewById<AutoCompleteDropDown>(R.id.spn_accounts)
        balanceView = rootView!!.findViewById<TextView>(R.id.tv_balance)
        amountEdit = rootView!!.findViewById<AppCompatEditText>(R.id.et_amount)
        amountLetterView = rootView!!.findViewById<TextView>(R.id.tv_amounts_letter)
        amountsGroup = rootView!!.findViewById<RadioGroup>(R.id.rg_amounts)
        mobileEdit = rootView!!.findViewById<AppCompatEditText>(R.id.et_mob_no)
        // The mobile field starts with the UserInfoData value stored under "FKDC", matching the
        // default self mode set just below.
        val fkdc = UserInfoData.instance!!.getValue("FKDC")
        mobileEdit!!.setText(fkdc)
        transactionType = "self"
        remarksEdit = rootView!!.findViewById<AppCompatEditText>(R.id.et_remarks)
        remarksEdit!!.setText("Self Cardless Cash")
        cashDeliveryModeEdit = rootView!!.findViewById<AppCompatEditText>(R.id.et_cash_delivery_mode)
        pinView = rootView!!.findViewById<PinView>(R.id.et_mtpin)
        submitButton = rootView!!.findViewById<Button>(R.id.btn_submit)
        pinView!!.isPasswordHidden = true
        beneMobileLayout = rootView!!.findViewById<ConstraintLayout>(R.id.cl_benemobile)
        beneMobileEdit = rootView!!.findViewById<EditText>(R.id.et_bene_mob_no)
        assistanceView = rootView!!.findViewById<TextView>(R.id.tv_need_assistance)
        // Draws a rupee sign as a left drawable inside the amount field, padded away from the
        // text, and limits input through DecimalDigitsInputFilter.
        amountEdit!!.setCompoundDrawablesWithIntrinsicBounds(RupeeEditText("\u20B9"), null, null, null)
        amountEdit!!.setCompoundDrawablePadding(30)
        amountEdit!!.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2)))
        // onCreateView later iterates this list with !!, so a null result would stop the view from
        // being built.
        accounts = BillerHelper.getWithinBeneListFrom(UserModel.Companion)
        selfWithdrawalRadio = rootView!!.findViewById<RadioButton>(R.id.rb_self_withdrawal)
        beneWithdrawalRadio = rootView!!.findViewById<RadioButton>(R.id.rb_bene_withdrawal)
        amount500Radio = rootView!!.findViewById<RadioButton>(R.id.rb_500)
        amount1000Radio = rootView!!.findViewById<RadioButton>(R.id.rb_1000)
        amount2000Radio = rootView!!.findViewById<RadioButton>(R.id.rb_2000)
        amount5000Radio = rootView!!.findViewById<RadioButton>(R.id.rb_5000)
        // Quick-amount radios only write the amount text; the TextWatcher below then re-checks the
        // matching radio.
        amount500Radio?.setOnClickListener {
            amountEdit!!.setText("500")
        }
        amount1000Radio?.setOnClickListener {
            amountEdit!!.setText("1000")
        }
        amount2000Radio?.setOnClickListener {
            amountEdit!!.setText("2000")
        }
        amount5000Radio?.setOnClickListener {
            amountEdit!!.setText("5000")
        }
        // Switching mode also resets the mobile and remarks fields. Self refills them from
        // UserInfoData and the fixed remark and empties the hidden beneficiary number, and third
        // party empties them.
        selfWithdrawalRadio?.setOnClickListener {
            transactionType = "self"
            beneMobileLayout!!.visibility = View.GONE
            beneMobileEdit!!.setText("")
            mobileEdit!!.setText(UserInfoData.instance!!.getValue("FKDC"))
            remarksEdit!!.setText("Self Cardless Cash")
        }
        beneWithdrawalRadio?.setOnClickListener {
            // This exact string goes into the confirmation list and the withdrawal request.
            transactionType = "Third Party"
            beneMobileLayout!!.visibility = View.VISIBLE
            mobileEdit!!.setText("")
            remarksEdit!!.setText("")
        }
        parentFragment = this
        submitButton!!.setOnClickListener(this)
        assistanceView!!.setOnClickListener { }
        // The listener keeps the dropdown view itself, so onItemClick can branch on the dropdown's
        // id rather than on the tapped row.
        accountSpinner?.let { it.onItemClickListener = CustomSpinnerListener(it) }
        amountEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // An empty field or a lone "." gives no words, because "." is not a number; for
                // example, "1500" is passed to IndianCurrency while "." blanks the label.
                words = if (editable.toString().length > 0 && !editable.toString().equals(".", true)) {
                    IndianCurrency.convertToIndianCurrency(editable.toString())
                } else {
                    ""
                }
                amountLetterView?.setText(words)

                // Keep the quick-amount radio buttons in sync with the typed amount
                if (editable.toString().contentEquals("500") || editable.toString().contentEquals("1000")
                    || editable.toString().contentEquals("5000") || editable.toString().contentEquals("2000")
                    || editable.toString().contentEquals("")
                ) {
                    // Clearing first leaves only the matching quick amount checked; for example,
                    // "2000" checks rb_2000, while "2500" falls to the outer else and leaves no
                    // radio checked.
                    if (editable.toString().contentEquals("500")) {
                        amountsGroup!!.clearCheck()
                        amount500Radio!!.isChecked = true
                    } else if (editable.toString().contentEquals("1000")) {
                        amountsGroup!!.clearCheck()
                        amount1000Radio!!.isChecked = true
                    } else if (editable.toString().contentEquals("2000")) {
                        amountsGroup!!.clearCheck()
                        amount2000Radio!!.isChecked = true
                    } else if (editable.toString().contentEquals("5000")) {
                        amountsGroup!!.clearCheck()
                        amount5000Radio!!.isChecked = true
                    } else {
                        amountsGroup!!.clearCheck()
                    }
                } else {
                    amountsGroup!!.clearCheck()
                }
            }
        })
        // Builds the prompt row followed by one masked number per account; for two accounts this
        // makes three rows, and tapping row 2 selects accounts[1].
        val items: MutableList<String> = ArrayList()
        items.add(selectPrompt)
        for (account in accounts!!) {
            val mask = Utilities.maskAccountNumber(account.accNum)
            items.add(mask!!)
        }
        val dataAdapter: ArrayAdapter<String>?
        dataAdapter = this.context?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_item, items
            )
        }
        dataAdapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        accountSpinner!!.setAdapter(dataAdapter)
        // Shows the prompt row as the starting text, which is the state onClick rejects.
        accountSpinner!!.setText(dataAdapter?.getItem(0).toString(), false)
        // Sent each time the view is created; the reply is handled in the AUTHMAN branch of
        // onResponse.
        webServiceCall(
            requireActivity(),
            CardServicesInnerJson(
                requireActivity(),
                BaseRequest.SubAction.Authman,
                BaseRequest.Action.Authman
            ).callAuthman(),
            getString(R.string.please_wait),
            VolleyRequestTag.AUTHMAN
        )
        return rootView
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Any Volley failure, from either request, shows the same generic snackbar.
     */
    override fun onErrorResponse(volleyError: VolleyError?) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {}
    /**
     * Unwraps a "data" object when present, then branches on the tag of the request returned by
     * VolleyRequestQueue.getAppJSONObjectRequest() rather than on anything in the reply.
     */
    override fun onResponse(jsonData: JSONObject?) {
        try {
            var jsonObject = jsonData
            if (jsonData!!.has("data")) {
                jsonObject = jsonData.getJSONObject("data")
            }
            if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.AUTHMAN, true)
            ) {
                // A status of "00" means success; any other status, or a missing one, shows the
                // reply's "msg" as a toast.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val jdata = jsonObject.getJSONObject("responseParameter")
                        // An empty responseParameter leaves UserModel.instance.authman unchanged.
                        if (jdata.length() > 0) {
                            val authman = Authman()
                            authman.accessToken = jdata.optString("accessToken")
                            authman.idToken = jdata.optString("idToken")
                            authman.sessionKey = jdata.optString("sessionKey")
                            // The new tokens go on the shared UserModel instance, where other code
                            // can read them.
                            val userModel = UserModel.instance
                            userModel!!.authman = authman
                        }
                    }
                } else {
                    val msg = jsonObject.getString("msg")
                    Utilities.showToastMessage(context, msg)
                }
            } else if (VolleyRequestQueue.getAppJSONObjectRequest()!!.tag.toString()
                    .equals(VolleyRequestTag.CARDLESS_CASH_WITHDRAWAL_SERVICE, true)
            ) {
                // Uses the same "00" success convention as the Authman branch.
                if (jsonObject!!.has("status") && jsonObject.getString("status") == "00") {
                    if (jsonObject.has("responseParameter")) {
                        val jdata = jsonObject.getJSONObject("responseParameter")
                        if (jdata.length() > 0) {
                            // getString throws JSONException for any missing key; the catch below
                            // only logs it, so the screen stays as it is.
                            val rrn = jdata.getString("rrn")
                            val msg = jsonObject.getString("msg")
                            val expiryTime = jdata.getString("expiryTime")
                            val txnDate = jdata.getString("transactionTime")
                            val txnMessage = jdata.getString("txnType")
                            val txnAmount = jdata.getString("txnAmount")
                            // The reply's mobileNo fills the mobile-number row of the success
                            // screen.
                            val withDrawalMode = jdata.getString("mobileNo")
                            val successModel = SuccessModelWrapper.getInstance()!!
                                .createSuccessCaseModel(
                                    msg, rrn,
                                    true, true, true,
                                    buildSuccessData(txnDate, expiryTime, txnMessage, txnAmount, withDrawalMode)
                                )
                            val args = Bundle()
                            // The success model and the toolbar flag travel to
                            // CommonSuccessFragment under these two keys.
                            args.putParcelable("keySuccessData", successModel)
                            args.putBoolean("hideToolbar", true)
                            MyFragmentManager.callFragment(
                                requireActivity().supportFragmentManager,
                                CommonSuccessFragment(),
                                R.id.container,
                                args
                            )
                        }
                    }
                } else {
                    val msg = jsonObject.getString("msg")
                    Utilities.showToastMessage(context, msg)
                }
            }
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Requires a non-null context. When offline, it sends nothing and shows a Retry/Cancel dialog
     * tagged NetworkError, with selfFragment as the dialog's callback target.
     */
    fun webServiceCall(context: Context?, jsonRequest: JSONObject?, message: String, tag: String) {
        if (Utilities.isNetworkAvailable(context!!)) {
            // Passes this fragment as both the success listener and the error listener, along with
            // the activity, rootView and the wait message.
            VolleyRequestQueue.getInstance(context)?.sendJObjRequest(
                tag, Request.Method.POST, jsonRequest, this@RequestCashFragment,
                this@RequestCashFragment, activity, rootView, message
            )
        } else {
            Utilities.showCustomDialog(
                requireContext(),
                selfFragment!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Checks run in a fixed order: account, empty or "0" amount, under 100, over balance, not a
     * multiple of 100, zero balance, blank remarks, empty pin, short pin. The first failure shows
     * its snackbar and skips the rest.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                var isValid = true
                if (accountSpinner?.text.toString().equals(selectPrompt)) {
                    isValid = false
                    Utilities.showSnackMessage(rootView, context, getString(R.string.select_account_num))
                } else if (amountEdit?.text.toString().trim().equals("", true)
                    || amountEdit!!.text.toString().trim() == "0"
                ) {
                    isValid = false
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_ivalid_amount))
                } else if (amountEdit!!.text.toString().trim().toDouble() < 100) {
                    isValid = false
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_min_100))
                } else {
                    val amountDouble = amountEdit!!.text.toString().trim().toDouble()
                    // The balance string of the chosen account is parsed as a Double; for example,
                    // an amount of 1500 against a balance of 1200.50 fails here.
                    val availbalance = selectedAccount!!.balance.toString().trim().toDouble()

                    if (amountDouble > availbalance) {
                        isValid = false
                        Utilities.showSnackMessage(
                            rootView,
                            context,
                            getString(R.string.amt_not_greater_than_avail_bal)
                        )
                    } else if (amountEdit!!.text.toString().trim().toDouble() % 100 != 0.0) {
                        isValid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_mul_of_hundred))
                    } else if (selectedAccount!!.balance.equals("0.00")) {
                        isValid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.zero_bal))
                    } else if (remarksEdit?.text.toString().trim().length == 0) {
                        isValid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_enter_remarks))
                    } else if (pinView?.text.toString().length == 0) {
                        isValid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                    } else if (pinView?.text.toString().length < 4) {
                        isValid = false
                        Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                    }
                }

                if (isValid) {
                    tpin = pinView?.text.toString()
                    val bundle = Bundle()
                    val confirmationList: ArrayList<ConfirmationModel> = ArrayList<ConfirmationModel>()
                    confirmationList.add(
                        (ConfirmationModel(
                            "Account Number",
                            selectedAccount!!.accNum
                        ))
                    )
                    confirmationList.add(
                        (ConfirmationModel(
                            "Amount",
                            "\u20B9 " + amountEdit!!.text
                        ))
                    )
                    confirmationList.add(
                        (ConfirmationModel(
                            "Transaction Type",
                            transactionType
                        ))
                    )
                    confirmationList.add(
                        (ConfirmationModel(
                            "Mobile Number",
                            mobileEdit?.text.toString()
                        ))
                    )
                    // In third-party mode a second "Mobile Number" row carries the beneficiary
                    // number, so the list can hold two rows with the same label.
                    if (beneMobileLayout!!.visibility == View.VISIBLE) {
                        confirmationList.add(
                            (ConfirmationModel(
                                "Mobile Number",
                                beneMobileEdit?.text.toString()
                            ))
                        )
                    }
                    confirmationList.add(
                        (ConfirmationModel(
                            "Remarks",
                            remarksEdit?.text.toString()
                        ))
                    )
                    // The summary rows travel to the confirmation screen under the key
                    // "ConfirmationList".
                    bundle.putParcelableArrayList("ConfirmationList", confirmationList)
                    MyFragmentManager.callAddFragmentWithStackHide(
                        requireActivity().supportFragmentManager, RequestCashFragment(),
                        ConfirmationFragment(parentFragment), R.id.container, bundle
                    )
                    // Clears the visible pin once the confirmation screen is pushed; the value is
                    // still held in tpin.
                    pinView!!.setText("")
                }
            }
        }
    }

    /**
     * A false value does nothing. On true, it reads the current field values, builds the
     * withdrawal request, and sends it tagged CARDLESS_CASH_WITHDRAWAL_SERVICE.
     */
    override fun confirmationProceedClick(isProceed: Boolean) {
        if (isProceed) {
            val json = CardServicesInnerJson(
                requireActivity(),
                BaseRequest.SubAction.CardLessCashWithdrawalService,
                BaseRequest.Action.CardLessCashWithdrawalService
            )
            val jsonRequest = json.cardlessCashWithdrawal(
                selectedAccount!!.accNum!!,
                amountEdit?.text.toString(),
                beneMobileEdit?.text.toString(),
                remarksEdit?.text.toString(),
                transactionType,
                cashDeliveryModeEdit?.text.toString(),
                tpin!!
            )
            webServiceCall(
                activity,
                jsonRequest, getString(R.string.please_wait),
                VolleyRequestTag.CARDLESS_CASH_WITHDRAWAL_SERVICE
            )
        }
    }

    /**
     * Bound only to the account dropdown in onCreateView; it branches on the stored view's id, not
     * on the tapped row view.
     */
    inner class CustomSpinnerListener(val view: View) : AdapterView.OnItemClickListener {

        override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, l: Long) {
            when (this.view.id) {
                // Position 0 is the prompt row, so the balance line is hidden and emptied.
                R.id.spn_accounts -> if (position == 0) {
                    balanceView!!.visibility = View.GONE
                    balanceView!!.text = ""
                } else {
                    selectedAccount = accounts!![position - 1]
                    accountNumber = selectedAccount!!.accNum
                    balanceView!!.visibility = View.VISIBLE
                    balanceView!!.text = getString(R.string.str_avail_bal, Utilities.getFormattedAmount(
                        selectedAccount!!.balance!!.toDouble()))
                }
            }
        }
    }

    /**
     * Returns the success screen rows in a fixed order: masked account, amount with a ₹ prefix,
     * type, mobile, remarks, transaction time, and expiry. Remarks are read from the field when
     * the reply arrives, and the other values come from the reply.
     */
    fun buildSuccessData(
        txnDate: String,
        expiryTime: String,
        txnMessage: String,
        txnAmount: String,
        withDrawalMode: String
    ): ArrayList<SuccessModel.Data> {
        val dataList: ArrayList<SuccessModel.Data> = ArrayList()
        dataList.add(SuccessModel.Data(SuccessModel.Fields.ACCOUNT_NUMBER, Utilities.maskAccountNumber(accountNumber)!!))
        dataList.add(SuccessModel.Data(SuccessModel.Fields.AMOUNT, "₹ $txnAmount"))
        dataList.add(SuccessModel.Data(SuccessModel.Fields.TRANSACTION_TYPE, txnMessage))
        dataList.add(SuccessModel.Data(SuccessModel.Fields.MOBILE_NUMBER, withDrawalMode))
        dataList.add(SuccessModel.Data(SuccessModel.Fields.REMARKS, remarksEdit?.text.toString()))
        dataList.add(SuccessModel.Data(SuccessModel.Fields.TXN_DATE_And_TIME, txnDate))
        // expiryTime must be a whole-number string; it is parsed as a Long and formatted with the
        // pattern "dd MMM yyyy, HH:mm:ss".
        dataList.add(
            SuccessModel.Data(
                SuccessModel.Fields.TXN_EXP_DATE_And_TIME,
                Utilities.getFormattedDate(expiryTime.toLong(), "dd MMM yyyy, HH:mm:ss")
            )
        )
        return dataList
    }

    companion object {
        const val defaultInt = 0
    }
}
