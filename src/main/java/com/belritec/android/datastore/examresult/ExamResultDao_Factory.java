/*
 * Supplies ExamResultDao objects, which need no dependencies. create() always returns the one
 * factory held in InstanceHolder, while get() still builds a new DAO on each call.
 */
package com.belritec.android.datastore.examresult;

import dagger.internal.Factory;

public final class ExamResultDao_Factory implements Factory {
    public static ExamResultDao_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ExamResultDao newInstance() {
        return new ExamResultDao();
    }

    @Override
    public ExamResultDao get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final ExamResultDao_Factory INSTANCE = new ExamResultDao_Factory();

        private InstanceHolder() {}
    }
}
