/*
 * Compares the two strings given to build and reports a custom message when they differ.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class IsEqual private constructor(context: Context, value: String, confirmation: String, errorMessage: String?) : BaseValidation(context, errorMessage) {
    private val value: String
    private val confirmation: String

    /**
     * text is not consulted; the result depends only on value and confirmation as captured at
     * build time, and the comparison is case-sensitive, so "ab" and "AB" fail.
     */
    override fun isValid(text: String): Boolean {
        try {
            if (value == confirmation) return true
        } catch (e: NumberFormatException) {
            Utilities.showLogE(Constants.LOGKEY, "" + e.message)
        }
        return false
    }

    /**
     * The resource default applies only when mErrorMessage is null; build always supplies a custom
     * message.
     */
    override fun getErrorMessage(): String =
         if (mErrorMessage == null) {
            mContext.getString(R.string.validations_pin_not_match)
        } else {
            mErrorMessage!!
        }

    companion object {
        /**
         * The first argument becomes value and the second becomes confirmation; since equality is
         * symmetric, swapping them gives the same result.
         */
        fun build(context: Context, iaccNo: String, iconAccNo: String, errorMsg: String): Validation {
            return IsEqual(context, iaccNo, iconAccNo, errorMsg)
        }
    }

    init {
        this.value = value
        this.confirmation = confirmation
    }
}
