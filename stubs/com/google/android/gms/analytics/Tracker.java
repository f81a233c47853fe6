// Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics v4, see GoogleAnalytics):
// keeps the screen name; send does nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
  private String screenName;

  public void setScreenName(String screenName) {
    this.screenName = screenName;
  }

  public void send(Map<String, String> params) {}
}
