/*
 * Writes the picked date into the text field as dd/MM/yyyy, padding a single-digit day or month
 * with a leading zero.
 */
package ledger.datepicker

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatEditText

class AddLedgerDateSetListener(private val dobView: AppCompatEditText): DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        var day = dayOfMonth
        var mMonth = month
        var dayStr = day.toString()
        if (dayStr.length < 2) {
            dayStr = dayStr.padStart(2, '0')
        }
        // The picker's month is zero-based, so a month of 4 is written as 05 and a day of 7 as 07.
        mMonth += 1
        var monthStr = mMonth.toString()
        if (monthStr.length < 2) {
            monthStr = monthStr.padStart(2, '0')
        }
        val date = dayStr + '/' + monthStr + '/' + year
        dobView.setText(date)
    }
}
