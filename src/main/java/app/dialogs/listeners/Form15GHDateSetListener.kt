/*
 * Turns the date chosen in a date picker into dd/MM/yyyy text, saves it in the fragment's
 * accountNumber field and shows it in the given EditText.
 */
package app.dialogs.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.deposits.fragment.Form15GHDetailsFragment

class Form15GHDateSetListener(
    private val form15Gh: Form15GHDetailsFragment,
    private val closeAccountDate: EditText?
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        val getDay = day.toString().let { if (it.length < 2) "0$it" else it }
        // Picker months start at 0, so day 5 of month 0 gives "05" and "01".
        val getMonth = month.plus(1).toString().let { if (it.length < 2) "0$it" else it }
        form15Gh.accountNumber = "$getDay/$getMonth/$year"
        closeAccountDate!!.setText(form15Gh.accountNumber)
    }
}
