/*
 * Builds the loan-against-deposit form and records which fixed-deposit account the user picks.
 * onCreateView inflates the layout, looks up the views, loads the FD accounts from the UserModel
 * singleton, attaches the click listeners and the toolbar, and then fills both dropdowns. Each
 * dropdown starts with a placeholder, so a picked position maps to fdAccounts one index lower. As
 * a Volley listener, the fragment unwraps an optional "data" object, shows the server "msg" in a
 * dialog when an eligibility check fails, and shows a snackbar on network errors.
 */
package com.sysara.mahaplus.loan.fragment

import app.clicks3.FragmentClickListener
import app.listeners.ClickDispatcher
import app.listeners.FragmentClickListener3
import app.listeners5.ActionClickListener
import app.presenter.util.ProfileViewActionFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView
import org.json.JSONObject

class LoanAgainstDepositFragment : Fragment(), CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject>, View.OnClickListener {

    private var rootView: View? = null

    private var rbFixedDeposit: RadioButton? = null
    var rbRecurringDeposit: RadioButton? = null
    private var accountsDropDown: AutoCompleteDropDown? = null
    private var loanCreditAccountsDropDown: AutoCompleteDropDown? = null
    private var checkEligibilityText: TextView? = null
    private var termsView: TextView? = null

    /**
     * Set to this in onCreate, then passed to showCustomDialog in onResponse as the
     * CustomDialogClick that receives the dialog's button presses.
     */
    private var fragmentInstance: LoanAgainstDepositFragment? = null

    private var submitButton: Button? = null

    /**
     * Stays null until a real account, not the placeholder, is picked in the accounts dropdown.
     */
    var accountNumber: String? = null
    private var selectedAccount: AccountModel? = null

    /**
     * The list order fixes the dropdown order: fdAccounts[k] is shown at dropdown position k + 1.
     */
    var fdAccounts: ArrayList<AccountModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_loan_against_deposit, container, false)

        termsView = rootView!!.findViewById(R.id.txtTerms)

        rbFixedDeposit = rootView!!.findViewById(R.id.rb_fixed_deposit)
        rbRecurringDeposit = rootView!!.findViewById(R.id.rb_recurring_deposit)
        accountsDropDown = rootView!!.findViewById(R.id.spn_accounts)
        checkEligibilityText = rootView!!.findViewById(R.id.tv_check_eligibility)
        val totalFDInvestmentAmount = rootView!!.findViewById<AppCompatEditText>(R.id.et_total_fd_investment_amount)
        val maxEligibleAmount = rootView!!.findViewById<AppCompatEditText>(R.id.et_max_eligible_amount)
        val ladAmount = rootView!!.findViewById<AppCompatEditText>(R.id.et_lad_amount)
        val maxAmountLAD = rootView!!.findViewById<TextView>(R.id.tv_lad_max_amount)
        loanCreditAccountsDropDown = rootView!!.findViewById(R.id.spn_loan_credit_accounts)
        val mtPinView = rootView!!.findViewById<PinView>(R.id.et_mtpin)
        val agreeCheckBox = rootView!!.findViewById<CheckBox>(R.id.cbAgree)
        submitButton = rootView!!.findViewById(R.id.btn_submit)

        // Must run before populateAccountDropDowns and before any item click, since both
        // dereference fdAccounts with !!.
        fdAccounts = UserModel.instance!!.getFDAccounts

        // Set OnClick Listeners
        submitButton!!.setOnClickListener(this)
        // The listener keeps the dropdown itself so onItemClick can branch on its view id.
        accountsDropDown?.onItemClickListener = CustomSpinnerListener(accountsDropDown!!)

        checkEligibilityText!!.setOnClickListener(FragmentClickListener3(this, 5))

        rbFixedDeposit!!.setOnClickListener(ActionClickListener(this, 3))

        rbRecurringDeposit!!.setOnClickListener(ClickDispatcher(this, 4))

        termsView!!.setOnClickListener(FragmentClickListener(this, 7))

        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).setTitle(getString(R.string.str_loan_against_deposit))

        // Runs last, after every view has been looked up and fdAccounts has been loaded.
        populateAccountDropDowns()
        return rootView
    }

    /**
     * Puts the placeholder at index 0, then one masked number per FD account. With 3 FD accounts
     * the list has 4 entries, and entry 2 is fdAccounts[1]. The credit-account dropdown only gets
     * its placeholder here.
     */
    fun populateAccountDropDowns() {
        val accounts: ArrayList<String> = ArrayList()

        accounts.add("Select Account")
        for (account in fdAccounts!!) {
            accounts.add(Utilities.maskAccountNumber(account.accNum)!!)
        }

        populateDropDown(accountsDropDown!!, accounts)

        val creditAccounts: ArrayList<String> = ArrayList()
        creditAccounts.add("Select Loan Credit Account")

        populateDropDown(loanCreditAccountsDropDown!!, creditAccounts)
    }

    private fun populateDropDown(spinner: AutoCompleteDropDown, list: ArrayList<String>) {
        // The adapter is null when the fragment has no context. Then setAdapter gets null and the
        // text becomes the string "null".
        val adapter: ArrayAdapter<String>? = context?.let { ArrayAdapter(it, R.layout.spinner_item, list) }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)

        spinner.setAdapter(adapter)
        // Shows entry 0, the placeholder, as the starting text.
        spinner.setText(adapter?.getItem(0).toString(), false)
    }

    /**
     * A null response or a missing "status"/"msg" key throws, and the catch below logs it. No
     * dialog is shown in that case.
     */
    override fun onResponse(responseObject: JSONObject?) {
        try {
            var responseData = responseObject!!
            if (responseData.has("data")) {
                responseData = responseData.getJSONObject("data")
            }
            // Chooses the handling by the tag of the request stored in
            // VolleyRequestQueue.appJSONObjectRequest. Nothing in the response itself decides it.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.CHECK_LOAN_ELIGIBILITY_SERVICE, ignoreCase = true)) {
                // "00" counts as success. Any other status, or no status at all, leads to the
                // error dialog.
                if (responseData.has("status") && responseData.getString("status") == "00") {
                    if (responseData.has("responseParameter")) {
                        responseData.getJSONObject("responseParameter")
                    }
                } else {
                    val message = responseData.getString("msg")
                    Utilities.showCustomDialog(context!!, fragmentInstance!!, message, Constants.ErrorDialogTag.CommonError, getString(R.string.str_ok), "")
                }
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * Every Volley failure shows the same generic message, and the contents of error are not used.
     */
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showSnackMessage(rootView
                , activity
                , getString(R.string.str_something_went_wrong))
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onClick(view: View) {
        when(view.id) {
            else -> {}
        }
    }


    /**
     * An inner class so it can write the fragment's selectedAccount and accountNumber. It branches
     * on the view given at construction, not on adapterView.
     */
    inner class CustomSpinnerListener(private val view: View) : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>?, v: View, i: Int, id: Long) {
            when(view.id) {
                R.id.spn_accounts -> {
                    // Position 0 is the "Select Account" placeholder
                    if (i == 0) {
                        return
                    }

                    // Position i maps to fdAccounts[i - 1]. For example, picking the third entry
                    // (i = 2) selects fdAccounts[1].
                    selectedAccount = fdAccounts!![i - 1]
                    accountNumber = selectedAccount!!.accNum
                }
            }
        }

    }

    companion object {

    }

}
