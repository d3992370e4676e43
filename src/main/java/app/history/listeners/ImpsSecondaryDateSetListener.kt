/*
 * Stores the picked date on the fragment's endDate as yyyyMMdd text and shows it in the end field,
 * reformatted to dd/MM/yyyy.
 */
package app.history.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.transactions.fragments.IMPSTxnHistoryFragment
import com.sysara.mahaplus.utils.Utilities

class ImpsSecondaryDateSetListener(
    private val transactionHistory: IMPSTxnHistoryFragment,
    private val endDate: EditText?
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        val getDay = day.toString().let { if (it.length < 2) "0$it" else it }
        // The picker's month is zero-based, so month 8, day 7 gives "09" and "07" after padding.
        val getMonth = month.plus(1).toString().let { if (it.length < 2) "0$it" else it }
        transactionHistory.endDate = "$year$getMonth$getDay"
        endDate!!.setText(Utilities.convertDate(transactionHistory.endDate, "yyyyMMdd", "dd/MM/yyyy"))
    }
}
