/*
 * Writes a date picked in a DatePickerDialog into the EditText as dd/MM/yyyy. With kind 0 it also
 * stores the date on TNEBEditBillerFragment, and with any other kind it asks
 * ApplyForSGBStep2Fragment for an age.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.bbps.fragment.TNEBEditBillerFragment
import com.sysara.mahaplus.goldbond.fragments.ApplyForSGBStep2Fragment

class DatePickedListener(
        val kind: Int,
        val textView: EditText?,
        val fragment: Fragment?
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, day: Int) {
        when (kind) {
            0 -> {
                val instance = fragment as TNEBEditBillerFragment
                val dd = day.toString().let { (if (it.length < 2) "0$it" else it) }
                // monthOfYear is zero-based, so 1 is added, and one-digit values are padded. Day 5
                // with monthOfYear 0 gives "05" and "01".
                val mm = (monthOfYear + 1).toString().let { (if (it.length < 2) "0$it" else it) }
                val yy = year.toString()
                textView!!.setText("$dd/$mm/$yy")
                // The stored date uses dashes, unlike the slashes shown in the field.
                instance.startDate = "$dd-$mm-$yy"
            }
            else -> {
                val instance = fragment as ApplyForSGBStep2Fragment
                val dd = day.toString().let { (if (it.length < 2) "0$it" else it) }
                val mm = (monthOfYear + 1).toString().let { (if (it.length < 2) "0$it" else it) }
                val yy = year.toString()
                textView!!.setText("$dd/$mm/$yy")
                // getAge gets the raw zero-based month, not the padded text.
                instance.getAge(year, monthOfYear, day)
            }
        }
    }
}
