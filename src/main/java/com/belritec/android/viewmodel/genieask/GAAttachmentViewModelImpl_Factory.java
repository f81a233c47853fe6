package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import app.factory.c_2;

import lc.a;

/**
 * Builds GAAttachmentViewModelImpl from the application and a GenieAsk repository.
 */
public final class GAAttachmentViewModelImpl_Factory implements c_2 {
    private final a appProvider;

    private final a repoProvider;

    /**
     * Application comes first. Both parameters share one type, so a swap only shows as
     * ClassCastException in get().
     */
    public GAAttachmentViewModelImpl_Factory(a appProvider, a repoProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
    }

    public static GAAttachmentViewModelImpl_Factory create(a appProvider, a repoProvider) {
        return new GAAttachmentViewModelImpl_Factory(appProvider, repoProvider);
    }

    public static GAAttachmentViewModelImpl newInstance(BelritecApplication belritecApplication, GenieAskRepository genieAskRepository) {
        return new GAAttachmentViewModelImpl(belritecApplication, genieAskRepository);
    }

    @Override
    public GAAttachmentViewModelImpl get() {
        // Each call returns a new view model.
        return newInstance((BelritecApplication) this.appProvider.get(), (GenieAskRepository) this.repoProvider.get());
    }
}
