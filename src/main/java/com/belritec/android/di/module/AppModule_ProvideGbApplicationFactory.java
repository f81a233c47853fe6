/*
 * Yields the application object: it reads an Application from the wrapped provider, casts it and
 * passes it to AppModule.INSTANCE.provideGbApplication. The static provideGbApplication can also
 * be called directly, without a factory.
 */
package com.belritec.android.di.module;

import android.app.Application;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideGbApplicationFactory implements Factory {
  private final Provider appProvider;

  public AppModule_ProvideGbApplicationFactory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BelritecApplication get() {
    return provideGbApplication((Application) appProvider.get());
  }

  public static AppModule_ProvideGbApplicationFactory create(Provider appProvider) {
    return new AppModule_ProvideGbApplicationFactory(appProvider);
  }

  public static BelritecApplication provideGbApplication(Application app) {
    BelritecApplication application = AppModule.INSTANCE.provideGbApplication(app);
    // A null result from the module becomes an immediate NullPointerException here.
    Preconditions.checkNotNull(application);
    return application;
  }
}
