/*
 * Creates ProfileDao objects for Dagger, each built from the BelritecApplication that its one
 * provider yields.
 */
package com.belritec.android.datastore.profile;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDao_Factory implements Factory {
    private final Provider appProvider;

    public ProfileDao_Factory(Provider provider2) {
        this.appProvider = provider2;
    }

    public static ProfileDao_Factory create(Provider provider2) {
        return new ProfileDao_Factory(provider2);
    }

    public static ProfileDao newInstance(BelritecApplication belritecApplication) {
        return new ProfileDao(belritecApplication);
    }

    @Override
    public ProfileDao get() {
        // A new ProfileDao is returned on each call. The provider is resolved every time, not once
        // at construction.
        return newInstance((BelritecApplication) this.appProvider.get());
    }
}
