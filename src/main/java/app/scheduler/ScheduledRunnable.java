/*
 * Wraps a task in one of two modes, chosen by its constructor. In mode 0 the task is posted to a
 * Handler: dispose removes the pending callback, and a failing task is passed to b4.a.y and
 * swallowed. In mode 1 the task belongs to a worker: it is skipped once disposed, and a failure
 * disposes the worker, is reported through b4.a.y, and is rethrown.
 */
package app.scheduler;

import android.os.Handler;

import db.o_2;

import wa.i_2;

public final class ScheduledRunnable implements Runnable, xa.b_2
{
  public final Object target;
  public final Runnable delegate;
  public volatile boolean disposed;

  /** 0: posted on a Handler; 1: runs on a worker that is disposed on failure. */
  public final int kind;

  public ScheduledRunnable(Handler handler, Runnable run)
  {
    this.kind = 0;
    this.target = handler;
    this.delegate = run;
  }

  @Override
  public final void dispose()
  {
    switch (this.kind) {
      case 0:
        ((Handler) this.target).removeCallbacks(this);
        // Mode 0 run never reads this flag; cancellation relies on removeCallbacks.
        this.disposed = true;
        return;
      default:
        this.disposed = true;
        ((i_2) this.target).dispose();
        return;
    }
  }

  @Override
  public final void run()
  {
    switch (this.kind) {
      case 0:
        try {
          this.delegate.run();
        } catch (Throwable e1) {
          b4.a.y(e1);
        }
        return;
      default:
        // A disposed mode 1 task returns without running its delegate.
        if (this.disposed) return;
        try {
          this.delegate.run();
          return;
        } catch (Throwable e) {
          // Disposing the worker first means it schedules nothing further after a failure, before
          // the error propagates.
          dispose();
          b4.a.y(e);
          throw e;
        }
    }
  }

  public ScheduledRunnable(o_2 action, i_2 w)
  {
    this.kind = 1;
    this.delegate = action;
    this.target = w;
  }
}
