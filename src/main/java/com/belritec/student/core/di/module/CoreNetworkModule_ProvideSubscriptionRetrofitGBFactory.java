/*
 * Supplies the RetrofitGB client that CoreNetworkModule.provideSubscriptionRetrofitGB builds from
 * the CoreApp held by the injected provider.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.config.CoreApp;
import com.belritec.student.core.network.RetrofitGB;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideSubscriptionRetrofitGBFactory implements Factory {
    private final Provider coreAppProvider;

    public CoreNetworkModule_ProvideSubscriptionRetrofitGBFactory(Provider coreAppProvider) {
        this.coreAppProvider = coreAppProvider;
    }

    @Override
    public RetrofitGB get() {
        // Each get passes the current CoreApp to the module. Whether callers share one client
        // depends on the provider and the module, because this factory caches nothing.
        return provideSubscriptionRetrofitGB((CoreApp) coreAppProvider.get());
    }

    public static CoreNetworkModule_ProvideSubscriptionRetrofitGBFactory create(
            Provider coreAppProvider) {
        return new CoreNetworkModule_ProvideSubscriptionRetrofitGBFactory(coreAppProvider);
    }

    public static RetrofitGB provideSubscriptionRetrofitGB(CoreApp coreApp) {
        RetrofitGB retrofitGB = CoreNetworkModule.INSTANCE.provideSubscriptionRetrofitGB(coreApp);
        // A null client throws NullPointerException here.
        Preconditions.checkNotNull(retrofitGB);
        return retrofitGB;
    }
}
