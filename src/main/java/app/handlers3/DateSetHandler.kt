/*
 * Validates a date from a picker for a mandate and, if it passes, writes it into one of the
 * fragment's two calendars and refreshes that field's display. A rejected date only shows a toast
 * and leaves both calendars unchanged.
 */
package app.handlers3

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.CreateMandateFragment
import com.cysazo.upi.psp.ui.fragment.TrimmedLengthHelper
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.showToast
import java.util.Calendar

/**
 * The flag picks the pairing: true checks the date against endCalendar and stores it in
 * startCalendar; false checks it against startCalendar and stores it in endCalendar.
 */
class DateSetHandler(private val fragment: CreateMandateFragment, private val isEndDate: Boolean) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Validation only applies once at least one of the date fields has been filled in
        val errorMessage = when {
            TrimmedLengthHelper.getTrimmedLength(fragment.binding!!.edtStartDate) > 0 || TrimmedLengthHelper.getTrimmedLength(fragment.binding!!.edtEndDate) > 0 -> {
                // Only year, zero-based month and day are replaced, so the current time of day
                // from getInstance stays part of the comparison.
                val selectedCalendar = Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, day)
                }

                when {
                    // With the flag true, a date is checked only when edtEndDate has text;
                    // otherwise it is accepted.
                    isEndDate && TrimmedLengthHelper.getTrimmedLength(fragment.binding!!.edtEndDate) != 0 -> {
                        when {
                            // The picked date must fall strictly before endCalendar; an equal
                            // moment is rejected too.
                            !fragment.endCalendar.after(selectedCalendar) -> fragment.getString(R.string.please_select_end_date_after_start_date)
                            DateTimeHelper.getDaysDifference(selectedCalendar, fragment.endCalendar) > 90L -> {
                                // Spans over 90 days are rejected unless mandateAction is UPDATE
                                // or SUSPEND, which turns the error into an empty message.
                                if (fragment.mandateAction == "UPDATE" || fragment.mandateAction == "SUSPEND")
                                    ""
                                else fragment.getString(R.string.please_start_date_and_end_date_difference_validation)
                            }
                            else -> ""
                        }
                    }

                    !isEndDate && TrimmedLengthHelper.getTrimmedLength(fragment.binding!!.edtStartDate) != 0 -> {
                        when {
                            // Mirror check with the flag false: the picked date must be strictly
                            // after startCalendar.
                            !selectedCalendar.after(fragment.startCalendar) -> fragment.getString(R.string.please_select_end_date_after_start_date)
                            DateTimeHelper.getDaysDifference(fragment.startCalendar, selectedCalendar) > 90L -> {
                                if (fragment.mandateAction == "UPDATE" || fragment.mandateAction == "SUSPEND")
                                    ""
                                else fragment.getString(R.string.please_start_date_and_end_date_difference_validation)
                            }
                            else -> ""
                        }
                    }

                    else -> ""
                }
            }

            else -> ""
        }

        // An empty message means the date passed or was never checked; only then is a calendar
        // changed.
        when (errorMessage.isEmpty()) {
            true -> when (isEndDate) {
                true -> {
                    fragment.startCalendar.set(Calendar.YEAR, year)
                    fragment.startCalendar.set(Calendar.MONTH, month)
                    fragment.startCalendar.set(Calendar.DAY_OF_MONTH, day)
                    fragment.updateStartDateDisplay()
                }

                else -> {
                    fragment.endCalendar.set(Calendar.YEAR, year)
                    fragment.endCalendar.set(Calendar.MONTH, month)
                    fragment.endCalendar.set(Calendar.DAY_OF_MONTH, day)
                    fragment.updateEndDateDisplay()
                }
            }

            else -> fragment.context?.let { context -> showToast(context, errorMessage) }
        }
    }
}
