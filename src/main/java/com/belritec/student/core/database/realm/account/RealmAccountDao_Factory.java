package com.belritec.student.core.database.realm.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import realmdb.RealmInstance;

public final class RealmAccountDao_Factory implements Factory<RealmAccountDao> {
    private final Provider<RealmInstance> realmProvider;

    public RealmAccountDao_Factory(Provider<RealmInstance> provider) {
        this.realmProvider = provider;
    }

    public static RealmAccountDao_Factory create(Provider<RealmInstance> provider) {
        return new RealmAccountDao_Factory(provider);
    }

    public static RealmAccountDao newInstance(RealmInstance realmInstance) {
        return new RealmAccountDao(realmInstance);
    }

    @Override // javax.inject.Provider
    public RealmAccountDao get() {
        return newInstance(this.realmProvider.get());
    }
}
