/*
 * A worker bound to one Handler. It tags each posted message with itself as obj, so dispose can
 * remove every pending message at once through removeCallbacksAndMessages(this).
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import wa.i_2;

public final class HandlerWorker extends i_2
{
  public final Handler handler;

  public volatile boolean disposed = false;

  public final boolean async;

  public HandlerWorker(Handler handler, boolean async)
  {
    this.handler = handler;
    this.async = async;
  }

  @Override
  public final xa.b_2 b(Runnable run, long delay, TimeUnit unit)
  {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");
    // After disposal, tasks are not posted; ab.b_2.INSTANCE is returned instead.
    if (this.disposed) return ab.b_2.INSTANCE;
    ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, run);
    Message msg = Message.obtain(this.handler, scheduledRunnable);
    // The worker is the token that dispose later matches when it removes pending messages.
    msg.obj = this;
    if (this.async) msg.setAsynchronous(true);
    this.handler.sendMessageDelayed(msg, unit.toMillis(delay));
    // A dispose can land between the first check and the send. This second check removes the
    // message that was just posted, so it cannot outlive the worker.
    if (this.disposed) {
      this.handler.removeCallbacks(scheduledRunnable);
      return ab.b_2.INSTANCE;
    }
    return scheduledRunnable;
  }

  @Override
  public final void dispose()
  {
    // The flag is set before removal, so a concurrent b() either sees it or undoes its own post at
    // the second check.
    this.disposed = true;
    this.handler.removeCallbacksAndMessages(this);
  }
}
