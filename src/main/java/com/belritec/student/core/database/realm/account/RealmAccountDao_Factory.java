/*
 * Dagger factory for RealmAccountDao. It stores a provider of the Realm instance, and each get
 * call fetches a Realm from it and passes it to the constructor through newInstance, returning a
 * new DAO per call.
 */
package com.belritec.student.core.database.realm.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.kotlin.Realm;

public final class RealmAccountDao_Factory implements Factory<RealmAccountDao> {
    private final Provider<Realm> realmProvider;

    public RealmAccountDao_Factory(Provider<Realm> provider) {
        this.realmProvider = provider;
    }

    public static RealmAccountDao_Factory create(Provider<Realm> provider) {
        return new RealmAccountDao_Factory(provider);
    }

    /**
     * Being static, it lets a caller that already holds a Realm build the DAO without going
     * through a provider.
     */
    public static RealmAccountDao newInstance(Realm realmInstance) {
        return new RealmAccountDao(realmInstance);
    }

    @Override // javax.inject.Provider
    public RealmAccountDao get() {
        return newInstance(this.realmProvider.get());
    }
}
