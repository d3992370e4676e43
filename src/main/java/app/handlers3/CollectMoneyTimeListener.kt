/*
 * Takes the time picked for a collect request's expiry and joins it to the date kept from the date
 * step. The result is accepted only when getTotalMinuteFromCalender gives at least 5. Otherwise
 * the user sees a toast and the expiry field is emptied.
 */
package app.handlers3

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.CollectMoneyFragment
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.showToast
import java.util.Calendar

class CollectMoneyTimeListener(private val year: Int, private val month: Int, private val day: Int, private val fragment: CollectMoneyFragment) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        val calender = Calendar.getInstance()
        calender.set(
            year,
            month,
            day,
            hour,
            minute
        )
        val totalCheckValue = DateTimeHelper.getTotalMinuteFromCalender(calender)
        // The threshold is exclusive: a value of 4 is rejected and a value of 5 is accepted.
        if (totalCheckValue < 5) {
            fragment.context?.let {
                showToast(
                    it,
                    fragment.getString(R.string.expiry_date_validation)
                )
            }
            fragment.binding!!.edtExpTime.setText("")
        } else {
            // expiryCalendar and the field text change only on this branch, so a rejected pick
            // leaves the previously stored expiryCalendar unchanged.
            fragment.expiryCalendar = calender
            fragment.binding!!.edtExpTime.setText(
                fragment.dateFormat.format(fragment.expiryCalendar.time).toString()
            )
        }
        DateTimeHelper.getTotalMinuteFromCalender(fragment.expiryCalendar).toString()
    }

}
