/*
 * Promise-style task that is settled once, with a result, an error or the cancelled flag, under
 * its lock, after which the registered continuations run. SimpleTaskSource, DispatchRunnable and
 * TaskRunnable settle tasks. continueWith queues an ExecutorContinuation while the task is
 * pending, or runs the continuation at once on the inline executor if the task is already done.
 * Static fields expose the shared executors and the pre-settled TRUE_TASK and FALSE_TASK.
 */
package bolts;

import bolts.ExecutorException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SimpleTask {
	public static final ExecutorService BACKGROUND_EXECUTOR;
	public static final ModeExecutor IMMEDIATE_EXECUTOR;

    public static final SimpleTask TRUE_TASK;
    public static final SimpleTask FALSE_TASK;

    public boolean completed;
    public boolean cancelled;
    public Object result;
    public Exception error;
    public final Object lock = new Object();
    /**
     * Set to null after the first notification, so it is only usable while the task is pending.
     */
    public ArrayList<TaskContinuation> continuations = new ArrayList();

	public SimpleTask() {
		super();
	}

    /**
     * Schedules the callable through DispatchRunnable kind 0 and returns the pending task at once.
     * If the executor itself throws, for example by rejecting the work, the task fails with an
     * ExecutorException wrapping that exception.
     */
    public static SimpleTask call(Executor executor, Callable callable) {
        SimpleTaskSource task = new SimpleTaskSource();
        try {
            executor.execute(new DispatchRunnable(0, null, task, callable));
        }
        catch (Exception ex) {
            task.trySetError(new ExecutorException(ex));
        }
        return task.task;
    }

    /**
     * Called by ExecutorContinuation when the watched task completes. The continuation's outcome
     * settles source, and a refusal by the executor becomes source's error.
     */
    public static void dispatchContinuation(TaskContinuation continuation, SimpleTask task, SimpleTaskSource source, Executor executor) {
        try {
            executor.execute(new TaskRunnable(source, continuation, task));
        }
        catch (Exception ex) {
            source.trySetError(new ExecutorException(ex));
        }
    }

    public final void continueWith(TaskContinuation continuation) {
        ModeExecutor executor = SimpleTask.IMMEDIATE_EXECUTOR;
        SimpleTaskSource task = new SimpleTaskSource();
        boolean completed;
        // The completed check and the add share one lock, so a task settling concurrently either
        // finds the new continuation in its list or this call sees it completed and runs the
        // continuation itself; the continuation is never skipped or run twice.
        synchronized (this.lock) {
            completed = this.isCompleted();
            if (!completed) {
                this.continuations.add(new ExecutorContinuation(continuation, task, executor));
            }
        }
        // Runs outside the lock, so an inline continuation doesn't execute while this task's lock
        // is held.
        if (completed) {
            try {
                executor.execute(new TaskRunnable(task, continuation, this));
            }
            catch (Exception ex) {
                task.trySetError(new ExecutorException(ex));
            }
        }
        return;
    }

    public final Exception getError() {
        synchronized (this.lock) {
            return this.error;
        }
    }

    public final Object getResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    public final boolean isCompleted() {
        synchronized (this.lock) {
            return this.completed;
        }
    }

    /**
     * True only when an error is stored; cancelled and successful tasks both report false.
     */
    public final boolean isFaulted() {
        synchronized (this.lock) {
            return this.getError() != null;
        }
    }

    /**
     * Callers already hold the lock, so continuations are invoked while it is held. A checked
     * exception from a continuation is rethrown wrapped and an unchecked one as is; either way,
     * later continuations are skipped and the list is kept.
     */
    public final void notifyContinuations() {
        synchronized (this.lock) {
            Iterator iterator = this.continuations.iterator();
            while (iterator.hasNext()) {
                TaskContinuation continuation = (TaskContinuation)iterator.next();
                try {
                    continuation.onComplete(this);
                }
                catch (RuntimeException ex) {
                    throw ex;
                }
                catch (Exception ex) {
                    throw new RuntimeException((Throwable)ex);
                }
            }
            // continueWith only adds to the list while the task is not completed, so nothing
            // touches the list after it is set to null here.
            this.continuations = null;
            return;
        }
    }

    /**
     * Returns false with no change if the task is already completed, so whichever of cancel,
     * result or error comes first wins.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (!this.completed) {
                this.completed = true;
                this.cancelled = true;
                this.lock.notifyAll();
                this.notifyContinuations();
                return true;
            }
        }
        return false;
    }

    public final boolean trySetResult(Object result) {
        synchronized (this.lock) {
            if (!this.completed) {
                this.completed = true;
                this.result = result;
                // Wakes any thread waiting on lock before the continuations run.
                this.lock.notifyAll();
                this.notifyContinuations();
                return true;
            }
        }
        return false;
    }

    static {
        // The executors are read from ExecutorHolder before the constant tasks are built.
        // TRUE_TASK and FALSE_TASK are already completed, so continuations attached to them run at
        // once.
        ExecutorHolder holder = ExecutorHolder.INSTANCE;
        BACKGROUND_EXECUTOR = holder.ioExecutor;
        IMMEDIATE_EXECUTOR = holder.serialExecutor;
        MainThreadExecutor mainExecutor = PlatformExecutors.INSTANCE.mainExecutor;
        new SimpleTask(null);
        TRUE_TASK = new SimpleTask(Boolean.TRUE);
        FALSE_TASK = new SimpleTask(Boolean.FALSE);
        new SimpleTask(0);
    }

    /**
     * Builds an already completed task; a null result is accepted.
     */
    public SimpleTask(Boolean result) {
        super();
        this.trySetResult(result);
    }

    /**
     * Builds an already cancelled task, whatever the argument.
     */
    public SimpleTask(int v) {
        super();
        this.trySetCancelled();
    }
}
