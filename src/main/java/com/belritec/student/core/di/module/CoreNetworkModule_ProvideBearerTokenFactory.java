/*
 * Supplies the bearer token string by passing the UserSession from its provider to
 * CoreNetworkModule.provideBearerToken.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.account.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideBearerTokenFactory implements Factory {
    private final Provider userSessionProvider;

    public CoreNetworkModule_ProvideBearerTokenFactory(
            Provider userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public String get() {
        // The session is fetched from the provider on every get. Each call therefore asks the
        // module for the token again, using whatever session the provider returns at that moment.
        return provideBearerToken((UserSession) userSessionProvider.get());
    }

    public static CoreNetworkModule_ProvideBearerTokenFactory create(
            Provider userSessionProvider) {
        return new CoreNetworkModule_ProvideBearerTokenFactory(userSessionProvider);
    }

    public static String provideBearerToken(UserSession userSession) {
        String bearerToken = CoreNetworkModule.INSTANCE.provideBearerToken(userSession);
        // A null token throws NullPointerException here instead of being injected.
        Preconditions.checkNotNull(bearerToken);
        return bearerToken;
    }
}
