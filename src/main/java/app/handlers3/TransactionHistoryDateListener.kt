/*
 * Handles a date picked for one end of the transaction-history range; isStartDate chooses which
 * end. An accepted date is copied into the fragment's start or end calendar, stored as ddMMyyyy in
 * startDate or endDate, and shown as dd-MM-yyyy. It then triggers loadHistoryForDateRange. A
 * rejected date only shows a toast and leaves the range unchanged.
 */
package app.handlers3

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.TransactionHistoryFragment
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.showToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TransactionHistoryDateListener(
    private val fragment: TransactionHistoryFragment,
    private val isStartDate: Boolean
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The calendar starts from now and only year, month and day are replaced, so its time of
        // day stays at the current time, and the after() checks below compare time of day too.
        val selectedCalendar: Calendar = Calendar.getInstance()
        selectedCalendar.set(Calendar.YEAR, year)
        selectedCalendar.set(Calendar.MONTH, month)
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // Formatting both dates as day strings lets the equality check ignore time of day.
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val selectedDate = sdf.format(selectedCalendar.time)
        val currentEndDate = sdf.format(fragment.endCalender.time)

        if (isStartDate) {
            // A start date is accepted when the end calendar is later or falls on the same
            // calendar day, so a range of a single day passes through the string match.
            if (fragment.endCalender.after(selectedCalendar) || selectedDate == currentEndDate) {
                // Fields are set on the existing calendar rather than replacing it, so
                // startCalendar keeps its own time of day.
                fragment.startCalendar.set(Calendar.YEAR, year)
                fragment.startCalendar.set(Calendar.MONTH, month)
                fragment.startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                fragment.startDate = DateTimeHelper.formatCalender(fragment.startCalendar, "ddMMyyyy")
                fragment.binding!!.txtstartdates.text = DateTimeHelper.formatCalender(fragment.startCalendar, "dd-MM-yyyy")
                fragment.loadHistoryForDateRange()
            } else {
                fragment.context?.let { showToast(it, fragment.getString(R.string.please_select_end_date_after_start_date)) }
            }
        } else {
            // An end date must be strictly after startCalendar, including time of day; this side
            // has no same-day string check.
            if (selectedCalendar.after(fragment.startCalendar)) {
                fragment.endCalender.set(Calendar.YEAR, year)
                fragment.endCalender.set(Calendar.MONTH, month)
                fragment.endCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                fragment.endDate = DateTimeHelper.formatCalender(fragment.endCalender, "ddMMyyyy")
                fragment.binding!!.txtenddats.text = DateTimeHelper.formatCalender(fragment.endCalender, "dd-MM-yyyy")
                fragment.loadHistoryForDateRange()
            } else {
                fragment.context?.let { showToast(it, fragment.getString(R.string.please_select_end_date_after_start_date)) }
            }
        }
    }
}
