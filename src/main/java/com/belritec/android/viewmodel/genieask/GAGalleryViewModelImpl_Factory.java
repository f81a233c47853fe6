/*
 * Builds GAGalleryViewModelImpl instances from the application object and a GenieAskRepository,
 * both held as providers since construction. get() resolves the application first and the
 * repository second, then hands both to newInstance for a new view model.
 */
package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GAGalleryViewModelImpl_Factory implements Factory {
    private final Provider appProvider;

    private final Provider repoProvider;

    public GAGalleryViewModelImpl_Factory(Provider appProvider, Provider repoProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
    }

    public static GAGalleryViewModelImpl_Factory create(Provider appProvider, Provider repoProvider) {
        return new GAGalleryViewModelImpl_Factory(appProvider, repoProvider);
    }

    /**
     * Used by get(), and also callable directly when the concrete dependencies are already at
     * hand.
     */
    public static GAGalleryViewModelImpl newInstance(BelritecApplication belritecApplication, GenieAskRepository genieAskRepository) {
        return new GAGalleryViewModelImpl(belritecApplication, genieAskRepository);
    }

    @Override
    public GAGalleryViewModelImpl get() {
        return newInstance((BelritecApplication) this.appProvider.get(), (GenieAskRepository) this.repoProvider.get());
    }
}
