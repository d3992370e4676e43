/*
 * Stores a chosen date on the service request search fragment as startDate and selectedDate and
 * shows the latter in the given EditText.
 */
package app.ui.listener

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.hamburgernavigation.fragments.SeviceReqTransactionSearchFragment

class ServiceReqToDateListener(
private val fragment: SeviceReqTransactionSearchFragment,
private val text: EditText,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        with(fragment) {
            with(text){
                val dayText = day.toString().let {
                    if (it.length < 2) "0$it" else it
                }
                // Month is zero-based, so month index 10 and day 9 give "11" and "09".
                val monthText = (month + 1).toString().let {
                    if (it.length < 2) "0$it" else it
                }
                // startDate has no separators, e.g. "0911" then the year, while selectedDate uses
                // slashes.
                startDate = dayText + monthText + year
                selectedDate = "$dayText/$monthText/$year"
                setText(selectedDate)
            }
        }
    }
}
