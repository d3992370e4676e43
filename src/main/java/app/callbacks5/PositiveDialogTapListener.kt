/*
 * Does the same as PositiveDialogClickListener: it dismisses the bottom sheet, then passes the
 * errorTag fixed at construction to onPositivePressed.
 */
package app.callbacks5

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick

class PositiveDialogTapListener(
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
