/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped so that when it finishes or throws, the next queued task is handed to the delegate;
 * active holds the task currently handed over, or null when the queue has run dry.
 */
package app.data;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public SerialExecutor(@NonNull Executor executor) {
        this.delegate = executor;
    }

    public final synchronized void scheduleNext() {
        Runnable poll = this.tasks.poll();
        this.active = poll;
        if (poll != null) {
            this.delegate.execute(poll);
        }
    }

    @Override
    public final synchronized void execute(final Runnable command) {
        // The finally block keeps the chain moving even if a task throws.
        this.tasks.offer(new Runnable() {
            @Override
            public final void run() {
                try {
                    command.run();
                } finally {
                    SerialExecutor.this.scheduleNext();
                }
            }
        });
        // The chain is started only when idle; otherwise the running task's wrapper picks this one
        // up when it ends.
        if (this.active == null) {
            scheduleNext();
        }
    }
}
