/*
 * Supplies a GrowthBookSDK built by CoreUtilModule.INSTANCE from an Application. get() resolves
 * the application provider on each call, casts the result and delegates to the static method. That
 * method rejects a null SDK, so get() and direct static callers get the same guarantee.
 */
package com.belritec.student.core.di.module;

import android.app.Application;

import com.sdk.growthbook.GrowthBookSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreUtilModule_ProvidesGrowthBookFactory implements Factory {
  private final Provider appProvider;

  public CoreUtilModule_ProvidesGrowthBookFactory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GrowthBookSDK get() {
    // A provider yielding something other than an Application fails at this cast with
    // ClassCastException.
    return providesGrowthBook((Application) appProvider.get());
  }

  public static CoreUtilModule_ProvidesGrowthBookFactory create(Provider appProvider) {
    return new CoreUtilModule_ProvidesGrowthBookFactory(appProvider);
  }

  public static GrowthBookSDK providesGrowthBook(Application app) {
    GrowthBookSDK sdk = CoreUtilModule.INSTANCE.providesGrowthBook(app);
    // Both get() and direct static callers pass through Preconditions.checkNotNullFromProvides.
    Preconditions.checkNotNullFromProvides(sdk);
    return sdk;
  }
}
