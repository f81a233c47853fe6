/*
 * Supplies the McsUserId string that CoreNetworkModule reads from the UserSession returned by the
 * injected provider.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.account.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideMcsUserIdFactory implements Factory {
    private final Provider userSessionProvider;

    public CoreNetworkModule_ProvideMcsUserIdFactory(Provider userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public String get() {
        // Each get call queries the provider and the module again. This factory holds only the
        // provider and keeps no value between calls.
        return provideMcsUserId((UserSession) userSessionProvider.get());
    }

    public static CoreNetworkModule_ProvideMcsUserIdFactory create(
            Provider userSessionProvider) {
        return new CoreNetworkModule_ProvideMcsUserIdFactory(userSessionProvider);
    }

    public static String provideMcsUserId(UserSession userSession) {
        String mcsUserId = CoreNetworkModule.INSTANCE.provideMcsUserId(userSession);
        // A null value is rejected with NullPointerException.
        Preconditions.checkNotNull(mcsUserId);
        return mcsUserId;
    }
}
