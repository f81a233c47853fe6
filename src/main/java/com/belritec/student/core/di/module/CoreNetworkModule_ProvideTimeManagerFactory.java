/*
 * Supplies a TimeManager that CoreNetworkModule creates from the Application returned by the
 * injected provider.
 */
package com.belritec.student.core.di.module;

import android.app.Application;

import com.belritec.student.core.config.TimeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideTimeManagerFactory implements Factory {
    private final Provider applicationProvider;

    public CoreNetworkModule_ProvideTimeManagerFactory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TimeManager get() {
        // The provider's raw value is cast to Application on each call. The static
        // provideTimeManager performs the module call and the null check, both for this path and
        // for direct callers.
        return provideTimeManager((Application) applicationProvider.get());
    }

    public static CoreNetworkModule_ProvideTimeManagerFactory create(Provider applicationProvider) {
        return new CoreNetworkModule_ProvideTimeManagerFactory(applicationProvider);
    }

    public static TimeManager provideTimeManager(Application application) {
        TimeManager timeManager = CoreNetworkModule.INSTANCE.provideTimeManager(application);
        // A null TimeManager is rejected with NullPointerException.
        Preconditions.checkNotNull(timeManager);
        return timeManager;
    }
}
