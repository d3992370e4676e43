/*
 * Writes the date picked in a DatePickerDialog into a text field as dd/MM/yyyy.
 */
package app.ui.listener

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

 class DobDateSetListener(dateField: AppCompatEditText) :  DatePickerDialog.OnDateSetListener {
     val dateField: EditText = dateField

     override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
         var dayOfMonth = "" + day
         if (dayOfMonth.length < 2) {
             dayOfMonth = "0$dayOfMonth"
         }
         // DatePicker months run from 0 to 11, hence the + 1. Day and month are zero-padded to two
         // digits, so year 1990, month 2, day 5 gives 05/03/1990.
         var monthName = "" + (month + 1)
         if (monthName.length < 2) {
             monthName = "0$monthName"
         }
         val date = dayOfMonth + '/' + monthName + '/' + year
         dateField!!.setText(date)
     }
 }
