package app.listeners2

import android.Manifest
import android.content.DialogInterface
import com.sysara.mahaplus.nli.fragment.ReferFriendContactFragment

/**
 * DialogInterface.OnDismissListener for ReferFriendContactFragment.
 *
 * Behavior: request the READ_CONTACTS permission when the dialog is dismissed.
 */
class ReferContactsDismissListener(
    val fragment: ReferFriendContactFragment,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // Runs on every dismissal, however the dialog closed; the result reaches the fragment's
        // permission callback under contactsPermissionRequestCode.
        fragment.requestPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS),
            fragment.contactsPermissionRequestCode,
        )
    }
}
