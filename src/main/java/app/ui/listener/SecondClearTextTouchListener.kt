/*
 * Opens the date picker for the to-date field when a touch ends over its right-hand drawable, and
 * passes other touches on untouched.
 */
package app.ui.listener

import android.view.MotionEvent
import android.view.View
import com.sysara.mahaplus.hamburgernavigation.fragments.AccountStatementReqFragment

 class SecondClearTextTouchListener(val fragment:AccountStatementReqFragment) :
     View.OnTouchListener {
     override fun onTouch(v: View?, event: MotionEvent): Boolean {
         if (event.action == MotionEvent.ACTION_UP) {
             // Touch released over the right-hand compound drawable
             if (event.rawX >= fragment.toDateEditText!!.right - fragment.toDateEditText!!.compoundDrawables[2].bounds.width()) {
                 fragment.showDatePicker(fragment.toDateEditText!!)
                 return true
             }
         }
         return false
     }
 }
