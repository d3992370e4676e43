/*
 * Stores the picked end date for UPI Global on the fragment, both as a calendar and as text in the
 * fragment's dateFormat, and shows that text in the end-date field.
 */
package app.handlers3

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.cysazo.upi.psp.ui.fragment.UPIGlobalFragment
import java.util.Calendar

class UpiGlobalEndDateListener(private val fragment: UPIGlobalFragment) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMey: Int) {
        val endCal = Calendar.getInstance()
        // This set() call changes only year, month and day, so the hour and minute stay at the
        // time the calendar was created.
        endCal.set(year, month, dayOfMey)
        fragment.endDateCalendar = endCal
        fragment.endDate = fragment.dateFormat.format(endCal.time)
        fragment.binding!!.edtEndDate.setText(fragment.endDate)
    }
}
