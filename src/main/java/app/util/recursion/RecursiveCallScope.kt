/*
 * Keeps the mutable state of a deep recursive computation: the block to run, its pending input,
 * the continuation waiting for the answer, and the latest result. A call to another
 * DeepRecursiveFunction also swaps in that function's block and wraps the caller's continuation,
 * so the previous block is restored once the callee completes.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE",
    "UNCHECKED_CAST"
)

package app.util.recursion

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveScope
import kotlin.UNDEFINED_RESULT
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Scope of a deep recursive computation: every recursive call stores its argument and
 * continuation here and suspends, so the caller can resume it without growing the stack.
 */
class RecursiveCallScope<T, R>(
    input: Any?,
    block: suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
) : DeepRecursiveScope<T, R>(), Continuation<R> {
    var block: suspend DeepRecursiveScope<*, *>.(Any?) -> Any? = block
    var input: Any? = input
    /**
     * Starts as the scope itself, so the outermost completion goes to resumeWith, which clears
     * this field to null.
     */
    var continuation: Continuation<Any?>? = this as Continuation<Any?>
    /**
     * UNDEFINED_RESULT means no outcome is stored yet.
     */
    var result: Result<Any?> = UNDEFINED_RESULT

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override suspend fun callRecursive(value: T): R =
        suspendCoroutineUninterceptedOrReturn { cont ->
            this.continuation = cont as Continuation<Any?>
            this.input = value
            // Suspending hands control back; the awaited value arrives when the stored
            // continuation is resumed.
            COROUTINE_SUSPENDED
        }

    override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S =
        suspendCoroutineUninterceptedOrReturn { cont ->
            val function = this.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
            val currentFunction = this@RecursiveCallScope.block
            // Identity check: calling the same function needs no block swap or restore.
            if (function !== currentFunction) {
                this@RecursiveCallScope.block = function
                // Calling another function: restore the current function and continuation on completion
                this@RecursiveCallScope.continuation = Continuation(EmptyCoroutineContext) { result ->
                    this@RecursiveCallScope.block = currentFunction
                    this@RecursiveCallScope.continuation = cont as Continuation<Any?>
                    // The callee's outcome is recorded for the caller rather than passed to cont
                    // directly.
                    this@RecursiveCallScope.result = result
                }
            } else {
                this@RecursiveCallScope.continuation = cont as Continuation<Any?>
            }
            this@RecursiveCallScope.input = value
            COROUTINE_SUSPENDED
        }

    override fun resumeWith(result: Result<R>) {
        this.continuation = null
        this.result = result
    }
}
