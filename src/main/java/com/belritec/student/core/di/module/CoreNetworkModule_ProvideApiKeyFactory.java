/*
 * Supplies the API key string from the shared CoreNetworkModule instance and rejects null.
 */
package com.belritec.student.core.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideApiKeyFactory implements Factory {
    @Override
    public String get() {
        return provideApiKey();
    }

    public static CoreNetworkModule_ProvideApiKeyFactory create() {
        // This factory needs no inputs, so one instance is shared. The holder class is initialized
        // on first use, and the JVM performs that initialization once, even under concurrent
        // calls.
        return InstanceHolder.INSTANCE;
    }

    public static String provideApiKey() {
        String apiKey = CoreNetworkModule.INSTANCE.provideApiKey();
        Preconditions.checkNotNull(apiKey);
        return apiKey;
    }

    public static final class InstanceHolder {
        private static final CoreNetworkModule_ProvideApiKeyFactory INSTANCE = new CoreNetworkModule_ProvideApiKeyFactory();

        private InstanceHolder() {}
    }
}
