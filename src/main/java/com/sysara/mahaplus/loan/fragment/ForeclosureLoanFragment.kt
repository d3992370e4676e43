/*
 * Builds an account picker screen. It reads accounts from BillerHelper for UserModel and shows
 * them masked in a dropdown whose first entry is a "Select Account" hint. It displays the
 * available balance of the account the user picks. Item clicks go through CustomSpinnerListener,
 * which maps a dropdown position back to the accounts list and stores the choice in
 * selectedAccount and accNum.
 */
package com.sysara.mahaplus.loan.fragment

import app.listeners.BillerHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.sysara.mahaplus.utils.pinview.PinView

import org.json.JSONObject

class ForeclosureLoanFragment : Fragment(), CustomDialogClick,
        Response.ErrorListener, Response.Listener<JSONObject>, View.OnClickListener {
    private var rootView: View? = null
    private var accountSpinner: AutoCompleteDropDown? = null
    private var balanceTextView: TextView? = null
    private var submitButton: Button? = null
    private var selectedAccount: AccountModel? = null
    /**
     * Kept in the same order as the dropdown entries after the hint, so dropdown entry i+1 shows
     * accounts[i].
     */
    private var accounts: ArrayList<AccountModel>? = null
    private var accNum: String? = null
    /**
     * Always dropdown entry 0 and the field's starting text, and picking it hides the balance.
     */
    private val selectAccountHint: String = "Select Account"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_foreclosure_loan, container, false)
        accountSpinner = rootView!!.findViewById(R.id.spn_accounts)
        balanceTextView = rootView!!.findViewById(R.id.tv_balance)
        val etMPIN = rootView!!.findViewById<PinView>(R.id.et_mtpin)
        submitButton = rootView!!.findViewById(R.id.btn_submit)
        // Must not be null, because the forEach below unwraps it with !!.
        accounts = BillerHelper.getWithinBeneListFrom(UserModel.Companion)
        submitButton!!.setOnClickListener(this)
        accountSpinner?.onItemClickListener = CustomSpinnerListener(accountSpinner!!)
        val spinnerList = mutableListOf<String>()
        spinnerList.add(selectAccountHint)
        accounts!!.forEach {
            // Masked numbers are only for display; the real number is read back from accounts by
            // position when an entry is picked.
            val accNum = Utilities.maskAccountNumber(it.accNum)!!
            spinnerList.add(accNum)
        }
        // The adapter is built only while the fragment has a context; otherwise it stays null.
        val adapter = context?.let {
            ArrayAdapter<String>(
                    it,
                    R.layout.spinner_item,
                    spinnerList
            )
        }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        accountSpinner!!.setAdapter(adapter)
        // Starts the field showing entry 0, the hint.
        accountSpinner!!.setText(
                adapter?.getItem(0).toString(),
                false
        )
        return rootView
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_submit -> {

            }
        }
    }

    inner class CustomSpinnerListener(val anchorView: View) : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>?, v: View, position: Int, id: Long) {
            // Acts only when the listener is anchored to the spn_accounts view; any other anchor
            // is ignored.
            when (anchorView.id) {
                R.id.spn_accounts -> {
                    // Picking the hint clears and hides the balance, but selectedAccount and
                    // accNum keep any earlier choice.
                    if (position == 0) {
                        balanceTextView!!.visibility = View.GONE
                        balanceTextView!!.text = ""
                    } else {
                        // the first entry is the hint, so accounts are shifted by one
                        selectedAccount = accounts!!.get(position - 1);
                        // For example, picking position 3 selects accounts[2], and its unmasked
                        // number is kept in accNum.
                        accNum = selectedAccount!!.accNum
                        balanceTextView!!.visibility = View.VISIBLE
                        balanceTextView!!.text = getString(
                                R.string.str_avail_bal,
                                Utilities.getFormattedAmount(selectedAccount!!.balance!!.toDouble())
                        )

                    }

                }

            }
        }


    }

    override fun onErrorResponse(error: VolleyError?) {


    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onResponse(response: JSONObject?) {

    }
}
