/*
 * Writes the picked date into a text field as dd/MM/yyyy and stores the same date in the
 * fragment's endDate as dd-MM-yyyy.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.bbps.fragment.AddBillerFragment

class DateSetListener(val dateField: EditText, val fragment: AddBillerFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        var day = dayOfMonth.toString()
        day = if (day.length < 2) "0" + day else day
        // DatePicker months run from 0 to 11, so one is added: month 2 becomes "03", and day 5
        // becomes "05" above.
        var monthText = (month + 1).toString()
        monthText = if (monthText.length < 2) "0" + monthText else monthText
        dateField.setText(day + "/" + monthText + "/" + year)
        fragment.endDate = day + "-" + monthText + "-" + year
    }
}
