/*
 * Dagger factory that builds a GenieAskDao from the application object; each get() asks the
 * provider again and constructs a new dao.
 */
package com.belritec.android.datastore.genieask;

import javax.inject.Provider;
import com.belritec.android.config.BelritecApplication;

public final class GenieAskDao_Factory implements dagger.internal.Factory {
  private final Provider appProvider;

  public GenieAskDao_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GenieAskDao get() {
    // The cast assumes the provider yields the application type.
    return newInstance((BelritecApplication) appProvider.get());
  }

  public static GenieAskDao_Factory create(Provider appProvider) {
    return new GenieAskDao_Factory(appProvider);
  }

  public static GenieAskDao newInstance(BelritecApplication app) {
    return new GenieAskDao(app);
  }
}
