/*
 * Handles a tap in the status enquiry account list by clearing the previous cheque result,
 * recording the chosen account number, then showing the submit button and updating its state.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import com.sysara.mahaplus.hamburgernavigation.fragments.StatusEnquiryFragment

class StatusEnquiryAccountClickListener(
    private val fragment: StatusEnquiryFragment,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, v: android.view.View?, pos: Int, l: Long) {
        with(fragment) {
            // Position 0 clears the same fields but keeps any previously chosen
            // selectedAccountNumber.
            if (pos == 0) {
                chequeNumberEditText!!.setText("")
                tvChequeStatus!!.setText("")
                tvDate!!.setText("")
                cvChequeDetails!!.visibility = View.GONE
            } else {
                chequeNumberEditText!!.setText("")
                tvChequeStatus!!.setText("")
                tvDate!!.setText("")
                cvChequeDetails!!.visibility = View.GONE

                selectedAccountNumber  = usercardsArrayList!![pos - 1].accNum
            }
            btnSubmit!!.visibility = View.VISIBLE
            // Runs after every tap, whichever position was chosen.
            updateSubmitState()
        }
    }
}
