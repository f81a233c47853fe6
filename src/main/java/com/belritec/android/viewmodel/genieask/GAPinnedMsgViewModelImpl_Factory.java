package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import app.factory.c_2;

import lc.a;

/**
 * Builds GAPinnedMsgViewModelImpl with the repository first and the application second.
 */
public final class GAPinnedMsgViewModelImpl_Factory implements c_2 {
    private final a repoProvider;

    private final a appProvider;

    /**
     * This order is the reverse of the attachment and gallery factories. Both parameters share one
     * type, so a mix-up compiles and only fails in get().
     */
    public GAPinnedMsgViewModelImpl_Factory(a repoProvider, a appProvider) {
        this.repoProvider = repoProvider;
        this.appProvider = appProvider;
    }

    public static GAPinnedMsgViewModelImpl_Factory create(a repoProvider, a appProvider) {
        return new GAPinnedMsgViewModelImpl_Factory(repoProvider, appProvider);
    }

    public static GAPinnedMsgViewModelImpl newInstance(GenieAskRepository genieAskRepository, BelritecApplication belritecApplication) {
        return new GAPinnedMsgViewModelImpl(genieAskRepository, belritecApplication);
    }

    @Override
    public GAPinnedMsgViewModelImpl get() {
        // Each call returns a new view model.
        return newInstance((GenieAskRepository) this.repoProvider.get(), (BelritecApplication) this.appProvider.get());
    }
}
