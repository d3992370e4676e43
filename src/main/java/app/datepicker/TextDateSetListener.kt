/*
 * Receives the date chosen in a DatePickerDialog and stores it on a fragment in two forms. type 0
 * treats the fragment as StatementOfAccountFragment and sets its end date. Any other type treats
 * it as RTGSTxnHistoryFragment and sets its start date. DrawableDateTouchListener and
 * DateIconTouchListener create it with the matching fragment and field.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.demat.fragment.StatementOfAccountFragment
import com.sysara.mahaplus.transactions.fragments.RTGSTxnHistoryFragment
import com.sysara.mahaplus.utils.Utilities

class TextDateSetListener(val type: Int, private val field: EditText?, private val fragment: Fragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        when(type){
            0 -> {
                val statementFragment = fragment as StatementOfAccountFragment
                var day = dayOfMonth.toString()
                if (day.length < 2) {
                    day = '0' + day
                }
                // DatePicker months start at 0, so 1 is added. Day 5 with monthOfYear 2 gives 05
                // and 03, so endDate becomes the year followed by 0305 and savedEndDate becomes
                // 05/03/year.
                var month = (monthOfYear + 1).toString()
                if (month.length < 2) {
                    month = '0' + month
                }

                statementFragment.endDate = "$year$month$day"
                statementFragment.savedEndDate = "$day/$month/$year"
                field!!.setText(statementFragment.savedEndDate)
            }

            else ->{
                val historyFragment = fragment as RTGSTxnHistoryFragment
                var day = dayOfMonth.toString()
                if (day.length < 2) {
                    day = '0' + day
                }

                var month = (monthOfYear + 1).toString()
                if (month.length < 2) {
                    month = '0' + month
                }

                historyFragment.startDate =  "$year$month$day"
                // The shown text is rebuilt from the stored yyyyMMdd string through
                // Utilities.convertDate, not taken from the padded parts.
                field!!.setText(Utilities.convertDate(historyFragment.startDate,"yyyyMMdd","dd/MM/yyyy"))
            }
        }
    }
}
