/*
 * Builds LiveLessonLiveKitRemoteDataStoreImpl objects for Dagger from a StreamAPI provider. The
 * injector calls create() once to wrap the provider, then calls get() whenever it needs an
 * instance. newInstance() is the shared construction step that get() delegates to.
 */
package com.belritec.student.genieclass.datastore.livekit;

import com.belritec.student.genieclass.retrofit.api.StreamAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLessonLiveKitRemoteDataStoreImpl_Factory implements Factory<LiveLessonLiveKitRemoteDataStoreImpl> {
  private final Provider<StreamAPI> streamApiProvider;

  public LiveLessonLiveKitRemoteDataStoreImpl_Factory(Provider<StreamAPI> streamApiProvider) {
    this.streamApiProvider = streamApiProvider;
  }

  @Override
  public LiveLessonLiveKitRemoteDataStoreImpl get() {
    // The provider is called on every get(), so each call builds a new store with whatever
    // StreamAPI the provider yields at that moment.
    return newInstance(streamApiProvider.get());
  }

  public static LiveLessonLiveKitRemoteDataStoreImpl_Factory create(
      Provider<StreamAPI> streamApiProvider) {
    return new LiveLessonLiveKitRemoteDataStoreImpl_Factory(streamApiProvider);
  }

  public static LiveLessonLiveKitRemoteDataStoreImpl newInstance(StreamAPI streamApi) {
    return new LiveLessonLiveKitRemoteDataStoreImpl(streamApi);
  }
}
