package app.collections

import kotlin.collections.AbstractIterator

/**
 * Iterator that yields only the first element of [source] for each distinct key
 * produced by [keySelector].
 */
class DistinctByIterator<T, K>(
    val source: Iterator<T>,
    val keySelector: (T) -> K,
) : AbstractIterator<T>() {

    val seenKeys = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)
            // add returns false for a key already seen, so only the first element per key is
            // emitted; null counts as one key.
            if (seenKeys.add(key)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
