/*
 * Dialog button handler that finishes the given Activity whichever button was pressed, even when
 * the dialog is null.
 */
package app.callbacks5

import android.app.Activity
import android.content.DialogInterface

class FinishActivityClickListener(val activity: Activity) : DialogInterface.OnClickListener
{
	override fun onClick(dialogInterface: DialogInterface?, i: Int)
	{
		activity.finish()
	}
}
