/*
 * Handles the date picked for a collect request's expiry. It builds a calendar for that date at
 * the current hour and minute, then opens a RangeTimePicker that starts at that time. The picked
 * time goes to a CollectMoneyTimeListener that holds the same year, month and day.
 */
package app.handlers3

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.cysazo.upi.psp.ui.fragment.CollectMoneyFragment
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.RangeTimePicker
import java.util.Calendar

class CollectMoneyDateListener(private val fragment: CollectMoneyFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The current time string is split on ':' and its first two parts are read as hour and
        // minute; indexing and toInt need at least two numeric parts.
        val splitCurrentTime = DateTimeHelper.getCurrentTime().split(":")
        val calender = Calendar.getInstance()
        calender.set(
            year,
            month,
            day,
            splitCurrentTime[0].toInt(),
            splitCurrentTime[1].toInt()
        )
        // Minutes for the picked date at the current time; this is the value compared with 64799
        // below.
        val totalCheckValue = DateTimeHelper.getTotalMinuteFromCalender(calender)
        val tpd = RangeTimePicker(
            fragment.requireContext(),
            CollectMoneyTimeListener(year, month, day, fragment), splitCurrentTime[0].toInt(), splitCurrentTime[1].toInt(), false
        )
        // 64799 minutes is just under 45 days ahead; the time is then capped at the current time of day
        if (totalCheckValue >= 64799L) {
            tpd.setMax(splitCurrentTime[0].toInt(), splitCurrentTime[1].toInt())
        }
        tpd.show()
    }
}
