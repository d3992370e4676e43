/*
 * Saves the picked end date on the fragment as yyyyMMdd text and fills the end field with the same
 * date shown as dd/MM/yyyy.
 */
package app.history.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.transactions.fragments.NEFTTxnHistoryFragment
import com.sysara.mahaplus.utils.Utilities

class NeftSecondaryDateSetListener constructor(
    private val transactionHistory: NEFTTxnHistoryFragment,
    private val endDate: EditText?
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        val getDay = day.toString().let { if (it.length < 2) "0$it" else it }
        // The picker's month is zero-based, so 11 becomes "12" and 0 becomes "01"; single-digit
        // days get a leading zero.
        val getMonth = (month + 1).toString().let { if (it.length < 2) "0$it" else it }
        transactionHistory.endDate = "$year$getMonth$getDay"
        // The field must be non-null here, and its text is built from endDate rather than kept
        // separately.
        endDate!!.setText(
            Utilities.convertDate(
                transactionHistory.endDate,
                "yyyyMMdd", "dd/MM/yyyy"
            )
        )
    }
}
