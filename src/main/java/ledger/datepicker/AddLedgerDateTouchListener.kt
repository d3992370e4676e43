/*
 * Opens a date picker when the user lifts a finger on the right-hand icon of the fragment's
 * transaction date field. The picker starts at today and blocks later dates. The chosen date goes
 * to AddLedgerDateSetListener for formatting.
 */
package ledger.datepicker

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import com.sysara.mahaplus.goalsLedgerServices.fragment.AddLedgerTransactionFragment
import java.util.Calendar

class AddLedgerDateTouchListener(private val fragment: AddLedgerTransactionFragment): View.OnTouchListener{
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val DRAWABLE_RIGHT = 2;
        var result = false
        if (event.action == MotionEvent.ACTION_UP) {
            // Only react to touches on the right-hand compound drawable
            if (event.rawX >= (fragment.txnDateInput!!.right - fragment.txnDateInput!!.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                val calender = Calendar.getInstance()
                val year = calender.get(Calendar.YEAR)
                val month = calender.get(Calendar.MONTH)
                val day = calender.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog =
                    DatePickerDialog(
                        fragment.requireActivity(),
                        AddLedgerDateSetListener(fragment.txnDateInput!!),
                        year,
                        month,
                        day
                    )

                datePickerDialog.show()
                val calender1 = Calendar.getInstance()
                // The current time becomes the maximum, so no day after today can be chosen.
                datePickerDialog.datePicker.maxDate = calender1.timeInMillis
                // Consumes the touch that opened the picker; every other event returns false.
                return true
            }
        }
        return result
    }
}
