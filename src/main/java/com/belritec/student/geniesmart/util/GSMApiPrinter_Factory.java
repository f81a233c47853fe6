/*
 * Dagger factory for GSMApiPrinter, which takes no dependencies, so callers share a single factory
 * instance.
 */
package com.belritec.student.geniesmart.util;

import dagger.internal.Factory;

public final class GSMApiPrinter_Factory implements Factory {
    /**
     * The JVM creates INSTANCE only when this holder class is first loaded, which happens on the
     * first call to create.
     */
    public static final class InstanceHolder {
        private static final GSMApiPrinter_Factory INSTANCE = new GSMApiPrinter_Factory();

        private InstanceHolder() {
        }
    }

    public static GSMApiPrinter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GSMApiPrinter newInstance() {
        return new GSMApiPrinter();
    }

    @Override
    public GSMApiPrinter get() {
        return newInstance();
    }
}
