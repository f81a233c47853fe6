/*
 * Supplies the token string that CoreNetworkModule reads from the UserSession delivered by the
 * injected provider. create wraps a provider once, and get then yields the token on demand.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.account.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideTokenFactory implements Factory {
    private final Provider userSessionProvider;

    public CoreNetworkModule_ProvideTokenFactory(Provider userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public String get() {
        // The session and the token are fetched anew on every get, since only the provider is
        // stored.
        return provideToken((UserSession) userSessionProvider.get());
    }

    public static CoreNetworkModule_ProvideTokenFactory create(
            Provider userSessionProvider) {
        return new CoreNetworkModule_ProvideTokenFactory(userSessionProvider);
    }

    public static String provideToken(UserSession userSession) {
        String token = CoreNetworkModule.INSTANCE.provideToken(userSession);
        // A null token stops injection with NullPointerException.
        Preconditions.checkNotNull(token);
        return token;
    }
}
