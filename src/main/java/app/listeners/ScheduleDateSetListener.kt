/*
 * Writes the date chosen in a DatePickerDialog to the given EditText as dd/MM/yyyy, and to the
 * schedule fragment's scheduleDate as dd-MM-yyyy.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment

class ScheduleDateSetListener(val dateField: EditText, val schedulePayBillFragment: SchedulePaymentFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        var day=day.toString()
        if (day.length<2){
            day= "0$day"
        }
        // DatePicker months start at 0, so month index 2 becomes "03" after the +1 and zero
        // padding, and day 5 becomes "05".
        var month=(month+1).toString()
        if (month.length<2){
            month= "0$month"
        }
        dateField.setText(day + "/" + month + "/" + year)
        schedulePayBillFragment.scheduleDate = day + "-" + month + "-" + year
    }

}
