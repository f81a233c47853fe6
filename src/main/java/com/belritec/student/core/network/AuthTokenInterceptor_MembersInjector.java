/*
 * Fills the three injectable fields of an existing AuthTokenInterceptor instead of constructing
 * one. The constructor keeps one provider per field, and injectMembers pulls a value from each
 * provider and hands it to the matching static setter. The setters assign the fields directly, so
 * those fields must be visible from this package and cannot be final. Each static setter can also
 * be called alone to set a single field.
 */
package com.belritec.student.core.network;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.database.realm.account.RealmAccountDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthTokenInterceptor_MembersInjector implements MembersInjector<AuthTokenInterceptor> {
    private final Provider<UserSession> userSessionProvider;

    private final Provider<RealmAccountDao> accountDaoProvider;

    private final Provider<String> apiKeyProvider;

    public AuthTokenInterceptor_MembersInjector(Provider<UserSession> userSessionProvider, Provider<RealmAccountDao> accountDaoProvider,
                                                Provider<String> apiKeyProvider) {
        this.userSessionProvider = userSessionProvider;
        this.accountDaoProvider = accountDaoProvider;
        this.apiKeyProvider = apiKeyProvider;
    }

    public static MembersInjector<AuthTokenInterceptor> create(Provider<UserSession> userSessionProvider, Provider<RealmAccountDao> accountDaoProvider,
                                                               Provider<String> apiKeyProvider) {
        return new AuthTokenInterceptor_MembersInjector(userSessionProvider, accountDaoProvider, apiKeyProvider);
    }

    public static void injectUserSession(AuthTokenInterceptor instance, UserSession userSession) {
        instance.userSession = userSession;
    }

    public static void injectAccountDao(AuthTokenInterceptor instance, RealmAccountDao accountDao) {
        instance.accountDao = accountDao;
    }

    public static void injectApiKey(AuthTokenInterceptor instance, String apiKey) {
        instance.apiKey = apiKey;
    }

    /**
     * Runs the providers in a fixed order: session, account DAO, then API key. If a provider
     * throws, the earlier fields stay set and the later ones are left untouched.
     */
    @Override
    public void injectMembers(AuthTokenInterceptor instance) {
        injectUserSession(instance, userSessionProvider.get());
        injectAccountDao(instance, accountDaoProvider.get());
        injectApiKey(instance, apiKeyProvider.get());
    }
}
