/*
 * Registered by SimpleTask while a task is still pending; once the task completes, the wrapped
 * continuation is handed to the stored executor, and its outcome settles the paired
 * SimpleTaskSource.
 */
package bolts;

import java.util.concurrent.Executor;

public final class ExecutorContinuation implements TaskContinuation {
    public final SimpleTaskSource task;
    public final TaskContinuation continuation;
    public final Executor executor;

    public ExecutorContinuation(TaskContinuation continuation, SimpleTaskSource task, Executor executor) {
        this.task = task;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public final void onComplete(SimpleTask completedTask) {
        Executor executor = this.executor;
        SimpleTask.dispatchContinuation(this.continuation, completedTask, this.task, executor);
    }
}
