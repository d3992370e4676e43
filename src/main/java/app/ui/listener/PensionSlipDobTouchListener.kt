/*
 * Opens a date-of-birth picker when the user lifts a finger over the trailing drawable of the
 * fragment's date field, and the chosen date is written back by DobDateSetListener2.
 */
package app.ui.listener

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import com.sysara.mahaplus.hamburgernavigation.fragments.GeneratePensionSlipFragment
import java.util.Calendar

class PensionSlipDobTouchListener(
    private val fragment: GeneratePensionSlipFragment,
) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val f = fragment
        // A touch released over the trailing drawable opens the date picker
        if (motionEvent.action == MotionEvent.ACTION_UP && motionEvent.rawX >= f.mDatePickerText!!.right - f.mDatePickerText!!.compoundDrawables[2].bounds.width()) {
            val dobField = f.mDatePickerText!!
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(
                f.requireActivity(),
                DobDateSetListener2(dobField),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            dialog.show()
            // Capping at the current time keeps future birth dates out of the picker.
            dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
            return true
        }
        // Other events are not consumed, so normal text-field handling still runs.
        return false
    }
}
