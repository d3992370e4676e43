/*
 * Marks the tapped recharge plan as the only selected one, redraws the whole list, then reports
 * the plan to the adapter's customListner with an empty action tag.
 */
package app.clicklisteners

import android.view.View
import com.sysara.mahaplus.bbps.adapter.RechargePlanDetailsAdapter
import com.sysara.mahaplus.bbps.model.PlanDetailsModel

class RechargePlanSelectClickListener(private val adapter: RechargePlanDetailsAdapter,
                                      private val viewHolder: RechargePlanDetailsAdapter.ViewHolder,
                                      private val position: Int) : View.OnClickListener
{
    override fun onClick(v: View?) {

        //update the array list
        val tag: Any = v!!.tag
        // The view's tag must be an Int plan index; any other tag throws ClassCastException, and
        // an index outside the list leaves every plan unselected.
        val intValue = tag as Int

        for (i in 0 until adapter.planList.size) {
            val obj: PlanDetailsModel = adapter.planList[i]

            if (i != intValue) {
                obj.isSelected = false
            } else {
                obj.isSelected = true
            }
        }
        adapter.notifyDataSetChanged()

        // The reported plan comes from the constructor's position, not from the tag used for
        // selection above.
        adapter.customListner!!.selectedPlan(viewHolder.adapterPosition, adapter.planList[position], "")
    }
}
