/*
 * Tests an android.util.Pair of an Activity and an Intent against a set of split-pair filters. It
 * returns true as soon as one filter matches, and an empty set always gives false. A pair holding
 * other element types fails the casts.
 */
package window.predicates

import android.app.Activity
import android.content.Intent
import android.util.Pair

import androidx.window.embedding.SplitPairFilter

import java.util.function.Predicate

class ActivityIntentPairMatcher(
    // androidx.window's EmbeddingAdapter (internal to the library), only held here
    val adapter: Any,
    val splitPairFilters: Set<SplitPairFilter>) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        val pair = t as Pair<*, *>
        val first = pair.first as Activity
        val second = pair.second as Intent
        return splitPairFilters.any { it.matchesActivityIntentPair(first, second) }
    }

}
