package com.belritec.android.datastore.genieask;

import com.belritec.android.config.BelritecApplication;

public final class GenieAskDao_Factory implements g8.c_2 {
  private final lc.a appProvider;

  public GenieAskDao_Factory(lc.a appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GenieAskDao get() {
    // Each call creates a separate GenieAskDao from whatever appProvider returns at that moment;
    // nothing is reused here.
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static GenieAskDao_Factory create(lc.a appProvider) {
    return new GenieAskDao_Factory(appProvider);
  }

  public static GenieAskDao newInstance(BelritecApplication app) {
    return new GenieAskDao(app);
  }
}
