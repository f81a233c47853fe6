/*
 * Supplies the app version String from BuildModule, computed from the Application. create() wraps
 * the Application provider, and get() reads it and calls provideAppVersion(). That static method
 * asks BuildModule.INSTANCE for the value and checks it before returning it.
 */
package com.belritec.student.genieclass.di.module;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * This class implements Factory without a type argument. Callers going through that
 * interface receive Object and must cast to String.
 */
public final class BuildModule_ProvideAppVersionFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public BuildModule_ProvideAppVersionFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAppVersion(applicationProvider.get());
  }

  public static BuildModule_ProvideAppVersionFactory create(
      Provider<Application> applicationProvider) {
    return new BuildModule_ProvideAppVersionFactory(applicationProvider);
  }

  public static String provideAppVersion(Application application) {
    String appVersion = BuildModule.INSTANCE.provideAppVersion(application);
    // Throws if BuildModule returned null, so a missing version fails at the point of provision
    // rather than later in whatever received it.
    Preconditions.checkNotNullFromProvides(appVersion);
    return appVersion;
  }
}
