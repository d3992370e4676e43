/*
 * Stores a flow's only value in a shared ObjectRef that the caller presets to NULL.
 */
package app.dorteFen

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class SingleValueCollector<T>(val target: Ref.ObjectRef<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A second emit fails here with IllegalArgumentException.
        require(target.element === NULL) { "Flow has more than one element" }
        target.element = value
    }
}
