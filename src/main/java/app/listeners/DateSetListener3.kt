/*
 * Formats a date chosen in a DatePickerDialog as zero-padded day/month/year in the EditText and
 * stores a day-month-year copy in the fragment's scheduleTransferDate.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayAccountSelectionFragment

class DateSetListener3(
    private val edit: EditText,
    private val view: TNEBRegisterPayAccountSelectionFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker?, mYearAt: Int, mMonth: Int, mDay: Int) {
        var d = mDay.toString()
        if (d.length < 2)
            d = "0$d"
        // Months arrive zero-based, so index 2 becomes "03".
        var m = (mMonth + 1).toString()
        if (m.length < 2)
            m = "0$m"
        edit.setText("$d/$m/$mYearAt")
        view.scheduleTransferDate = "$d-$m-$mYearAt"
    }

}
