/*
 * Receives the start date from a date picker. It zero-pads the day and month, stores
 * "year-month-day" in startDate and shows "day/month/year" in the field. It also copies the raw
 * year, month and day into three other fragment fields.
 */
package app.clicks2

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment

class DateFieldsListener(val fragment: AccountDetailStateFragment, val dateField: EditText) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {

        var day = "" + dayOfMonth
        if (day.length < 2)
            day = "0" + day

        // DatePicker months are zero-based, so month 2 becomes "03", and day 7 pads to "07".
        var mon = "" + (month + 1)
        if (mon.length < 2)
            mon = "0" + mon

        fragment.selectedPeriod = year
        // pageIndex gets the zero-based month unchanged, not the padded value.
        fragment.pageIndex = month
        fragment.requestIndex = dayOfMonth
        fragment.startDate = "$year-$mon-$day"
        dateField.setText("$day/$mon/$year")

    }

}
