/*
 * Runs one of four click actions chosen by kind, casting first and second to the types that action
 * needs. Kind 0 toggles masking of the account number in an accounts list row. Kind 1 stores the
 * chosen biller's id on the billers adapter. Kind 2 registers interest in a pre-approved offer,
 * but only once the terms box is ticked. Any other kind passes a category string to the business
 * category adapter.
 */
package app.listeners5

import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.NewAccountsAdapter
import com.sysara.mahaplus.bbps.adapter.BillersAdapter
import com.sysara.mahaplus.bbps.model.RetriveBillerByCategoryModel
import com.sysara.mahaplus.offers.fragments.PreApprovedOffersFragment
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.ui.adapters.BusinessCategoryAdapter

class MultiActionClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any?
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewHolder = first as NewAccountsAdapter.ViewHolder
                val accNo = second as String
                // The eye checkbox state picks the text. Checked shows the number through
                // formatAndMask with both counts 0, unchecked shows maskAccountNumber's result,
                // and the eye icon is switched to match.
                if (viewHolder.cbEye.isChecked()) {
                    viewHolder.cbEye.setBackgroundResource(R.drawable.ic_eye_on)
                    viewHolder.tvAccountNumber.setText(
                        Utilities.formatAndMask(
                            accNo,
                            0,
                            0
                        )
                    )
                } else {
                    viewHolder.cbEye.setBackgroundResource(R.drawable.ic_eye_off)
                    viewHolder.tvAccountNumber.setText(
                        Utilities.maskAccountNumber(
                            accNo
                        )
                    )
                }

            }

            1 -> {
                val adpter = first as BillersAdapter
                val model = second as RetriveBillerByCategoryModel
                // Only the adapter's blrId field changes here, and this listener triggers no list
                // refresh.
                adpter.blrId = model.billerId

            }

            2 -> {
                val cbTermsAndConditions = first as CheckBox
                val fragment = second as PreApprovedOffersFragment
                // If the terms are unticked, a short toast is shown and nothing else happens. If
                // ticked, "Interested" is sent and then the offer sheet is closed, and that sheet
                // must be non-null.
                if (!cbTermsAndConditions.isChecked) {
                    Toast.makeText(
                        fragment.activity, fragment.getString(R.string.accept_condition),
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    fragment.preApprovedCreditCard("Interested")
                    fragment.bottomSheetDialog!!.dismiss()
                }
            }

            else -> {
                // second is declared nullable, so a null value fails at this String cast, just as
                // it would in the earlier branches.
                val adapter = first as BusinessCategoryAdapter
                val dataList = second as String
                adapter.onCategorySelected(dataList)
            }
        }

    }

}
