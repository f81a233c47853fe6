package com.belritec.android.datastore.arenapopup;

import com.belritec.android.config.BelritecApplication;

import app.factory.c_2;

import lc.a;

public final class ArenaPopupLocalDataStoreImpl_Factory implements c_2 {
    private final a appProvider;

    public ArenaPopupLocalDataStoreImpl_Factory(a app) {
        appProvider = app;
    }

    public static ArenaPopupLocalDataStoreImpl_Factory create(a app) {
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
