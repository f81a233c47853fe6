package com.belritec.android.datastore.arenapopup;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArenaPopupLocalDataStoreImpl_Factory implements Factory {
    private final Provider appProvider;

    public ArenaPopupLocalDataStoreImpl_Factory(Provider app) {
        appProvider = app;
    }

    public static ArenaPopupLocalDataStoreImpl_Factory create(Provider app) {
        return new ArenaPopupLocalDataStoreImpl_Factory(app);
    }

    public static ArenaPopupLocalDataStoreImpl newInstance(BelritecApplication app) {
        return new ArenaPopupLocalDataStoreImpl(app);
    }

    @Override
    public ArenaPopupLocalDataStoreImpl get() {
        // Each call creates a new store. If appProvider yields anything other than a
        // BelritecApplication, the cast throws ClassCastException.
        return newInstance((BelritecApplication) appProvider.get());
    }
}
