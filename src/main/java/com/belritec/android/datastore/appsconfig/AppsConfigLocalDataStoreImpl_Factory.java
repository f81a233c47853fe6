package com.belritec.android.datastore.appsconfig;

import com.belritec.android.config.BelritecApplication;

import app.factory.c_2;

import lc.a;

public final class AppsConfigLocalDataStoreImpl_Factory implements c_2 {
    private final a appProvider;

    public AppsConfigLocalDataStoreImpl_Factory(a app) {
        appProvider = app;
    }

    public static AppsConfigLocalDataStoreImpl_Factory create(a app) {
        return new AppsConfigLocalDataStoreImpl_Factory(app);
    }

    public static AppsConfigLocalDataStoreImpl newInstance(BelritecApplication app) {
        return new AppsConfigLocalDataStoreImpl(app);
    }

    @Override
    public AppsConfigLocalDataStoreImpl get() {
        // Each call builds a new store. The value from appProvider is cast, so anything other than
        // a BelritecApplication fails here with ClassCastException.
        return newInstance((BelritecApplication) appProvider.get());
    }
}
