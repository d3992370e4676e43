package app.registration

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

/**
 * OK of the "turn on mobile data" dialog: closes it and opens the phone's network settings.
 */
class OpenSettingsClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = (dialog as Dialog).context
        dialog.dismiss()
        context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
