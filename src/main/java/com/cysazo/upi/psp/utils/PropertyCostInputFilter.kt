package com.cysazo.upi.psp.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * Filter for monetary value inputs, prevents invalid values and
 * allows decimal places for up to 2 positions
 */
class PropertyCostInputFilter : DigitsKeyListener(false, true) {

    companion object {}

    /**
     * Returns the text to insert: either the accepted slice, or "" to drop the edit. The checks
     * run on the whole would-be value. For example, "123456" plus "7" or "12.34" plus "5" is
     * rejected.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        var newSource = source
        var newStart = start
        var newEnd = end

        // First, try the standard digit filter, it only allows digits and a decimal point
        val standardDigitsFilter = super.filter(newSource, newStart, newEnd, dest, dstart, dend)
        // A non-null result means the base filter changed the source, so the later checks use that
        // replacement in full.
        if (standardDigitsFilter != null) {
            newSource = standardDigitsFilter
            newStart = 0
            newEnd = standardDigitsFilter.length
        }

        // No text was added
        if (newEnd - newStart == 0)
            return newSource

        // Add the pending replacement to the existing text
        val builder = dest.replaceRange(dstart until dend, newSource.subSequence(newStart, newEnd).toString())

        // Don't allow the value to start with a non-digit, e.g. a leading '.'
        if (builder.firstOrNull()?.isDigit() == false && builder.firstOrNull() != '0')
            return ""

        // Don't allow a lone 0 as a value
        if (builder != "0" && (builder.length != 1 || builder.first() != '0')) {
            val n = builder.split('.')

            // Allow at most 6 integer digits and 2 decimal places
            if ((n.size > 0 && n[0].length > 6) || (n.size > 1 && n[1].length > 2))
                return ""

            return SpannableStringBuilder(newSource, newStart, newEnd)
        }

        return ""
    }
}
