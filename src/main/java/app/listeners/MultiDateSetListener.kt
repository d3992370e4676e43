/*
 * Handles a date pick for one of two fragments, chosen by which constructor built the listener.
 * Both paths zero-pad day and month. The TNEB path shows day/month/year and stores day-month-year.
 * The NEFT path stores year-month-day digits in the fragment and shows them converted back to
 * day/month/year.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.bbps.fragment.TNEBAddBillerFragment
import com.sysara.mahaplus.transactions.fragments.NEFTTxnHistoryFragment
import com.sysara.mahaplus.utils.Utilities

class MultiDateSetListener : DatePickerDialog.OnDateSetListener {
    // 0 = TNEB add-biller date, 1 = NEFT transaction history date
    val kind: Int
    val target: EditText
    val fragment: Fragment

    /**
     * Each constructor fixes kind, so kind is only ever 0 or 1, and each branch's cast matches the
     * fragment type that was passed in.
     */
    constructor(target: EditText, fragment: TNEBAddBillerFragment) {
        this.kind = 0
        this.target = target
        this.fragment = fragment
    }

    constructor(fragment: NEFTTxnHistoryFragment, target: EditText) {
        this.kind = 1
        this.target = target
        this.fragment = fragment
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        when (kind) {
            0 -> {
                val dayText = day.toString().let {
                    if (it.length < 2) "0$it" else it
                }
                val monthText = (month + 1).toString().let {
                    if (it.length < 2) "0$it" else it
                }
                target.setText(CommonHelper.concatMixed(dayText, '/', monthText, '/', year))
                (fragment as TNEBAddBillerFragment).startDate = "$dayText-$monthText-$year"
            }
            else -> {
                val dayText = day.toString().let {
                    if (it.length < 2) "0$it" else it
                }
                val monthText = (month + 1).toString().let {
                    if (it.length < 2) "0$it" else it
                }
                (fragment as NEFTTxnHistoryFragment).startDate = "$year$monthText$dayText"
                // Reads back the startDate set just above, so with month index 10 and day 7 the
                // stored value ends in "1107" and the text shows "07/11/" followed by the year.
                target.setText(Utilities.convertDate(fragment.startDate, "yyyyMMdd", "dd/MM/yyyy"))
            }
        }
    }
}
