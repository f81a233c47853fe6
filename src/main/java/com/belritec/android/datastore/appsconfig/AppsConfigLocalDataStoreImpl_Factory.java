package com.belritec.android.datastore.appsconfig;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsConfigLocalDataStoreImpl_Factory implements Factory {
    private final Provider appProvider;

    public AppsConfigLocalDataStoreImpl_Factory(Provider app) {
        appProvider = app;
    }

    public static AppsConfigLocalDataStoreImpl_Factory create(Provider app) {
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
