package app.fundtransfer.click

import android.view.View

/**
 * Takes taps on the OTP field and does nothing with them, so they do not reach the sheet behind it.
 */
class ViewModelFactoryProvider : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
