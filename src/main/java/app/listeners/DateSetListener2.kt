/*
 * Formats the day and month picked in a DatePickerDialog as two-digit strings, shows the date with
 * slashes in the given EditText and stores a hyphenated copy in the fragment's scheduleDate.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.bbps.fragment.RegisterPayAccountSelectionFragment

class DateSetListener2(
    private val et_scheduledDate: EditText,
    private val registerPayAccountSelectionFragment: RegisterPayAccountSelectionFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        run {
            var dom = dayOfMonth.toString()
            dom = if (dom.length < 2) "0$dom" else dom
            // The picker's month is zero-based, so one is added before padding: monthOfYear 0 and
            // dayOfMonth 5 become "01" and "05".
            var month = (monthOfYear + 1).toString()
            month = if (month.length < 2) "0$month" else month
            val mDate = """$dom/$month/$year"""
            et_scheduledDate.setText(mDate)
            registerPayAccountSelectionFragment.scheduleDate = """$dom-$month-$year"""
        }
    }
}
