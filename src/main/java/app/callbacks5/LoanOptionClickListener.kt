/*
 * Row click handler that reports the position captured at construction to the adapter's
 * commonListClickListner.
 */
package app.callbacks5

import android.view.View
import com.sysara.mahaplus.utils.CommonListLoanAdapter

class LoanOptionClickListener(val adapter: CommonListLoanAdapter, val position: Int) :
	View.OnClickListener
{
	override fun onClick(v: View)
	{
		adapter.commonListClickListner.listOptionClicked(position)
	}
}
