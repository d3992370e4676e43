/*
 * On click, stores its month as the adapter's selected month, redraws the whole list, then hands
 * the month to i when i is not null.
 */
package app.format

import android.view.View
import android.view.View.OnClickListener

import by.dzmitry_lakisau.month_year_picker_dialog.MonthsAdapter

class MonthClickListener(val adapter: MonthsAdapter, val month:Int): OnClickListener{
    override fun onClick(v: View)
    {
        adapter.selectedMonth = month
        adapter.notifyDataSetChanged()
        adapter.i?.invoke(adapter.selectedMonth)
    }
}
