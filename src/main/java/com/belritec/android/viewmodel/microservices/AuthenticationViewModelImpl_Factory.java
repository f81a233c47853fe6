/*
 * Supplies AuthenticationViewModelImpl to dependency injection from two providers, the application
 * and a GenieAskRepository. create and the constructor only store the providers. get() reads each
 * one once, casts it and hands the pair to newInstance, so every get() builds a new view model.
 * newInstance lets code that already has both values skip the providers.
 */
package com.belritec.android.viewmodel.microservices;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModelImpl_Factory implements Factory {
    private final Provider appProvider;

    private final Provider repoProvider;

    public AuthenticationViewModelImpl_Factory(Provider appProvider, Provider repoProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
    }

    public static AuthenticationViewModelImpl_Factory create(Provider appProvider,
            Provider repoProvider) {
        return new AuthenticationViewModelImpl_Factory(appProvider, repoProvider);
    }

    public static AuthenticationViewModelImpl newInstance(BelritecApplication app,
            GenieAskRepository repo) {
        return new AuthenticationViewModelImpl(app, repo);
    }

    @Override
    public AuthenticationViewModelImpl get() {
        return newInstance((BelritecApplication) appProvider.get(), (GenieAskRepository) repoProvider.get());
    }
}
