/*
 * Creates GAPinnedMsgViewModelImpl instances from a GenieAskRepository and the application object
 * through providers, building a new one on each get() call.
 */
package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GAPinnedMsgViewModelImpl_Factory implements Factory {
    private final Provider repoProvider;

    private final Provider appProvider;

    public GAPinnedMsgViewModelImpl_Factory(Provider repoProvider, Provider appProvider) {
        this.repoProvider = repoProvider;
        this.appProvider = appProvider;
    }

    public static GAPinnedMsgViewModelImpl_Factory create(Provider repoProvider, Provider appProvider) {
        return new GAPinnedMsgViewModelImpl_Factory(repoProvider, appProvider);
    }

    /**
     * Unlike the other factories here, this one takes the repository before the application,
     * matching this view model's constructor. create() and the constructor take their providers in
     * the same order.
     */
    public static GAPinnedMsgViewModelImpl newInstance(GenieAskRepository genieAskRepository, BelritecApplication belritecApplication) {
        return new GAPinnedMsgViewModelImpl(genieAskRepository, belritecApplication);
    }

    @Override
    public GAPinnedMsgViewModelImpl get() {
        return newInstance((GenieAskRepository) this.repoProvider.get(), (BelritecApplication) this.appProvider.get());
    }
}
