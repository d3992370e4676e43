/*
 * Writes the picked date, with zero-padded day and month, to the EditText as day/month/year and to
 * the fragment's startDate as day-month-year.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.bbps.fragment.AddBillerFragment

class AddBillerDateListener(val target: EditText, val fragment: AddBillerFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val dayText = day.toString().let {
            if (it.length < 2) "0$it" else it
        }
        // Picker months count from zero, so month 2 and day 5 give "03" and "05".
        val monthText = (month + 1).toString().let {
            if (it.length < 2) "0$it" else it
        }
        target.setText("$dayText/$monthText/$year")
        fragment.startDate = "$dayText-$monthText-$year"
    }
}
