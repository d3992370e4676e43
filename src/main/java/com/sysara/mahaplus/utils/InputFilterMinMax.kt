/*
 * Restricts a text field's input to integers between two bounds given in either order.
 */
package com.sysara.mahaplus.utils

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.Spanned

@SuppressLint("all")
class InputFilterMinMax : InputFilter {

    private var min: Int
    private var max: Int

    constructor(min: Int, max: Int) {
        this.min = min
        this.max = max
    }

    constructor(min: String, max: String) {
        this.min = min.toInt()
        this.max = max.toInt()
    }

    /**
     * Builds the text as it would read after the edit and keeps the edit only if it parses into
     * the range. With bounds 1 and 100 and "5" present, typing "0" gives 50 and is kept, while
     * "00" gives 500 and is dropped. Deletions always pass, and unparsable text returns "".
     */
    override fun filter(source: CharSequence, start: Int, end: Int,
                        dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            if (start == end) return null
            val input = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)).toInt()
            if (if (max > min) input in min..max else input in max..min)
                return null
        } catch (nfe: NumberFormatException) {
        }
        return ""
    }
}
