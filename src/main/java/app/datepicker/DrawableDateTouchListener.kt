/*
 * Does the same job as DateIconTouchListener for the end-date field: lifting a finger over the
 * field's end drawable opens a date picker capped at today. type 0 casts the fragment to
 * StatementOfAccountFragment and pairs endDateEditText with TextDateSetListener, which stores
 * endDate and savedEndDate. Any other type casts to RTGSTxnHistoryFragment and pairs endDateEdit
 * with TextDateSetListenerAlt, which stores the history endDate. A fragment of the wrong class for
 * the given type throws ClassCastException on the first touch.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.demat.fragment.StatementOfAccountFragment
import com.sysara.mahaplus.transactions.fragments.RTGSTxnHistoryFragment
import java.util.Calendar

class DrawableDateTouchListener(private val fragment: Fragment, val type :Int) : View.OnTouchListener {
    /**
     * Consumes only the ACTION_UP that lands on the drawable. All other events return false and
     * reach the field's own handling.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                val statementFragment = fragment as StatementOfAccountFragment

                // The hit test compares the screen X of the touch with the field's right edge
                // minus the end drawable's width. A null endDateEditText throws here through !!.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Only react when the touch lands on the drawable at the end of the field
                    if (event.rawX >= (statementFragment.endDateEditText?.right!! - statementFragment.endDateEditText?.compoundDrawables!![2].bounds.width())) {
                        val datePicker: DatePickerDialog
                        val mDateEdittext = statementFragment.endDateEditText
                        val cal = Calendar.getInstance()
                        datePicker = DatePickerDialog(statementFragment.activity!!, TextDateSetListener(0,mDateEdittext, statementFragment),
                            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
                        )
                        datePicker.show()
                        // Setting maxDate to the current time keeps future end dates out of the
                        // picker.
                        datePicker.datePicker.maxDate = System.currentTimeMillis()
                        return true
                    }
                }
            }
            else -> {
                val historyFragment = fragment as RTGSTxnHistoryFragment

                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.rawX >= (historyFragment.endDateEdit!!.right - historyFragment.endDateEdit!!.compoundDrawables[2].bounds.width())) {
                        val datePicker: DatePickerDialog
                        val mDateEdittext = historyFragment.endDateEdit
                        val cal = Calendar.getInstance()
                        datePicker = DatePickerDialog(historyFragment.activity!!, TextDateSetListenerAlt(1,mDateEdittext, historyFragment),
                            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
                        )
                        datePicker.show()
                        datePicker.datePicker.maxDate = System.currentTimeMillis()
                        return true
                    }
                }
            }
        }
        return false
    }
}
