/*
 * Routes a click by action code to one of four handlers, each casting the target and payload to
 * its expected types. The handlers cover row selection in a SelfTransferAdapter, PIN key entry,
 * opening a help article through SupportArticleCallbacks, and closing an AlertDialog before
 * running a callback. Types that do not match the action throw ClassCastException at click time.
 */
package app.fundtransfer.ui

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.ralnotec.sdk.helpsupport.callbacks.SupportArticleCallbacks
import com.ralnotec.sdk.helpsupport.model.ZendeskArticle

/**
 * Action 2 passes the clicked article to the callbacks' onArticleClick. Actions 0, 1 and the default
 * behave like actions 0, 3 and the default in MenuClickListener.
 */
class SupportArticleClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                target as SelfTransferAdapter
                payload as SelfTransferAdapter.ViewHolder
                // The row index taken at click time is stored as selectedPosition and used to
                // fetch the account passed to selectAccount. The accounts list must be non-null.
                target.selectedPosition = payload.adapterPosition
                val account             = target.accounts!![payload.adapterPosition]
                target.selectAccount(account)
            }
            1 -> {
                target as RegisterPinHandler
                payload as Button
                target.addPinText(payload.text.toString())
            }
            2 -> {
               (target as SupportArticleCallbacks).onArticleClick(payload as ZendeskArticle)
            }
            else -> {
                target as AlertDialog
                payload as () -> Unit
                target.dismiss()
                payload.invoke()
            }
        }
    }
}
