/*
 * Ties a bottom sheet button to the fragment's API block request. Any exception from the request
 * or the dismiss is caught and printed.
 */
package app.zenvetia

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.dashboard.fragment.BlockZenveTiaFrag

/**
 * Requests the channel block, then dismisses the bottom sheet.
 */
class ZenveTiaDismissListener(val blockZenveTiaFrag : BlockZenveTiaFrag, val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            // If the request throws, the dismiss is skipped, so the sheet stays open and the
            // exception is only printed.
            blockZenveTiaFrag.requestBlockThroughApi()
            bottomSheetDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
