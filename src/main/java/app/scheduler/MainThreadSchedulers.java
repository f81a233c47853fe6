/*
 * Builds, once at class load, a HandlerScheduler on a Handler tied to the main looper and shares
 * it as mainScheduler.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadSchedulers
{
  public static final HandlerScheduler mainScheduler;

  static {

    Looper mainLooper = Looper.getMainLooper();

    HandlerScheduler handlerScheduler = new HandlerScheduler(new Handler(mainLooper));

    mainScheduler = handlerScheduler;
  }
}
