/*
 * Supplies the CoreAPI that CoreNetworkModule creates from a RetrofitGB. It is the same CoreAPI
 * type that SubscriptionRemoteDataStoreImpl_Factory casts its api provider's value to.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.network.RetrofitGB;
import com.belritec.student.core.retrofit.api.CoreAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesCoreAPIFactory implements Factory {
    private final Provider retrofitGBProvider;

    public CoreNetworkModule_ProvidesCoreAPIFactory(Provider retrofitGBProvider) {
        this.retrofitGBProvider = retrofitGBProvider;
    }

    @Override
    public CoreAPI get() {
        // The raw provider value is cast to RetrofitGB before the module call, so a wrong binding
        // fails here with ClassCastException.
        return providesCoreAPI((RetrofitGB) retrofitGBProvider.get());
    }

    public static CoreNetworkModule_ProvidesCoreAPIFactory create(
            Provider retrofitGBProvider) {
        return new CoreNetworkModule_ProvidesCoreAPIFactory(retrofitGBProvider);
    }

    public static CoreAPI providesCoreAPI(RetrofitGB retrofitGB) {
        CoreAPI coreAPI = CoreNetworkModule.INSTANCE.providesCoreAPI(retrofitGB);
        // A null CoreAPI is rejected with NullPointerException.
        Preconditions.checkNotNull(coreAPI);
        return coreAPI;
    }
}
