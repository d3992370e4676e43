package listeners

import android.content.DialogInterface

/**
 * A dialog's cancel button: closes the dialog.
 */
class ActivityCreationExtras : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
