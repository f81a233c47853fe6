/*
 * Creates NotificationRepositoryImpl from four providers: a connectivity utility, the remote and
 * local notification stores, and the local subject store. create and the constructor only keep the
 * providers, and no dependency is fetched until get runs. get pulls one value from each provider
 * and forwards them through newInstance to the repository constructor.
 */
package com.belritec.student.core.repository.notification;

import com.belritec.student.core.datastore.notification.NotificationLocalDataStore;
import com.belritec.student.core.datastore.notification.NotificationRemoteDataStore;
import com.belritec.student.core.datastore.subject.SubjectLocalDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
    private final Provider<ConnectionUtil> connectionUtilProvider;

    private final Provider<NotificationRemoteDataStore> notificationRemoteProvider;

    private final Provider<NotificationLocalDataStore> notificationLocalProvider;

    private final Provider<SubjectLocalDataStore> subjectLocalProvider;

    /**
     * Keeping providers rather than instances defers creating the stores until a repository is
     * actually requested.
     */
    public NotificationRepositoryImpl_Factory(Provider<ConnectionUtil> connectionUtilProvider,
                                              Provider<NotificationRemoteDataStore> notificationRemoteProvider, Provider<NotificationLocalDataStore> notificationLocalProvider,
                                              Provider<SubjectLocalDataStore> subjectLocalProvider) {
        this.connectionUtilProvider = connectionUtilProvider;
        this.notificationRemoteProvider = notificationRemoteProvider;
        this.notificationLocalProvider = notificationLocalProvider;
        this.subjectLocalProvider = subjectLocalProvider;
    }

    public static NotificationRepositoryImpl_Factory create(Provider<ConnectionUtil> connectionUtilProvider,
                                                            Provider<NotificationRemoteDataStore> notificationRemoteProvider, Provider<NotificationLocalDataStore> notificationLocalProvider, Provider<SubjectLocalDataStore> subjectLocalProvider) {
        return new NotificationRepositoryImpl_Factory(connectionUtilProvider, notificationRemoteProvider, notificationLocalProvider, subjectLocalProvider);
    }

    /**
     * The parameter order is connection utility, remote store, local store, subject store. This
     * differs from the import order, and get must feed the providers in this same order.
     */
    public static NotificationRepositoryImpl newInstance(ConnectionUtil util,
                                                         NotificationRemoteDataStore remoteStore, NotificationLocalDataStore localStore,
                                                         SubjectLocalDataStore subjectLocalStore) {
        return new NotificationRepositoryImpl(util, remoteStore, localStore, subjectLocalStore);
    }

    /**
     * Each call yields a new repository. The providers are queried in declaration order, so one
     * that throws stops the remaining ones from being asked.
     */
    @Override
    public NotificationRepositoryImpl get() {
        return newInstance(connectionUtilProvider.get(), notificationRemoteProvider.get(), notificationLocalProvider.get(),
                subjectLocalProvider.get());
    }
}
