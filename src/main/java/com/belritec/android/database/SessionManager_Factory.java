package com.belritec.android.database;

import com.belritec.android.config.BelritecApplication;

import app.factory.c_2;

import lc.a;

public final class SessionManager_Factory implements c_2 {
    private final a appProvider;

    public SessionManager_Factory(a appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public SessionManager get() {
        // Each call builds a new SessionManager. The provider must supply a BelritecApplication,
        // or the cast throws ClassCastException.
        return newInstance((BelritecApplication) appProvider.get());
    }

    public static SessionManager_Factory create(a appProvider) {
        return new SessionManager_Factory(appProvider);
    }

    public static SessionManager newInstance(BelritecApplication app) {
        return new SessionManager(app);
    }
}
