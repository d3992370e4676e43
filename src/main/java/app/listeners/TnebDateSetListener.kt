/*
 * Writes a picked date into the edit text as day, month and year joined with '/' by
 * CommonHelper.concatMixed. It also stores the same date, separated by dashes, as the fragment's
 * endDate.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText

import com.sysara.mahaplus.bbps.fragment.TNEBAddBillerFragment

class TnebDateSetListener(
    @JvmField val editText: EditText,
    @JvmField val bindingFragment: TNEBAddBillerFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        TNEBAddBillerFragment.Companion
        var day = dayOfMonth.toString()
        if (day.length < 2) {
            day = "0$day"
        }
        // month is 0-based, so one is added before padding, and month index 11 becomes "12".
        var monthValue = (month + 1).toString()
        if (monthValue.length < 2) {
            monthValue = "0$monthValue"
        }
        val display = CommonHelper.concatMixed(day, '/', monthValue, '/', year)
        editText.setText(display)
        bindingFragment.endDate = "$day-$monthValue-$year"
    }
}
