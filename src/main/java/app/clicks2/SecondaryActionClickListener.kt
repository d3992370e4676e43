package app.clicks2

import android.view.View
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayAccountSelectionFragment

/**
 * A second action of several screens' sheets; [kind] picks the screen.
 * 2: the apply button of TNEBRegisterPayAccountSelectionFragment's account sheet: the sheet closes
 * and the account chosen in it is taken.
 */
class SecondaryActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                target as TNEBRegisterPayAccountSelectionFragment
                // Without an adapter nothing happens and the sheet stays open.
                if (target.selfTransferAdapter != null) {
                    target.bottomSheetDialog!!.dismiss()
                    target.selfTransferAdapter!!.handleProceedButtonClick()
                }
            }
        }
    }
}
