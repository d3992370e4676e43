/*
 * Passes chip-cloud taps on to one of two payment fragments. It reads the shared remark list from
 * UserModel at each tap and writes the chosen remark into the fragment's remark field and
 * remarkView.
 */
package com.sysara.mahaplus.bbps.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.utils.chipcloud.ChipListener

/**
 * Handles remark chip selection. The last entry in remarkList opens a free-text field. Any other
 * chip copies its remark into the fragment's remark label and remarkView.
 */
class RemarkChipListener private constructor(
    val layout: TextInputLayout,
    val editText: TextInputEditText,
    val fragment: Fragment
) : ChipListener {

    /**
     * The primary constructor is private, so these two are the only entry points; chipSelected
     * relies on that when it casts a non-TNEB fragment to RegisterPayAccountSelectionFragment.
     */
    constructor(layout: TextInputLayout, editText: TextInputEditText, fragment: RegisterPayAccountSelectionFragment) :
        this(layout, editText, fragment as Fragment)

    constructor(layout: TextInputLayout, text: TextInputEditText, fragment: TNEBRegisterPayAccountSelectionFragment) :
        this(layout, text, fragment as Fragment)

    /**
     * E.g. with four remarks, index 3 reveals the input layout with empty text, while index 1
     * hides it, clears it and sets the remark to remarkList[1].
     */
    override fun chipSelected(index: Int) {
        val fragment = fragment
        if (fragment is TNEBRegisterPayAccountSelectionFragment) {
            val text = editText
            // The last chip is the free-text remark option
            if (index == UserModel.instance!!.remarkList.size - 1) {
                layout.visibility = View.VISIBLE
                text.setText("")
            } else {
                layout.visibility = View.GONE
                text.setText("")
                fragment.remarkLabel = UserModel.instance!!.remarkList[index]
                fragment.remarkView!!.setText(fragment.remarkLabel)
            }
            return
        }
        // Any fragment not caught above came through the first secondary constructor, so this cast
        // holds; this branch stores the remark in remarkTag rather than remarkLabel.
        fragment as RegisterPayAccountSelectionFragment
        if (index == UserModel.getInstance()!!.remarkList.size - 1) {
            layout.visibility = View.VISIBLE
            editText.setText("")
        } else {
            layout.visibility = View.GONE
            val remark = UserModel.getInstance()!!.remarkList.get(index)
            editText.setText("")
            fragment.remarkTag = remark
            fragment.remarkView!!.text = fragment.remarkTag
        }
    }

    override fun chipDeselected(index: Int) {
    }
}
