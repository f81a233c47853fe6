/*
 * Dagger factory that builds a DateUtil from an Application taken from an injected provider.
 */
package com.belritec.student.geniesmart.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateUtil_Factory implements Factory {
    private final Provider appProvider;

    public DateUtil_Factory(Provider appProvider) {
        this.appProvider = appProvider;
    }

    public static DateUtil_Factory create(Provider appProvider) {
        return new DateUtil_Factory(appProvider);
    }

    public static DateUtil newInstance(Application application) {
        return new DateUtil(application);
    }

    @Override
    public DateUtil get() {
        // The cast throws ClassCastException if the provider yields anything that is not an
        // Application.
        return newInstance((Application) this.appProvider.get());
    }
}
