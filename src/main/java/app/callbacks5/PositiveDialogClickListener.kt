/*
 * Positive-button click handler for a bottom sheet: it dismisses the sheet, then reports the
 * errorTag fixed at construction to the callback's onPositivePressed.
 */
package app.callbacks5

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class PositiveDialogClickListener(
	val dialog: BottomSheetDialog,
	val callback: CustomDialogClick,
	val errorTag: Constants.ErrorDialogTag
) : View.OnClickListener
{
	override fun onClick(v: View)
	{
		dialog.dismiss()
		callback.onPositivePressed(errorTag)
	}
}
