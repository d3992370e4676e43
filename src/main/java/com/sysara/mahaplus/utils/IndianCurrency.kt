package com.sysara.mahaplus.utils

/**
 * An amount in words in the Indian system (thousand, lakh, crore): "1,20,000.50" gives
 * "Rupees One Lakh Twenty Thousand And Fifty Paise Only".
 */
object IndianCurrency {

    private val units = arrayOf(
        "", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
        "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"
    )
    private val tens = arrayOf("", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")

    private fun belowHundred(n: Int): String =
        if (n < 20) units[n] else (tens[n / 10] + " " + units[n % 10]).trim()

    /** The whole number in words: 120000 gives "One Lakh Twenty Thousand". */
    @JvmStatic
    fun words(number: Long): String {
        if (number == 0L) return "Zero"
        val parts = ArrayList<String>()
        var n = number
        val crore = n / 10000000
        n %= 10000000
        if (crore > 0) parts.add(words(crore) + " Crore")
        val lakh = (n / 100000).toInt()
        n %= 100000
        if (lakh > 0) parts.add(belowHundred(lakh) + " Lakh")
        val thousand = (n / 1000).toInt()
        n %= 1000
        if (thousand > 0) parts.add(belowHundred(thousand) + " Thousand")
        val hundred = (n / 100).toInt()
        n %= 100
        if (hundred > 0) parts.add(units[hundred] + " Hundred")
        if (n > 0) parts.add(belowHundred(n.toInt()))
        return parts.joinToString(" ")
    }

    /** The words for the amount, or "" when it is not a number. */
    @JvmStatic
    fun convertToIndianCurrency(amount: String?): String {
        val text = amount?.replace(",", "")?.trim() ?: return ""
        val value = text.toBigDecimalOrNull() ?: return ""
        val rounded = value.setScale(2, java.math.RoundingMode.HALF_UP)
        val rupees = rounded.toLong()
        val paise = rounded.subtract(java.math.BigDecimal(rupees)).movePointRight(2).toInt()
        val result = StringBuilder("Rupees ").append(words(rupees))
        if (paise > 0) result.append(" And ").append(belowHundred(paise)).append(" Paise")
        return result.append(" Only").toString()
    }
}
