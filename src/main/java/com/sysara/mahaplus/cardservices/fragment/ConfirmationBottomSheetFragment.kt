/*
 * Bottom sheet that shows a title and an account number and reports the user's choice. newInstance
 * puts both strings in the arguments and keeps the listener on the instance; onCreateView reads
 * the strings back and wires proceed and cancel, each of which closes the sheet and then calls
 * confirmationProceedClick with true or false.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sysara.mahaplus.R

/**
 * Asks the user to confirm a card request for an account. Proceed closes the sheet and tells the
 * listener true; cancel closes it and tells the listener false.
 */
class ConfirmationBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Held in a field, not in the arguments; when it is null the buttons only close the sheet.
     */
    private var proceedListener: ConfirmationProceed? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the untitled style and the sheet theme
        // apply to it.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.confirmation_bottom_sheet, container, false)
        rootView.findViewById<TextView>(R.id.confirmTitle).text = arguments?.getString(ARG_TITLE)
        rootView.findViewById<TextView>(R.id.confirmAccount).text = arguments?.getString(ARG_ACCOUNT)
        rootView.findViewById<View>(R.id.confirmProceed).setOnClickListener {
            // The sheet is dismissed before the listener runs, so anything the listener opens is
            // not shown under a closing sheet.
            dismiss()
            proceedListener?.confirmationProceedClick(true)
        }
        rootView.findViewById<View>(R.id.confirmCancel).setOnClickListener {
            dismiss()
            proceedListener?.confirmationProceedClick(false)
        }
        return rootView
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_ACCOUNT = "accountNumber"

        @JvmStatic
        fun newInstance(title: String?, accountNumber: String?, listener: ConfirmationProceed?): ConfirmationBottomSheetFragment {
            val fragment = ConfirmationBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_ACCOUNT, accountNumber)
            }
            fragment.proceedListener = listener
            return fragment
        }
    }
}
