/*
 * Holds one changing value or failure for an asynchronous operation and pushes each change to
 * registered listeners, each on the executor it was registered with. The state leaves in progress
 * (1) only once, going to finished (2) or failed (3). Cancellation is a separate flag that blocks
 * any later result, failure or progress update. Fields change under the object's lock, and
 * listeners are dispatched after the lock is released. Subclasses override afterSetValue to
 * release values that are replaced, rejected or dropped by cancel.
 */
package async;

import android.util.Pair;

import com.android.billingclient.api.i0_2;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import ref.SharedRef;

public abstract class ListenableValueFuture {
  /**
   * Each pair is a listener with the executor its callbacks run on; the concurrent queue lets
   * dispatch iterate outside the lock.
   */
  public final ConcurrentLinkedQueue<Pair<FutureListener, Executor>> listeners;
  public Throwable failure;
  // 1: in progress, 2: finished, 3: failed
  public int state;
  public Object value;
  public boolean cancelled;
  public float progress;
  public Map metadata;

  public ListenableValueFuture() {
    this.state = 1;
    this.listeners = new ConcurrentLinkedQueue();
    this.value = null;
    this.failure = null;
    this.progress = 0.0F;
    this.cancelled = false;
  }

  /**
   * Returns false if the future is already cancelled. Otherwise the held value is cleared and
   * passed to afterSetValue. Listeners get onCancellation only while the future is not done, and
   * the queue is then emptied so no listener hears of later changes.
   */
  public boolean cancel() {
    Object value;
    synchronized (this) {
      if (this.cancelled) {
        return false;
      }
      this.cancelled = true;
      value = this.value;
      this.value = null;
    }
    if (value != null) {
      this.afterSetValue(value);
    }
    if (!isDone()) {
      this.notifyListeners();
    }
    synchronized (this) {
      this.listeners.clear();
    }
    return true;
  }

  public void afterSetValue(Object value) {
  }

  public final synchronized Throwable getFailure() {
    return failure;
  }

  public synchronized Object getValue() {
    return value;
  }

  public final synchronized boolean isFailed() {
    return state == 3;
  }

  public synchronized boolean hasValue() {
    return value != null;
  }

  public final synchronized boolean isCancelled() {
    return cancelled;
  }

  public final synchronized boolean isDone() {
    return state != 1;
  }

  public final void notifyListeners() {
    boolean failed = isFailed();
    boolean interrupted = isCancelPending();
    Iterator<Pair<FutureListener, Executor>> iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      Pair<FutureListener, Executor> entry = iterator.next();
      FutureListener listener = entry.first;
      entry.second.execute(new CallbackTask(this, failed, listener, interrupted));
    }
  }

  public final boolean setFailure(Throwable failure, Map<String, Object> metadata) {
    synchronized (this) {
      if (!cancelled && state == 1) {
        state = 3;
        this.failure = failure;
        this.metadata = metadata;
      } else {
        return false;
      }
    }
    notifyListeners();
    return true;
  }

  public final boolean setProgress(float progress) {
    boolean changed = false;
    synchronized (this) {
      // Progress may stay equal or rise but never drop: after 0.5, a call with 0.3 returns false,
      // while another 0.5 is accepted and notifies listeners.
      if (!cancelled && state == 1 && !(progress < this.progress)) {
        changed = true;
        this.progress = progress;
      }

      if (!changed) {
        return false;
      }
    }

    for (Pair<FutureListener, Executor> entry : listeners) {
      final FutureListener listener = entry.first;
      entry.second.execute(new i0_2(this, listener, 7));
    }
    return true;
  }

  public final boolean setResult(
      SharedRef value, boolean finished, Map<String, Object> metadata) {
    Object oldValue = null;
    // the passed value is released when it is not accepted
    Object rejectedValue = value;
    boolean afterSetValue = false;
    this.metadata = metadata;
    try {
      synchronized (this) {
        if (!cancelled && state == 1) {
          if (finished) {
            state = 2;
            progress = 1.0F;
          }
          oldValue = this.value;
          // Setting the same object again keeps it and releases nothing; a replaced value is
          // released in the finally block, outside the lock.
          if (oldValue == value) {
            oldValue = null;
          } else {
            this.value = value;
          }
          rejectedValue = null;
          afterSetValue = true;
        }
      }
    } finally {
      if (oldValue != null) {
        afterSetValue(oldValue);
      }
    }
    if (rejectedValue != null) {
      afterSetValue(rejectedValue);
    }
    if (afterSetValue) {
      notifyListeners();
    }
    return afterSetValue;
  }

  /**
   * Once the future is cancelled, registering does nothing. Listeners are queued only while in
   * progress. If a value exists, the future is done, or a cancel is pending, the new listener also
   * gets an immediate callback with the current outcome on its executor.
   */
  public final void addListener(FutureListener<?> listener, Executor executor) {
    boolean unmatched = false;
    if (executor == null) throw new NullPointerException();
    synchronized (this) {
      if (cancelled) {
        return;
      }
      if (state == 1) {
        listeners.add(Pair.create((FutureListener) listener, executor));
      }
      if (hasValue() || isDone() || isCancelPending()) {
        unmatched = true;
      }
    }
    if (unmatched) {
      boolean failed = isFailed();
      boolean cancelled = isCancelPending();
      executor.execute(new CallbackTask(this, failed, listener, cancelled));
    }
  }

  public final synchronized boolean isCancelPending() {
    return isCancelled() && !isDone();
  }

}
