/*
 * Builds TooltipLocalDataStoreImpl objects for Dagger from the Application provider. create()
 * keeps the provider, and each get() fetches the Application and passes it through newInstance()
 * to the constructor, yielding a new store per call.
 */
package com.belritec.student.genieclass.datastore.tooltip;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TooltipLocalDataStoreImpl_Factory implements Factory<TooltipLocalDataStoreImpl> {
  private final Provider<Application> appProvider;

  public TooltipLocalDataStoreImpl_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TooltipLocalDataStoreImpl get() {
    return newInstance(appProvider.get());
  }

  public static TooltipLocalDataStoreImpl_Factory create(Provider<Application> appProvider) {
    return new TooltipLocalDataStoreImpl_Factory(appProvider);
  }

  public static TooltipLocalDataStoreImpl newInstance(Application app) {
    return new TooltipLocalDataStoreImpl(app);
  }
}
