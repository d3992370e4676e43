/*
 * Handles a click in one of two modes chosen by item: with 0 it applies the preset remark "Friend"
 * on an MmidFTFragment, and with any other value it validates a branch/ATM locator form on a
 * GoogleMapsFragment and starts a search. The untyped slots first, view and second are cast on
 * every click, so their meaning depends on item, and the caller must pass matching objects in the
 * order that branch expects. On the locator path, control runs through the checkbox check, then
 * the dropdown checks, then the choice of search type, and finally dialog dismissal and the
 * fragment's requestLocateBranch call.
 */
package app.fundtransfer.click

import android.view.View
import android.widget.CheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.nli.fragment.GoogleMapsFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class BranchFilterClickListener : View.OnClickListener {
    /**
     * Holds the MmidFTFragment when item is 0 and the branch CheckBox otherwise.
     */
    private var first: Any?= null
    /**
     * Holds the remark TextInputLayout when item is 0 and the ATM CheckBox otherwise; it is public
     * and mutable, so a value set after construction is what the next click casts.
     */
    var view: View? =null
    /**
     * Holds the TextInputEditText when item is 0 and the GoogleMapsFragment otherwise.
     */
    var second: Any?=null
    /**
     * Any value other than 0 selects the locator path, not only 1.
     */
    private var item = 0

    constructor(first: Any?, view: View?, second: Any?, item: Int) {
        this.first = first
        this.view = view
        this.second = second
        this.item = item
    }

    /**
     * The clicked view v is not used; everything comes from the stored slots.
     */
    override fun onClick(v: View?) {
        when (item) {
            0 -> {
                val fragment = first as MmidFTFragment
                val tilRemark = view as TextInputLayout
                val edtRemark = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Friend")
                // The remark is stored before handleRadioBtnClick, and the custom field is hidden
                // and cleared. RemarkSaveListener2 reads the edit text only while its layout is
                // VISIBLE, so the preset "Friend" survives the save.
                fragment.remarksValue = "Friend"
                tilRemark.visibility = View.GONE
                edtRemark.setText("")
                fragment.handleRadioBtnClick(fragment.friendRadio!!)
            }
            else -> {
                val branchCheckBox = first as CheckBox
                val atmCheckBox = view as CheckBox
                val fragment = second as GoogleMapsFragment
                // At least one box must be ticked; otherwise a toast is shown and the method
                // returns, leaving the bottom sheet open and the fragment unchanged.
                if (!branchCheckBox.isChecked && !atmCheckBox.isChecked) {
                    Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.str_error_select_branch_atm)
                    )
                    return
                }
                // Each dropdown must hold a real selection, not its placeholder label
                val continueFurther = when {
                    fragment.stateDropDown!!.text.toString().equals(
                        fragment.stateAllLabel, true
                    ) -> {
                        Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.str_select_state)
                        )
                        false
                    }
                    fragment.cityDropDown!!.text.toString().equals(
                        fragment.cityAllLabel, true
                    ) -> {
                        Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.str_select_city)
                        )
                        false
                    }
                    fragment.branchDropDown!!.text.toString().equals(
                        fragment.branchAllLabel, true
                    ) -> {
                        Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.str_select_branch)
                        )
                        false
                    }
                    else -> {
                        true
                    }
                }
                if(continueFurther){
                // The guard above already ruled out "neither ticked", so exactly one of these
                // three branches always assigns searchType: both boxes give "both", and a single
                // box gives its own type.
                if(branchCheckBox.isChecked && atmCheckBox.isChecked) {
                    fragment.searchType = "both"
                }
                else if(branchCheckBox.isChecked) {
                    fragment.searchType = "branch"
                }
                else if(atmCheckBox.isChecked) {
                    fragment.searchType = "atm"
                }
                // The sheet is closed and the map flags are set before the request, so these
                // happen even if the request below is skipped.
                fragment.bottomSheetDialog?.dismiss()
                fragment.isFirstMapLoad = false
                fragment.setAdvanceSearchMode(true)
                // The request is sent only while the fragment still has a context.
                fragment.context?.let {
                    // All three dropdown texts are lowercased before sending, the fourth argument
                    // is an empty string, and the last is the literal "dropdown".
                    fragment.requestLocateBranch(
                        fragment.stateDropDown!!.text.toString()
                            .lowercase(),
                        fragment.cityDropDown!!.text.toString()
                            .lowercase(),
                        "",
                        fragment.branchDropDown!!.text.toString()
                            .lowercase(),
                        "dropdown"
                    )
                }
                }
            }
        }
    }
}
