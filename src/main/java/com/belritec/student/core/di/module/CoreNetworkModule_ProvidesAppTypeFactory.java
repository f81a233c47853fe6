/*
 * Supplies the AppType value from the shared CoreNetworkModule instance and rejects null with
 * NullPointerException.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.util.AppType;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesAppTypeFactory implements Factory {
    @Override
    public AppType get() {
        return providesAppType();
    }

    public static CoreNetworkModule_ProvidesAppTypeFactory create() {
        // With no dependencies, one factory instance is enough. The holder class is loaded on the
        // first create call, and the JVM runs that initialization once.
        return InstanceHolder.INSTANCE;
    }

    public static AppType providesAppType() {
        AppType appType = CoreNetworkModule.INSTANCE.providesAppType();
        Preconditions.checkNotNull(appType);
        return appType;
    }

    public static final class InstanceHolder {
        private static final CoreNetworkModule_ProvidesAppTypeFactory INSTANCE = new CoreNetworkModule_ProvidesAppTypeFactory();

        private InstanceHolder() {}
    }
}
