package com.cysazo.upi.psp.ui.fragment

import androidx.appcompat.widget.AppCompatEditText

/** The field's text without surrounding whitespace (TrimmedTextHelper), as a property. */
val AppCompatEditText.trimmedText: String
    get() = TrimmedTextHelper.getTrimmedText(this)

/** The length of the field's text without surrounding whitespace (TrimmedLengthHelper). */
fun AppCompatEditText.getTrimmedLength(): Int = TrimmedLengthHelper.getTrimmedLength(this)
