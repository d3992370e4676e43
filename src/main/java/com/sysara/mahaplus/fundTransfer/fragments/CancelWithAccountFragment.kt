/*
 * Lets the user pick one of the user's CASA accounts from a dropdown and confirm it in a bottom
 * sheet. The dropdown list puts a hint at index 0 ahead of the account numbers, so the item
 * listener maps dropdown position p to accountList[p - 1]. Proceed checks the dropdown text
 * against the hint. If an account is chosen, it builds a confirmation sheet showing the masked
 * account number. The Yes button, the No button and the cancel area are handed to listener classes
 * with this fragment and numeric codes. An SMS success callback shows a success dialog, whose OK
 * navigates back.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.R.id as ViewIds
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.Utilities
import app.listeners.FragmentClickListener
import listeners.ConfirmClickListener
import app.listeners.BillerHelper

class CancelWithAccountFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener, MMIDSMSHelper.MMIDSuccessCallBack {
    private lateinit var rootView: View
    private lateinit var proceedButton: Button
    /**
     * A new dialog is created on every valid Proceed press and replaces the previous reference.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set only by CustomSpinnerListener: empty for the hint row, otherwise the chosen account's
     * accNum.
     */
    var selectedAccountNumber: String? = null
    private lateinit var accountDropDown: AutoCompleteDropDown
    private var accountList: ArrayList<AccountModel>? = null
    private var selectedAccount: AccountModel? = null
    /**
     * Assigned in onCreate and passed to the success dialog as its callback.
     */
    private  var currentFragment: CancelWithAccountFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        currentFragment = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.cancel_with_acct_layout, container, false)
        proceedButton = rootView.findViewById(ViewIds.btnProceed)
        accountDropDown = rootView.findViewById(ViewIds.spn_accounts)
        // Throws if UserModel has no instance. A null account list throws at the loop below.
        accountList = UserModel.getInstance()!!.cASAAccountList
        proceedButton.setOnClickListener(this)
        accountDropDown.setOnItemClickListener(CustomSpinnerListener(accountDropDown))
        val list = ArrayList<String>()
        // The hint occupies index 0, shifting every account down by one position in the dropdown.
        list.add(ACCOUNT_HINT)
        for (i in accountList!!.indices) {
            // Every account must have a non-null accNum, or the !! throws here.
            list.add(accountList!![i]!!.accNum!!)
        }
        val gravity_accNumber = accountDropDown
        val accountAa = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, list)
        accountAa.setDropDownViewResource(R.layout.spinner_item_inside)
        gravity_accNumber.setAdapter(accountAa)
        // Passing false to setText shows the hint without filtering or opening the dropdown.
        gravity_accNumber.setText(accountAa.getItem(0).toString(), false)
        return rootView
    }

    inner class CustomSpinnerListener(spinner: View?) : AdapterView.OnItemClickListener {
        private var spinnerView: View? = null
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            // The listener is only attached to spn_accounts, so this check holds for every click
            // it receives.
            if (spinnerView!!.id == ViewIds.spn_accounts) {
                // Position 0 gives "". Position 2 gives accountList[1].accNum. selectedAccount
                // keeps its old value when the hint row is picked.
                selectedAccountNumber = if (position == 0) {
                    ""
                } else {
                    selectedAccount = accountList!![position - 1]
                    selectedAccount!!.accNum
                }
            }
        }

        init {
            spinnerView = spinner
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == ViewIds.btnProceed) {
            // Proceed is blocked while the dropdown still shows ACCOUNT_HINT.
            if (accountDropDown.text.toString().trim { it <= ' ' }.equals(ACCOUNT_HINT, ignoreCase = true)) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.select_account_number))
            } else {
                // The account number is masked by Utilities before being formatted into the
                // confirmation message.
                val message = getString(R.string.str_cancel_with_acc_mmid_msg, Utilities.maskAccountNumber(selectedAccountNumber))
                val title = getString(R.string.str_cancel_mmid_popup_title)
                bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
                val layoutInflater = LayoutInflater.from(context)
                // If deleteBeneficiaryConstrainLayout is found, inflate attaches the sheet to it
                // and returns that layout. If it is absent or not a ConstraintLayout, the root is
                // null and the unattached sheet view is returned.
                @SuppressLint("InflateParams") val sheetLayout =
                    layoutInflater.inflate(R.layout.delete_beneficiary_bottom_sheet,
                        (rootView.findViewById<View>(ViewIds.deleteBeneficiaryConstrainLayout) as? ConstraintLayout))
                bottomSheetDialog!!.setContentView(sheetLayout)
                // The returned view is dereferenced with !!, so a null result throws before the
                // listeners are set.
                val noButton = BillerHelper.showDialogAndFindView(bottomSheetDialog, sheetLayout, ViewIds.btn_no)!!
                noButton.setOnClickListener(FragmentClickListener(this, 3))
                // Dialog lookups work only after setContentView above. Each one returns null for a
                // missing id, which the !! below would turn into an exception.
                val titleTextView = bottomSheetDialog!!.findViewById<TextView>(ViewIds.deleteBeneficiaryTextTV)
                val messageTextTV = bottomSheetDialog!!.findViewById<TextView>(ViewIds.termsAndCondTV)
                val noBtn = bottomSheetDialog!!.findViewById<TextView>(ViewIds.btn_no)
                messageTextTV!!.text = message
                titleTextView!!.text = title
                noBtn!!.text = "No"
                val pressYesButton: View = sheetLayout.findViewById(ViewIds.btn_yes)
                // Yes uses ConfirmClickListener with code 4. No and the cancel area both use
                // FragmentClickListener with code 3.
                pressYesButton.setOnClickListener(ConfirmClickListener(this, 4))
                val pressCancel: View = sheetLayout.findViewById(ViewIds.cancelLL)
                pressCancel.setOnClickListener(FragmentClickListener(this, 3))
            }
        }
    }

    override fun handleOkButton() {
        // OK on the success dialog pops back from this screen.
        requireActivity().onBackPressed()
    }

    /**
     * currentFragment is set in onCreate, so the !! holds for any call made after creation.
     */
    override fun onSMSSuccess() {
        Utilities.showSuccessDialog(
            requireContext(),
            currentFragment!!,
            "SMS Sent Successfully",
            getString(R.string.btn_ok)
        )
    }

    companion object {
        /**
         * Serves both as the first dropdown entry and as the sentinel that onClick compares
         * against.
         */
        const val ACCOUNT_HINT: String = "Select Account"
    }
}
