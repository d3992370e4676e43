/*
 * Turns a date picked in a DatePickerDialog into strings stored on the hosting fragment and shown
 * in an EditText, with mode choosing which fragment type and which fields receive it.
 */
package app.ui.listener

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.hamburgernavigation.fragments.PositivePayFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddOtherBankSIFragment
import com.sysara.mahaplus.utils.Utilities
import java.text.SimpleDateFormat

class DateSelectionListener(
    private val mode: Int,
    private val text: EditText,
    private val fragment: Fragment,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        // Mode 0 requires a PositivePayFragment and any other mode an AddOtherBankSIFragment; a
        // mismatched fragment makes the cast throw ClassCastException.
        when (mode) {
            0 -> {
                val f = (fragment as PositivePayFragment)
                val b = text
                val day = selectedDay.toString().let { s -> if (s.length < 2) "0$s" else s }
                // DatePicker months are zero-based, so month index 2 becomes "03", just as day 5
                // is padded to "05".
                val month = (selectedMonth + 1).toString().let { s -> if (s.length < 2) "0$s" else s }
                val year = selectedYear
                // Stored as yyyy-MM-dd, the same pattern handed to Utilities.convertDate as its
                // source format on the next line.
                f.chequeDate = "$year-$month-$day"
                b.setText(Utilities.convertDate(f.chequeDate, "yyyy-MM-dd", "dd MMM yyyy"))
            }

            else -> {
                val f = (fragment as AddOtherBankSIFragment)
                val b = text
                val day = selectedDay.toString().let { s -> if (s.length < 2) "0$s" else s }
                val month = (selectedMonth + 1).toString().let { s -> if (s.length < 2) "0$s" else s }
                val year = selectedYear
                f.payerAddress = "$day$month$year"
                f.branchName = "$day-$month-$year"
                // Parses the separator-free ddMMyyyy string stored two lines above, so that
                // assignment must come first.
                f.selectedEndDate = SimpleDateFormat("ddMMyyyy").parse(f.payerAddress!!)
                b.setText(Utilities.convertDate(f.branchName, "dd-MM-yyyy", "dd MMM yyyy"))
            }
        }
    }
}
