package com.belritec.android.datastore.examresult;

import app.factory.c_2;

import lc.a;

public final class ExamResultLocalDataStoreImpl_Factory implements c_2 {
    private final a examResultDaoProvider;

    public ExamResultLocalDataStoreImpl_Factory(a examResultDao) {
        examResultDaoProvider = examResultDao;
    }

    public static ExamResultLocalDataStoreImpl_Factory create(a examResultDao) {
        return new ExamResultLocalDataStoreImpl_Factory(examResultDao);
    }

    public static ExamResultLocalDataStoreImpl newInstance(ExamResultDao examResultDao) {
        return new ExamResultLocalDataStoreImpl(examResultDao);
    }

    @Override
    public ExamResultLocalDataStoreImpl get() {
        // Each call builds a new store. If examResultDaoProvider yields anything other than an
        // ExamResultDao, the cast throws ClassCastException.
        return newInstance((ExamResultDao) examResultDaoProvider.get());
    }
}
