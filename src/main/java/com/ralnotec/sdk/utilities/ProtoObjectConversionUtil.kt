/*
 * Converts between decimal amounts and protobuf units-plus-nanos messages for Money, Weight and
 * Duration. Strings are split at the first '.': the whole part becomes units, and up to nine
 * fraction digits are scaled into nanos. The reverse direction adds nanos divided by 10^9 to units
 * as a Double.
 */
package com.ralnotec.sdk.utilities

import com.torverio.gold.proto.v2.message.Weight
import com.google.protobuf.Duration
import com.google.type.v1.Money
import com.ralnotec.sdk.vitallibs.utils.BasicUtils
import java.math.BigDecimal
import kotlin.math.pow

class ProtoObjectConversionUtil {
    companion object {
        fun getMoneyObject(money: Double): Money {
            // toPlainString avoids exponent notation, so 1.0E7 arrives as "10000000" and 0.5
            // arrives as "0.5".
            return getMoneyObject(BigDecimal.valueOf(money).toPlainString())
        }

        fun getMoneyObject(money: String): Money {
            if (BasicUtils.isNullOrEmpty(money)) return Money.newBuilder().build()

            val wholeValue = getWholeValue(money)
            val fractionValue = getFractionValue(money)

            return Money.newBuilder()
                .setCurrencyCode("\u20b9")
                .setUnits(wholeValue)
                .setNanos(if (money.startsWith("-")) -getNanoValue(fractionValue) else getNanoValue(fractionValue))
                .build()
        }

        private fun getFractionValue(value: String): String {
            var fractionValue = ""
            if (value.contains(".") && value.indexOf(".") != value.length - 1) {
                //handle . occurring at last index
                fractionValue = value.substring(value.indexOf('.') + 1)
            }
            return fractionValue
        }

        private fun getFractionValue(value: Double): String {
            var fractionValue = ""
            val stringValue = value.toString()
            if (value - value.toInt() != 0.0) {
                fractionValue = stringValue.substring(stringValue.indexOf('.'))
            }
            return fractionValue
        }

        /**
         * Truncates the fraction to nine digits and scales it up to nanos, e.g. "25" gives 25 *
         * 10^7 = 250000000; non-digit characters make toInt throw NumberFormatException.
         */
        private fun getNanoValue(fractionPart: String): Int {
            if (BasicUtils.isNullOrEmpty(fractionPart)) return 0
            val base: Double = 10.toDouble()
            val digits = fractionPart.take(9)
            val powerValue: Double = 9 - digits.length.toDouble()
            return digits.toInt() * (base.pow(powerValue)).toInt()
        }

        private fun getWholeValue(value: String): Long {
            val length = value.length
            if (length == 0) {
                return 0
            }
            return if (value.contains(".")) {
                // handle . at last index
                val wholeValue = value.substring(0, value.indexOf('.'))
                // A leading dot, as in ".5", leaves an empty whole part, which counts as 0.
                if (wholeValue.isEmpty()) 0 else wholeValue.toLong()
            } else {
                value.toLong()
            }
        }

        fun getTimeInMillisFromDuration(duration: Duration): Long {
            // The result is truncated toward zero: 2 s and 500000000 ns give 2500 ms.
            return (getValueFromUnitsAndNanos(duration.seconds, duration.nanos) * 1000).toLong()
        }

        fun getValueFromMoney(money: Money): Double {
            return getValueFromUnitsAndNanos(money.units, money.nanos)
        }

        fun getValueFromUnitsAndNanos(units: Long, nanos: Int): Double {
            // Units beyond 2^53 cannot be represented exactly in the Double result.
            return nanos / 10.0.pow(9.0) + units
        }

        fun getValueFromWeight(weight: Weight): Double {
            return getValueFromUnitsAndNanos(weight.units, weight.nanos)
        }

        fun getWeightObjectFromGrams(grams: String): Weight {
            // Empty input yields a zero weight that still carries the gm category.
            if (BasicUtils.isNullOrEmpty(grams)) return Weight
                .newBuilder()
                .setCategory("gm")
                .setUnits(0).setNanos(0).build()
            val wholeValue = getWholeValue(grams)
            val fractionValue = getFractionValue(grams)

            return Weight.newBuilder().setCategory("gm")
                .setUnits(wholeValue).setNanos(getNanoValue(fractionValue)).build()
        }
    }
}
