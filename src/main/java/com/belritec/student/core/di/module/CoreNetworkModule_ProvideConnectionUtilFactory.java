/*
 * Supplies a ConnectionUtil that CoreNetworkModule builds from the Application obtained through
 * the injected provider. get delegates to the static provideConnectionUtil, which callers can also
 * use directly when they already hold an Application.
 */
package com.belritec.student.core.di.module;

import android.app.Application;

import com.belritec.student.core.util.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideConnectionUtilFactory implements Factory {
    private final Provider applicationProvider;

    public CoreNetworkModule_ProvideConnectionUtilFactory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConnectionUtil get() {
        // The raw provider's value is cast to Application, and any other type fails with
        // ClassCastException.
        return provideConnectionUtil((Application) applicationProvider.get());
    }

    public static CoreNetworkModule_ProvideConnectionUtilFactory create(Provider applicationProvider) {
        return new CoreNetworkModule_ProvideConnectionUtilFactory(applicationProvider);
    }

    public static ConnectionUtil provideConnectionUtil(Application application) {
        ConnectionUtil connectionUtil = CoreNetworkModule.INSTANCE.provideConnectionUtil(application);
        // A null result is rejected with NullPointerException.
        Preconditions.checkNotNull(connectionUtil);
        return connectionUtil;
    }
}
