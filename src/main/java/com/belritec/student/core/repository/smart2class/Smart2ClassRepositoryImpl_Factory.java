/*
 * Builds Smart2ClassRepositoryImpl from providers of the user session, a connectivity utility and
 * the remote data store. The factory stores the providers at construction. Each get call fetches
 * all three and passes them through newInstance in the order session, utility, remote store.
 */
package com.belritec.student.core.repository.smart2class;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.datastore.smart2class.Smart2ClassRemoteDataStore;
import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Smart2ClassRepositoryImpl_Factory implements Factory<Smart2ClassRepositoryImpl> {
    private final Provider<UserSession> userSessionProvider;

    private final Provider<ConnectionUtil> connectionUtilProvider;

    private final Provider<Smart2ClassRemoteDataStore> remoteProvider;

    public Smart2ClassRepositoryImpl_Factory(Provider<UserSession> userSessionProvider,
                                             Provider<ConnectionUtil> connectionUtilProvider, Provider<Smart2ClassRemoteDataStore> remoteProvider) {
        this.userSessionProvider = userSessionProvider;
        this.connectionUtilProvider = connectionUtilProvider;
        this.remoteProvider = remoteProvider;
    }

    public static Smart2ClassRepositoryImpl_Factory create(Provider<UserSession> userSessionProvider,
                                                           Provider<ConnectionUtil> connectionUtilProvider, Provider<Smart2ClassRemoteDataStore> remoteProvider) {
        return new Smart2ClassRepositoryImpl_Factory(userSessionProvider, connectionUtilProvider, remoteProvider);
    }

    /**
     * Usable without the factory when the caller already holds the three objects. The arguments go
     * to the constructor unchanged.
     */
    public static Smart2ClassRepositoryImpl newInstance(UserSession userSession, ConnectionUtil util,
                                                        Smart2ClassRemoteDataStore remote) {
        return new Smart2ClassRepositoryImpl(userSession, util, remote);
    }

    /**
     * Returns a new repository per call. The session is read from its provider at that moment, not
     * when the factory was made.
     */
    @Override
    public Smart2ClassRepositoryImpl get() {
        return newInstance(userSessionProvider.get(), connectionUtilProvider.get(), remoteProvider.get());
    }
}
