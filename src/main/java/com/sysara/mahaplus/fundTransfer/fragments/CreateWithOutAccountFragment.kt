/*
 * Confirms that the user wants an MMID created without an account and then sends the request as an
 * SMS. onCreateView relabels the Proceed button, and tapping it opens a confirmation bottom sheet.
 * Yes on that sheet dismisses it, sets the SMS text on MMIDSMSHelper, registers this fragment as
 * the listener and sends the message. When the helper reports success, onSMSSuccess shows a
 * success dialog, and its OK button returns through handleOkButton to navigate back.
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.Utilities

class CreateWithOutAccountFragment : Fragment() ,
        SuccessDialogCallBack,
        View.OnClickListener, MMIDSMSHelper.MMIDSuccessCallBack {
    var rootView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var proceedButton: Button? = null
    /**
     * Assigned in onCreate and passed to the success dialog as its callback, so the dialog's OK
     * button reaches handleOkButton.
     */
    private var hostFragment: CreateWithOutAccountFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        hostFragment = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.without_acct_layout, container, false)
        proceedButton = if (rootView != null) rootView!!.findViewById(R.id.btnProceed) else null
        // The layout's Proceed button is given the create-MMID label in place of its layout text.
        proceedButton!!.setText(resources.getString(R.string.str_create_mmid))

        proceedButton!!.setOnClickListener(this)

        return rootView
    }
    override fun onClick(view: View?) {
         val id: Int? = view?.id
        if(id == R.id.btnProceed) {
                     val message = getString(R.string.str_mmid_msg)
                     val title = getString(R.string.str_mmid_popup_title)
                     // A fresh sheet is built on every tap, and the field holds the latest one,
                     // which is the sheet the No, Yes and close handlers dismiss.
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
                     // The shared bottom-sheet layout is relabelled with the MMID title and
                     // message, and its No button gets its own text.
                     noButton!!.text = "No"
                     // Yes sends the MMID SMS with no account digits, as the cancel without
                     // account sends "MMIDCANCEL" alone; onSMSSuccess follows once it is delivered.
                     sheetView.findViewById<View>(R.id.btn_yes).setOnClickListener {
                         bottomSheetDialog!!.dismiss()
                         // The text and the listener are set on the shared helper instance before
                         // sendSMS is called, in that order, and that listener is this fragment.
                         MMIDSMSHelper.getInstance(requireActivity()).setSMSText("MMID")
                         MMIDSMSHelper.getInstance(requireActivity()).setListeners(this)
                         MMIDSMSHelper.getInstance(requireActivity()).sendSMS()
                     }
                     sheetView.findViewById<View>(R.id.cancelLL).setOnClickListener { bottomSheetDialog!!.dismiss() }

         }
    }

    override fun onSMSSuccess() {
        Utilities.showSuccessDialog(requireContext(),hostFragment!!,"SMS Sent Successfully",getString(R.string.btn_ok))
    }

    /**
     * OK on the success dialog leaves this screen by back navigation.
     */
    override fun handleOkButton() {
        requireActivity().onBackPressed()
    }
    companion object{
        const val defaultCode:Int = 0
    }
}
