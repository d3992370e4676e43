/*
 * Opens the date picker for the from-date field when a touch is released over that field's
 * right-hand drawable. Any other touch goes to the field as usual.
 */
package app.ui.listener

import android.view.MotionEvent
import android.view.View
import com.sysara.mahaplus.hamburgernavigation.fragments.AccountStatementReqFragment

 class ClearTextTouchListener(val fragment:AccountStatementReqFragment) : View.OnTouchListener {
     override fun onTouch(v: View?, event: MotionEvent): Boolean {
         if (event.action == MotionEvent.ACTION_UP) {
             // Touch released over the right-hand compound drawable
             if (event.rawX >= fragment.fromDateEditText!!.right - fragment.fromDateEditText!!.compoundDrawables[2].bounds.width()) {
                 fragment.showDatePicker(fragment.fromDateEditText!!)
                 return true
             }
         }
         return false
     }
 }
