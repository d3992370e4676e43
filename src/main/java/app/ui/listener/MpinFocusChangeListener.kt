/*
 * Ties the new-PIN eye icon on ChangeMpinTpinFragment to focus: visible while the field is
 * focused, GONE otherwise. newEyeIcon must be set.
 */
package app.ui.listener

import android.view.View
import com.sysara.mahaplus.hamburgernavigation.fragments.ChangeMpinTpinFragment

 class MpinFocusChangeListener(val fragment:ChangeMpinTpinFragment) : View.OnFocusChangeListener {
     override fun onFocusChange(v: View?, hasFocus: Boolean) {
         if (hasFocus) {
             fragment.newEyeIcon!!.visibility = View.VISIBLE
         } else {
             fragment.newEyeIcon!!.visibility = View.GONE
         }
     }
 }
