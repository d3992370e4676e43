/*
 * Dismisses the given bottom sheet dialog on click.
 */
package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class SearchDialogDismissListener(
    private val mSearchDialog: BottomSheetDialog, private val i: Int
) : View.OnClickListener {
    /**
     * The dialog is non-null by type, so dismiss is called directly in both branches.
     */
    override fun onClick(v: View?) {
       if(i==0)
           mSearchDialog.dismiss()
        else
           mSearchDialog.dismiss()
    }
}
