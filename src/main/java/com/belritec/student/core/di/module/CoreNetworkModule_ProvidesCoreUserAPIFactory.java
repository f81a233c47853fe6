/*
 * Supplies the CoreUserAPI that CoreNetworkModule builds from the RetrofitGB handed over by the
 * injected provider, the same way the CoreAPI factory does for CoreAPI.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.network.RetrofitGB;
import com.belritec.student.core.retrofit.api.CoreUserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesCoreUserAPIFactory implements Factory {
    private final Provider retrofitGBProvider;

    public CoreNetworkModule_ProvidesCoreUserAPIFactory(Provider retrofitGBProvider) {
        this.retrofitGBProvider = retrofitGBProvider;
    }

    @Override
    public CoreUserAPI get() {
        // The RetrofitGB is requested on each call and cast from the raw provider's value, so a
        // wrong binding fails with ClassCastException.
        return providesCoreUserAPI((RetrofitGB) retrofitGBProvider.get());
    }

    public static CoreNetworkModule_ProvidesCoreUserAPIFactory create(
            Provider retrofitGBProvider) {
        return new CoreNetworkModule_ProvidesCoreUserAPIFactory(retrofitGBProvider);
    }

    public static CoreUserAPI providesCoreUserAPI(RetrofitGB retrofitGB) {
        CoreUserAPI coreUserAPI = CoreNetworkModule.INSTANCE.providesCoreUserAPI(retrofitGB);
        // A null API throws NullPointerException.
        Preconditions.checkNotNull(coreUserAPI);
        return coreUserAPI;
    }
}
