/*
 * Takes a date from a DatePickerDialog and writes it to the fragment in three forms: endDate as
 * ddMMyyyy text, endDateText as dd-MM-yyyy, and selectedEndDate as a parsed Date. It then shows
 * the date in dateField as dd MMM yyyy.
 */
package app.lorveNo

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.utils.Utilities
import java.text.SimpleDateFormat

class IntraSiDateListener(val fragment: AddIntraSIFragment, val dateField: EditText?
) :DatePickerDialog.OnDateSetListener
{
    override fun onDateSet(view:DatePicker?, year:Int, month:Int, day:Int)
    {
        var _day = day.toString()
        _day = if(_day.length < 2)"0$_day" else _day
        // Months come zero-based, so day 7 with month index 2 gives the prefix 0703.
        var _month = (month + 1).toString()
        _month = if(_month.length < 2) "0$_month" else _month
        fragment.endDate = "$_day$_month$year"

        fragment.endDateText = "$_day-$_month-$year"

        val sdf = SimpleDateFormat("ddMMyyyy")
        fragment.selectedEndDate = sdf.parse(fragment.endDate!!)


        val dateLabel = Utilities.convertDate(fragment.endDateText
            , "dd-MM-yyyy", "dd MMM yyyy")
        dateField!!.setText(dateLabel)
    }

}
