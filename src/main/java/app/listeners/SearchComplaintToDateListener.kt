package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.bbps.fragment.SearchComplaintFragment
import java.util.Locale

/**
 * The "to" date of the complaint search: the field shows dd/MM/yyyy, the one checkDates reads,
 * and the fragment keeps dd-MM-yyyy for the request.
 */
class SearchComplaintToDateListener(
    private val editText: EditText?,
    private val fragment: SearchComplaintFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months start at 0: day 5 of month index 0 gives "05/01/" and the year.
        val day = String.format(Locale.ENGLISH, "%02d", dayOfMonth)
        val monthText = String.format(Locale.ENGLISH, "%02d", month + 1)
        editText!!.setText("$day/$monthText/$year")
        fragment.toDate = "$day-$monthText-$year"
    }
}
