package app.clicks2

import android.view.View
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayAccountSelectionFragment
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.imt.fragments.IMTPayFragment

/**
 * Click listener shared by several screens; kind picks the action and the type target is cast to.
 */
class SecondaryActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // TNEBRegisterPayAccountSelectionFragment > account sheet's apply: the sheet closes and
            // the account chosen in it is taken. Without an adapter nothing happens.
            2 -> {
                target as TNEBRegisterPayAccountSelectionFragment
                if (target.selfTransferAdapter != null) {
                    target.bottomSheetDialog!!.dismiss()
                    target.selfTransferAdapter!!.handleProceedButtonClick()
                }
            }
            // ConfirmationFragment > confirm: back to the screen that asked, which is told to go on.
            4 -> {
                val fragment = target as ConfirmationFragment
                fragment.activity!!.onBackPressed()
                fragment.proceed?.confirmationProceedClick(true)
            }
            // IMTPayFragment > account sheet's cancel row.
            6 -> (target as IMTPayFragment).selfTransferDialog?.dismiss()
        }
    }
}
