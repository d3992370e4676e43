/*
 * Matches an Activity against a set of filters, returning true when at least one filter matches
 * and false for an empty set.
 */
package window.predicates

import android.app.Activity

import androidx.window.embedding.ActivityFilter

import java.util.function.Predicate

class ActivityFilterMatcher(val activityFilters: Set<ActivityFilter>) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        val activity = t as Activity
        return activityFilters.any { it.matchesActivity(activity) }
    }

}
