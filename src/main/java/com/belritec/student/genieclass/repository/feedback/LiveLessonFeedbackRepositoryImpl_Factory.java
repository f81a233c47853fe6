/*
 * Builds LiveLessonFeedbackRepositoryImpl instances for dependency injection, pairing a live
 * lesson feedback remote store with the connection utility. get resolves both providers once per
 * call and passes the values to newInstance, which calls the constructor, so every call produces a
 * separate repository.
 */
package com.belritec.student.genieclass.repository.feedback;

import com.belritec.student.core.util.ConnectionUtil;
import com.belritec.student.genieclass.datastore.feedback.LiveLessonFeedbackRemoteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveLessonFeedbackRepositoryImpl_Factory implements Factory<LiveLessonFeedbackRepositoryImpl> {
  private final Provider<LiveLessonFeedbackRemoteDataStore> remoteStoreProvider;

  private final Provider<ConnectionUtil> networkUtilProvider;

  public LiveLessonFeedbackRepositoryImpl_Factory(
      Provider<LiveLessonFeedbackRemoteDataStore> remoteStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider) {
    this.remoteStoreProvider = remoteStoreProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public LiveLessonFeedbackRepositoryImpl get() {
    // Providers are read when get is called, not when the factory is made, so a dependency that
    // cannot yet be created fails here rather than in create.
    return newInstance(remoteStoreProvider.get(), networkUtilProvider.get());
  }

  public static LiveLessonFeedbackRepositoryImpl_Factory create(
      Provider<LiveLessonFeedbackRemoteDataStore> remoteStoreProvider,
      Provider<ConnectionUtil> networkUtilProvider) {
    return new LiveLessonFeedbackRepositoryImpl_Factory(remoteStoreProvider, networkUtilProvider);
  }

  // Constructs directly for callers that already hold both values.
  public static LiveLessonFeedbackRepositoryImpl newInstance(
      LiveLessonFeedbackRemoteDataStore remoteStore, ConnectionUtil networkUtil) {
    return new LiveLessonFeedbackRepositoryImpl(remoteStore, networkUtil);
  }
}
