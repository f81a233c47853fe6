/*
 * Supplies the email string that CoreNetworkModule reads through the RealmAccountDao from the
 * injected provider.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.database.realm.account.RealmAccountDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideEmailFactory implements Factory {
    private final Provider accountDaoProvider;

    public CoreNetworkModule_ProvideEmailFactory(Provider accountDaoProvider) {
        this.accountDaoProvider = accountDaoProvider;
    }

    @Override
    public String get() {
        // The DAO is requested from its provider on each call, and the module is asked again each
        // time, so this factory caches no email.
        return provideEmail((RealmAccountDao) accountDaoProvider.get());
    }

    public static CoreNetworkModule_ProvideEmailFactory create(Provider accountDaoProvider) {
        return new CoreNetworkModule_ProvideEmailFactory(accountDaoProvider);
    }

    public static String provideEmail(RealmAccountDao accountDao) {
        String email = CoreNetworkModule.INSTANCE.provideEmail(accountDao);
        // A missing email surfaces as NullPointerException.
        Preconditions.checkNotNull(email);
        return email;
    }
}
