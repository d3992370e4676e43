package com.sysara.mahaplus.fdrd.util

import android.text.InputFilter
import android.text.Spanned

import java.math.BigDecimal

/**
 * Accepts typed text only while the whole number stays within min and max, inclusive.
 */
class InputFilterMinMaxR(private var min: BigDecimal, private var max: BigDecimal) : InputFilter {

    /**
     * Both strings must parse as BigDecimal, or construction throws.
     */
    constructor(min: String?, max: String?) : this(BigDecimal(min), BigDecimal(max))

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The existing text with the new characters put in place of the edited range is parsed. Partial input such as "-"
        // or "." does not parse, so it is rejected. Example: range 1..100, "9" then "5" gives 95
        // and is accepted; "9" then "99" gives 999 and is dropped. A deletion is always kept.
        if (start == end) return null
        try {
            val input = BigDecimal(
                dest.subSequence(0, dstart).toString() +
                    source.subSequence(start, end).toString() +
                    dest.subSequence(dend, dest.length).toString()
            )
            if (isInRange(min, max, input))
                // Null keeps the input as typed; the empty string below discards it.
                return null
        } catch (_: NumberFormatException) {
        }
        return ""
    }

    /**
     * The bounds may be given in either order.
     */
    private fun isInRange(a: BigDecimal, b: BigDecimal, c: BigDecimal): Boolean =
        if (b > a) c in a..b else c in b..a
}
