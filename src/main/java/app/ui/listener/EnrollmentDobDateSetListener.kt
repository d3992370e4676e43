/*
 * Writes the picked date into a field as dd/MM/yyyy and, according to type, saves it on
 * EnrollmentStepTwoFragment as the nominee's or the guardian's date of birth. For a nominee it
 * also uses the computed age to decide whether the guardian details section is shown, and sets the
 * fragment's flag to match.
 */
package app.ui.listener

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import com.sysara.mahaplus.hamburgernavigation.fragments.EnrollmentStepTwoFragment

 class EnrollmentDobDateSetListener(val dateField:EditText,val type:String,val fragment:EnrollmentStepTwoFragment) : DatePickerDialog.OnDateSetListener {
     override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
         var dayOfMonth = "" + day
         if (dayOfMonth.length < 2) {
             dayOfMonth = "0$dayOfMonth"
         }
         var monthName = "" + (month + 1)
         if (monthName.length < 2) {
             monthName = "0$monthName"
         }
         val date = dayOfMonth + '/' + monthName + '/' + year
         dateField!!.setText(date)
         // A minor nominee needs guardian details
         if (type == "Nominee") {
             fragment.nomineeDob = date
             // month is passed on still zero-based, as DatePicker supplies it. An age of 17 sets
             // flag to true and shows the guardian layout. An age of 18 or more sets it to false
             // and hides the layout.
             val age = fragment.getAge(year, month, day)
             if (age < 18) {
                 fragment.flag = true
                 fragment.guardianDetailsLayout!!.visibility = View.VISIBLE
             } else {
                 fragment.flag = false
                 fragment.guardianDetailsLayout!!.visibility = View.GONE
             }
         } else {
             fragment.guardianDob = date
         }
     }


 }
