/*
 * Handles a click by its integer action code. Action 0 treats the target as a Beneficiary and the
 * payload as an OtherPayeeAdapter, then opens ApproveBeneFragment in accountsContainer with the
 * beneficiary stored under "ACCOUNT DETAILS". Any other code passes the MandateDetails payload and
 * "REVOKE" to the MyMandatesAdapter's onMandateAction. A target or payload of the wrong type
 * throws ClassCastException on click.
 */
package app.fundtransfer.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.adapters.OtherPayeeAdapter
import com.sysara.mahaplus.fundTransfer.fragments.ApproveBeneFragment
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.MyFragmentManager
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter

class AccountActionClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val holder                 = target as Beneficiary
                payload as OtherPayeeAdapter
                val bundle                 = Bundle()
                bundle.putParcelable("ACCOUNT DETAILS", holder)
                // The adapter's context must be an AppCompatActivity, because its
                // supportFragmentManager hosts the new fragment.
                MyFragmentManager.callFragment(
                    (payload.context as AppCompatActivity).supportFragmentManager,
                    ApproveBeneFragment(),
                    R.id.accountsContainer,
                    bundle
                )
            }
            else -> {
                target as MyMandatesAdapter
                payload as MandateDetails
                target.onMandateAction.invoke(payload, "REVOKE")
            }
        }
    }
}
