/*
 * Dispatches a click on the integer type: 0 opens the history fragment's authentication sheet and
 * then dismisses the optional dialog, and any other value reactivates a mandate through the
 * adapter's callback.
 */
package app.imt.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.imt.fragments.IMTHistoryDetailsFragment
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter

class ActionClickListener(
		val type: Int,
		val target: Any?,
		val extra: Any?
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (type) {
			0 -> {
				val f = target as IMTHistoryDetailsFragment
				val sheet = extra as BottomSheetDialog?

				f.showAuthenticationBottomSheet()
				sheet?.dismiss()
			}
			else -> {
				val adapter = target as MyMandatesAdapter
				val mandate = extra as MandateDetails
				adapter.onMandateAction.invoke(mandate, "REACTIVATE")
			}
		}
	}
}
