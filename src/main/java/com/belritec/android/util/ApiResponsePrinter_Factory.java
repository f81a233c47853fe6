/*
 * Produces ApiResponsePrinter objects that need no inputs; create() hands back the single factory
 * kept in InstanceHolder, and each get() or newInstance() call constructs a fresh printer.
 */
package com.belritec.android.util;

import dagger.internal.Factory;

public final class ApiResponsePrinter_Factory implements Factory {
  @Override
  public ApiResponsePrinter get() {
    return newInstance();
  }

  public static ApiResponsePrinter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiResponsePrinter newInstance() {
    return new ApiResponsePrinter();
  }

  public static final class InstanceHolder {
    private static final ApiResponsePrinter_Factory INSTANCE = new ApiResponsePrinter_Factory();

    private InstanceHolder() {}
  }
}
