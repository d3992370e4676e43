/*
 * Writes every emitted flow value into a shared Any?-typed ObjectRef, keeping the last one.
 */
package app.dorteFen

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ValueStoringCollector<T>(val target: Ref.ObjectRef<Any?>) :FlowCollector<T>
{
    override suspend fun emit(value: T) {
        target.element = value
    }

}
