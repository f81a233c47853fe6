/*
 * Supplies the user name string that CoreNetworkModule reads from the UserSession of the injected
 * provider. get and the static provideUserName share one path.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.account.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideUserNameFactory implements Factory {
    private final Provider userSessionProvider;

    public CoreNetworkModule_ProvideUserNameFactory(Provider userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public String get() {
        // The session comes from the provider on every call, so this factory stores no name.
        return provideUserName((UserSession) userSessionProvider.get());
    }

    public static CoreNetworkModule_ProvideUserNameFactory create(
            Provider userSessionProvider) {
        return new CoreNetworkModule_ProvideUserNameFactory(userSessionProvider);
    }

    public static String provideUserName(UserSession userSession) {
        String userName = CoreNetworkModule.INSTANCE.provideUserName(userSession);
        // A null name throws NullPointerException.
        Preconditions.checkNotNull(userName);
        return userName;
    }
}
