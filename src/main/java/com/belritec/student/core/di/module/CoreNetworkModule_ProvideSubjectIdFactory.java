/*
 * Supplies the subject id string that CoreNetworkModule reads from a ContentSession, not a
 * UserSession, handed over by the injected provider.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.database.sharedpreferences.ContentSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideSubjectIdFactory implements Factory {
    private final Provider contentSessionProvider;

    public CoreNetworkModule_ProvideSubjectIdFactory(
            Provider contentSessionProvider) {
        this.contentSessionProvider = contentSessionProvider;
    }

    @Override
    public String get() {
        // On every call the ContentSession is fetched and the module is queried again, so nothing
        // from an earlier call is reused.
        return provideSubjectId((ContentSession) contentSessionProvider.get());
    }

    public static CoreNetworkModule_ProvideSubjectIdFactory create(
            Provider contentSessionProvider) {
        return new CoreNetworkModule_ProvideSubjectIdFactory(contentSessionProvider);
    }

    public static String provideSubjectId(ContentSession contentSession) {
        String subjectId = CoreNetworkModule.INSTANCE.provideSubjectId(contentSession);
        // A null subject id ends in NullPointerException.
        Preconditions.checkNotNull(subjectId);
        return subjectId;
    }
}
