/*
 * Takes a date from a DatePickerDialog and writes it to the fragment in three forms: payerName as
 * ddMMyyyy text, bankName as dd-MM-yyyy, and selectedStartDate as a parsed Date. It then shows the
 * date in dateField as dd MMM yyyy.
 */
package app.lorveNo

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.standingInstruction.fragment.AddOtherBankSIFragment
import com.sysara.mahaplus.utils.Utilities
import java.text.SimpleDateFormat

class OtherBankSiDateListener (val fragment: AddOtherBankSIFragment, val dateField: EditText?
) :DatePickerDialog.OnDateSetListener
{
    override fun onDateSet(view: DatePicker?, year:Int, month:Int, day:Int)
    {
        var _day = day.toString()
        _day = if(_day.length < 2)"0$_day" else _day
        // Months come zero-based, so index 11 becomes 12 and index 0 becomes 01.
        var _month = (month + 1).toString()
        _month = if(_month.length < 2) "0$_month" else _month
        fragment.payerName = "$_day$_month$year"

        fragment.bankName = "$_day-$_month-$year"

        val sdf = SimpleDateFormat("ddMMyyyy")
        fragment.selectedStartDate = sdf.parse(fragment.payerName!!)


        val dateLabel = Utilities.convertDate(fragment.bankName, "dd-MM-yyyy", "dd MMM yyyy")
        dateField!!.setText(dateLabel)
    }

}
