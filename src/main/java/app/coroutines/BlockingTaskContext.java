/*
 * Task context that carries a task mode fixed at construction and does nothing after each task.
 */
package app.coroutines;

import kotlinx.coroutines.scheduling.TaskContext;

public final class BlockingTaskContext implements TaskContext {

    public final int taskMode;

    public BlockingTaskContext(int mode) {
        taskMode = mode;
    }

    @Override
    public final void afterTask() {
    }

    @Override
    public final int getTaskMode() {
        return taskMode;
    }
}
