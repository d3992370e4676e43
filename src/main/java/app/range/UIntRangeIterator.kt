/*
 * Iterates unsigned ints held in Int bits from first to last by step, comparing them as unsigned,
 * so -1 counts as the largest value. last must be reachable from first in whole steps.
 */
package app.range

@SinceKotlin("1.3")
class UIntRangeIterator(first: Int, last: Int, step: Int) : Iterator<UInt> {
    private val last: Int = last
    private val step: Int = step

    private var inRange: Boolean =
        if (step > 0) java.lang.Integer.compareUnsigned(first, last) <= 0 else java.lang.Integer.compareUnsigned(
            first,
            last
        ) >= 0

    private var next: Int = if (this.inRange) first else last

    override fun hasNext(): Boolean {
        return this.inRange
    }

    override fun next(): UInt {
        val it = this.next
        // Reaching last clears inRange so hasNext turns false, and a further call finds next still
        // at last and throws.
        if (it == this.last) {
            if (!this.inRange) throw NoSuchElementException()
            this.inRange = false
        } else {
            this.next = it + this.step
        }
        return it.toUInt()
    }
}
