/*
 * Builds GAAttachmentViewModelImpl instances from the application object and a GenieAskRepository
 * obtained through providers. get() queries the application provider before the repository
 * provider and passes the cast results to newInstance, which makes a new instance per call.
 */
package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GAAttachmentViewModelImpl_Factory implements Factory {
    private final Provider appProvider;

    private final Provider repoProvider;

    public GAAttachmentViewModelImpl_Factory(Provider appProvider, Provider repoProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
    }

    public static GAAttachmentViewModelImpl_Factory create(Provider appProvider, Provider repoProvider) {
        return new GAAttachmentViewModelImpl_Factory(appProvider, repoProvider);
    }

    public static GAAttachmentViewModelImpl newInstance(BelritecApplication belritecApplication, GenieAskRepository genieAskRepository) {
        return new GAAttachmentViewModelImpl(belritecApplication, genieAskRepository);
    }

    @Override
    public GAAttachmentViewModelImpl get() {
        // A provider returning a value of another type fails here with ClassCastException, since
        // the stored providers carry no type parameter.
        return newInstance((BelritecApplication) this.appProvider.get(), (GenieAskRepository) this.repoProvider.get());
    }
}
