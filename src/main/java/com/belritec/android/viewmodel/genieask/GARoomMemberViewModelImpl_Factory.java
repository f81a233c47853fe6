package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;

import app.factory.c_2;

import lc.a;

/**
 * Builds GARoomMemberViewModelImpl from the application, a user id string and a GenieAsk
 * repository.
 */
public final class GARoomMemberViewModelImpl_Factory implements c_2 {
    private final a appProvider;

    private final a userIdProvider;

    private final a repoProvider;

    /**
     * The user id field sits in the middle. All three parameters share one type, so a misordered
     * call compiles.
     */
    public GARoomMemberViewModelImpl_Factory(a appProvider, a userIdProvider, a repoProvider) {
        this.appProvider = appProvider;
        this.userIdProvider = userIdProvider;
        this.repoProvider = repoProvider;
    }

    public static GARoomMemberViewModelImpl_Factory create(a appProvider, a userIdProvider, a repoProvider) {
        return new GARoomMemberViewModelImpl_Factory(appProvider, userIdProvider, repoProvider);
    }

    public static GARoomMemberViewModelImpl newInstance(BelritecApplication belritecApplication, String str, GenieAskRepository genieAskRepository) {
        return new GARoomMemberViewModelImpl(belritecApplication, str, genieAskRepository);
    }

    @Override
    public GARoomMemberViewModelImpl get() {
        // userIdProvider must yield a String, or the cast throws before the repository is fetched.
        return newInstance((BelritecApplication) this.appProvider.get(), (String) this.userIdProvider.get(), (GenieAskRepository) this.repoProvider.get());
    }
}
