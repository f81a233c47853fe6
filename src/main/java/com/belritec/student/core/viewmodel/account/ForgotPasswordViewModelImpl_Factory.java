/*
 * Dagger factory for ForgotPasswordViewModelImpl holding one AccountRepository provider; get()
 * reads a repository from it on every call and builds the view model through newInstance, and
 * create() simply wraps the given provider in a new factory.
 */
package com.belritec.student.core.viewmodel.account;

import com.belritec.student.core.repository.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModelImpl_Factory implements Factory<ForgotPasswordViewModelImpl> {
    private final Provider<AccountRepository> repoProvider;

    public ForgotPasswordViewModelImpl_Factory(Provider<AccountRepository> provider2) {
        this.repoProvider = provider2;
    }

    @Override
    public ForgotPasswordViewModelImpl get() {
        // Whether each view model gets the same repository instance is decided by the provider's
        // scope.
        return newInstance((AccountRepository) this.repoProvider.get());
    }

    public static ForgotPasswordViewModelImpl_Factory create(Provider<AccountRepository> provider2) {
        return new ForgotPasswordViewModelImpl_Factory(provider2);
    }

    public static ForgotPasswordViewModelImpl newInstance(AccountRepository accountRepository) {
        return new ForgotPasswordViewModelImpl(accountRepository);
    }
}
