/*
 * Dagger factory that builds a RequestCreator from an Application taken from an injected provider.
 */
package com.belritec.student.geniesmart.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCreator_Factory implements Factory {
    private final Provider appProvider;

    public RequestCreator_Factory(Provider appProvider) {
        this.appProvider = appProvider;
    }

    public static RequestCreator_Factory create(Provider appProvider) {
        return new RequestCreator_Factory(appProvider);
    }

    public static RequestCreator newInstance(Application application) {
        return new RequestCreator(application);
    }

    @Override
    public RequestCreator get() {
        // The cast throws ClassCastException if the provider supplies anything other than an
        // Application.
        return newInstance((Application) this.appProvider.get());
    }
}
