/*
 * Single-dependency factory that supplies a new GACompressingViewModelImpl, built around the
 * application object, on every get() call.
 */
package com.belritec.android.viewmodel.genieask;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GACompressingViewModelImpl_Factory implements Factory {
    private final Provider appProvider;

    public GACompressingViewModelImpl_Factory(Provider appProvider) {
        this.appProvider = appProvider;
    }

    public static GACompressingViewModelImpl_Factory create(Provider appProvider) {
        return new GACompressingViewModelImpl_Factory(appProvider);
    }

    public static GACompressingViewModelImpl newInstance(BelritecApplication belritecApplication) {
        return new GACompressingViewModelImpl(belritecApplication);
    }

    @Override
    public GACompressingViewModelImpl get() {
        // The application provider is read on each call, so every view model receives whatever
        // instance that provider returns at the time.
        return newInstance((BelritecApplication) this.appProvider.get());
    }
}
