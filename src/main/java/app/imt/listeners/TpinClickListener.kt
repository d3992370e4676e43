/*
 * Handles the confirm click of a PIN prompt on an IMT history details fragment. The checkboxes are
 * tested in the order tpin, IB tpin, ATM pin, so the first checked one wins, and a click does
 * nothing when none is checked. In every branch the fragment's PIN field must hold at least four
 * characters after trimming; if it does, the authentication bottom sheet closes and the keyboard
 * is hidden.
 */
package app.imt.listeners

import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import com.sysara.mahaplus.R
import com.sysara.mahaplus.imt.fragments.IMTHistoryDetailsFragment
import com.sysara.mahaplus.utils.Utilities

class TpinClickListener(val tpinCheckBox: CheckBox, val imtFragment: IMTHistoryDetailsFragment, val ibTpinCheckBox: CheckBox, val atmPinCheckBox: CheckBox) : View.OnClickListener {

    override fun onClick(view: View) {
        // The checked PIN type only decides which message is shown when the entered PIN is too short
        if (tpinCheckBox.isChecked) {
            // The trim drops every character up to and including a space, so "  12 " counts as 2
            // and fails; a length of at least 4 already implies a non-zero length.
            if (imtFragment.pinEditText?.getText().toString().trim { it <= ' ' }.length != 0 &&
                    imtFragment.pinEditText?.getText().toString().trim { it <= ' ' }.length >= 4) {
                // The fragment must still be attached and the bottom sheet must be set, because
                // both are force-unwrapped.
                imtFragment.authenticationBottomSheet!!.dismiss()
                Utilities.hideSoftKeyboard(imtFragment.activity!!)
                // The keyboard is hidden right away, and the window's input mode keeps it hidden
                // afterwards.
                imtFragment.activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            } else {
                Utilities.showToastMessage(imtFragment.context, imtFragment.getString(R.string.empty_tpin))
            }
        } else if (ibTpinCheckBox.isChecked) {
            // This is the same length test as the tpin branch.
            if (imtFragment.pinEditText?.getText().toString().trim { it <= ' ' }.length != 0 &&
                    imtFragment.pinEditText?.getText().toString().trim { it <= ' ' }.length >= 4) {
                imtFragment.authenticationBottomSheet!!.dismiss()
                Utilities.hideSoftKeyboard(imtFragment.activity!!)
                imtFragment.activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            } else {
                Utilities.showToastMessage(imtFragment.context, imtFragment.getString(R.string.empty_ibtpin))
            }
        } else if (atmPinCheckBox.isChecked) {
            // This is the same length test again, for ATM pins.
            if (imtFragment.pinEditText?.getText().toString().trim { it <= ' ' }.length != 0 &&
                    imtFragment.pinEditText?.getText().toString().trim { it <= ' ' }.length >= 4) {
                imtFragment.authenticationBottomSheet!!.dismiss()
                Utilities.hideSoftKeyboard(imtFragment.activity!!)
                imtFragment.activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            } else {
                Utilities.showToastMessage(imtFragment.context, imtFragment.getString(R.string.empty_atmpin))
            }
        }
    }

}
