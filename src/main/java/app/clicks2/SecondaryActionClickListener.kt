package app.clicks2

import android.view.View
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.imt.fragments.IMTPayFragment

/**
 * Click listener shared by several screens; kind picks the action and the type target is cast to.
 */
class SecondaryActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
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
