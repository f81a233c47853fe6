/*
 * Supplies the CoreApp that CoreNetworkModule builds from the Application given by the injected
 * provider. That CoreApp is the input of the subscription RetrofitGB factory.
 */
package com.belritec.student.core.di.module;

import android.app.Application;

import com.belritec.student.core.config.CoreApp;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesCoreAppFactory implements Factory {
    private final Provider applicationProvider;

    public CoreNetworkModule_ProvidesCoreAppFactory(
            Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CoreApp get() {
        // Each get casts the provider's value to Application and runs the module again, caching
        // nothing.
        return providesCoreApp((Application) applicationProvider.get());
    }

    public static CoreNetworkModule_ProvidesCoreAppFactory create(
            Provider applicationProvider) {
        return new CoreNetworkModule_ProvidesCoreAppFactory(applicationProvider);
    }

    public static CoreApp providesCoreApp(Application application) {
        CoreApp coreApp = CoreNetworkModule.INSTANCE.providesCoreApp(application);
        // A null CoreApp throws NullPointerException.
        Preconditions.checkNotNull(coreApp);
        return coreApp;
    }
}
