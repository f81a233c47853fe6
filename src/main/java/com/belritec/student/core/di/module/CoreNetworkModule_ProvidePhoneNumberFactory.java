/*
 * Supplies the phone number string that CoreNetworkModule obtains through the RealmAccountDao from
 * the injected provider.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.database.realm.account.RealmAccountDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidePhoneNumberFactory implements Factory {
    private final Provider accountDaoProvider;

    public CoreNetworkModule_ProvidePhoneNumberFactory(Provider accountDaoProvider) {
        this.accountDaoProvider = accountDaoProvider;
    }

    @Override
    public String get() {
        // The raw provider result is cast to RealmAccountDao. A different type raises
        // ClassCastException before the module is reached.
        return providePhoneNumber((RealmAccountDao) accountDaoProvider.get());
    }

    public static CoreNetworkModule_ProvidePhoneNumberFactory create(Provider accountDaoProvider) {
        return new CoreNetworkModule_ProvidePhoneNumberFactory(accountDaoProvider);
    }

    public static String providePhoneNumber(RealmAccountDao accountDao) {
        String phoneNumber = CoreNetworkModule.INSTANCE.providePhoneNumber(accountDao);
        // If the module returns null, NullPointerException is thrown instead of a null phone
        // number being injected.
        Preconditions.checkNotNull(phoneNumber);
        return phoneNumber;
    }
}
