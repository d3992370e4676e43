/*
 * A half-open range from `start` up to but not including `endExclusive`, in which every empty
 * range equals every other and hashes to -1.
 */
package kotlin.ranges

class a_2<T : Comparable<T>>(override val start: T, override val endExclusive: T) : OpenEndRange<T> {
    override fun equals(other: Any?): Boolean =
        other is a_2<*> && (isEmpty() && other.isEmpty() ||
                start == other.start && endExclusive == other.endExclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()

    /**
     * For example, it prints 1..<5.
     */
    override fun toString(): String = "$start..<$endExclusive"
}
