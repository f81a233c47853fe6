/*
 * Builds InClassQuizRepositoryImpl instances for dependency injection from three providers: the
 * in-class quiz remote store, the LiveKit live lesson remote store and the connection utility.
 * Each get call reads all three providers in that order and passes the values through newInstance
 * to the constructor. Every call therefore creates a new repository, and nothing is cached between
 * calls.
 */
package com.belritec.student.genieclass.repository.inclassquiz;

import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.genieclass.datastore.inclassquiz.InClassQuizRemoteDataStore;
import com.belritec.student.genieclass.datastore.livekit.LiveLessonLiveKitRemoteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InClassQuizRepositoryImpl_Factory implements Factory<InClassQuizRepositoryImpl> {
  private final Provider<InClassQuizRemoteDataStore> inClassQuizRemoteProvider;

  // This provider is read on every get, so the LiveKit store instance a repository receives
  // depends on the provider's scope, not on this factory.
  private final Provider<LiveLessonLiveKitRemoteDataStore> liveKitRemoteProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public InClassQuizRepositoryImpl_Factory(
      Provider<InClassQuizRemoteDataStore> inClassQuizRemoteProvider,
      Provider<LiveLessonLiveKitRemoteDataStore> liveKitRemoteProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.inClassQuizRemoteProvider = inClassQuizRemoteProvider;
    this.liveKitRemoteProvider = liveKitRemoteProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public InClassQuizRepositoryImpl get() {
    return newInstance(inClassQuizRemoteProvider.get(), liveKitRemoteProvider.get(), connectionUtilProvider.get());
  }

  public static InClassQuizRepositoryImpl_Factory create(
      Provider<InClassQuizRemoteDataStore> inClassQuizRemoteProvider,
      Provider<LiveLessonLiveKitRemoteDataStore> liveKitRemoteProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new InClassQuizRepositoryImpl_Factory(inClassQuizRemoteProvider, liveKitRemoteProvider, connectionUtilProvider);
  }

  // Static, so callers that already have the three dependencies built can skip the providers.
  public static InClassQuizRepositoryImpl newInstance(InClassQuizRemoteDataStore inClassQuizRemote,
      LiveLessonLiveKitRemoteDataStore liveKitRemote, ConnectionUtil connectionUtil) {
    return new InClassQuizRepositoryImpl(inClassQuizRemote, liveKitRemote, connectionUtil);
  }
}
