/*
 * Turns a touch-down on the trailing drawable of the fragment's mobile number field into a contact
 * pick. If READ_CONTACTS is not granted, it asks the fragment to request it with request code 1;
 * otherwise it calls pickAContactNumber at once.
 */
package app.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.sysara.mahaplus.bbps.fragment.MobilePrepaidFragment

class ContactPickerTouchListener(val mobilePrepaidFragment: MobilePrepaidFragment) :
    View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // Touch on the trailing drawable of the mobile number field
            if (motionEvent.rawX >= mobilePrepaidFragment.mobileNoField!!.right - mobilePrepaidFragment.mobileNoField!!.totalPaddingRight) {
                val permissionCheck = ContextCompat.checkSelfPermission(
                    mobilePrepaidFragment.activity!!,
                    Manifest.permission.READ_CONTACTS
                )
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // The pick does not start in this branch. The fragment receives request code 1
                    // in its permission result.
                    mobilePrepaidFragment.requestPermissions(
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        1
                    )
                } else {
                    mobilePrepaidFragment.pickAContactNumber()
                }
                // Returning true consumes the touch on the drawable. Every other touch returns
                // false, so the field handles it as usual.
                return true
            }
        }
        return false
    }
}
