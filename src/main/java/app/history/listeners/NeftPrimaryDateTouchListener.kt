package app.history.listeners

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import app.listeners.MultiDateSetListener
import com.sysara.mahaplus.transactions.fragments.NEFTTxnHistoryFragment
import java.util.Calendar

class NeftPrimaryDateTouchListener(private val transactionHistory: NEFTTxnHistoryFragment) : View.OnTouchListener {
    /**
     * Opens a date picker when the touch is released over the right-hand drawable of the date field.
     *
     * @param v     The view the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information about
     * the event.
     * @return return true if this event was consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Index 2 of compoundDrawables is the right drawable; the array order is left, top, right,
        // bottom.
        val DRAWABLE_ID_RIGHT = 2
        // Only a finger lift is checked. Other actions return false, so the EditText handles them
        // as usual.
        if (event.action == MotionEvent.ACTION_UP) {
            if (event.rawX >= transactionHistory.startDateEditText!!.right -
                transactionHistory.startDateEditText!!.compoundDrawables[DRAWABLE_ID_RIGHT].bounds.width()) {
                val calendar = Calendar.getInstance()
                // The picked start date is handed to MultiDateSetListener together with the start
                // field.
                val datepickerdialog = DatePickerDialog(
                    transactionHistory.activity!!, MultiDateSetListener(
                        transactionHistory,
                        transactionHistory.startDateEditText!!
                    ), calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
                )
                datepickerdialog.show()
                // Caps the picker at the current moment, so future dates cannot be chosen.
                datepickerdialog.datePicker.maxDate = System.currentTimeMillis()
                return true
            }
        }
        return false
    }
}
