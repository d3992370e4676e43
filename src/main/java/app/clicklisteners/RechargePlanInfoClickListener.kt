/*
 * Forwards a tap on a recharge plan's info control to the adapter's customListner with the plan at
 * the stored position and the "INFO" action tag.
 */
package app.clicklisteners

import android.view.View
import com.sysara.mahaplus.bbps.adapter.RechargePlanDetailsAdapter

class RechargePlanInfoClickListener(private val adapter: RechargePlanDetailsAdapter,
                                    private val viewHolder: RechargePlanDetailsAdapter.ViewHolder,
                                    private val position: Int) : View.OnClickListener
{
    override fun onClick(v: View?) {
        adapter.customListner!!.selectedPlan(viewHolder.adapterPosition, adapter.planList[position], "INFO")
    }
}
