/*
 * Supplies arena popup view models for dependency injection by pairing a popup repository with a
 * date utility. get() reads the repository provider first and the date provider second, then hands
 * both to newInstance, which constructs a new view model on each call.
 */
package com.belritec.android.viewmodel.arenapopup;

import com.belritec.android.repository.arenapopup.ArenaPopupRepository;
import com.belritec.android.util.KotlinDateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArenaPopupViewModelImpl_Factory implements Factory {
    private final Provider repoProvider;

    private final Provider dateUtilProvider;

    public ArenaPopupViewModelImpl_Factory(Provider repoProvider, Provider dateUtilProvider) {
        this.repoProvider = repoProvider;
        this.dateUtilProvider = dateUtilProvider;
    }

    public static ArenaPopupViewModelImpl_Factory create(Provider repoProvider, Provider dateUtilProvider) {
        return new ArenaPopupViewModelImpl_Factory(repoProvider, dateUtilProvider);
    }

    /**
     * Static, so callers that already hold concrete dependencies can build the view model without
     * providers.
     */
    public static ArenaPopupViewModelImpl newInstance(ArenaPopupRepository arenaPopupRepository, KotlinDateUtil kotlinDateUtil) {
        return new ArenaPopupViewModelImpl(arenaPopupRepository, kotlinDateUtil);
    }

    @Override
    public ArenaPopupViewModelImpl get() {
        return newInstance((ArenaPopupRepository) this.repoProvider.get(), (KotlinDateUtil) this.dateUtilProvider.get());
    }
}
