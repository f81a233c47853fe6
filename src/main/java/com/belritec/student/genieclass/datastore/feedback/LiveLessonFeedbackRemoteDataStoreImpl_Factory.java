/*
 * Builds LiveLessonFeedbackRemoteDataStoreImpl objects from two API clients, GenieClassAPI and
 * StreamAPI, plus four strings. The factory holds six providers and resolves none of them until
 * get(). get() pulls each provider in turn, casts the value and passes the values to newInstance.
 * newInstance calls the constructor, so every get() returns a new store.
 */
package com.belritec.student.genieclass.datastore.feedback;

import com.belritec.student.genieclass.retrofit.api.GenieClassAPI;
import com.belritec.student.genieclass.retrofit.api.StreamAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLessonFeedbackRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider streamAPIProvider;

  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  private final Provider deviceVersionProvider;

  private final Provider appVersionProvider;

  /**
   * Four parameters are Providers of String: API key, uid, device version and app version. Their
   * position alone decides which value the store receives, so reordering them here or in create
   * still compiles but feeds wrong data.
   */
  public LiveLessonFeedbackRemoteDataStoreImpl_Factory(Provider apiProvider,
      Provider streamAPIProvider, Provider apiKeyProvider, Provider uidProvider,
      Provider deviceVersionProvider, Provider appVersionProvider) {
    this.apiProvider = apiProvider;
    this.streamAPIProvider = streamAPIProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
    this.deviceVersionProvider = deviceVersionProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public LiveLessonFeedbackRemoteDataStoreImpl get() {
    // The casts follow the constructor order, so a StreamAPI bound to apiProvider would throw
    // ClassCastException at this point.
    return newInstance((GenieClassAPI) apiProvider.get(), (StreamAPI) streamAPIProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get(), (String) deviceVersionProvider.get(), (String) appVersionProvider.get());
  }

  public static LiveLessonFeedbackRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider streamAPIProvider, Provider apiKeyProvider, Provider uidProvider,
      Provider deviceVersionProvider, Provider appVersionProvider) {
    return new LiveLessonFeedbackRemoteDataStoreImpl_Factory(apiProvider, streamAPIProvider, apiKeyProvider, uidProvider, deviceVersionProvider, appVersionProvider);
  }

  public static LiveLessonFeedbackRemoteDataStoreImpl newInstance(
      GenieClassAPI api, StreamAPI streamAPI, String apiKey, String uid, String deviceVersion,
      String appVersion) {
    return new LiveLessonFeedbackRemoteDataStoreImpl(api, streamAPI, apiKey, uid, deviceVersion, appVersion);
  }
}
