/*
 * Receives a picked date and writes day, month and year, joined with '/' by
 * CommonHelper.concatMixed, into the edit text. Mode 0 also stores a dash-separated end date on an
 * EditBillerFragment. Any other mode treats the fragment as ManageFDRDNomineeFragment and shows or
 * hides its guardian section based on the age that date gives.
 */
package app.listeners

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.sysara.mahaplus.bbps.fragment.EditBillerFragment
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment

class DateSetDispatcher(
    @JvmField val mode: Int,
    @JvmField val editText: EditText,
    @JvmField val fragment: Fragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (mode) {
            0 -> {
                val f = fragment as EditBillerFragment
                // A single-digit day gets a leading zero, so 5 becomes "05".
                var day = dayOfMonth.toString()
                if (day.length < 2) {
                    day = "0$day"
                }
                // DatePicker months are 0-based, so month index 2 becomes "3" after adding one and
                // "03" after padding.
                var monthValue = (month + 1).toString()
                if (monthValue.length < 2) {
                    monthValue = "0$monthValue"
                }
                val display =
                    CommonHelper.concatMixed(day, '/', monthValue, '/', year)
                editText.setText(display)
                // The stored end date uses dashes instead of slashes. Day 5 with month index 2
                // gives "05-03-" followed by the year.
                f.endDate = "$day-$monthValue-$year"
            }

            else -> {
                // A fragment that is not a ManageFDRDNomineeFragment throws ClassCastException
                // here.
                val f = fragment as ManageFDRDNomineeFragment
                var day = dayOfMonth.toString()
                if (day.length < 2) {
                    day = "0$day"
                }
                var monthValue = (month + 1).toString()
                if (monthValue.length < 2) {
                    monthValue = "0$monthValue"
                }
                val dob = CommonHelper.concatMixed(day, '/', monthValue, '/', year)
                editText.setText(dob)
                // getAge receives the raw 0-based month. Below 18 sets guardianVisible and shows
                // the guardian section; guardianLayout!! throws if it is null.
                if (f.getAge(year, month, dayOfMonth) < 18) {
                    f.guardianVisible = true
                    f.guardianLayout!!.setVisibility(View.VISIBLE)
                } else {
                    f.guardianVisible = false
                    f.guardianLayout!!.setVisibility(View.GONE)
                }
            }
        }
    }
}
