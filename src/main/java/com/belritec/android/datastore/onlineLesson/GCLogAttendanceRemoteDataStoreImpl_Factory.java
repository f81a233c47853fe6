/*
 * Creates GCLogAttendanceRemoteDataStoreImpl objects for Dagger, each wired to the
 * FirebaseDatabase that its single provider yields.
 */
package com.belritec.android.datastore.onlineLesson;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GCLogAttendanceRemoteDataStoreImpl_Factory implements Factory {
    private final Provider fDatabaseProvider;

    public GCLogAttendanceRemoteDataStoreImpl_Factory(Provider provider2) {
        this.fDatabaseProvider = provider2;
    }

    public static GCLogAttendanceRemoteDataStoreImpl_Factory create(Provider provider2) {
        return new GCLogAttendanceRemoteDataStoreImpl_Factory(provider2);
    }

    public static GCLogAttendanceRemoteDataStoreImpl newInstance(FirebaseDatabase firebaseDatabase) {
        return new GCLogAttendanceRemoteDataStoreImpl(firebaseDatabase);
    }

    @Override
    public GCLogAttendanceRemoteDataStoreImpl get() {
        // The provider is resolved on every call, so each get() returns a distinct store. Whether
        // the database handle is shared depends on that provider.
        return newInstance((FirebaseDatabase) this.fDatabaseProvider.get());
    }
}
