/*
 * Supplies a ChangeLanguageLocalDataStoreImpl whose only dependency is the Application; get pulls
 * it from its provider and passes it to newInstance, which constructs a new store each time.
 */
package com.belritec.student.core.datastore.changelanguage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLanguageLocalDataStoreImpl_Factory implements Factory<ChangeLanguageLocalDataStoreImpl> {
  private final Provider<Application> appProvider;
  public ChangeLanguageLocalDataStoreImpl_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static ChangeLanguageLocalDataStoreImpl_Factory create(Provider<Application> appProvider) {
    return new ChangeLanguageLocalDataStoreImpl_Factory(appProvider);
  }

  /**
   * Lets a caller that already holds the Application build the store without a provider.
   */
  public static ChangeLanguageLocalDataStoreImpl newInstance(Application app) {
    return new ChangeLanguageLocalDataStoreImpl(app);
  }

  @Override
  public ChangeLanguageLocalDataStoreImpl get() {
    ChangeLanguageLocalDataStoreImpl instance = newInstance(appProvider.get());
    return instance;
  }
}
