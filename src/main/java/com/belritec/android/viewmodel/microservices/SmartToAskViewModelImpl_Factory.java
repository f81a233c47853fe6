/*
 * Supplies SmartToAskViewModelImpl for injection from an application provider and a
 * GenieAskRepository provider. The constructor and create only keep the providers. Each get()
 * reads both once, casts them and builds a new view model through newInstance, which callers that
 * already hold the two values can use directly without providers.
 */
package com.belritec.android.viewmodel.microservices;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartToAskViewModelImpl_Factory implements Factory {
    private final Provider appProvider;

    private final Provider repoProvider;

    public SmartToAskViewModelImpl_Factory(Provider appProvider, Provider repoProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
    }

    public static SmartToAskViewModelImpl_Factory create(Provider appProvider,
            Provider repoProvider) {
        return new SmartToAskViewModelImpl_Factory(appProvider, repoProvider);
    }

    public static SmartToAskViewModelImpl newInstance(BelritecApplication app,
            GenieAskRepository repo) {
        return new SmartToAskViewModelImpl(app, repo);
    }

    @Override
    public SmartToAskViewModelImpl get() {
        return newInstance((BelritecApplication) appProvider.get(), (GenieAskRepository) repoProvider.get());
    }
}
