/*
 * Builds TrafficLightRemoteDataStoreImpl objects for Dagger from three providers: a StreamAPI, a
 * FirebaseDatabase and a String student id. create() stores the providers once. Each get() reads
 * all three in constructor order and passes them to newInstance(), which calls the constructor.
 */
package com.belritec.student.genieclass.datastore.trafficlight;

import com.belritec.student.genieclass.retrofit.api.StreamAPI;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficLightRemoteDataStoreImpl_Factory 
    implements Factory<TrafficLightRemoteDataStoreImpl> {

  private final Provider<StreamAPI> streamAPIProvider;

  private final Provider<FirebaseDatabase> fDatabaseProvider;

  /**
   * This provider is read on every get(), so each store receives the student id the provider
   * returns at that moment, not one fixed when create() ran.
   */
  private final Provider<String> studentIdProvider;

  public TrafficLightRemoteDataStoreImpl_Factory(Provider<StreamAPI> streamAPIProvider,
      Provider<FirebaseDatabase> fDatabaseProvider, Provider<String> studentIdProvider) {
    this.streamAPIProvider = streamAPIProvider;
    this.fDatabaseProvider = fDatabaseProvider;
    this.studentIdProvider = studentIdProvider;
  }

  @Override
  public TrafficLightRemoteDataStoreImpl get() {
    // If a provider throws, the exception escapes get() and no store is built. Providers after the
    // failing one are not called.
    return newInstance(streamAPIProvider.get(), fDatabaseProvider.get(), studentIdProvider.get());
  }

  public static TrafficLightRemoteDataStoreImpl_Factory create(
      Provider<StreamAPI> streamAPIProvider, Provider<FirebaseDatabase> fDatabaseProvider,
      Provider<String> studentIdProvider) {
    return new TrafficLightRemoteDataStoreImpl_Factory(streamAPIProvider, fDatabaseProvider, studentIdProvider);
  }

  public static TrafficLightRemoteDataStoreImpl newInstance(StreamAPI streamAPI,
      FirebaseDatabase fDatabase, String studentId) {
    return new TrafficLightRemoteDataStoreImpl(streamAPI, fDatabase, studentId);
  }
}
