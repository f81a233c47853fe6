/*
 * Dagger factory for GenieAskLocalDataStoreImpl, which needs a GenieAskDao and the application
 * object; get() reads both providers and forwards the results to newInstance.
 */
package com.belritec.android.datastore.genieask;

import javax.inject.Provider;
import com.belritec.android.config.BelritecApplication;

public final class GenieAskLocalDataStoreImpl_Factory implements dagger.internal.Factory {
  private final Provider gaDaoProvider;

  private final Provider applicationProvider;

  public GenieAskLocalDataStoreImpl_Factory(Provider gaDaoProvider,
      Provider applicationProvider) {
    this.gaDaoProvider = gaDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GenieAskLocalDataStoreImpl get() {
    // The dao provider is read before the application provider, and every get() builds a new
    // store, so whether stores share one dao depends on how that provider is scoped.
    return newInstance((GenieAskDao) gaDaoProvider.get(), (BelritecApplication) applicationProvider.get());
  }

  public static GenieAskLocalDataStoreImpl_Factory create(Provider gaDaoProvider,
      Provider applicationProvider) {
    return new GenieAskLocalDataStoreImpl_Factory(gaDaoProvider, applicationProvider);
  }

  public static GenieAskLocalDataStoreImpl newInstance(GenieAskDao gaDao,
      BelritecApplication application) {
    return new GenieAskLocalDataStoreImpl(gaDao, application);
  }
}
