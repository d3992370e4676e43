/*
 * Rejects inserted text when it matches a given pattern.
 */
package com.sysara.mahaplus.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class RegexInputFilter : InputFilter {

    private val pattern: Pattern;

    constructor(regex: Pattern?) {
        if (regex == null) throw IllegalArgumentException("$tag requires a regex.")
        pattern = regex;
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var match: Matcher = pattern.matcher(source);
        // matches() needs the whole source, not only start..end, to match; "" drops the insertion
        // and null keeps it, so with [0-9]+ "12" is dropped and "1a" kept.
        return if (match.matches()) "" else null;
    }

    companion object {
        @JvmField
        val tag = "RegexInputFilter";
    }
}
