// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics v4,
// play-services-analytics: no version served that runs beside play-services-basement 18): a plain
// analytics service that sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
  private static GoogleAnalytics instance;
  private boolean dryRun;

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) instance = new GoogleAnalytics();
    return instance;
  }

  public void setDryRun(boolean dryRun) {
    this.dryRun = dryRun;
  }

  /** A tracker for the configuration resource; its hits go nowhere. */
  public Tracker newTracker(int configResId) {
    return new Tracker();
  }
}
