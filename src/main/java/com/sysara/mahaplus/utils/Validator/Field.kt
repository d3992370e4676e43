/*
 * Holds one EditText and an ordered list of validation rules, added through chained validate calls
 * on an instance made by using. isValid runs the rules in insertion order against the view's
 * current text. The first rule that fails puts its message on the view as the error and throws. So
 * it returns true only when every rule passes, which includes the case where no rules were added.
 */
package com.sysara.mahaplus.utils.Validator

import android.widget.EditText
import com.sysara.mahaplus.utils.Validator.validations.Validation
import java.util.LinkedList

class Field private constructor(textView: EditText) {
    val textView: EditText
    private val validations: LinkedList<Validation> = LinkedList()

    @Throws(FieldValidationException::class)
    fun isValid(): Boolean {
        for (post in validations) {
            if (!post.isValid(textView.text.toString())) {
                val message: String = post.errorMessage
                textView.error = message
                // The exception carries the view so the caller can move focus to it.
                throw FieldValidationException(message, textView)
            }
        }
        return true
    }

    fun validate(what: Validation): Field {
        validations.add(what)
        return this
    }

    companion object {
        fun using(textView: EditText): Field {
            return Field(textView)
        }
    }

    init {
        this.textView = textView
    }
}
