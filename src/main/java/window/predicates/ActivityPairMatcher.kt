/*
 * Tests an android.util.Pair of two Activities against split-pair filters. It returns true as soon
 * as one filter matches the pair, and an empty filter set gives false.
 */
package window.predicates

import android.app.Activity
import android.util.Pair

import androidx.window.embedding.SplitPairFilter

import java.util.function.Predicate

class ActivityPairMatcher(
    // androidx.window's EmbeddingAdapter (internal to the library), only held here
    val adapter: Any,
    val splitPairFilters: Set<SplitPairFilter>) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        val pair = t as Pair<*, *>
        val first = pair.first as Activity
        val second = pair.second as Activity
        return splitPairFilters.any { it.matchesActivityPair(first, second) }
    }

}
