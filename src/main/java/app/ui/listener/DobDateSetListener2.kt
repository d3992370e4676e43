/*
 * Writes the picked date into an EditText as day, month and year joined with no separators.
 */
package app.ui.listener

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText

class DobDateSetListener2(
    private val dobField: EditText,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        dobField.setText(
            buildString {
                day.toString().let { s -> if (s.length < 2) "0$s" else s }
                    .also { append(it) }
                (month + 1).toString().let { s -> if (s.length < 2) "0$s" else s }
                    .also { append(it) }
                append(year)
            }
        )
    }
}
