/*
 * Formats the date picked in a DatePickerDialog for the edit-biller fragment. The date is shown in
 * the field with slashes and stored in the fragment's endDate with dashes.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.sysara.mahaplus.bbps.fragment.TNEBEditBillerFragment

class DateSetHandler(private val dateField: EditText, private val fragment: TNEBEditBillerFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        var dayStr = ""+day
        // Single-digit values get a leading zero, so day 5 becomes "05" and day 12 stays "12".
        dayStr = if (dayStr.length<2){
            "0$dayStr"
        } else{
            dayStr
        }
        // DatePicker months are zero-based
        var monthStr = ""+(month + 1)
        monthStr = if (monthStr.length<2) "0$monthStr" else monthStr

        var dateStr = "$dayStr/$monthStr/$year"
        dateField.setText(dateStr)
        // endDate uses dashes while the field shows slashes, so the two strings differ only in
        // their separator.
        fragment.endDate = "$dayStr-$monthStr-$year"
    }
}
