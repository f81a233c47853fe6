/*
 * Builds GARoomMemberViewModelImpl instances from the application object, a user id string and a
 * GenieAskRepository. The three providers are stored at construction and read only in get(): the
 * application first, then the user id, then the repository. Each call returns a new view model
 * from newInstance.
 */
package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GARoomMemberViewModelImpl_Factory implements Factory {
    private final Provider appProvider;

    private final Provider userIdProvider;

    private final Provider repoProvider;

    public GARoomMemberViewModelImpl_Factory(Provider appProvider, Provider userIdProvider, Provider repoProvider) {
        this.appProvider = appProvider;
        this.userIdProvider = userIdProvider;
        this.repoProvider = repoProvider;
    }

    /**
     * Providers must be given in the same order as the constructor parameters. All three share the
     * raw Provider type, so a mix-up is not caught at compile time and surfaces as a
     * ClassCastException in get().
     */
    public static GARoomMemberViewModelImpl_Factory create(Provider appProvider, Provider userIdProvider, Provider repoProvider) {
        return new GARoomMemberViewModelImpl_Factory(appProvider, userIdProvider, repoProvider);
    }

    public static GARoomMemberViewModelImpl newInstance(BelritecApplication belritecApplication, String str, GenieAskRepository genieAskRepository) {
        return new GARoomMemberViewModelImpl(belritecApplication, str, genieAskRepository);
    }

    @Override
    public GARoomMemberViewModelImpl get() {
        // userIdProvider must yield Provider String, or the cast throws before the repository is fetched.
        return newInstance((BelritecApplication) this.appProvider.get(), (String) this.userIdProvider.get(), (GenieAskRepository) this.repoProvider.get());
    }
}
