/*
 * Provides the slot a StateFlowImpl gives each collector, with all access to the volatile _state
 * field going through the companion's field updater. _state is null while the slot is free and
 * StateFlowKt.a once it is allocated. During await it holds the parked continuation.
 * allocateLocked claims a free slot and freeLocked releases it. await suspends only while the
 * field still holds StateFlowKt.a.
 */
package app.dorteFen

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.StateFlowKt
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowSlot :AbstractSharedFlowSlot<StateFlowImpl<*>>() {
    companion object {
        /**
         * The field name string must match the volatile _state property, or newUpdater throws when
         * the class initialises.
         */
        @JvmField
        val stateFlowAtomUpdater: AtomicReferenceFieldUpdater<StateFlowSlot, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                StateFlowSlot::class.java, Any::class.java, "_state"
            )
    }
    @Volatile
    private var _state: Any? = null

    // Parks the continuation in the slot, or resumes it at once if the slot state has already changed
    suspend fun await() = suspendCancellableCoroutine<Unit> {
        if (stateFlowAtomUpdater.compareAndSet(this, StateFlowKt.a, it)) return@suspendCancellableCoroutine
        it.resume(Unit)
    }

    override fun allocateLocked(flow: StateFlowImpl<*>): Boolean {
        if (stateFlowAtomUpdater.get(this) != null) return false // not free
        // Once marked with StateFlowKt.a, later allocate calls treat the slot as taken until
        // freeLocked clears it.
        stateFlowAtomUpdater.set(this, StateFlowKt.a)
        return true // free
    }

    override fun freeLocked(flow: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        stateFlowAtomUpdater.set(this, null) // free now
        return AbstractSharedFlowKt.EMPTY_RESUMES // nothing more to do
    }
}
