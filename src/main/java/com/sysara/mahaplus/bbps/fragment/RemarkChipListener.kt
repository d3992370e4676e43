package com.sysara.mahaplus.bbps.fragment

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.utils.chipcloud.ChipListener

/**
 * Handles remark chip selection. The last entry in remarkList opens a free-text field. Any other
 * chip copies its remark into the fragment's remarkTag and remarkView.
 */
class RemarkChipListener(val layout: TextInputLayout, val editText: TextInputEditText, val fragment: RegisterPayAccountSelectionFragment) : ChipListener {
    override fun chipSelected(index: Int) {
        // For example, with 4 remarks, index 3 shows the text input and indexes 0 to 2 pick a
        // fixed remark.
        if (index == UserModel.getInstance()!!.remarkList.size - 1) {
            layout.visibility = View.VISIBLE
            editText.setText("")
        } else {
            layout.visibility = View.GONE
            // This cast requires remarkList to hold String elements.
            val remark = UserModel.getInstance()!!.remarkList.get(index) as String
            editText.setText("")
            fragment.remarkTag = remark
            fragment.remarkView!!.text = fragment.remarkTag
        }
    }

    override fun chipDeselected(index: Int) {
    }
}
