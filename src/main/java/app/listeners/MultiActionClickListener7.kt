package app.listeners

import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.ComplaintViewFragment

/**
 * Click handler of the complaint filter sheet; [kind] selects the action.
 * 0: the complaint-ID option: shows the ID and type fields, hides and clears the dates.
 */
class MultiActionClickListener7(
    private val kind: Int,
    private val fragment: ComplaintViewFragment,
    private val sheetView: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> with(fragment) {
                transactionIdRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_circle_shape_outline, 0, 0, 0)
                durationRadio!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dry_clean, 0, 0, 0)
                transactionIdLayout?.visibility = View.VISIBLE
                complaintTypeLayout?.visibility = View.VISIBLE
                startDateLayout?.visibility = View.GONE
                endDateLayout?.visibility = View.GONE
                // The dates picked earlier are dropped, so a later duration search picks them anew.
                startDateEditText!!.setText("")
                endDateEditText!!.setText("")
                fromDate = ""
                toDate = ""
                payeeTypeGroup?.onClick(sheetView.findViewById(R.id.transactionId_rb))
            }
        }
    }
}
