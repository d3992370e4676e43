/*
 * Debug and error logging hooks, each taking a single message string.
 */
package com.cysazo.upi.psp.utils

fun logPspDebug(message: String) {
}

fun logPspError(message: String) {
}
