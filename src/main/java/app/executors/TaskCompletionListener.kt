/*
 * Completes a CompletableDeferred with a Play services Task's outcome. An exception is checked
 * first, then cancellation, then the result.
 */
package app.executors

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred

class TaskCompletionListener<T>(val deferred: CompletableDeferred<T>) :
    OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        task.exception?.let {
            deferred.completeExceptionally(it)
        } ?: if (task.isCanceled) {
            deferred.cancel()
        } else {
            deferred.complete(task.result)
        }
    }
}
