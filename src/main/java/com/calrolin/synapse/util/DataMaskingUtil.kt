/*
 * Masks personal strings by replacing every character except the first three and last three with
 * '*'; email and phone masking share this rule.
 */
package com.calrolin.synapse.util

object DataMaskingUtil {
    fun maskMiddleCharacters(inputString: String): String {
        val stringBuilder = StringBuilder(inputString)
        for (i in stringBuilder.indices) {
            val char = stringBuilder[i]
            // Example: "abcdefghij" masks indices 3 to 6, giving "abc****hij"; strings of six or
            // fewer characters come back unchanged.
            if (i > 2 && i < stringBuilder.length - 3) {
                stringBuilder.setCharAt(i, '*')
            }
        }
        return stringBuilder.toString()
    }

    fun maskEmailId(mailId: String): String {
        return maskMiddleCharacters(mailId)
    }

    fun maskPhoneNumber(phoneNumber: String): String {
        return maskMiddleCharacters(phoneNumber)
    }
}
