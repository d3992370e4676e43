/*
 * Raised by Field when a rule fails, carrying the rule's message and the EditText that failed.
 */
package com.sysara.mahaplus.utils.Validator

import android.widget.EditText

class FieldValidationException(message: String?, textView: EditText) : Exception(message) {
    val textView: EditText

    init {
        this.textView = textView
    }
}
