/*
 * Creates GCFeedbackLocalDataStoreImpl objects for Dagger from two providers: the application
 * object and a date utility. get() resolves both and hands them to newInstance(), which can also
 * be called directly when the caller already holds both values.
 */
package com.belritec.android.datastore.onlineLesson;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.util.KotlinDateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GCFeedbackLocalDataStoreImpl_Factory implements Factory {
    private final Provider appProvider;
    private final Provider dateUtilProvider;

    public GCFeedbackLocalDataStoreImpl_Factory(Provider provider, Provider provider2) {
        this.appProvider = provider;
        this.dateUtilProvider = provider2;
    }

    public static GCFeedbackLocalDataStoreImpl_Factory create(Provider provider, Provider provider2) {
        return new GCFeedbackLocalDataStoreImpl_Factory(provider, provider2);
    }

    public static GCFeedbackLocalDataStoreImpl newInstance(BelritecApplication belritecApplication, KotlinDateUtil kotlinDateUtil) {
        return new GCFeedbackLocalDataStoreImpl(belritecApplication, kotlinDateUtil);
    }

    @Override
    public GCFeedbackLocalDataStoreImpl get() {
        // A new store is built on each call. The casts assume the app provider yields a
        // BelritecApplication and the date provider yields a KotlinDateUtil, and they throw
        // ClassCastException otherwise.
        return newInstance((BelritecApplication) this.appProvider.get(), (KotlinDateUtil) this.dateUtilProvider.get());
    }
}
