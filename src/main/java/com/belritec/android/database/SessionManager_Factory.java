package com.belritec.android.database;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory {
    private final Provider appProvider;

    public SessionManager_Factory(Provider appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public SessionManager get() {
        // Each call builds a new SessionManager. The provider must supply Provider BelritecApplication,
        // or the cast throws ClassCastException.
        return newInstance((BelritecApplication) appProvider.get());
    }

    public static SessionManager_Factory create(Provider appProvider) {
        return new SessionManager_Factory(appProvider);
    }

    public static SessionManager newInstance(BelritecApplication app) {
        return new SessionManager(app);
    }
}
