/*
 * Accepts ASCII letters only, and also spaces when allowSpaces is true.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R

class IsAlphabetic private constructor(context: Context, allowSpaces: Boolean) : BaseValidation(context, null) {
    var allowSpaces: Boolean
    override fun getErrorMessage(): String =
         mContext.getString(R.string.validations_should_be_alphabetic)

    /**
     * allowSpaces is read on every call, so changing it after build changes the result; "John
     * Smith" passes only with spaces allowed, while "" and accented letters fail either way.
     */
    override fun isValid(text: String): Boolean {
        return if (allowSpaces) text.matches("[a-zA-Z ]+".toRegex()) else text.matches("[a-zA-Z]+".toRegex())
    }

    companion object {
        const val POSITIVE_INT_PATTERN = "\\d+"
        fun build(context: Context, allowSpaces: Boolean): Validation {
            return IsAlphabetic(context, allowSpaces)
        }
    }

    init {
        this.allowSpaces = allowSpaces
    }
}
