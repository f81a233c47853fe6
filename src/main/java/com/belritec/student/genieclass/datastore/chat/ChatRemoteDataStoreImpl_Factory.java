/*
 * Builds ChatRemoteDataStoreImpl objects from nine providers: the REST API client, a Firebase
 * Realtime Database handle, a Firebase Auth handle and six strings. The constructor and create
 * only store the providers, so no dependency is resolved until get(). Each get() reads all nine
 * providers in a fixed order, casts the values and passes them to newInstance, which calls the
 * data store constructor.
 */
package com.belritec.student.genieclass.datastore.chat;

import com.belritec.student.genieclass.retrofit.api.GenieClassAPI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRemoteDataStoreImpl_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider fDatabaseProvider;

  private final Provider fAuthProvider;

  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  private final Provider userIdProvider;

  private final Provider studentNameProvider;

  private final Provider uniqueDeviceIdProvider;

  private final Provider levelNameProvider;

  /**
   * Six of the nine parameters are Providers of String, so the compiler cannot catch a swap. For
   * example, passing userIdProvider where uidProvider belongs would give the store a user id as
   * its uid. Keep the order identical in the constructor, create, get and newInstance.
   */
  public ChatRemoteDataStoreImpl_Factory(Provider apiProvider, Provider fDatabaseProvider,
      Provider fAuthProvider, Provider apiKeyProvider, Provider uidProvider,
      Provider userIdProvider, Provider studentNameProvider, Provider uniqueDeviceIdProvider,
      Provider levelNameProvider) {
    this.apiProvider = apiProvider;
    this.fDatabaseProvider = fDatabaseProvider;
    this.fAuthProvider = fAuthProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
    this.userIdProvider = userIdProvider;
    this.studentNameProvider = studentNameProvider;
    this.uniqueDeviceIdProvider = uniqueDeviceIdProvider;
    this.levelNameProvider = levelNameProvider;
  }

  @Override
  public ChatRemoteDataStoreImpl get() {
    // A fresh store is made on every call. Whether the Firebase handles or strings are shared
    // across stores depends only on what the providers return.
    return newInstance((GenieClassAPI) apiProvider.get(), (FirebaseDatabase) fDatabaseProvider.get(), (FirebaseAuth) fAuthProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get(), (String) userIdProvider.get(), (String) studentNameProvider.get(), (String) uniqueDeviceIdProvider.get(), (String) levelNameProvider.get());
  }

  public static ChatRemoteDataStoreImpl_Factory create(Provider apiProvider,
      Provider fDatabaseProvider, Provider fAuthProvider, Provider apiKeyProvider,
      Provider uidProvider, Provider userIdProvider, Provider studentNameProvider,
      Provider uniqueDeviceIdProvider, Provider levelNameProvider) {
    return new ChatRemoteDataStoreImpl_Factory(apiProvider, fDatabaseProvider, fAuthProvider, apiKeyProvider, uidProvider, userIdProvider, studentNameProvider, uniqueDeviceIdProvider, levelNameProvider);
  }

  public static ChatRemoteDataStoreImpl newInstance(GenieClassAPI api,
      FirebaseDatabase fDatabase, FirebaseAuth fAuth, String apiKey, String uid, String userId,
      String studentName, String uniqueDeviceId, String levelName) {
    return new ChatRemoteDataStoreImpl(api, fDatabase, fAuth, apiKey, uid, userId, studentName, uniqueDeviceId, levelName);
  }
}
