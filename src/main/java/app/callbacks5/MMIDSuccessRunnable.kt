/*
 * Runnable that signals SMS success for an MMIDSMSHelper: it hides the progress dialog, then calls
 * mmidCallBack if one is set, then logs.
 */
package app.callbacks5

import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.Utilities

class MMIDSuccessRunnable(val helper: MMIDSMSHelper) : Runnable
{
	override fun run()
	{
		helper.hideProgressDialog("6")
		helper.mmidCallBack?.onSMSSuccess()
		Utilities.showLogE(Constants.LOGKEY, "Sam - Success")
	}
}
