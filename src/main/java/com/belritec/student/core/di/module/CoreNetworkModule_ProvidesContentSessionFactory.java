/*
 * Supplies a ContentSession that CoreNetworkModule builds from the Application returned by the
 * injected provider. This is the same ContentSession type that the subject id factory consumes.
 */
package com.belritec.student.core.di.module;

import android.app.Application;

import com.belritec.student.core.database.sharedpreferences.ContentSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesContentSessionFactory implements Factory {
    private final Provider applicationProvider;

    public CoreNetworkModule_ProvidesContentSessionFactory(
            Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContentSession get() {
        // Each get makes a fresh module call, and whether that call returns a new session or a
        // shared one is up to the module.
        return providesContentSession((Application) applicationProvider.get());
    }

    public static CoreNetworkModule_ProvidesContentSessionFactory create(
            Provider applicationProvider) {
        return new CoreNetworkModule_ProvidesContentSessionFactory(applicationProvider);
    }

    public static ContentSession providesContentSession(Application application) {
        ContentSession contentSession = CoreNetworkModule.INSTANCE.providesContentSession(application);
        // A null session raises NullPointerException.
        Preconditions.checkNotNull(contentSession);
        return contentSession;
    }
}
