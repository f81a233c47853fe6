/*
 * Supplies a GoogleAnalyticUtil that CoreNetworkModule builds from the Application returned by the
 * injected provider. get and the static providesGoogleAnalytic share the module call and the null
 * check.
 */
package com.belritec.student.core.di.module;

import android.app.Application;

import com.belritec.student.core.tracker.GoogleAnalyticUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesGoogleAnalyticFactory implements Factory {
    private final Provider applicationProvider;

    public CoreNetworkModule_ProvidesGoogleAnalyticFactory(
            Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GoogleAnalyticUtil get() {
        // Each call resolves the Application and calls the module afresh, and this factory keeps
        // only the provider.
        return providesGoogleAnalytic((Application) applicationProvider.get());
    }

    public static CoreNetworkModule_ProvidesGoogleAnalyticFactory create(
            Provider applicationProvider) {
        return new CoreNetworkModule_ProvidesGoogleAnalyticFactory(applicationProvider);
    }

    public static GoogleAnalyticUtil providesGoogleAnalytic(Application application) {
        GoogleAnalyticUtil googleAnalyticUtil = CoreNetworkModule.INSTANCE.providesGoogleAnalytic(application);
        // If the module returns null, NullPointerException is thrown rather than null being
        // injected.
        Preconditions.checkNotNull(googleAnalyticUtil);
        return googleAnalyticUtil;
    }
}
