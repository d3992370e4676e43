/*
 * Receives the end date from a date picker. It zero-pads the day and month, stores
 * "year-month-day" in endDate and shows "day/month/year" in the field.
 */
package app.clicks2

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment

class DatePickerListener(val fragment: AccountDetailStateFragment, val dateField: EditText) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {

        var day = "$dayOfMonth"
        if (day.length < 2)
            day = "0" + day

        // The +1 turns the zero-based picker month into a calendar month, so 11 becomes "12" and 0
        // becomes "01".
        var mon = "" + (month + 1)
        if (mon.length < 2)
            mon = "0" + mon

        fragment.endDate = "$year-$mon-$day"
        dateField.setText("$day/$mon/$year")
    }
}
