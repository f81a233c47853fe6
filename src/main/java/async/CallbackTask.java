/*
 * Runnable that delivers one snapshot of a ListenableValueFuture's outcome to one listener, so the
 * future can run each callback on that listener's own Executor.
 */
package async;

public final class CallbackTask implements Runnable {
  public final ListenableValueFuture future;
  public final boolean failed;
  public final FutureListener<?> listener;
  public final boolean cancelled;

  public CallbackTask(
      ListenableValueFuture future, boolean failed, FutureListener<?> listener, boolean cancelled) {
    this.future = future;
    this.failed = failed;
    this.listener = listener;
    this.cancelled = cancelled;
  }

  @Override
  public final void run() {
    FutureListener<?> listener = this.listener;
    boolean failed = this.failed;
    ListenableValueFuture future = this.future;
    // Failure is checked before cancellation, so a task built with both flags set calls only
    // onFailure, and one with neither flag set calls onSuccess.
    if (failed) {
      listener.onFailure(future);
    } else if (cancelled) {
      listener.onCancellation();
    } else {
      listener.onSuccess(future);
    }
  }
}
