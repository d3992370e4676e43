/*
 * Collects Fields and checks them in the order they were added. Field.isValid either returns true
 * or throws, so the loop stops at the first failing field and later fields are not checked. That
 * field's view then gets focus and has its text selected, so each call marks at most one error.
 */
package com.sysara.mahaplus.utils.Validator

import android.app.Activity
import android.widget.EditText

class Form(mActivity: Activity) {
    private val fields = ArrayList<Field>()
    fun addField(field: Field) {
        fields.add(field)
    }

    fun isValid(): Boolean {
        var isValid = true
        try {
            for (field in fields) {
                isValid = isValid and field.isValid()
            }
        } catch (fve: FieldValidationException) {
            isValid = false
            val view: EditText = fve.textView
            view.requestFocus()
            view.selectAll()
            showErrorMessage(fve.message)
        }
        return isValid
    }

    fun showErrorMessage(message: String?) {
        // Intentionally empty
    }
}
