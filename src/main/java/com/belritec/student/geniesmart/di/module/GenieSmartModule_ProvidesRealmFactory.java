/*
 * Provides the Realm handle by passing the Application from appProvider to
 * GenieSmartModule.INSTANCE.providesRealm and rejecting a null result.
 */
package com.belritec.student.geniesmart.di.module;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.kotlin.Realm;

import dagger.internal.Preconditions;

public final class GenieSmartModule_ProvidesRealmFactory implements Factory<Realm> {
  private final Provider<Application> appProvider;

  public GenieSmartModule_ProvidesRealmFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Realm get() {
    // This class caches no Realm: each get() asks the provider for the Application and calls the
    // module method again, so whether the same Realm comes back depends on that method.
    return providesRealm(appProvider.get());
  }

  public static GenieSmartModule_ProvidesRealmFactory create(Provider<Application> appProvider) {
    return new GenieSmartModule_ProvidesRealmFactory(appProvider);
  }

  public static Realm providesRealm(Application app) {
    Realm realm = GenieSmartModule.INSTANCE.providesRealm(app);
    Preconditions.checkNotNull(realm);
    return realm;
  }
}
