package showlistener

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calrolin.synapse.view.popup.BaseBottomPopup

/**
 * Opens a popup's bottom sheet fully as soon as it shows; a popup that can't be cancelled can't
 * be dragged away either.
 */
class PopupShowListener(private val popup: BaseBottomPopup) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val sheet = (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = popup.isCancelable
    }
}
