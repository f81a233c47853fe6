package com.belritec.student.geniesmart.util;

import android.app.Application;

import app.factory.c_2;

import lc.a;

public final class DateUtil_Factory implements c_2 {
    private final a appProvider;

    public DateUtil_Factory(a appProvider) {
        this.appProvider = appProvider;
    }

    public static DateUtil_Factory create(a appProvider) {
        return new DateUtil_Factory(appProvider);
    }

    public static DateUtil newInstance(Application application) {
        return new DateUtil(application);
    }

    /**
     * Each call builds a new DateUtil; a provider value that is not an Application throws
     * ClassCastException.
     */
    @Override
    public DateUtil get() {
        return newInstance((Application) this.appProvider.get());
    }
}
