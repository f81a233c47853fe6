/*
 * A scheduler that posts work to one Handler. a() creates a HandlerWorker that shares this handler
 * and its async flag. c() posts a single delayed task directly and returns its ScheduledRunnable
 * wrapper, whose dispose removes the pending callback.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import wa.i_2;
import wa.j;

public final class HandlerScheduler extends j
{
  public final Handler handler;

  public final boolean async;

  public HandlerScheduler(Handler handler)
  {
    this.handler = handler;
    // Always true, so every message is marked asynchronous and is not held back by the looper's
    // synchronization barriers.
    this.async = true;
  }

  @Override
  public final i_2 a()
  {
    HandlerWorker handlerWorker = new HandlerWorker(this.handler, this.async);
    return handlerWorker;
  }

  @Override
  public final xa.b_2 c(Runnable run, long delay, TimeUnit unit)
  {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");
    ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, run);
    Message msg = Message.obtain(this.handler, scheduledRunnable);
    if (this.async) msg.setAsynchronous(true);
    // The delay is converted to milliseconds; Handler treats a negative delay as zero.
    this.handler.sendMessageDelayed(msg, unit.toMillis(delay));
    return scheduledRunnable;
  }
}
