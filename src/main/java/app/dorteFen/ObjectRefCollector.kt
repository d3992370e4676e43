/*
 * Stores each emitted value into a shared ObjectRef, so the last one wins.
 */
package app.dorteFen

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ObjectRefCollector<T>(val target: Ref.ObjectRef<T>) :FlowCollector<T>
{
    override suspend fun emit(value: T) {
        target.element = value
    }
}
