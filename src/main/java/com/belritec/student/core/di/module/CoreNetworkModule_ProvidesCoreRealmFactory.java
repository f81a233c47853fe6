/*
 * Supplies the Realm database handle returned by the shared CoreNetworkModule instance and rejects
 * null with NullPointerException.
 */
package com.belritec.student.core.di.module;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesCoreRealmFactory implements Factory {
    @Override
    public Realm get() {
        return providesCoreRealm();
    }

    public static CoreNetworkModule_ProvidesCoreRealmFactory create() {
        // No inputs are needed, so create returns the single instance from the holder class. The
        // JVM initializes that instance once, on first access.
        return InstanceHolder.INSTANCE;
    }

    public static Realm providesCoreRealm() {
        Realm coreRealm = CoreNetworkModule.INSTANCE.providesCoreRealm();
        Preconditions.checkNotNull(coreRealm);
        return coreRealm;
    }

    public static final class InstanceHolder {
        private static final CoreNetworkModule_ProvidesCoreRealmFactory INSTANCE = new CoreNetworkModule_ProvidesCoreRealmFactory();

        private InstanceHolder() {}
    }
}
