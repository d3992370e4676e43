/*
 * Routes one click to one of three actions, chosen by an integer code fixed at construction. Each
 * branch casts the two untyped captured objects to the types it needs. Code 0 opens a billing
 * statement detail screen. Code 1 hands the view holder, the item and the view to a static card
 * handler. Any other code passes the captured UPI number to the adapter's item click callback.
 */
package app.billing

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torverio.donation.v1.messages.ProgramNgoData
import com.sysara.mahaplus.R
import com.sysara.mahaplus.demat.adapter.StatementBillingAdapter
import com.sysara.mahaplus.demat.fragment.StatementOfBillingDetailFragment
import com.sysara.mahaplus.demat.model.StatementBillingModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.ralnotec.donation.viewHolder.ProgramNgoDataViewHolder
import com.cysazo.models.ListUpiNumber
import com.cysazo.upi.psp.ui.adapters.ListUpiNumberAdapter

/**
 * The types that both captured fields must have depend on switchingField. A pair that does not
 * match fails with a ClassCastException on the click, not at construction.
 */
class BillingClickDispatcher(
    val switchingField: Int,
    val capturedField: Any,
    val capturedField1: Any
) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when (switchingField) {
            0 -> {
                var adapter = capturedField as StatementBillingAdapter
                var model = capturedField1 as StatementBillingModel
                var bundle = Bundle()
                // The detail fragment reads the demat client ID and the invoice ID from this
                // bundle under these two keys.
                bundle.putString(
                    "DPMClientId",
                    adapter.dematClientID
                )
                bundle.putString(
                    Constants.KEY_INVOICE_ID,
                    model.getInvoiceId()
                )
                // The adapter's context is cast to AppCompatActivity to reach its fragment
                // manager, so any other context throws when clicked.
                val supportFragmentManager =
                    (adapter.context as AppCompatActivity).getSupportFragmentManager()
                MyFragmentManager.callFragment(
                    supportFragmentManager,
                    StatementOfBillingDetailFragment(),
                    R.id.container,
                    bundle
                )
            }
            // The view passed to this listener is forwarded unchanged, and it may be null.
            1 -> ProgramNgoDataViewHolder.handleCardClick(
                capturedField as ProgramNgoDataViewHolder,
                capturedField1 as ProgramNgoData,
                v
            )
            else -> (capturedField as ListUpiNumberAdapter).onClickUpiNumber.itemClick(capturedField1 as ListUpiNumber)
        }
    }
}
