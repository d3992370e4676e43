/*
 * Takes a date from a DatePickerDialog and writes it to the fragment in three forms: startDate as
 * ddMMyyyy text, startDateText as dd-MM-yyyy, and selectedStartDate as a parsed Date. It then
 * shows the date in dateField as dd MMM yyyy.
 */
package app.lorveNo

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.utils.Utilities
import java.text.SimpleDateFormat

class IntraSiAltDateListener (val fragment: AddIntraSIFragment, val dateField: EditText?
) :DatePickerDialog.OnDateSetListener
{
    override fun onDateSet(view: DatePicker?, year:Int, month:Int, day:Int)
    {
        var _day = day.toString()
        // Pads to two digits, so day 5 becomes 05 and the ddMMyyyy pattern lines up.
        _day = if(_day.length < 2) "0$_day" else _day
        // DatePicker months are zero-based, so index 0 becomes 01.
        var _month = (month + 1).toString()
        _month = if(_month.length < 2) "0$_month" else _month
        fragment.startDate = "$_day$_month$year"

        fragment.startDateText = "$_day-$_month-$year"

        val sdf = SimpleDateFormat("ddMMyyyy")
        fragment.selectedStartDate = sdf.parse(fragment.startDate!!)

        val dateLabel = Utilities.convertDate(fragment.startDateText, "dd-MM-yyyy", "dd MMM yyyy")
        dateField!!.setText(dateLabel)
    }
}
