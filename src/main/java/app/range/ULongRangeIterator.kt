/*
 * Iterates unsigned longs held in Long bits from first toward last by step, and it stops after
 * returning last.
 */
package app.range

@SinceKotlin("1.3")
class ULongRangeIterator(first: Long, last: Long, step: Long) : Iterator<ULong> {
    private val last: Long
    private val step: Long
    private var next: Long

    private var inRange: Boolean

    init {
        this.last = last
        this.step = step
        // The unsigned comparison decides emptiness: step 1 from 0 to -1 spans every ULong, while
        // step 1 from 5 to 2 is empty and leaves next at last.
        this.inRange =
            if (step > 0) java.lang.Long.compareUnsigned(first, last) <= 0 else java.lang.Long.compareUnsigned(
                first,
                last
            ) >= 0
        this.next = if (this.inRange) first else last
    }

    override fun hasNext(): Boolean {
        return this.inRange
    }

    override fun next(): ULong {
        val it = this.next
        if (it == this.last) {
            if (!this.inRange) throw NoSuchElementException()
            this.inRange = false
        } else {
            this.next = it + this.step
        }
        return it.toULong()
    }
}
