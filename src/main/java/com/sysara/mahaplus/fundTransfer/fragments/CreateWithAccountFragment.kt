/*
 * Lets the user pick one of their CASA accounts from a drop-down and, on Proceed, asks for
 * confirmation in a bottom sheet whose Yes tap goes to a SwitchClickListener. onCreateView fills
 * the drop-down from the account list held by UserModel, with a hint entry at position 0, and
 * CustomSpinnerListener maps each pick back to that list. onSMSSuccess shows a success dialog, and
 * its OK button comes back through handleOkButton, which leaves the screen by back navigation.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.clicks2.SwitchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.Utilities

class CreateWithAccountFragment : Fragment() ,
    SuccessDialogCallBack,
    View.OnClickListener, MMIDSMSHelper.MMIDSuccessCallBack {
    var rootView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var selectedAccountNumber: String? = null
    var proceedButton: Button? = null
    private var accountDropDown: AutoCompleteDropDown? = null
    var casaAccountList: ArrayList<AccountModel>? = null
    var selectedAccount: AccountModel? = null
    /**
     * Set to this fragment in onCreate and passed to the success dialog as its
     * SuccessDialogCallBack, so OK on that dialog reaches handleOkButton here.
     */
    private var hostFragment: CreateWithAccountFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        hostFragment = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.with_acct_layout, container, false)
        proceedButton = if (rootView != null) rootView!!.findViewById(R.id.btnProceed) else null
        accountDropDown = rootView!!.findViewById(R.id.spn_accounts)
        // The list is read once for each view creation; the !! here and on each accNum below
        // require a loaded list in which every account carries a number.
        casaAccountList = UserModel.getInstance()!!.cASAAccountList
        proceedButton!!.setOnClickListener(this)
        accountDropDown!!.onItemClickListener = CustomSpinnerListener(accountDropDown)
        val accountsValueList = ArrayList<String>()
        // The hint sits at index 0, so each account appears one position later than its index in
        // casaAccountList.
        accountsValueList.add(ACCOUNT_HINT)
        for( account in casaAccountList!!)
            accountsValueList.add(account.accNum!!)
        val dataAdapter = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_item, accountsValueList
        )
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_inside)
        accountDropDown!!.setAdapter(dataAdapter)
        // The drop-down starts out showing the hint, so Proceed is refused until the user makes a
        // real pick.
        accountDropDown!!.setText(dataAdapter.getItem(0).toString(), false)
        return rootView
    }


   override fun onClick(view: View?) {
        val id: Int? = view?.id
       if(id == R.id.btnProceed) {
             // The check compares the visible text with the hint rather than reading
             // selectedAccountNumber, so it depends on the drop-down text alone.
             if (accountDropDown!!.text.toString() == ACCOUNT_HINT) {
                 Utilities.showSnackMessage(
                     rootView,
                     context,
                     getString(R.string.select_account_number)
                 )
             } else {
                 val message = getString(R.string.str_mmid_msg)
                 val title = getString(R.string.str_mmid_popup_title)
                 // A new sheet is built on each valid tap, and the field always points at the
                 // latest one, which is the sheet the No and close handlers dismiss.
                 bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
                 val sheetView = LayoutInflater.from(context).inflate(
                     R.layout.delete_beneficiary_bottom_sheet,
                     rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout
                 )
                 bottomSheetDialog!!.setContentView(sheetView)
                 bottomSheetDialog!!.show()
                 sheetView.findViewById<View>(R.id.btn_no).setOnClickListener { bottomSheetDialog!!.dismiss() }
                 val titleView = bottomSheetDialog!!.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
                 val messageView = bottomSheetDialog!!.findViewById<TextView>(R.id.termsAndCondTV)
                 val noButton = bottomSheetDialog!!.findViewById<TextView>(R.id.btn_no)
                 messageView!!.text = message
                 titleView!!.text = title
                 // The shared bottom-sheet layout is relabelled here: the title and message come
                 // from the MMID strings, and the No button gets its own text.
                 noButton!!.text = "No"
                 // Yes is handed to a SwitchClickListener built from this fragment and the code 5;
                 // this fragment itself does not dismiss the sheet on Yes.
                 sheetView.findViewById<View>(R.id.btn_yes).setOnClickListener(SwitchClickListener(this, 5))
                 sheetView.findViewById<View>(R.id.cancelLL).setOnClickListener { bottomSheetDialog!!.dismiss() }
             }
         }
    }

    inner class CustomSpinnerListener(private val spinnerView: View?) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(arg0: AdapterView<*>?, view: View, pos: Int, id: Long) {
            // Only picks from spn_accounts are handled; a listener attached to a view with any
            // other id does nothing.
            when (spinnerView!!.id) {
                R.id.spn_accounts -> {
                    if(  pos == 0) {
                        selectedAccountNumber = ""
                    }else{
                        // The position is shifted back by one to skip the hint: picking position 2
                        // selects casaAccountList[1], the second account.
                        selectedAccount = casaAccountList!![pos - 1]
                        selectedAccountNumber = selectedAccount!!.accNum
                    }
                }
            }
        }
    }
    override fun onSMSSuccess() {
        Utilities.showSuccessDialog(requireContext(),hostFragment!!,"SMS Sent Successfully",getString(R.string.btn_ok))
    }
    /**
     * OK on the success dialog takes the user back out of this screen.
     */
    override fun handleOkButton() {
        requireActivity().onBackPressed()
    }
    companion object{
        const val ACCOUNT_HINT:String = "Select Account"
    }
}
