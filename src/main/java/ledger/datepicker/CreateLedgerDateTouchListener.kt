/*
 * On ACTION_UP over the right-hand drawable of the fragment's opening date field, shows a date
 * picker that starts at today. The picker allows no later date, and CreateLedgerDateSetListener
 * writes the chosen date back to the field.
 */
package ledger.datepicker

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import com.sysara.mahaplus.goalsLedgerServices.fragment.CreateLedgerFragment
import java.util.Calendar

class CreateLedgerDateTouchListener(private val fragment: CreateLedgerFragment): View.OnTouchListener{
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val kDrawableRight = 2
        var result = false
        if (event.action == MotionEvent.ACTION_UP) {
            // Only react to touches on the right-hand compound drawable
            if (event.rawX >= (fragment.openingDateEditText!!.right - fragment.openingDateEditText!!.compoundDrawables[kDrawableRight].bounds.width())) {
                val calender = Calendar.getInstance()
                val year = calender.get(Calendar.YEAR)
                val month = calender.get(Calendar.MONTH)
                val day = calender.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog = DatePickerDialog(fragment.activity!!,
                    CreateLedgerDateSetListener(fragment.openingDateEditText!!),
                    year,
                    month,
                    day)

                datePickerDialog.show()
                val calender1 = Calendar.getInstance()
                // The current time becomes the maximum, so future days cannot be selected.
                datePickerDialog.datePicker.maxDate = calender1.timeInMillis
                result = true
            }
        }
        // True only when the picker was opened, which consumes that touch; other events go to the
        // view's own handling.
        return result
    }
}
