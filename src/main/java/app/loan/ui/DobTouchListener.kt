/*
 * Opens a date-of-birth picker when a finger lifts over the right-hand icon of the fragment's date
 * field. The dialog starts at today's date and hands the choice to DobDateSetListener, which fills
 * both the field and the fragment's dateOfBirth.
 */
package app.loan.ui

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.sysara.mahaplus.loan.fragment.LoanStepOneFragment
import java.util.Calendar

class DobTouchListener(private val fragment: LoanStepOneFragment) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only the release of a tap is checked, and other actions return false so the field keeps
        // its normal touch handling.
        if (event.action == MotionEvent.ACTION_UP) {
            val rawX = event.rawX
            // dobField must be set and must have a right compound drawable, or these lookups
            // throw.
            val right = fragment.dobField!!.right
            // Only a touch on the right-hand drawable opens the date picker
            if (rawX >= right - fragment.dobField!!.compoundDrawables[2].bounds.width()) {
                val dobField: AppCompatEditText = fragment.dobField!!
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val activity: FragmentActivity = fragment.activity!!
                val dialog = DatePickerDialog(
                    activity,
                    DobDateSetListener(fragment, dobField),
                    year,
                    month,
                    day
                )
                dialog.show()
                // A date of birth cannot lie in the future
                dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                // Returning true consumes the tap so the field does not also react to it.
                return true
            }
        }
        return false
    }
}
