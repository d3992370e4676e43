/*
 * An InputFilter that accepts an edit only when the inserted text fully matches a regex; otherwise
 * it drops the edit.
 */
package com.sysara.mahaplus.billpay.services

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class RegexInputFilter(var pattern: Pattern?) : InputFilter {

    constructor(regex: String?,context: Context) :  this(Pattern.compile(regex)) {

    }

    /**
     * The primary constructor accepts a nullable Pattern, so a null one is rejected here at
     * construction.
     */
    init {
        if (pattern == null) {
            throw IllegalArgumentException("$TAG requires a regex.")
        }
    }

    companion object {
        private val TAG = RegexInputFilter::class.java.simpleName

    }

    /**
     * This matches the whole source rather than start..end; with the pattern [0-9]*, typing 5
     * passes, but pasting a5 is dropped entirely.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val matcher = pattern?.matcher(source)
        return if (matcher!!.matches()) {
            null
        } else ""
    }
}
