/*
 * Dagger factory that builds an account view model from a logout repository, a subject repository
 * and a remote-config instance. The three providers are stored at construction. Each get() call
 * queries them left to right, casts each result to its expected type and passes them to
 * newInstance, which creates a new view model every time.
 */
package com.belritec.android.viewmodel.account;

import com.belritec.android.repository.logout.LogoutRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelImpl_Factory implements Factory {
    private final Provider logoutRepoProvider;

    private final Provider subjectRepoProvider;

    private final Provider remoteConfigProvider;

    public AccountViewModelImpl_Factory(Provider logoutRepoProvider, Provider subjectRepoProvider, Provider remoteConfigProvider) {
        this.logoutRepoProvider = logoutRepoProvider;
        this.subjectRepoProvider = subjectRepoProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static AccountViewModelImpl_Factory create(Provider logoutRepoProvider, Provider subjectRepoProvider, Provider remoteConfigProvider) {
        return new AccountViewModelImpl_Factory(logoutRepoProvider, subjectRepoProvider, remoteConfigProvider);
    }

    public static AccountViewModelImpl newInstance(LogoutRepository logoutRepository, SubjectRepository subjectRepository, FirebaseRemoteConfig firebaseRemoteConfig) {
        return new AccountViewModelImpl(logoutRepository, subjectRepository, firebaseRemoteConfig);
    }

    @Override
    public AccountViewModelImpl get() {
        // The providers are raw, so a provider yielding the wrong type fails here with
        // ClassCastException rather than at construction.
        return newInstance((LogoutRepository) this.logoutRepoProvider.get(), (SubjectRepository) this.subjectRepoProvider.get(), (FirebaseRemoteConfig) this.remoteConfigProvider.get());
    }
}
