package com.belritec.student.core.di.module;

import com.belritec.student.core.account.UserSession;

import app.factory.ScopedProvider;

import provider.Provider2;

import dialog.DialogButtonClickListener;

/**
 * Holds only the session provider. Each get() resolves a session and asks the module for the id
 * anew, with no stored result.
 */
public final class CoreNetworkModule_ProvideMcsUserIdFactory implements ScopedProvider {
    private final Provider2 userSessionProvider;

    public CoreNetworkModule_ProvideMcsUserIdFactory(Provider2 userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public String get() {
        return provideMcsUserId((UserSession) userSessionProvider.get());
    }

    public static CoreNetworkModule_ProvideMcsUserIdFactory create(
            Provider2 userSessionProvider) {
        return new CoreNetworkModule_ProvideMcsUserIdFactory(userSessionProvider);
    }

    /**
     * Static path for callers that already have a UserSession. It applies the same checkNotNull
     * step as get().
     */
    public static String provideMcsUserId(UserSession userSession) {
        String mcsUserId = CoreNetworkModule.INSTANCE.provideMcsUserId(userSession);
        DialogButtonClickListener.checkNotNull(mcsUserId);
        return mcsUserId;
    }
}
