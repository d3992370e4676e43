package com.cysazo.upi.psp.utils

/**
 * True when there is no dot; otherwise the text must end with a dot and digits, so "10." fails and
 * "10.5" passes.
 */
fun validateAmountValue(input: String): Boolean {
    // Check if the value contains a decimal point and if it is followed by a valid amount
    return !input.contains(".") || input.matches(Regex(".*\\.\\d+$"))
}
