/*
 * Handles a tap on a notification row. If the notification has text, an unread item is first
 * reported as read to the adapter's listener, with its id and position. The text is then shown in
 * an alert titled with the transaction type.
 */
package app.callbacks

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.adapters.NotificationsAdapter
import com.sysara.mahaplus.hamburgernavigation.model.NotificationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class NotificationClickListener(
    private val model: NotificationModel,
    private val adapter: NotificationsAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A notification with null or empty text does nothing at all, not even the read report.
        if (model.smsText != null && model.smsText!!.isNotEmpty()) {
            // The "U" check ignores case, so "u" also counts as unread.
            if (adapter.actionListener != null && model.readFlag != null &&
                model.readFlag.equals("U", ignoreCase = true)
            ) {
                adapter.actionListener?.handleItemClick(
                    "Notification Read",
                    model.id,
                    position
                )
            }
            // adapter.context must be a non-null AppCompatActivity here, or the cast or !! throws.
            Utilities.showAlertDialog(
                adapter.context as AppCompatActivity,
                Constants.ErrorDialogTag.CommonError,
                null, // the OK button only closes the alert
                model.transactionType,
                model.smsText,
                adapter.context!!.getString(R.string.btn_ok)
            )
        }
    }
}
