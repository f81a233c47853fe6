/*
 * Builds TooltipSession objects for Dagger from one Application provider. Each get() call queries
 * the provider, casts the value to Application and hands it to newInstance, which runs the
 * constructor. create() only keeps the provider.
 */
package com.belritec.student.core.database.sharedpreferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TooltipSession_Factory implements Factory {
  private final Provider appProvider;

  public TooltipSession_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  public static TooltipSession_Factory create(Provider appProvider) {
    return new TooltipSession_Factory(appProvider);
  }

  public static TooltipSession newInstance(Application application) {
    return new TooltipSession(application);
  }

  @Override
  public TooltipSession get() {
    return newInstance((Application) appProvider.get());
  }
}
