/*
 * Lets the user pick one of their CASA accounts and confirm an MMID enquiry for it. The dropdown
 * lists a hint row followed by the account numbers taken from the UserModel singleton. Picking a
 * row stores the account number in accountNumber through the inner spinner listener. Pressing
 * proceed checks that the hint is no longer shown, then opens a bottom sheet with the masked
 * number. On that sheet, Yes is wired to MultiActionClickListener with code 5, and No and cancel
 * are wired to ActionClickListener2 with code 4. After an MMID SMS succeeds, a success dialog
 * appears, and its OK button takes the user back.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.listeners.BillerHelper
import app.listeners.FragmentClickDispatcher
import app.clicks2.ActionClickListener2
import app.clicks2.MultiActionClickListener
import app.presenter.util.ProfileViewActionFunction

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.Utilities

class MMIDEnquiryFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener, MMIDSMSHelper.MMIDSuccessCallBack {

    private var rootView: View? = null
    private var submitButton: Button? = null

    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Stays null until a row is picked, becomes "" when the hint row is picked, and otherwise
     * holds the accNum of the chosen account.
     */
    var accountNumber: String? = null
    private var accountDropdown: AutoCompleteDropDown? = null
    /**
     * Its order matches the dropdown rows shifted by one, because row 0 holds the hint.
     */
    private var casaAccounts: ArrayList<AccountModel>? = null
    private var selectedAccount: AccountModel? = null

    /**
     * Set in onCreate and passed to the success dialog in onSMSSuccess, so the !! there throws if
     * the SMS callback arrives before onCreate.
     */
    private var self:MMIDEnquiryFragment?=null

    companion object {
        const val ACCOUNT_HINT = "Select Account"
    }

    /**
     * Called through SuccessDialogCallBack when OK is pressed on the success dialog; it leaves
     * this screen.
     */
    override fun handleOkButton() {
        requireActivity().onBackPressed()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnProceed -> {
                // Check the fields
                if(accountDropdown!!.text.toString().trim { it <= ' ' }.equals(ACCOUNT_HINT, ignoreCase = true)) {
                    Utilities.showSnackMessage(rootView,
                        context,
                        getString(R.string.select_account_number)
                    )
                } else {
                    val message = getString(R.string.str_mmid_enquiry_msg,Utilities.maskAccountNumber(accountNumber))
                    val title = getString(R.string.str_mmid_enquiry_popup_title)

                    //Bottom sheet
                    bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)

                    val inflater = LayoutInflater.from(context)
                    // The as? cast yields null when the id is missing or is not a
                    // ConstraintLayout, and in that case the sheet is inflated with no parent.
                    val bottomSheet = inflater.inflate(
                        R.layout.delete_beneficiary_bottom_sheet,
                        rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
                    )

                    bottomSheetDialog!!.setContentView(bottomSheet)
                    // The No button and the cancel row below both use code 4, while Yes uses code
                    // 5. The !! throws if the helper returns no view.
                    BillerHelper.showDialogAndFindView(bottomSheetDialog, bottomSheet, R.id.btn_no)!!
                        .setOnClickListener(
                            ActionClickListener2(this, 4)
                        )
                    val bottomSheetTitle = bottomSheetDialog!!.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
                    val bottomSheetMessage =
                        bottomSheetDialog!!.findViewById<TextView>(R.id.termsAndCondTV)
                    val bottomSheetNO =
                        bottomSheetDialog!!.findViewById<TextView>(R.id.btn_no)

                    bottomSheetMessage!!.text = message
                    bottomSheetTitle!!.text = title
                    // This label set in code replaces whatever text the shared layout gives the No
                    // button.
                    bottomSheetNO!!.text = "No"
                    bottomSheet.findViewById<View>(R.id.btn_yes)
                        .setOnClickListener(
                            MultiActionClickListener(
                                this,
                                5
                            )
                        )

                    bottomSheet.findViewById<View>(R.id.cancelLL)
                        .setOnClickListener(
                            ActionClickListener2(this,
                                4
                            )
                        )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The self-reference is stored before the superclass setup runs.
        self = this
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is shared with other screens, so the button caption and the label below are
        // overwritten here.
        rootView = inflater.inflate(R.layout.with_acct_layout, container, false)
        submitButton = rootView?.findViewById(R.id.btnProceed)
        submitButton!!.text = resources.getString(R.string.submit)
        accountDropdown = rootView!!.findViewById(R.id.spn_accounts)
        val tvNumber = rootView!!.findViewById<TextView>(
            R.id.tv_acc_num
        )
        tvNumber.text = "Account Number for MMID Enquiry"
        val userModel = UserModel.getInstance()!!
        // The !! in the loop further down throws if the user has no CASA list.
        casaAccounts = userModel.cASAAccountList
        submitButton!!.setOnClickListener(this)
        // The listener is an inner class, so it writes the selection straight into this fragment's
        // fields.
        accountDropdown!!.onItemClickListener = CustomSpinnerListener(accountDropdown)
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.visibility = View.VISIBLE
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title = resources.getString(R.string.str_mmid_enquiry)
        // Toolbar navigation clicks are routed to FragmentClickDispatcher with code 5.
        toolbar.setNavigationOnClickListener(
            FragmentClickDispatcher(
                this,
                5
            )
        )

        // setup casa accounts list
        val accountNamesList = ArrayList<String>()
        // Because the hint sits at index 0, dropdown position p maps to casaAccounts[p - 1]. For
        // example, the third row, position 2, maps to casaAccounts[1].
        accountNamesList.add(ACCOUNT_HINT)
        for (accountModel in casaAccounts!!) {
            accountNamesList.add(accountModel.accNum!!)
        }
        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_item, accountNamesList
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_inside)
        accountDropdown!!.setAdapter(adapter)
        // Passing false shows the hint without filtering the dropdown's suggestions.
        accountDropdown!!.setText(adapter.getItem(0).toString(), false)
        return rootView
    }

    /**
     * Called by MMIDSMSHelper once the MMID SMS is sent.
     */
    override fun onSMSSuccess() {
       Utilities.showSuccessDialog(
           requireContext(),
           self!!,
           "SMS Sent Successfully",
            getString(R.string.btn_ok))
    }

    inner class CustomSpinnerListener(private val anchorView: View?) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>?, v: View, position: Int, id: Long) {
            // The listener acts only when it is attached to the account dropdown.
            if (anchorView!!.id == R.id.spn_accounts) {
                if (position == 0) {
                    // Picking the hint row clears the stored number. Proceed still rejects it,
                    // because the shown text is the hint.
                    accountNumber = ""
                } else {
                    selectedAccount = casaAccounts!![position - 1]
                    accountNumber = selectedAccount!!.accNum
                }
            }
        }
    }
}
