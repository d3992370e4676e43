/*
 * Writes the picked date into the opening date field as dd/MM/yyyy, padding a single-digit day or
 * month with a leading zero.
 */
package ledger.datepicker

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatEditText

class CreateLedgerDateSetListener(private val dobView: AppCompatEditText): DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val day = dayOfMonth
        val dayStr = day.toString().run {
            if (this.length < 2)
                this.padStart(2, '0')
            else this
        }
        // One is added because the picker's month is zero-based, so month 0 with day 3 gives
        // 03/01.
        val monthStr = month.plus(1).toString().run {
            if (this.length < 2)
                this.padStart(2, '0')
            else this
        }
        val date = "$dayStr/$monthStr/$year"
        dobView.setText(date)

    }
}
