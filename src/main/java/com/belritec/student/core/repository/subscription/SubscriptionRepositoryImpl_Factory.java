/*
 * Produces SubscriptionRepositoryImpl from five providers: sync session, connectivity utility,
 * tooltip session, and the local and remote subscription stores. create and the constructor only
 * retain the providers. get later fetches a value from each and passes them through newInstance to
 * the repository constructor in that same order.
 */
package com.belritec.student.core.repository.subscription;

import com.belritec.student.core.database.sharedpreferences.SyncSession;
import com.belritec.student.core.database.sharedpreferences.TooltipSession;
import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStore;
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
    private final Provider<SyncSession> syncProvider;

    private final Provider<ConnectionUtil> connectionProvider;

    /**
     * This sessionProvider supplies the TooltipSession, not the SyncSession held by syncProvider.
     * The two session types are distinct, so the compiler rejects a mix-up between them.
     */
    private final Provider<TooltipSession> sessionProvider;

    private final Provider<SubscriptionLocalDataStore> localProvider;

    private final Provider<SubscriptionRemoteDataStore> remoteProvider;

    public SubscriptionRepositoryImpl_Factory(Provider<SyncSession> syncProvider,
                                              Provider<ConnectionUtil> connectionProvider, Provider<TooltipSession> sessionProvider,
                                              Provider<SubscriptionLocalDataStore> localProvider, Provider<SubscriptionRemoteDataStore> remoteProvider) {
        this.syncProvider = syncProvider;
        this.connectionProvider = connectionProvider;
        this.sessionProvider = sessionProvider;
        this.localProvider = localProvider;
        this.remoteProvider = remoteProvider;
    }

    public static SubscriptionRepositoryImpl_Factory create(Provider<SyncSession> syncProvider,
                                                            Provider<ConnectionUtil> connectionProvider, Provider<TooltipSession> sessionProvider,
                                                            Provider<SubscriptionLocalDataStore> localProvider,
                                                            Provider<SubscriptionRemoteDataStore> remoteProvider) {
        return new SubscriptionRepositoryImpl_Factory(syncProvider, connectionProvider, sessionProvider, localProvider, remoteProvider);
    }

    /**
     * Accepts ready dependencies and calls the constructor directly, so it can build a repository
     * without any providers. The parameter named tooltipSession receives what get takes from
     * sessionProvider.
     */
    public static SubscriptionRepositoryImpl newInstance(SyncSession sync, ConnectionUtil util,
                                                         TooltipSession tooltipSession, SubscriptionLocalDataStore local,
                                                         SubscriptionRemoteDataStore remote) {
        return new SubscriptionRepositoryImpl(sync, util, tooltipSession, local, remote);
    }

    /**
     * Asks the five providers in field order and builds a new repository each time. Whether the
     * two sessions and the stores are shared across repositories is decided by their bindings.
     */
    @Override
    public SubscriptionRepositoryImpl get() {
        return newInstance(syncProvider.get(), connectionProvider.get(), sessionProvider.get(), localProvider.get(), remoteProvider.get());
    }
}
