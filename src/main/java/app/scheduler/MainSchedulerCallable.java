/*
 * A Callable that returns the shared main-thread HandlerScheduler.
 */
package app.scheduler;

import java.util.concurrent.Callable;

public final class MainSchedulerCallable implements Callable
{
  @Override
  public final Object call()
  {
    HandlerScheduler scheduler = MainThreadSchedulers.mainScheduler;
    return scheduler;
  }
}
