/*
 * Supplies ChatViewModelImpl from an application provider and a GenieAskRepository provider. The
 * providers are only stored until get(), which reads each one once, casts it and passes both to
 * newInstance. Every get() therefore yields a new view model, and a provider of the wrong type
 * fails with ClassCastException at that call.
 */
package com.belritec.android.viewmodel.microservices;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModelImpl_Factory implements Factory {
    private final Provider appProvider;

    private final Provider repoProvider;

    public ChatViewModelImpl_Factory(Provider appProvider, Provider repoProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
    }

    public static ChatViewModelImpl_Factory create(Provider appProvider, Provider repoProvider) {
        return new ChatViewModelImpl_Factory(appProvider, repoProvider);
    }

    public static ChatViewModelImpl newInstance(BelritecApplication app,
            GenieAskRepository repo) {
        return new ChatViewModelImpl(app, repo);
    }

    @Override
    public ChatViewModelImpl get() {
        return newInstance((BelritecApplication) appProvider.get(), (GenieAskRepository) repoProvider.get());
    }
}
