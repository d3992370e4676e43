/*
 * Clicking a year other than selectedYear stores it in l, redraws the list and hands it to i if
 * set; otherwise nothing happens.
 */
package app.format

import android.view.View
import android.view.View.OnClickListener

import by.dzmitry_lakisau.month_year_picker_dialog.YearsAdapter

class YearClickListener(val adapter: YearsAdapter, val year:Int) : OnClickListener{
    override fun onClick(v: View) {
        if (adapter.selectedYear != year) {
            adapter.l = year
            adapter.notifyDataSetChanged()
            adapter.i?.invoke(year)
        }
    }
}
