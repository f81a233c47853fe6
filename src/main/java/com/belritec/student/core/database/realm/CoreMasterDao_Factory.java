/*
 * Dagger factory that builds a CoreMasterDao from three session stores. create saves providers for
 * the sync, content and notification sessions. get asks each provider in turn and hands the
 * results to newInstance, which calls the constructor.
 */
package com.belritec.student.core.database.realm;

import com.belritec.student.core.database.sharedpreferences.ContentSession;
import com.belritec.student.core.database.sharedpreferences.NotificationSession;
import com.belritec.student.core.database.sharedpreferences.SyncSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreMasterDao_Factory implements Factory<CoreMasterDao> {
    private final Provider<ContentSession> contentSessionProvider;
    private final Provider<NotificationSession> notificationSessionProvider;
    private final Provider<SyncSession> syncSessionProvider;

    /**
     * Parameters arrive in sync, content, notification order, and newInstance and the
     * CoreMasterDao constructor use the same order. The fields are declared in a different order,
     * but each one is assigned by type.
     */
    public CoreMasterDao_Factory(Provider<SyncSession> provider, Provider<ContentSession> provider2, Provider<NotificationSession> provider3) {
        this.syncSessionProvider = provider;
        this.contentSessionProvider = provider2;
        this.notificationSessionProvider = provider3;
    }

    public static CoreMasterDao_Factory create(Provider<SyncSession> provider, Provider<ContentSession> provider2, Provider<NotificationSession> provider3) {
        return new CoreMasterDao_Factory(provider, provider2, provider3);
    }

    public static CoreMasterDao newInstance(SyncSession syncSession, ContentSession contentSession, NotificationSession notificationSession) {
        return new CoreMasterDao(syncSession, contentSession, notificationSession);
    }

    @Override // javax.inject.Provider
    public CoreMasterDao get() {
        // Each get call returns a new CoreMasterDao. Any sharing of the sessions depends on what
        // the providers return, not on this factory.
        return newInstance(this.syncSessionProvider.get(), this.contentSessionProvider.get(), this.notificationSessionProvider.get());
    }
}
