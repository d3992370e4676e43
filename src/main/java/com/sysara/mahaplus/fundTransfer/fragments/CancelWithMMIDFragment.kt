/*
 * Collects an MMID in a text field and, once it passes two checks, shows a confirmation bottom
 * sheet. The Proceed click runs the checks in order: an empty field gets the "enter MMID" message,
 * and a length below 7 gets the "valid MMID" message. Only then is the sheet built with a fixed
 * message and title. The Yes, No and cancel views are each given a different listener class with
 * this fragment and the code 3. An SMS success callback shows a success dialog, whose OK navigates
 * back.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.clicks2.ActionClickListener5
import app.clicks2.DialogActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.R.id as ViewIds
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.Utilities
import app.listeners.BillerHelper
import app.listeners.FragmentClickListener2
import app.util2.TextHelper

class CancelWithMMIDFragment : Fragment(), SuccessDialogCallBack, View.OnClickListener, MMIDSMSHelper.MMIDSuccessCallBack {
    private lateinit var rootView: View
    private lateinit var proceedButton: Button
    lateinit var mmidEditText: EditText
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set in onCreate and later passed as the success-dialog callback, so onSMSSuccess must not
     * run before onCreate.
     */
    private lateinit var  currentFragment: CancelWithMMIDFragment
    override fun onCreate(savedInstanceState: Bundle?) {
            currentFragment = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.cancel_with_mmid_layout, container, false)
        proceedButton = rootView.findViewById(ViewIds.btnProceed)
        mmidEditText = rootView.findViewById(ViewIds.et_mmid)
        UserModel.getInstance()!!.cASAAccountList
        proceedButton.setOnClickListener(this)
        return rootView
    }

    override fun onClick(v: View?) {
        if (v?.id == ViewIds.btnProceed) {
            // The empty check comes first so that an empty field gets its own message rather than
            // the validity one.
            if (mmidEditText.text.isEmpty()) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_mmid))
            } else if (TextHelper.getTextLength(mmidEditText) < 7) {
                Utilities.showSnackMessage(rootView, context, getString(R.string.str_enter_valid_mmid))
            } else {
                // Unlike the account variant, the message has no MMID or account number formatted
                // into it.
                val message = getString(R.string.str_cancel_with_mmid_msg)
                val title = getString(R.string.str_mmid_title)
                bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
                val layoutInflater = LayoutInflater.from(context)
                val sheetLayout = layoutInflater.inflate(R.layout.delete_beneficiary_bottom_sheet, (rootView.findViewById<View>(ViewIds.deleteBeneficiaryConstrainLayout) as? ConstraintLayout))
                bottomSheetDialog!!.setContentView(sheetLayout)
                // The returned view is dereferenced with !!, so a null result throws before any
                // listener is attached.
                val noButton = BillerHelper.showDialogAndFindView(bottomSheetDialog, sheetLayout, ViewIds.btn_no)!!
                noButton.setOnClickListener(FragmentClickListener2(this, 3))
                // These lookups depend on setContentView above. A missing id makes the !! that
                // follows throw.
                val titleTextView = bottomSheetDialog!!.findViewById<TextView>(ViewIds.deleteBeneficiaryTextTV)
                val messageTextTV = bottomSheetDialog!!.findViewById<TextView>(ViewIds.termsAndCondTV)
                val noBtn = bottomSheetDialog!!.findViewById<TextView>(ViewIds.btn_no)
                messageTextTV!!.text = message
                titleTextView!!.text = title
                noBtn!!.text = "No"
                val pressYesButton: View = sheetLayout.findViewById(ViewIds.btn_yes)
                // Yes uses DialogActionClickListener, No uses FragmentClickListener2 and the
                // cancel area uses ActionClickListener5, all with the code 3.
                pressYesButton.setOnClickListener(DialogActionClickListener(this, 3))
                val pressCancel: View = sheetLayout.findViewById(ViewIds.cancelLL)
                pressCancel.setOnClickListener(ActionClickListener5(this, 3))
            }
        }
    }

    override fun handleOkButton() {
        // OK on the success dialog navigates back from this screen.
        requireActivity().onBackPressed()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onSMSSuccess() {
        Utilities.showSuccessDialog(
            requireContext(),
            currentFragment,
            "SMS Sent Successfully",
            getString(R.string.btn_ok)
        )
    }
}
