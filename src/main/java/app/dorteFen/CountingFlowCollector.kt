/*
 * Counts flow emissions by incrementing a shared IntRef and ignores each value.
 */
package app.dorteFen

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CountingFlowCollector<T>(val counter: Ref.IntRef) :FlowCollector<T>
{
    override suspend fun emit(value: T) {
        counter.element++
    }
}
