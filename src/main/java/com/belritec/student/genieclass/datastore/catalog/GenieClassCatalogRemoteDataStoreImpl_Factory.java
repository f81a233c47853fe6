/*
 * Builds GenieClassCatalogRemoteDataStoreImpl objects for Dagger from three providers: an API
 * client and two strings. create only wraps the providers. Each get() call pulls a current value
 * from every provider and hands them to newInstance, which calls the constructor directly.
 */
package com.belritec.student.genieclass.datastore.catalog;

import com.belritec.student.genieclass.retrofit.api.GenieClassAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenieClassCatalogRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  public GenieClassCatalogRemoteDataStoreImpl_Factory(Provider apiProvider, Provider apiKeyProvider, Provider uidProvider) {
    this.apiProvider = apiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
  }

  @Override public GenieClassCatalogRemoteDataStoreImpl get() {
    // The providers are untyped, so each value is cast. A binding of the wrong type fails here
    // with ClassCastException, not when the factory is created.
    return newInstance((GenieClassAPI) apiProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get());
  }

  public static GenieClassCatalogRemoteDataStoreImpl_Factory create(Provider apiProvider, Provider apiKeyProvider, Provider uidProvider) {
    return new GenieClassCatalogRemoteDataStoreImpl_Factory(apiProvider, apiKeyProvider, uidProvider);
  }

  public static GenieClassCatalogRemoteDataStoreImpl newInstance(GenieClassAPI api, String apiKey, String uid) {
    return new GenieClassCatalogRemoteDataStoreImpl(api, apiKey, uid);
  }
}
