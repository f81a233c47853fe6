/*
 * Dagger factory for ChangePasswordViewModelImpl holding one AccountRepository provider; get()
 * reads a repository from it on every call and builds the view model through newInstance, and
 * create() simply wraps the given provider in a new factory.
 */
package com.belritec.student.core.viewmodel.account;

import com.belritec.student.core.repository.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModelImpl_Factory implements Factory<ChangePasswordViewModelImpl> {
    private final Provider<AccountRepository> repoProvider;

    public ChangePasswordViewModelImpl_Factory(Provider<AccountRepository> provider2) {
        this.repoProvider = provider2;
    }

    @Override
    public ChangePasswordViewModelImpl get() {
        // Whether each view model gets the same repository instance is decided by the provider's
        // scope.
        return newInstance((AccountRepository) this.repoProvider.get());
    }

    public static ChangePasswordViewModelImpl_Factory create(Provider<AccountRepository> provider2) {
        return new ChangePasswordViewModelImpl_Factory(provider2);
    }

    public static ChangePasswordViewModelImpl newInstance(AccountRepository accountRepository) {
        return new ChangePasswordViewModelImpl(accountRepository);
    }
}
