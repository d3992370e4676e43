/*
 * Declares the .. and ..< operators for comparable values, Double and Float. All but the generic
 * rangeUntil delegate to the standard library functions imported under the aliases stdRangeTo and
 * stdRangeUntil.
 */
package app.range

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange
import kotlin.ranges.rangeTo as stdRangeTo
import kotlin.ranges.rangeUntil as stdRangeUntil

operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> =
    this.stdRangeTo(that)

@SinceKotlin("1.9")
operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = kotlin.ranges.a_2<T>(this, that)

@SinceKotlin("1.1")
operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> =
    this.stdRangeTo(that)

@SinceKotlin("1.9")
operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> = this.stdRangeUntil(that)

@SinceKotlin("1.1")
operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> =
    this.stdRangeTo(that)

@SinceKotlin("1.9")
operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> = this.stdRangeUntil(that)

/**
 * Throws IllegalArgumentException when isPositive is false; a step of 0 gives "Step must be
 * positive, was: 0.".
 */
fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    require(isPositive) { "Step must be positive, was: $step." }
}
