/*
 * Builds GenieAskChatViewModelImpl instances from four dependencies: the application object, a
 * GenieAskRepository, a user id string and a FirebaseDatabase. The providers are stored at
 * construction and read only inside get(), in constructor order. Each call therefore yields a new
 * view model wired to whatever the providers return at that moment.
 */
package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.genieask.GenieAskRepository;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenieAskChatViewModelImpl_Factory implements Factory {
    private final Provider appProvider;

    private final Provider repoProvider;

    private final Provider userIdProvider;

    private final Provider fDatabaseProvider;

    public GenieAskChatViewModelImpl_Factory(Provider appProvider, Provider repoProvider, Provider userIdProvider, Provider fDatabaseProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
        this.userIdProvider = userIdProvider;
        this.fDatabaseProvider = fDatabaseProvider;
    }

    /**
     * All four parameters are raw Provider, so swapping the user id and database providers
     * compiles but makes get() fail with ClassCastException.
     */
    public static GenieAskChatViewModelImpl_Factory create(Provider appProvider, Provider repoProvider, Provider userIdProvider, Provider fDatabaseProvider) {
        return new GenieAskChatViewModelImpl_Factory(appProvider, repoProvider, userIdProvider, fDatabaseProvider);
    }

    /**
     * The String sits third, after the repository, unlike the room member factory where it is
     * second.
     */
    public static GenieAskChatViewModelImpl newInstance(BelritecApplication belritecApplication, GenieAskRepository genieAskRepository, String str, FirebaseDatabase firebaseDatabase) {
        return new GenieAskChatViewModelImpl(belritecApplication, genieAskRepository, str, firebaseDatabase);
    }

    @Override
    public GenieAskChatViewModelImpl get() {
        return newInstance((BelritecApplication) this.appProvider.get(), (GenieAskRepository) this.repoProvider.get(), (String) this.userIdProvider.get(), (FirebaseDatabase) this.fDatabaseProvider.get());
    }
}
