/*
 * Opens a date picker when a touch ends on the right-hand drawable of the fragment's nominee
 * date-of-birth field, starting at today and allowing no later date. The picked date is delivered
 * through DatePickedListener.
 */
package app.sgb.listeners

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import app.listeners.DatePickedListener
import com.sysara.mahaplus.goldbond.fragments.ApplyForSGBStep2Fragment
import java.util.Calendar

class DatePickerTouchListener(val fragment: ApplyForSGBStep2Fragment) : View.OnTouchListener {

    companion object {
        /**
         * Index 2 of compoundDrawables is the right drawable, as the array order is left, top,
         * right, bottom.
         */
        private const val DEFAULT_INDEX = 2
        private const val DATE_CONSTANT = 1
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        fragment.apply {
            val right = DEFAULT_INDEX
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.rawX >= nomineeDobInput!!.right - nomineeDobInput!!.compoundDrawables[right].bounds.width()) {
                    val et = nomineeDobInput!!
                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val pickerDialog = DatePickerDialog(requireActivity(), DatePickedListener(DATE_CONSTANT, et, this), year, month, day)
                    pickerDialog.show()
                    val dt = Calendar.getInstance()
                    // maxDate is set after show() to the current moment, so future dates cannot be
                    // picked.
                    pickerDialog.datePicker.maxDate = dt.timeInMillis
                    return true
                }
            }
        }
        // Other touches return false so the field still handles them normally.
        return false
    }
}
