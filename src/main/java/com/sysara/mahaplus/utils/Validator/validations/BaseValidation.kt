/*
 * Base for validations, holding the Context used to load resource strings and an optional custom
 * error message that is null when the subclass supplies its own default.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context

abstract class BaseValidation(var mContext: Context, errorMessage: String?) : Validation {
    var mErrorMessage: String?

    init {
        mErrorMessage = errorMessage
    }
}
