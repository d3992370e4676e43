/*
 * Handles the month and year picked for an expiry on the add-bank-account screen. In the current
 * year, a month earlier than the current month is refused with a toast. Any other pick fills the
 * expiry field as the formatted month, a slash and the year's last two digits.
 */
package app.handlers3

import by.dzmitry_lakisau.month_year_picker_dialog.MonthYearPickerDialog
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.AddBankAccountFragment
import com.cysazo.upi.psp.utils.formatMonth
import com.cysazo.upi.psp.utils.showToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddBankAccountExpiryListener(private val fragment: AddBankAccountFragment) : MonthYearPickerDialog.OnDateSetListener {
    override fun onDateSet(year: Int, monthOfYear: Int) {
        val calendar = Calendar.getInstance()
        val currentMonth = calendar[Calendar.MONTH]
        val currentYear = calendar[Calendar.YEAR]

        // Both months are zero-based as in Calendar, so the comparison is direct; the month test
        // applies only when the picked year equals the current year.
        if (monthOfYear < currentMonth && year == currentYear) {
            fragment.context?.let { showToast(it, fragment.getString(R.string.please_select_at_least_current_month)) }
        } else {
            // Only YEAR is changed, which is all the "yy" pattern below reads; for example, a
            // picked year of 2031 formats as 31.
            calendar[Calendar.YEAR] = year
            // The picker's month is zero-based, so adding one gives the calendar month number;
            // March arrives as 2 and is formatted from 3.
            val tempMonth = formatMonth(monthOfYear + 1)
            val onlytwo = SimpleDateFormat("yy", Locale.getDefault())
            val date = calendar.time
            val strDate = onlytwo.format(date)
            fragment.binding!!.edtExpiryDate.setText("$tempMonth/$strDate")
        }
    }
}
