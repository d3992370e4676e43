/*
 * Links a coroutine to a CompletableFuture in both directions. A normal result completes the
 * future with that value, and cancellation or failure completes it exceptionally. Because the
 * class is also a BiFunction, it can be attached to the future so that finishing the future from
 * outside cancels the coroutine.
 */
package app.futures

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class CompletableFutureCoroutine<T>(context: CoroutineContext, val future: CompletableFuture<T>) :
    AbstractCoroutine<T>(context, active = true, initParentJob = true),
    BiFunction<T?, Throwable?, Unit> {
    // Called when the future completes in any way; the coroutine is cancelled then
    override fun apply(t: T?, u: Throwable?) {
        // If the coroutine has already finished, this cancel has no effect.
        cancel()
    }

    public override fun onCancelled(cause: Throwable, handled: Boolean) {
        // If the future is already complete, for example because this was triggered from apply,
        // this call leaves it unchanged.
        future.completeExceptionally(cause)
    }

    public override fun onCompleted(value: T) {
        future.complete(value)
    }
}
