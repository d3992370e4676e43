/*
 * Dialog button handler that picks its action by kind: 0 closes an Activity, and any other value
 * opens the location settings screen.
 */
package app.callbacks5

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.calrolin.synapse.util.SynapseWebChromeClient

class DialogActionClickListener(val context: Any, val kind: Int) : DialogInterface.OnClickListener
{
	override fun onClick(dialogInterface: DialogInterface, i: Int)
	{
		when (kind)
		{
			0 ->
			{
				val activity = context as Activity
				activity.finish()
			}

			else ->
			{
				// Any kind other than 0 needs context to be a SynapseWebChromeClient, or the cast
				// throws; a null client context skips the launch.
				val client = context as SynapseWebChromeClient
				val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
				val startedContext = client.context
				startedContext?.startActivity(intent)
			}
		}
	}
}
