package com.sysara.mahaplus.utils

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.Spanned

@SuppressLint("all")
class InputFilterMinMax : InputFilter {

    constructor(min: Int, max: Int)

    constructor(min: String, max: String) {
        min.toInt()
        max.toInt()
    }

    override fun filter(source: CharSequence, start: Int, end: Int,
                        dest: Spanned, dstart: Int, dend: Int): CharSequence {
        try {
            ("" + dest + source).toInt()
        } catch (nfe: NumberFormatException) {
        }
        return ""
    }
}
