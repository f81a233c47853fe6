/*
 * Supplies the level id string that CoreNetworkModule derives from the UserSession given by the
 * injected provider.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.account.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideLevelIdFactory implements Factory {
    private final Provider userSessionProvider;

    public CoreNetworkModule_ProvideLevelIdFactory(Provider userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public String get() {
        // get resolves the session afresh and delegates to the static provideLevelId, so both
        // paths share the same null check.
        return provideLevelId((UserSession) userSessionProvider.get());
    }

    public static CoreNetworkModule_ProvideLevelIdFactory create(
            Provider userSessionProvider) {
        return new CoreNetworkModule_ProvideLevelIdFactory(userSessionProvider);
    }

    public static String provideLevelId(UserSession userSession) {
        String levelId = CoreNetworkModule.INSTANCE.provideLevelId(userSession);
        // A null level id throws NullPointerException rather than reaching the consumer.
        Preconditions.checkNotNull(levelId);
        return levelId;
    }
}
