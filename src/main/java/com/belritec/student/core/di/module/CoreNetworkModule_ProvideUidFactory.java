/*
 * Supplies the uid string that CoreNetworkModule derives from the UserSession given by the
 * injected provider.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.account.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideUidFactory implements Factory {
    private final Provider userSessionProvider;

    public CoreNetworkModule_ProvideUidFactory(Provider userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public String get() {
        // The raw provider value is cast to UserSession, and a wrong binding fails here with
        // ClassCastException.
        return provideUid((UserSession) userSessionProvider.get());
    }

    public static CoreNetworkModule_ProvideUidFactory create(
            Provider userSessionProvider) {
        return new CoreNetworkModule_ProvideUidFactory(userSessionProvider);
    }

    public static String provideUid(UserSession userSession) {
        String uid = CoreNetworkModule.INSTANCE.provideUid(userSession);
        // A null uid throws NullPointerException instead of being injected.
        Preconditions.checkNotNull(uid);
        return uid;
    }
}
