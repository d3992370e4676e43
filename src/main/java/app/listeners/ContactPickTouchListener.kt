/*
 * Turns a press on the trailing end of the fragment's mobile number field into a contact pick, and
 * asks for the contacts permission first when it has not been granted.
 */
package app.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.sysara.mahaplus.bbps.fragment.MobilePrepaidMainFragment

class ContactPickTouchListener(val fragment: MobilePrepaidMainFragment) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only ACTION_DOWN is examined. With a field 600 pixels wide and 80 pixels of total right
        // padding, presses at x 520 or more count.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A press on the end icon area of the number field opens the contact picker
            if (event.x >= fragment.mobileNoInput!!.width - fragment.mobileNoInput!!.totalPaddingRight) {
                val permission = ContextCompat.checkSelfPermission(fragment.activity!!, Manifest.permission.READ_CONTACTS)
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // This branch only asks for permission, with request code 1, and does not open
                    // the picker.
                    fragment.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1)
                } else {
                    fragment.pickAContactNumber()
                }
                // Returning true consumes the press, and every other touch falls through with
                // false.
                return true
            }
        }
        return false
    }
}
