package com.belritec.student.core.di.module;

import android.app.Application;

import com.sdk.growthbook.GrowthBookSDK;

import app.factory.c_2;

import lc.a;

import rd.b_2;

/**
 * Keeps no result, so every get() calls CoreUtilModule.INSTANCE again.
 */
public final class CoreUtilModule_ProvidesGrowthBookFactory implements c_2 {
  private final a appProvider;

  public CoreUtilModule_ProvidesGrowthBookFactory(a appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GrowthBookSDK get() {
    // Throws ClassCastException if appProvider yields anything other than an Application.
    return providesGrowthBook((Application) appProvider.get());
  }

  public static CoreUtilModule_ProvidesGrowthBookFactory create(a appProvider) {
    return new CoreUtilModule_ProvidesGrowthBookFactory(appProvider);
  }

  public static GrowthBookSDK providesGrowthBook(Application app) {
    GrowthBookSDK sdk = CoreUtilModule.INSTANCE.providesGrowthBook(app);
    // Both get() and direct static callers pass through b_2.K.
    b_2.K(sdk);
    return sdk;
  }
}
