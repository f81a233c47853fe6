/*
 * Dagger members injector that sets two fields on a TimeManager: its CoreAPI client and an API key
 * string. Each value is pulled from its own provider when injectMembers runs.
 */
package com.belritec.student.core.config;

import com.belritec.student.core.retrofit.api.CoreAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeManager_MembersInjector implements MembersInjector<TimeManager> {
    private final Provider<CoreAPI> apiProvider;
    private final Provider<String> apiKeyProvider;

    /**
     * The two providers have different type parameters, so passing them in swapped order fails at
     * compile time instead of mixing up the fields.
     */
    public TimeManager_MembersInjector(Provider<CoreAPI> provider, Provider<String> provider2) {
        this.apiProvider = provider;
        this.apiKeyProvider = provider2;
    }

    public static MembersInjector<TimeManager> create(Provider<CoreAPI> provider, Provider<String> provider2) {
        return new TimeManager_MembersInjector(provider, provider2);
    }

    public static void injectApi(TimeManager timeManager, CoreAPI coreAPI) {
        timeManager.api = coreAPI;
    }

    public static void injectApiKey(TimeManager timeManager, String str) {
        timeManager.apiKey = str;
    }

    public void injectMembers(TimeManager timeManager) {
        // api is set before apiKey. Each provider is asked once per injection, so a provider that
        // builds new objects gives every TimeManager its own instance.
        injectApi(timeManager, this.apiProvider.get());
        injectApiKey(timeManager, this.apiKeyProvider.get());
    }
}
