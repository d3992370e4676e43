/*
 * Routes coroutine blocks onto the default scheduler's thread pool, tagged with the blocking task
 * context, through one shared instance. Normal dispatch and yield dispatch both ignore the
 * coroutine context. They differ only in the final flag passed to the scheduler.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

import org.jetbrains.annotations.NotNull;

public final class BlockingDispatcher extends CoroutineDispatcher {

    @NotNull
    public static final BlockingDispatcher instance = new BlockingDispatcher();

    @Override
    public final void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(
                block,
                TasksKt.BlockingContext,
                false
        );
    }

    @Override
    @InternalCoroutinesApi
    public final void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
        // Passes true where dispatch passes false; that flag is the only difference between the
        // two paths.
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, TasksKt.BlockingContext, true);

    }

    @Override
    @ExperimentalCoroutinesApi
    public final @NotNull CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // checkParallelism rejects values below one. A request at or above the pool's maximum size
        // returns this dispatcher itself, and a smaller one gets a limited wrapper from the
        // superclass.
        return parallelism >= TasksKt.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }
}
