/*
 * Dagger factory that builds a GoogleAnalyticUtil from an Application held behind a provider;
 * get() asks the provider for the Application on every call and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.belritec.student.core.tracker;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalyticUtil_Factory implements Factory<GoogleAnalyticUtil> {
  private final Provider<Application> appProvider;

  public GoogleAnalyticUtil_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GoogleAnalyticUtil get() {
    return newInstance(appProvider.get());
  }

  public static GoogleAnalyticUtil_Factory create(Provider<Application> appProvider) {
    return new GoogleAnalyticUtil_Factory(appProvider);
  }

  public static GoogleAnalyticUtil newInstance(Application app) {
    return new GoogleAnalyticUtil(app);
  }
}
