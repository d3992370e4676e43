package com.sysara.mahaplus.bbps.fragment

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.utils.chipcloud.ChipListener

class RemarkChipListener(
    private val layout: TextInputLayout,
    private val text: TextInputEditText,
    private val fragment: TNEBRegisterPayAccountSelectionFragment
) : ChipListener {
    override fun chipSelected(index: Int) {
        // The last chip is the free-text remark option
        if (index == UserModel.instance!!.remarkList.size - 1) {
            layout.visibility = View.VISIBLE
            text.setText("")
        } else {
            layout.visibility = View.GONE
            text.setText("")
            // Picking a preset chip copies that list entry into the fragment's label and view, and
            // hides and empties the custom field.
            fragment.remarkLabel = UserModel.instance!!.remarkList[index]
            fragment.remarkView!!.setText(fragment.remarkLabel)
        }
    }

    /**
     * Deselecting leaves the layout, field and label untouched.
     */
    override fun chipDeselected(index: Int) {
    }

}
