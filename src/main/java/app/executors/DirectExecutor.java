/*
 * Supplies one shared Executor for callers that want work done synchronously, with INSTANCE built
 * once when the class loads.
 */
package app.executors;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

// Runs each task immediately on the calling thread.
public final class DirectExecutor implements Executor {
  @NotNull
  public static final DirectExecutor INSTANCE;

  public DirectExecutor() {
  }

  @Override
  public final void execute(@NotNull Runnable runnable) {
    // Any exception the task throws propagates straight to the caller of execute.
    runnable.run();
  }

  static {
    DirectExecutor executor = new DirectExecutor();
    INSTANCE = executor;
  }
}
