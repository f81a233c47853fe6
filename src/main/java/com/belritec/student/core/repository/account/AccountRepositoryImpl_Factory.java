/*
 * Builds AccountRepositoryImpl from four providers. create wraps them in a factory, get pulls one
 * value from each, and newInstance passes them to the repository constructor. The order is local
 * account store, subject local store, remote account store, event bus. newInstance can also be
 * called directly with ready objects, bypassing the providers entirely.
 */
package com.belritec.student.core.repository.account;

import com.belritec.student.core.datastore.account.AccountLocalDataStore;
import com.belritec.student.core.datastore.account.AccountRemoteDataStore;
import com.belritec.student.core.datastore.subject.SubjectLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
    private final Provider<AccountLocalDataStore> localStoreProvider;

    private final Provider<SubjectLocalDataStore> subjectLocalStoreProvider;

    private final Provider<AccountRemoteDataStore> remoteStoreProvider;

    private final Provider<EventBus> eventBusProvider;

    public AccountRepositoryImpl_Factory(Provider<AccountLocalDataStore> localStoreProvider,
                                         Provider<SubjectLocalDataStore> subjectLocalStoreProvider,
                                         Provider<AccountRemoteDataStore> remoteStoreProvider, Provider<EventBus> eventBusProvider) {
        this.localStoreProvider = localStoreProvider;
        this.subjectLocalStoreProvider = subjectLocalStoreProvider;
        this.remoteStoreProvider = remoteStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static AccountRepositoryImpl_Factory create(Provider<AccountLocalDataStore> localStoreProvider,
                                                       Provider<SubjectLocalDataStore> subjectLocalStoreProvider, Provider<AccountRemoteDataStore> remoteStoreProvider, Provider<EventBus> eventBusProvider) {
        return new AccountRepositoryImpl_Factory(localStoreProvider, subjectLocalStoreProvider, remoteStoreProvider, eventBusProvider);
    }

    /**
     * Calls the constructor with no checks of its own, so a null argument reaches the repository
     * unchanged.
     */
    public static AccountRepositoryImpl newInstance(AccountLocalDataStore localStore,
                                                    SubjectLocalDataStore subjectLocalStore, AccountRemoteDataStore remoteStore, EventBus eventBus) {
        return new AccountRepositoryImpl(localStore, subjectLocalStore, remoteStore, eventBus);
    }

    /**
     * Each call asks every provider again and builds a new repository. Whether the stores and the
     * event bus are shared between repositories depends on how those providers are bound, not on
     * this factory.
     */
    @Override
    public AccountRepositoryImpl get() {
        return newInstance(localStoreProvider.get(), subjectLocalStoreProvider.get(), remoteStoreProvider.get(), eventBusProvider.get());
    }
}
