/*
 * Handles the back key on the UPI Lite enable dialog. If the terms panel is showing, back closes
 * it and restores the UPI Lite title. Otherwise it calls isRedirect(false) and dismisses the
 * dialog.
 */
package app.handlers3

import android.content.DialogInterface
import android.view.KeyEvent
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.UPILiteEnableDialogFragment
import com.cysazo.upi.psp.utils.gone

class UpiLiteBackKeyListener(private val fragment: UPILiteEnableDialogFragment) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        var handled = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the key-up event acts and returns true, so one press runs its action once; the
            // key-down event returns false and passes on.
            if (event.action == KeyEvent.ACTION_UP) {
                if (fragment.showingTerms) {
                    fragment.showingTerms = false
                    fragment.binding?.toolbar?.txtTopTitleLeft?.text = fragment.getString(R.string.upi_lite)
                    fragment.binding?.clTermsConditions?.gone()
                } else {
                    fragment.isRedirect(false)
                    fragment.dismiss()
                }
                handled = true
            }
        }
        return handled
    }
}
