/*
 * Closes the given bottom sheet and then moves the account opening flow on by replacing the
 * fragment in R.id.container with a new DocumentDetailStep3Fragment.
 */
package app.clicks3

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.accountopening.fragment.AccountAndBranchStep2Fragment
import com.sysara.mahaplus.accountopening.fragment.DocumentDetailStep3Fragment
import com.sysara.mahaplus.utils.MyFragmentManager

class ProceedToDocumentListener(
    val dialog: BottomSheetDialog,
    val fragment: AccountAndBranchStep2Fragment,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        // Throws if the fragment has been detached from its activity by the time of the click.
        MyFragmentManager.callFragment(
            fragment.activity!!.supportFragmentManager, DocumentDetailStep3Fragment(),
            R.id.container, null
        )
    }
}
