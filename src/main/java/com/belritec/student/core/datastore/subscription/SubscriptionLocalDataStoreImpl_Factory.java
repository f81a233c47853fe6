/*
 * Builds a SubscriptionLocalDataStoreImpl from two injected providers, a RealmSubscriptionDao and
 * a student id string. The static create stores the providers once. Each get call resolves both
 * providers and hands the values to newInstance, which runs the constructor directly.
 */
package com.belritec.student.core.datastore.subscription;

import com.belritec.student.core.database.realm.subscription.RealmSubscriptionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionLocalDataStoreImpl_Factory implements Factory {
    private final Provider subscriptionDaoProvider;

    private final Provider studentIdProvider;

    public SubscriptionLocalDataStoreImpl_Factory(
            Provider subscriptionDaoProvider,
            Provider studentIdProvider) {
        this.subscriptionDaoProvider = subscriptionDaoProvider;
        this.studentIdProvider = studentIdProvider;
    }

    @Override
    public SubscriptionLocalDataStoreImpl get() {
        // Both providers are raw, so their values are cast here. A provider that yields the wrong
        // type fails with ClassCastException on the get call that reads it.
        return newInstance((RealmSubscriptionDao) subscriptionDaoProvider.get(), (String) studentIdProvider.get());
    }

    public static SubscriptionLocalDataStoreImpl_Factory create(
            Provider subscriptionDaoProvider,
            Provider studentIdProvider) {
        return new SubscriptionLocalDataStoreImpl_Factory(subscriptionDaoProvider, studentIdProvider);
    }

    public static SubscriptionLocalDataStoreImpl newInstance(RealmSubscriptionDao subscriptionDao,
                                                             String studentId) {
        return new SubscriptionLocalDataStoreImpl(subscriptionDao, studentId);
    }
}
