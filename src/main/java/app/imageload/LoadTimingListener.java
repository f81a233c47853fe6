package app.imageload;

import android.graphics.drawable.Animatable;

import t2.g_2;

/** Measures how long an image takes to load and passes the time to the target. */

public final class LoadTimingListener extends g_2
{
  public long startTimeMillis;
  public DialogButtonClickListener target;

  /**
   * Only one start time is kept, so a request that starts while another is running overwrites the
   * earlier start.
   */
  @Override
  public final void e(Object callerContext, String imageRequestId)
  {
    // Remember when the request for {@code imageRequestId} started.
    startTimeMillis = System.currentTimeMillis();
  }

  @Override
  public final void c(String imageRequestId, w3.a info, Animatable anim)
  {
    // Report the time elapsed since the request for {@code imageRequestId} started.
    long finishTimeMillis = System.currentTimeMillis();
    // With no target the elapsed time is dropped. Otherwise the target is asked to redraw after
    // the time is stored.
    if (target != null) {
      u2.a app = (u2.a) target;
      app.g0 = finishTimeMillis - startTimeMillis;
      app.invalidateSelf();
    }
  }
}
