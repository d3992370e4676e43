/*
 * Turns the date picked in the date-of-birth dialog into zero-padded text. It stores the text on
 * the fragment with dashes and shows it in the field with slashes.
 */
package app.loan.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatEditText
import com.sysara.mahaplus.loan.fragment.LoanStepOneFragment

class DobDateSetListener(
    private val fragment: LoanStepOneFragment,
    private val dobField: AppCompatEditText
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        var dayText = day.toString()
        if (dayText.length < 2) {
            dayText = "0$dayText"
        }
        // DatePicker months are zero-based
        var monthText = (month + 1).toString()
        if (monthText.length < 2) {
            monthText = "0$monthText"
        }
        // For example, day 5 and zero-based month 2 of 1990 give "05/03/1990" here and
        // "05-03-1990" for dateOfBirth.
        val displayDate = "$dayText/$monthText/$year"
        fragment.dateOfBirth = "$dayText-$monthText-$year"
        dobField.setText(displayDate)
    }
}
