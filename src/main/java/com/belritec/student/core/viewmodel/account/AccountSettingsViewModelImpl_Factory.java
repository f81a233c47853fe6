/*
 * Dagger factory for AccountSettingsViewModelImpl that keeps an AccountRepository provider; get()
 * asks it for a repository on each call and passes that to newInstance, which calls the
 * constructor, while create() wraps a provider in a new factory.
 */
package com.belritec.student.core.viewmodel.account;

import com.belritec.student.core.repository.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsViewModelImpl_Factory implements Factory<AccountSettingsViewModelImpl> {
    private final Provider<AccountRepository> repoProvider;

    public AccountSettingsViewModelImpl_Factory(Provider<AccountRepository> provider2) {
        this.repoProvider = provider2;
    }

    @Override
    public AccountSettingsViewModelImpl get() {
        // Whether successive view models share one repository depends on the provider's scope, not
        // on this factory.
        return newInstance((AccountRepository) this.repoProvider.get());
    }

    public static AccountSettingsViewModelImpl_Factory create(Provider<AccountRepository> provider2) {
        return new AccountSettingsViewModelImpl_Factory(provider2);
    }

    public static AccountSettingsViewModelImpl newInstance(AccountRepository accountRepository) {
        return new AccountSettingsViewModelImpl(accountRepository);
    }
}
