/*
 * Supplies GARoomMenuViewModelImpl instances built from the application object and a
 * GenieAskRepository, creating a new one on each get() call.
 */
package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GARoomMenuViewModelImpl_Factory implements Factory {
    private final Provider appProvider;

    private final Provider repoProvider;

    public GARoomMenuViewModelImpl_Factory(Provider appProvider, Provider repoProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
    }

    /**
     * Static wrapper over the constructor, with the same argument order.
     */
    public static GARoomMenuViewModelImpl_Factory create(Provider appProvider, Provider repoProvider) {
        return new GARoomMenuViewModelImpl_Factory(appProvider, repoProvider);
    }

    public static GARoomMenuViewModelImpl newInstance(BelritecApplication belritecApplication, GenieAskRepository genieAskRepository) {
        return new GARoomMenuViewModelImpl(belritecApplication, genieAskRepository);
    }

    @Override
    public GARoomMenuViewModelImpl get() {
        // Providers are queried left to right at call time, and a value of the wrong type fails
        // here with ClassCastException.
        return newInstance((BelritecApplication) this.appProvider.get(), (GenieAskRepository) this.repoProvider.get());
    }
}
