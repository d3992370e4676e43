/*
 * Dispatches a row action to one of three adapters according to callFrom: 0 forwards the ledger
 * row position to the adapter's list listener, 1 opens the complaint details fragment, and any
 * other value toggles expansion of an FAQ row. The single view argument is cast to a different
 * type in each branch, so callFrom and the object passed must match or the click throws
 * ClassCastException.
 */
package melmevia

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.goalsLedgerServices.adapter.LedgersListAdapter
import com.sysara.mahaplus.imt.adapters.IMTTrackComplaintAdapter
import com.sysara.mahaplus.imt.fragments.IMTComplaintDetailsFragment
import com.sysara.mahaplus.imt.model.IMTComplaintModel
import com.sysara.mahaplus.nli.adapter.FaqAdapter
import com.sysara.mahaplus.utils.MyFragmentManager

import java.util.ArrayList

class RowActionClickListener(val adapter: RecyclerView.Adapter<*>, val view: Any, val callFrom: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (callFrom) {

            0 -> {
                with(adapter as LedgersListAdapter) {
                    val viewHolder = view as LedgersListAdapter.ViewHolder
                    // Only the position is passed on, so the listener must look up the ledger
                    // itself from the adapter's data.
                    commonListClickListener.listOptionClicked(
                        viewHolder.adapterPosition
                    )
                }
            }

            1 -> {
                with(adapter as IMTTrackComplaintAdapter) {
                    // view here is the complaint model, not a View; only its compliantId is taken
                    // from the clicked row.
                    val complaint = view as IMTComplaintModel
                    val bundle = Bundle()
                    // Fixed sample details passed to the complaint details screen
                    val lisSP = ArrayList<ConfirmationModel>()
                    lisSP.add(ConfirmationModel("Complaint ID", "FGT4356780"))
                    lisSP.add(ConfirmationModel("Beneficiary Name", "Test Beneficiary"))
                    lisSP.add(ConfirmationModel("Beneficiary Mobile Number", "9000000000"))
                    lisSP.add(ConfirmationModel("Subject", "test"))
                    lisSP.add(ConfirmationModel("Description", "Test"))
                    lisSP.add(ConfirmationModel("Status", "Open"))
                    // Both values travel under string keys, so these keys and the ones used where
                    // the bundle is read must stay identical.
                    bundle.putParcelableArrayList("ConfirmationList", lisSP)
                    bundle.putString("ComplaintID", complaint.compliantId)
                    // The cast requires the adapter's context to be an AppCompatActivity, and
                    // R.id.container must exist in that activity's layout to host the fragment.
                    MyFragmentManager.callFragment(
                        (context as AppCompatActivity).supportFragmentManager,
                        IMTComplaintDetailsFragment(),
                        R.id.container,
                        bundle
                    )

                }
            }

            else -> {
                with(adapter as FaqAdapter) {
                    val viewHolder = view as FaqAdapter.ViewHolder
                    // The adapter does the toggling from the holder, so this branch carries no
                    // data of its own.
                    toggleExpanded(viewHolder)
                }
            }

        }
    }

}
