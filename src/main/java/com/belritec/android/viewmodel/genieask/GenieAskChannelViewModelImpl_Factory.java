/*
 * Creates GenieAskChannelViewModelImpl instances from the application object and a
 * GenieAskRepository. Each get() call reads the application provider, then the repository
 * provider, casts both and forwards them to newInstance, which returns a new view model.
 */
package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenieAskChannelViewModelImpl_Factory implements Factory {
    private final Provider applicationProvider;

    private final Provider repoProvider;

    public GenieAskChannelViewModelImpl_Factory(Provider applicationProvider, Provider repoProvider) {
        this.applicationProvider = applicationProvider;
        this.repoProvider = repoProvider;
    }

    public static GenieAskChannelViewModelImpl_Factory create(Provider applicationProvider, Provider repoProvider) {
        return new GenieAskChannelViewModelImpl_Factory(applicationProvider, repoProvider);
    }

    /**
     * Usable without providers when both dependencies already exist, and get() relies on it for
     * the actual construction.
     */
    public static GenieAskChannelViewModelImpl newInstance(BelritecApplication belritecApplication, GenieAskRepository genieAskRepository) {
        return new GenieAskChannelViewModelImpl(belritecApplication, genieAskRepository);
    }

    @Override
    public GenieAskChannelViewModelImpl get() {
        return newInstance((BelritecApplication) this.applicationProvider.get(), (GenieAskRepository) this.repoProvider.get());
    }
}
