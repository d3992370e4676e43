/*
 * Checks the text against an email-shaped pattern and reports a fixed resource message on failure.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R

class IsEmail private constructor(context: Context) : BaseValidation(context, null) {
    override fun isValid(text: String): Boolean {
        return text.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$".toRegex())
    }

    override fun getErrorMessage(): String =
         mContext.getString(R.string.validations_not_email)

    companion object {
        fun build(context: Context): Validation {
            return IsEmail(context)
        }
    }
}
