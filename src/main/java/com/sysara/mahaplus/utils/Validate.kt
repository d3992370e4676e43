/*
 * Null and emptiness checks for strings, arrays, lists and other values, each returning a plain
 * Boolean.
 */
package com.sysara.mahaplus.utils

import android.text.TextUtils

object Validate {
    fun notEmpty(str: String?): Boolean {
        // True only for a non-null string with at least one character.
        return !TextUtils.isEmpty(str)
    }

    fun <T> notEmpty(array: Array<T>): Boolean {
        // The parameter type is non-null, so only the size decides.
        return notNull(array) && array.size > 0
    }

    fun <T> notEmpty(list: List<T>): Boolean {
        return notNull(list) && list.size > 0
    }

    fun isEmpty(text: CharSequence?): Boolean {
        return text == null || text.length == 0
    }

    fun <T> isNull(`object`: T): Boolean {
        return !notNull(`object`)
    }

    fun <T> notNull(`object`: T?): Boolean {
        return `object` != null
    }
}
