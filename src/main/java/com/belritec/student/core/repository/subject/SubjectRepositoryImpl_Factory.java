/*
 * Creates SubjectRepositoryImpl from a sync session, a connectivity utility, and the local and
 * remote subject stores. create keeps the four providers and get fetches one value from each.
 * newInstance then hands them to the constructor in the order sync session, utility, local store,
 * remote store.
 */
package com.belritec.student.core.repository.subject;

import com.belritec.student.core.database.sharedpreferences.SyncSession;
import com.belritec.student.core.datastore.subject.SubjectLocalDataStore;
import com.belritec.student.core.datastore.subject.SubjectRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectRepositoryImpl_Factory implements Factory<SubjectRepositoryImpl> {
    private final Provider<SyncSession> syncProvider;

    private final Provider<ConnectionUtil> connectionProvider;

    private final Provider<SubjectLocalDataStore> localProvider;

    private final Provider<SubjectRemoteDataStore> remoteProvider;

    /**
     * Only stores the providers and fetches nothing here, so building the factory has no effect on
     * the dependencies themselves.
     */
    public SubjectRepositoryImpl_Factory(Provider<SyncSession> syncProvider,
                                         Provider<ConnectionUtil> connectionProvider, Provider<SubjectLocalDataStore> localProvider,
                                         Provider<SubjectRemoteDataStore> remoteProvider) {
        this.syncProvider = syncProvider;
        this.connectionProvider = connectionProvider;
        this.localProvider = localProvider;
        this.remoteProvider = remoteProvider;
    }

    public static SubjectRepositoryImpl_Factory create(Provider<SyncSession> syncProvider,
                                                       Provider<ConnectionUtil> connectionProvider, Provider<SubjectLocalDataStore> localProvider,
                                                       Provider<SubjectRemoteDataStore> remoteProvider) {
        return new SubjectRepositoryImpl_Factory(syncProvider, connectionProvider, localProvider, remoteProvider);
    }

    /**
     * Forwards its arguments unchanged, so a null passed here reaches the repository constructor
     * as is.
     */
    public static SubjectRepositoryImpl newInstance(SyncSession sync, ConnectionUtil util,
                                                    SubjectLocalDataStore local, SubjectRemoteDataStore remote) {
        return new SubjectRepositoryImpl(sync, util, local, remote);
    }

    /**
     * Each call fetches all four dependencies again and builds a separate repository.
     */
    @Override
    public SubjectRepositoryImpl get() {
        return newInstance(syncProvider.get(), connectionProvider.get(), localProvider.get(), remoteProvider.get());
    }
}
