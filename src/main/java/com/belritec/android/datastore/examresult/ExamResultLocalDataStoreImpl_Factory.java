/*
 * Creates ExamResultLocalDataStoreImpl objects around an ExamResultDao from the stored provider.
 * get() queries that provider on every call, so each store receives whatever DAO the provider
 * returns at that moment.
 */
package com.belritec.android.datastore.examresult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultLocalDataStoreImpl_Factory implements Factory {
    private final Provider examResultDaoProvider;

    public ExamResultLocalDataStoreImpl_Factory(Provider examResultDao) {
        examResultDaoProvider = examResultDao;
    }

    public static ExamResultLocalDataStoreImpl_Factory create(Provider examResultDao) {
        return new ExamResultLocalDataStoreImpl_Factory(examResultDao);
    }

    public static ExamResultLocalDataStoreImpl newInstance(ExamResultDao examResultDao) {
        return new ExamResultLocalDataStoreImpl(examResultDao);
    }

    @Override
    public ExamResultLocalDataStoreImpl get() {
        // A provider of another type fails this cast with ClassCastException.
        return newInstance((ExamResultDao) examResultDaoProvider.get());
    }
}
