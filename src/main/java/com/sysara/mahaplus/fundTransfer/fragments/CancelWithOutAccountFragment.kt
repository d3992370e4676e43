/*
 * Shows a note and a proceed button for cancelling an MMID without an account. Pressing proceed
 * builds a confirmation bottom sheet from the delete-beneficiary layout and fills it with the
 * cancel-MMID message and title. The sheet's Yes, No and cancel-area clicks go to shared listener
 * classes, which get this fragment and a number. The fragment is also the MMID SMS success
 * callback, which shows a success dialog, and the success-dialog callback, which navigates back.
 * onClick reads rootView, so onCreateView must run first, and onSMSSuccess needs the
 * fragmentInstance that onCreate stores.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.clicks2.FragmentActionListener
import app.listeners.BillerHelper
import app.ui.listeners2.ActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.Utilities

class CancelWithOutAccountFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener, MMIDSMSHelper.MMIDSuccessCallBack {

    var rootView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var proceedButton: Button? = null
    /**
     * Set in onCreate and passed as the success-dialog callback in onSMSSuccess, so that callback
     * throws if it runs before onCreate.
     */
    var fragmentInstance: CancelWithOutAccountFragment? = null


    /**
     * Closes this screen once the success dialog is acknowledged.
     */
    override fun handleOkButton() {

        // navigate back
        requireActivity().onBackPressed()
    }

    override fun onClick(v: View?) {

        // Only the proceed button is wired to this listener, so other ids are ignored.
        if (v?.id == R.id.btnProceed){

            val terms = getString(R.string.str_cancel_mmid_msg)
            val title = getString(R.string.str_cancel_mmid_popup_title)

            bottomSheetDialog =
                BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
            // The as? cast gives null when the id is not found or is not a ConstraintLayout, and
            // then the sheet layout is inflated with no parent.
            val mBSView = LayoutInflater.from(context).inflate(
                    R.layout.delete_beneficiary_bottom_sheet,
                    rootView!!.findViewById<View>(R.id.deleteBeneficiaryConstrainLayout) as? ConstraintLayout)

            bottomSheetDialog!!.setContentView(mBSView)

            val btn_no = BillerHelper.showDialogAndFindView(
                bottomSheetDialog, mBSView, R.id.btn_no
            )
            // The No button and the cancel area both use code 3, so they act the same way.
            btn_no.setOnClickListener(ActionClickListener( this, 3))

            val title_text = bottomSheetDialog!!.findViewById<TextView>(R.id.deleteBeneficiaryTextTV)
            val main_title = bottomSheetDialog!!.findViewById<TextView>(R.id.termsAndCondTV)
            val no = bottomSheetDialog!!.findViewById<TextView>(R.id.btn_no)

            // The message goes into termsAndCondTV and the popup title goes into
            // deleteBeneficiaryTextTV, whatever the local names suggest.
            main_title!!.text = terms
            title_text!!.text = title
            no!!.text = "No"

            // Only Yes uses FragmentActionListener, with code 2.
            mBSView.findViewById<View>(R.id.btn_yes).setOnClickListener(FragmentActionListener(this, 2))

            mBSView.findViewById<View>(R.id.cancelLL).setOnClickListener(
                ActionClickListener( this, 3))
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentInstance = this
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.without_acct_layout, container, false)
        proceedButton = rootView?.findViewById(R.id.btnProceed)
        rootView?.findViewById<TextView>(R.id.tv_acct_note)!!.text = getString(R.string.str_cancel_without_account)
        // The fragment is the click listener, so presses are sent to onClick, which checks for
        // btnProceed.
        proceedButton!!.setOnClickListener(this)
        return rootView
    }

    override fun onSMSSuccess() {

        // Passes this fragment as the callback, and its handleOkButton pops the screen.
        Utilities.showSuccessDialog(requireContext(), fragmentInstance!!, "SMS Sent Successfully", getString(R.string.btn_ok))
    }


}
