/*
 * Resolves the main scheduler once at class load through MainSchedulerCallable. A null result, or
 * anything thrown, is converted by gb.b_2.b and thrown, which fails class initialization.
 */
package app.scheduler;

import wa.j;

public abstract class SchedulerHolder
{
  public static final j scheduler;

  static {
    j result = null;

    try {
      MainSchedulerCallable s = new MainSchedulerCallable();
      result = (j) s.call();
      if (result == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
    }
    catch (Throwable e) {
      throw gb.b_2.b(e);
    }
    scheduler = result;
  }

  public static j getScheduler()
  {
    j scheduler = SchedulerHolder.scheduler;
    // Guards the accessor so callers get a NullPointerException naming the scheduler if the field
    // is ever null.
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    return scheduler;
  }
}
