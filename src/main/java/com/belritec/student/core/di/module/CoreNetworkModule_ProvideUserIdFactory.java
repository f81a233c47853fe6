/*
 * Supplies the user id string that CoreNetworkModule reads from the UserSession of the injected
 * provider. The static provideUserId can also be called directly with a session in hand.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.account.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideUserIdFactory implements Factory {
    private final Provider userSessionProvider;

    public CoreNetworkModule_ProvideUserIdFactory(Provider userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public String get() {
        // Each call resolves the session and asks the module again, keeping no value between
        // calls.
        return provideUserId((UserSession) userSessionProvider.get());
    }

    public static CoreNetworkModule_ProvideUserIdFactory create(
            Provider userSessionProvider) {
        return new CoreNetworkModule_ProvideUserIdFactory(userSessionProvider);
    }

    public static String provideUserId(UserSession userSession) {
        String userId = CoreNetworkModule.INSTANCE.provideUserId(userSession);
        // A null user id is rejected with NullPointerException.
        Preconditions.checkNotNull(userId);
        return userId;
    }
}
