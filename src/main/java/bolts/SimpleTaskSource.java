/*
 * Wraps a fresh SimpleTask and lets producers fail it, while result and cancellation are set on
 * task directly. Unlike the task's own trySet methods, trySetError throws IllegalStateException
 * when the task is already settled.
 */
package bolts;

import java.util.concurrent.ExecutorService;

public final class SimpleTaskSource {
	public final int kind;
    public final SimpleTask task;

    public SimpleTaskSource() {
        this.kind = 0;
        this.task = new SimpleTask();
    }

    public final void trySetError(Exception error) {
        SimpleTask task = this.task;
        synchronized (task.lock) {
            // Follows the same settle steps as SimpleTask: mark completed, store the error, wake
            // waiters, run continuations.
            if (!task.completed) {
                task.completed = true;
                task.error = error;
                task.lock.notifyAll();
                task.notifyContinuations();
                return;
            }
        }
        throw new IllegalStateException("Cannot set the error on a completed task.");
    }

	@Override
	public final void finalize() throws Throwable {
		switch (this.kind) {
			case 1:
				try {
					if (this.task != null) {
						ExecutorService executorService = SimpleTask.BACKGROUND_EXECUTOR;
					}
					return;
				}
				finally {
					super.finalize();
				}
		}
		super.finalize();
		return;
	}
}
